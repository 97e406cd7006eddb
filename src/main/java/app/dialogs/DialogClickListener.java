/*
 * One click listener class serves six unrelated screens, choosing the action by the integer type
 * and casting target to the class that type expects. Type 0 closes the campaign info dialog, 1
 * starts play on the home fragment, 2 pages the avatar pager back, 3 toggles push notifications in
 * settings, 4 opens the campaign screen from the shop, 5 closes the shop success dialog and
 * reloads its data. Any other value is treated as a device shop fragment that triggers back
 * navigation. A type paired with a target of the wrong class throws ClassCastException on click.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.binding.ProfileBinding;
import app.base.NetworkStatusView;
import app.popup.PopupManager;
import app.profile.AvatarAdapter;
import settings.SettingsPresenter;
import settings.SettingsView;
import sound.SoundPlayer;
import tasks.ResultReportTask;
import shop.ShopSuccessDialog;

import report.ReportRequest;

import androidx.core.app.NotificationManagerCompat;

import com.urbanairship.UAirship;

import dashboard.HomeFragment;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.ui.campaign.CampaignActivity;
import gr.ixvoza.cu.cu_vr.ui.profile.ProfileActivity;
import gr.ixvoza.cu.cu_vr.ui.settings.SettingsActivity;
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;
import gr.ixvoza.cu.cu_vr.ui.shop.rewardsMore.DeviceShopFragment;

import java.util.Objects;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values other than 0 to 5 fall into the final branch.
     */
    public final int type;

    /**
     * Cast on each click to the class that type expects.
     */
    public final Object target;

    public DialogClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        // Stays 0 when the avatar list is empty or the adapter is null, so wrapping from page 0
        // lands back on page 0.
        int lastIndex = 0;
        int type = this.type;
        if (type == 0) {
            CampaignInfoDialog campaignInfoDialog = (CampaignInfoDialog) this.target;
            campaignInfoDialog.onBackPressed();
        } else if (type == 1) {
            HomeFragment dashboardFragment = (HomeFragment) this.target;
            dashboardFragment.onPlayClicked();
        } else if (type == 2) {
            ProfileActivity profileActivity = (ProfileActivity) this.target;
            ProfileBinding binding = profileActivity.getBinding();
            AvatarAdapter avatarAdapter = profileActivity.avatarAdapter;
            // Example: with 5 avatars, lastIndex is 4; from page 3 the pager moves to 2, and from
            // page 0 it wraps to 4.
            int count = avatarAdapter != null ? avatarAdapter.getItemCount() : 0;
            if (count > 0) {
                lastIndex = count - 1;
            }
            // Steps back one page, wrapping around to the last page
            binding.avatarPager.setCurrentItem(binding.avatarPager.getCurrentItem() > 0 ? binding.avatarPager.getCurrentItem() - 1 : lastIndex);
        } else if (type == 3) {
            SettingsActivity settingsActivity = (SettingsActivity) this.target;
            Objects.requireNonNull(settingsActivity);
            // When the system blocks notifications the stored flag is left alone and only the
            // prompt is shown, and not again while it is already visible.
            if (NotificationManagerCompat.from(settingsActivity).areNotificationsEnabled()) {
                SoundPlayer.play(settingsActivity.getApplicationContext(), R.raw.toggle_button);
                SettingsPresenter settingsPresenter = settingsActivity.presenter;
                // Reads the stored flag and writes its inverse to both the push manager and
                // preferences; e.g. stored true gives false in both, and the view then shows the
                // re-read value false.
                boolean isPushEnabled = settingsPresenter.preferences.isNotificationsEnabled();
                UAirship.shared().getPushManager().setUserNotificationsEnabled(!isPushEnabled);
                settingsPresenter.preferences.setNotificationsEnabled(!isPushEnabled);
                ((SettingsView) settingsPresenter.view).showPushEnabled(settingsPresenter.preferences.isNotificationsEnabled());
            } else if (!settingsActivity.notificationPrompt.isShown()) {
                settingsActivity.notificationPrompt.show();
            }
        } else if (type == 4) {
            MainShopActivity mainShopActivity = (MainShopActivity) this.target;
            SoundPlayer.play(mainShopActivity.getApplicationContext(), R.raw.thumb_button);
            // Loading is turned off before the campaign screen is started.
            mainShopActivity.setLoading(false);
            mainShopActivity.startActivity(new Intent(mainShopActivity, CampaignActivity.class));
        } else if (type == 5) {
            ShopSuccessDialog shopSuccessDialog = (ShopSuccessDialog) this.target;
            SoundPlayer.play(shopSuccessDialog.getContext(), R.raw.disappear_dialog);
            // Order: sound, popup dismissal, then reload and refresh of the dialog's view model,
            // and finally a new report task executed with an empty request.
            PopupManager.dismissCurrent();
            shopSuccessDialog.viewModel.reload();
            shopSuccessDialog.viewModel.refresh();
            new ResultReportTask(new ReportRequest()).execute(new Void[0]);
        } else {
            DeviceShopFragment deviceShopFragment = (DeviceShopFragment) this.target;
            // getActivity may return null when the fragment is detached, so back navigation is
            // skipped in that case.
            ComponentActivity activity = deviceShopFragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}
