/*
 * A single click listener whose type field picks one of four actions. 0 asks a HomeFragment to
 * prompt for location when it has permission and both providers are off; 1 toggles sound mute on a
 * SettingsActivity; 2 forwards a physical gift's learn-more link; any other value forwards a shop
 * bundle's link. Each branch casts target to the class it expects, so type and target must be
 * paired when the listener is built.
 */
package dashboard;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseView;
import app.rewards.physicalgifts.PhysicalGiftDetailDialog;
import com.google.android.gms.location.LocationRequest;
import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.ui.settings.SettingsActivity;
import settings.SettingsPresenter;
import settings.SettingsView;
import shop.ShopDetailDialog;
import sound.SoundPlayer;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class HomeActionClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick: 0, 1 and 2 are named cases, and every other value falls into
     * the shop dialog default.
     */
    public final int type;
    /**
     * Must be a HomeFragment for type 0, a SettingsActivity for 1, a PhysicalGiftDetailDialog for
     * 2 and a ShopDetailDialog otherwise; a mismatch fails with ClassCastException at the cast.
     */
    public final Object target;
    
    public HomeActionClickListener(final Object b, final int a) {
        super();
        this.type = a;
        this.target = b;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            default: {
                final ShopDetailDialog shopDetailDialog = (ShopDetailDialog)this.target;
                final int instanceId = ShopDetailDialog.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(shopDetailDialog, "this$0");
                // Hands the bundle's webViewUrl to the dialog's view model, which decides what
                // happens with it.
                shopDetailDialog.viewModel.onBundleClicked(shopDetailDialog.bundle.webViewUrl);
                return;
            }
            case 2: {
                final PhysicalGiftDetailDialog giftDialog = (PhysicalGiftDetailDialog)this.target;
                final int instanceId = PhysicalGiftDetailDialog.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(giftDialog, "this$0");
                giftDialog.viewModel.onBundleClicked(giftDialog.reward.learnMore);
                return;
            }
            case 1: {
                final SettingsActivity settingsActivity = (SettingsActivity)this.target;
                final int instanceId = SettingsActivity.INSTANCE_ID;
                final Context applicationContext = settingsActivity.getApplicationContext();
                // The click sound checks the static flag before the toggle below, so the click
                // that mutes still plays it and the click that unmutes is silent. Example: flag
                // false, sound plays, store flips to true; next click, flag true, no sound, store
                // flips back to false.
                if (!SoundPlayer.soundMuted) {
                    // Any previous player is stopped and released before a new one is stored, so
                    // the static slot holds one MediaPlayer at a time.
                    final MediaPlayer current = SoundPlayer.player;
                    if (current != null) {
                        current.stop();
                        SoundPlayer.player.release();
                    }
                    final MediaPlayer created = MediaPlayer.create(applicationContext, R.raw.toggle_button);
                    SoundPlayer.player = created;
                    created.start();
                }
                final SettingsPresenter presenter = settingsActivity.presenter;
                final boolean muted = presenter.settingsStore.isSoundMuted();
                // The flag is read, negated and written back, and the view is told the value read
                // back from the store rather than the local negation.
                presenter.settingsStore.setSoundMuted(!muted);
                ((SettingsView)(BaseView)presenter.view).onSoundMutedChanged(presenter.settingsStore.isSoundMuted());
                // Keeps the static flag in step with the store so the check at the top of the next
                // click sees the new state.
                SoundPlayer.soundMuted = presenter.settingsStore.isSoundMuted();
                return;
            }
            case 0: {
                final HomeFragment homeFragment = (HomeFragment)this.target;
                final int instanceId = HomeFragment.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Runtime permissions arrive with API 23, so older versions skip the check; on
                // newer ones, no location permission means the click does nothing.
                if (Build.VERSION.SDK_INT < 23 || homeFragment.hasLocationPermission()) {
                    final LocationManager manager = homeFragment.getLocationManager();
                    // The prompt is built only when both the "gps" and "network" providers are
                    // disabled; if either is on, the click ends here.
                    if (!manager.isProviderEnabled("gps") && !manager.isProviderEnabled("network")) {
                        final FragmentActivity activity = homeFragment.j();
                        // A null activity means the fragment is not attached, and no request is
                        // sent.
                        if (activity != null) {
                            // Both providers are off: ask Play services to let the user enable location
                            final LocationRequest locationRequest = new LocationRequest();
                            locationRequest.z = true;
                            final r6.c_2<r6.a_2.d_2.c_2> locationClient = new l7.l_2(activity);
                            final ArrayList<LocationRequest> list = new ArrayList<>();
                            list.add(locationRequest);
                            final l7.h_2 settingsRequest = new l7.h_2(list, false, false, null);
                            final s6.n_2.a_2 callBuilder = new s6.n_2.a_2<>();
                            callBuilder.a = new l7.n0_2(settingsRequest);
                            callBuilder.d = 2426;
                            final w7.i_2 task = locationClient.b(0, callBuilder.a());
                            final h6.r_2 listener = h6.r_2.w;
                            final w7.d0_2 taskImpl = (w7.d0_2) task;
                            Objects.requireNonNull(taskImpl);
                            final Executor executor = w7.k_2.a;
                            taskImpl.e(executor, listener);
                            final h6.m_2 activityListener = new h6.m_2(activity);
                            final w7.u_2 callback = new w7.u_2<>(executor, activityListener);
                            taskImpl.b.a(callback);
                            w7.c0_2.i(activity).j(callback);
                            taskImpl.t();
                        }
                    }
                }
                return;
            }
        }
    }
}
