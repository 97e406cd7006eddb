/*
 * Callback for a session-states reply. After the base onGetSessionStates runs, it passes the
 * waiting holder a PackStates built from the bundle, the stored pack names and an empty list.
 */
package app.assetpack;

import android.os.Bundle;

import java.util.List;

import tasks.LocationCallbackHolder;
import util.Lists;

public final class SessionStatesCallback extends BaseCallback<PackStates> {
    public final PackConfig packStorage;
    public final List<String> packNames;

    @Override
    public final void onGetSessionStates(int resultCode, Bundle bundle) {
        // The base handling runs first, so it always comes before the result is delivered to the
        // holder.
        super.onGetSessionStates(resultCode, bundle);
        this.holder.onResult(PackStates.fromBundle(
                bundle,
                this.packStorage,
                this.packNames,
                Lists.EMPTY));
    }

    public SessionStatesCallback(HomeFragment homeFragment, LocationCallbackHolder locationCallbackHolder, PackConfig packConfig, List list) {
        super(homeFragment, locationCallbackHolder);
        this.packStorage = packConfig;
        this.packNames = list;
    }
}
