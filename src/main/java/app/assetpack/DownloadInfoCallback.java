/*
 * Callback that handles a download-info reply. It reconnects the HomeFragment's client, logs the
 * call, and passes the waiting holder a PackStates built from the returned bundle.
 */
package app.assetpack;

import android.os.Bundle;

import java.util.ArrayList;

import tasks.LocationCallbackHolder;

public final class DownloadInfoCallback extends BaseCallback<PackStates> {
    public final PackConfig packStorage;
    public final DownloadListener listener;

    @Override
    public final void onRequestDownloadInfo(Bundle bundle, Bundle extras) {
        this.home.client.connect();
        HomeFragment.logger.log(4, "onRequestDownloadInfo()", new Object[0]);
        // A fresh empty list fills the pack-name argument, and the stored listener goes in the
        // last slot.
        this.holder.onResult(PackStates.fromBundle(
                bundle,
                this.packStorage,
                new ArrayList(),
                this.listener));
    }

    public DownloadInfoCallback(HomeFragment home, LocationCallbackHolder locationCallbackHolder, PackConfig packStorage, DownloadListener listener) {
        super(home, locationCallbackHolder);
        this.packStorage = packStorage;
        this.listener = listener;
    }
}
