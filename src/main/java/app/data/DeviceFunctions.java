/*
 * Groups small device and storage helpers behind shared instances whose kind chooses what apply
 * does. Kind 0 reads a long id from the next cursor row, and any other kind turns an event into
 * UTF-8 JSON bytes. The device-type check and the JSON read do not depend on kind.
 */
package app.data;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.util.JsonReader;

import java.nio.charset.Charset;

public final class DeviceFunctions
        implements
        x5.e_2,
        za.f_2.a_2,
        y9.d_2.a_2,
        h6.c0_2.b_2,
        w7.f_2 {

    public static final DeviceFunctions READ_ID = new DeviceFunctions(0);
    public static final DeviceFunctions READ_BYTES = new DeviceFunctions(1);
    public static final DeviceFunctions FETCH_THIRD = new DeviceFunctions(2);
    public static final DeviceFunctions FETCH_FOURTH = new DeviceFunctions(3);
    public static final DeviceFunctions FETCH_FIFTH = new DeviceFunctions(4);

    public final int kind;

    public DeviceFunctions(int kind) {
        this.kind = kind;
    }

    // Returns the kind of device from its system features, or "" for none of them.
    @Override
    public String a(Object input) {
        Context context = (Context) input;
        int apiLevel = Build.VERSION.SDK_INT;
        // The checks run in order, so a device reporting both television and watch features counts
        // as "tv". The automotive and embedded checks are guarded by API levels 23 and 26, where
        // those feature constants were added.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        } else if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH)) {
            return "watch";
        } else if (apiLevel >= 23
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            return "auto";
        } else if (apiLevel >= 26
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
            return "embedded";
        } else {
            return "";
        }
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0:
                // Only kind 0 reads a cursor; READ_BYTES and every higher kind encode.
                return nextId((Cursor) input);
            default:
                return toBytes((x9.a0_2) input);
        }
    }

    @Override
    public Object d(JsonReader reader) {
        // Reads through y9.d_2.b, whereas ReaderMapper and ContextFunctions use y9.d_2.a.
        return y9.d_2.b(reader);
    }

    @Override
    public void onSuccess(Object value) {
        l7.i_2 result = (l7.i_2) value;
    }

    private Long nextId(Cursor query) {
        // Advances one row and returns its first column, or null when no row is left, so callers
        // must handle a null Long.
        return query.moveToNext() ? query.getLong(0) : null;
    }

    private byte[] toBytes(x9.a0_2 event) {
        // The JSON string from ba.b_2.b.h is encoded as UTF-8, so the bytes do not depend on the
        // platform default charset.
        String json = ba.b_2.b.h(event);
        return json.getBytes(Charset.forName("UTF-8"));
    }
}
