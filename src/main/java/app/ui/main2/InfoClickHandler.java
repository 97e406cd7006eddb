package app.ui.main2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.BringAFriendBinding;
import app.dialogs.CampaignInfoDialog;

import gr.ixvoza.cu.cu_vr.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Info-button click handler. Both buttons are turned off before the dialog opens, so a second tap
 * cannot stack dialogs or leave the screen under one; the fragment turns them on again on dismiss.
 */
public final class InfoClickHandler extends Lambda implements Function1 {
    public final BringAFriendFragment fragment;

    public InfoClickHandler(BringAFriendFragment bringAFriendFragment) {
        super(1);
        this.fragment = bringAFriendFragment;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        BringAFriendFragment bringAFriendFragment = this.fragment;
        BringAFriendBinding bringAFriendBinding = bringAFriendFragment.binding;
        if (bringAFriendBinding != null) {
            bringAFriendBinding.bafInfoButton.setEnabled(false);
            bringAFriendBinding.bafBackButton.setEnabled(false);
        }
        FragmentActivity activity = bringAFriendFragment.getActivity();
        if (activity != null) {
            // The fragment is the dismiss listener, so it hears when the dialog closes. The dialog
            // is only built while an activity is attached.
            BringAFriendFragment bringAFriendFragment2 = this.fragment;
            CampaignInfoDialog dialog = new CampaignInfoDialog(bringAFriendFragment2.getString(R.string.baf_info_view_description), activity);
            dialog.setOnDismissListener(bringAFriendFragment2);
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
