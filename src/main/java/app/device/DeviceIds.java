package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * The device's id (Settings.Secure.ANDROID_ID), sent with the post-login calls.
 */
public final class DeviceIds {
    private DeviceIds() {
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
