/*
 * Lazily reads this app's versionCode from the PackageManager and keeps it in a field;
 * getVersionCode is synchronized, so concurrent first callers do the lookup one at a time.
 */
package app.assetpack;

import android.content.Context;
import android.content.pm.PackageManager;

import logging.Logger;

public final class AppVersionCache {
    public static final Logger logger = new Logger("PackageStateCache");
    public int versionCode = -1;
    public final Context context;

    public final synchronized int getVersionCode() {
        // -1 means not yet loaded. A failed lookup leaves it at -1, so the caller gets -1 and the
        // next call queries again.
        if (this.versionCode == -1) {
            try {
                String packageName = this.context.getPackageName();
                this.versionCode = this.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                logger.log(6, "The current version of the app could not be retrieved", new Object[0]);
            }
        }

        return this.versionCode;
    }

    public AppVersionCache(Context context) {
        this.context = context;
    }
}
