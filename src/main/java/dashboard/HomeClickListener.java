/*
 * Click listener whose type picks one of four actions, each casting target to its own class: 0
 * plays the menu sound and opens the HomeFragment drawer, 1 toggles music on a SettingsActivity, 2
 * calls onBackPressed on MainShopActivity, and any other value submits a physical gift from its
 * detail dialog.
 */
package dashboard;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.entity.RewardPhysicalGiftEntity;
import app.rewards.physicalgifts.PhysicalGiftDetailDialog;
import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.ui.settings.SettingsActivity;
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;
import settings.SettingsPresenter;
import settings.SettingsView;
import sound.SoundPlayer;
import ui.shop.ShopViewModel;

public final class HomeClickListener implements View.OnClickListener
{
    public final int type;
    public final Object target;
    
    public HomeClickListener(final Object b, final int a) {
        this.type = a;
        this.target = b;
    }
    
    @Override
    public final void onClick(final View view) {
        final int a = this.type;
        switch (a) {
            default: {
                final PhysicalGiftDetailDialog dialog = (PhysicalGiftDetailDialog)this.target;
                final int instanceId = PhysicalGiftDetailDialog.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                final ShopViewModel viewModel = dialog.shopViewModel;
                final RewardPhysicalGiftEntity reward = dialog.reward;
                // The gift is pushed to userGiftClick only when isClickAllowed returns true;
                // otherwise the tap is dropped with no feedback.
                if (viewModel.isClickAllowed()) {
                    viewModel.userGiftClick.setValue(reward);
                }
                return;
            }
            case 2: {
                final MainShopActivity b = (MainShopActivity)this.target;
                final int instanceId = MainShopActivity.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(b, "this$0");
                b.onBackPressed();
                return;
            }
            case 1: {
                final SettingsActivity activity = (SettingsActivity)this.target;
                final int instanceId = SettingsActivity.INSTANCE_ID;
                // The toggle sound is played before the preference flips, through SoundPlayer.play
                // rather than by managing a MediaPlayer here.
                SoundPlayer.play(activity.getApplicationContext(), R.raw.toggle_button);
                final SettingsPresenter presenter = activity.presenter;
                final boolean f = presenter.preferences.isMusicEnabled();
                // Reads, negates and writes the music preference, then shows the value read back
                // from the store.
                presenter.preferences.setMusicEnabled(!f);
                ((SettingsView)presenter.view).showMusicEnabled(presenter.preferences.isMusicEnabled());
                // The read-back flag is copied into a static, and that static then chooses which
                // static call runs: l with the application context when true, m when false.
                androidx.lifecycle.q0_2.t = presenter.preferences.isMusicEnabled();
                if (androidx.lifecycle.q0_2.t) {
                    androidx.lifecycle.q0_2.l(activity.getApplicationContext());
                }
                else {
                    androidx.lifecycle.q0_2.m();
                }
                return;
            }
            case 0: {
                final HomeFragment fragment = (HomeFragment)this.target;
                final int instanceId = HomeFragment.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The sound needs an attached activity and a non-null application context, but the
                // drawer opens in any case.
                final Activity j = fragment.getActivity();
                if (j != null) {
                    final Context applicationContext = j.getApplicationContext();
                    if (applicationContext != null) {
                        SoundPlayer.play(applicationContext, R.raw.open_close_menu);
                    }
                }
                ((DrawerLayout)fragment.getBinding().dashboardMainLayout).openDrawer(8388613);
                return;
            }
        }
    }
}
