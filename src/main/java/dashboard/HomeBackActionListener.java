/*
 * Inbox listener that asks the held HomeFragment to refresh its badges each time the message inbox
 * reports an update.
 */
package dashboard;

import kotlin.jvm.internal.Intrinsics;

import com.urbanairship.messagecenter.InboxListener;

public final class HomeBackActionListener implements InboxListener
{
    public final HomeFragment fragment;
    
    public HomeBackActionListener(final HomeFragment b) {
        this.fragment = b;
    }
    
    @Override
    public final void onInboxUpdated() {
        final HomeFragment b = this.fragment;
        final int instanceId = HomeFragment.INSTANCE_ID;
        // Throws NullPointerException if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(b, "this$0");
        b.refreshBadges();
    }
}
