package dashboard;

import kotlin.jvm.internal.Intrinsics;

import app.messagecenter.ActionCallback;

/**
 * Refreshes the home badges each time the action fires.
 */
public final class HomeBackActionListener implements ActionCallback
{
    public final HomeFragment fragment;
    
    public HomeBackActionListener(final HomeFragment b) {
        this.fragment = b;
    }
    
    @Override
    public final void onAction() {
        final HomeFragment b = this.fragment;
        final int instanceId = HomeFragment.INSTANCE_ID;
        Intrinsics.checkNotNullParameter(b, "this$0");
        b.refreshBadges();
    }
}
