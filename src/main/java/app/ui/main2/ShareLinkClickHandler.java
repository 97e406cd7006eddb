/*
 * Shares the bring-a-friend invite link through the system share sheet when a view is clicked. The
 * link is read from the fragment's view model, and nothing happens until that link exists.
 * Otherwise a confirm sound plays and a plain-text send intent is wrapped in a chooser.
 */
package app.ui.main2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import links.GeneratedLink;

import sound.SoundPlayer;

import gr.ixvoza.cu.cu_vr.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareLinkClickHandler extends Lambda implements Function1 {
    public final BringAFriendFragment fragment;

    public ShareLinkClickHandler(BringAFriendFragment bringAFriendFragment) {
        super(1);
        this.fragment = bringAFriendFragment;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        BringAFriendFragment host = this.fragment;
        int i = BringAFriendFragment.DEFAULT_VISIBILITY_FLAG;
        GeneratedLink dynamicLinkData = host.getViewModel().dynamicLink;
        // A missing link object and a link object with no URI both lead to a null m, so the click
        // is silently ignored with no sound.
        Uri m = dynamicLinkData == null ? null : dynamicLinkData.getLink();
        if (m != null) {
            BringAFriendFragment bringAFriendFragment = this.fragment;
            String link = m.toString();
            Intrinsics.checkNotNullExpressionValue(link, "link.toString()");
            SoundPlayer.play(this.fragment.getActivity(), R.raw.confirm_button);
            Intent shareLinkIntent = new Intent("android.intent.action.SEND");
            shareLinkIntent.setType("text/plain");
            // The shared text is the preview description, two spaces and the link, so a
            // description D and link L give "D  L".
            shareLinkIntent.putExtra("android.intent.extra.TEXT", bringAFriendFragment.getString(R.string.baf_share_preview_description) + "  " + link);
            shareLinkIntent.putExtra("android.intent.extra.TITLE", bringAFriendFragment.getString(R.string.app_name));
            // The chooser lets the user pick the target app each time, and its title is the fixed
            // text "Share Link".
            this.fragment.startActivity(Intent.createChooser(shareLinkIntent, "Share Link"));
        }
        return Unit.INSTANCE;
    }
}
