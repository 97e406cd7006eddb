package app.assetpack;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import common.ThrowableCompat;
import setup.ComponentBuilder;

public final class AssetPackHelper {

    public static AssetPackComponent instance;

    /**
     * Lazily creates and returns the shared component.
     *
     * @param context to create the component from. The application context is taken from this
     *     param where there is one, in order to prevent leaks.
     */
    public static synchronized AssetPackComponent getInstance(Context context) {
        // The method is synchronized, so concurrent first calls still create a single component.
        if (instance == null) {
            ComponentBuilder builder = new ComponentBuilder(3);
            // Falls back to the given context when getApplicationContext returns null.
            Context appContext = context.getApplicationContext();
            ContextModule module = new ContextModule(appContext == null ? context : appContext);
            builder.module = module;
            instance = new AssetPackComponent(module);
        }
        return instance;
    }

    /** Computes the SHA-256 of the given files' contents, as unpadded URL-safe Base64. */
    public static String computeSha256(List<File> sliceFiles)
            throws NoSuchAlgorithmException, IOException {
        // The files are hashed in list order as one continuous stream. An empty list gives the
        // digest of empty input.
        MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
        byte[] buffer = new byte[8192];
        for (File sliceFile : sliceFiles) {
            InputStream is = new FileInputStream(sliceFile);
            int read = 0;
            try {
                while (true) {
                    read = is.read(buffer);
                    // A read of 0 bytes adds nothing and the loop goes on. Only -1 ends the file.
                    if (read > 0) {
                        messageDigest.update(buffer, 0, read);
                    }
                    if (read == -1) {
                        break;
                    }
                }
            } catch (Throwable e) {
                // Closes the stream on failure and attaches any close error as suppressed, so the
                // original throwable is the one rethrown.
                try {
                    is.close();
                } catch (Throwable closeError) {
                    ThrowableCompat.impl.addSuppressed(e, closeError);
                }
                throw e;
            }
            is.close();
        }
        return Base64.encodeToString(messageDigest.digest(),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * Returns the 4 bytes at {@code position} in {@code data}, interpreted as an unsigned 32-bit
     * little-endian integer.
     */
    public static long readUnsignedInt(byte[] data, int position) {
        int low = readUnsignedShort(data, position);
        int high = readUnsignedShort(data, position + 2);
        // high << 16 is an int and turns negative when high >= 0x8000. The long mask restores the
        // unsigned value. For example, bytes 01 00 00 80 give low=1 and high=0x8000, which yields
        // 0x80000001 = 2147483649.
        return ((high << 16) | low) & 0xffffFFFFL;
    }

    /**
     * Returns the 2 bytes at {@code position} in {@code data}, interpreted as an unsigned 16-bit
     * little-endian integer.
     */
    public static int readUnsignedShort(byte[] data, int position) {
        int low = (data[position] & 0xFF);
        int high = 0xFF & (data[position + 1]);
        // For example, bytes 0x34 0x12 give 0x1234 = 4660.
        return ((high << 8) | low);
    }

    public static boolean isErrorStatus(int status) {
        return status == 5
                || status == 6
                || status == 4;
    }

    public static boolean isInProgressStatus(int status) {
        return status == 1
                || status == 7
                || status == 2
                || status == 3;
    }

    public static boolean isPendingStatus(int status) {
        // These statuses are a subset of those accepted by isInProgressStatus.
        return status == 2 || status == 7 || status == 3;
    }

    public static boolean isValidTransition(int status, int othreStatus) {
        // With status 5, 6 or 4, any othreStatus is accepted except the listed ones. Status 3
        // accepts only 2, 7, 1 or 8, and status 2 accepts only 1 or 8. Every other status returns
        // false.
        if (status == 5) return othreStatus != 5;
        if (status == 6) return (othreStatus != 6 && othreStatus != 5);
        if (status == 4) return othreStatus != 4;
        return (status == 3 && (othreStatus == 2 || othreStatus == 7 || othreStatus == 1 ||
                othreStatus == 8)) ||
                (status == 2 && (othreStatus == 1 || othreStatus == 8));
    }
}
