/*
 * Callback for a notifyModuleCompleted request. On error it reconnects the fragment's client, logs
 * the error code, and asks the HomeFragment to notify again with one fewer retry.
 */
package app.assetpack;

import android.os.Bundle;

import tasks.LocationCallbackHolder;

public final class ModuleCompletedCallback extends BaseCallback<Void> {
    public final HomeFragment fragment;
    public final int moduleId;
    public final String packName;
    public final int retryCount;

    @Override
    public final void onError(Bundle bundle) {
        this.fragment.client.connect();
        int errorCode = bundle.getInt("error_code");
        HomeFragment.logger.log(
                6, "onError(%d), retrying notifyModuleCompleted...", new Object[]{
                        errorCode});
        int retryCount = this.retryCount;
        // retryCount bounds the chain. A callback created with 2 allows at most two further calls
        // (2→1→0). At 0 the error is only logged.
        if (retryCount > 0) {
            this.fragment.notifyModuleCompleted(
                    this.moduleId, this.packName, retryCount - 1);
        }
    }

    public ModuleCompletedCallback(HomeFragment home, LocationCallbackHolder locationCallbackHolder, int moduleId, String packName, int retryCount) {
        super(home, locationCallbackHolder);
        this.fragment = home;
        this.moduleId = moduleId;
        this.packName = packName;
        this.retryCount = retryCount;
    }
}
