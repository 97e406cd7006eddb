/*
 * Click listener that routes by type to one of six targets, each cast to its own class: 0 calls
 * onCuAroundPlayClicked on HomeFragment, 1 backs out of MapActivity, 2 opens notification settings
 * from SettingsActivity, 3 and 4 call onBackPressed on the gift and shop detail dialogs, and any
 * other value backs out of the activity hosting BundleShopFragment.
 */
package dashboard;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.rewards.physicalgifts.PhysicalGiftDetailDialog;
import gr.ixvoza.cu.cu_vr.ui.map.MapActivity;
import gr.ixvoza.cu.cu_vr.ui.settings.SettingsActivity;
import gr.ixvoza.cu.cu_vr.ui.shop.rewardsMore.BundleShopFragment;
import shop.BaseDialog;
import shop.ShopDetailDialog;

import java.util.Objects;

public final class HomeNavClickListener implements View.OnClickListener
{
    public final int type;
    public final Object target;
    
    public HomeNavClickListener(final Object b, final int a) {
        super();
        this.type = a;
        this.target = b;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            default: {
                final BundleShopFragment bundleFragment = (BundleShopFragment)this.target;
                final int instanceId = BundleShopFragment.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(bundleFragment, "this$0");
                final ComponentActivity j = bundleFragment.getActivity();
                // getActivity is null when the fragment is detached, and then the click does
                // nothing.
                if (j != null) {
                    j.onBackPressed();
                }
                return;
            }
            case 4: {
                final BaseDialog shopDetailDialog = (ShopDetailDialog)this.target;
                final int instanceId = ShopDetailDialog.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(shopDetailDialog, "this$0");
                shopDetailDialog.onBackPressed();
                return;
            }
            case 3: {
                final BaseDialog giftDialog = (PhysicalGiftDetailDialog)this.target;
                final int instanceId = PhysicalGiftDetailDialog.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(giftDialog, "this$0");
                giftDialog.onBackPressed();
                return;
            }
            case 2: {
                final SettingsActivity settingsActivity = (SettingsActivity)this.target;
                final int instanceId = SettingsActivity.INSTANCE_ID;
                // Throws NullPointerException if the listener was built with a null target.
                Objects.requireNonNull(settingsActivity);
                // API 26 and above open this app's own notification settings page, identified by
                // the package-name extra; older versions fall back to the general settings screen,
                // started for a result with request code 0.
                if (Build.VERSION.SDK_INT >= 26) {
                    settingsActivity.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(268435456).putExtra("android.provider.extra.APP_PACKAGE", settingsActivity.getPackageName()));
                }
                else {
                    settingsActivity.startActivityForResult(new Intent("android.settings.SETTINGS"), 0);
                }
                return;
            }
            case 1: {
                final MapActivity mapActivity = (MapActivity)this.target;
                final int instanceId = MapActivity.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(mapActivity, "this$0");
                mapActivity.onBackPressed();
                return;
            }
            case 0: {
                final HomeFragment homeFragment = (HomeFragment)this.target;
                final int instanceId = HomeFragment.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.onCuAroundPlayClicked();
                return;
            }
        }
    }
}
