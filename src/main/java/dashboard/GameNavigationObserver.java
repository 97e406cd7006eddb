/*
 * Observer that, depending on kind, either launches the game screen or sets the featured dashboard
 * image. Kind 0 shows a preview image from a URL or, failing that, a bundled drawable picked by
 * mission code. Any other kind starts GameActivity with the given params. Null values do nothing,
 * and so does a launch when no activity is attached.
 */
package dashboard;

import android.app.Activity;
import android.content.Intent;

import app.binding.DashboardBinding;
import app.mission.MissionCode;
import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.ui.game.GameActivity;
import gr.ixvoza.cu.cu_vr.unity.model.GameActivityParams;
import kotlin.jvm.internal.Intrinsics;

public final class GameNavigationObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final HomeFragment fragment;

    public GameNavigationObserver(final HomeFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final java.lang.Object t) {
        switch (this.kind) {
            default: {
                final HomeFragment owner = this.fragment;
                final GameActivityParams params = (GameActivityParams) t;
                if (params != null) {
                    final Activity activity = owner.getActivity();
                    if (activity != null) {
                        final Intent intent = new Intent(activity, GameActivity.class);
                        intent.putExtra("game.params.bundle.key", params);
                        // The activity is started through the fragment, so the result for request
                        // 3003 goes to this fragment's onActivityResult.
                        owner.startActivityForResult(intent, 3003);
                        // Called right after starting, this swaps the default transition for a
                        // fade in and out.
                        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }
                return;
            }
            case 0: {
                final HomeFragment owner = this.fragment;
                final DashboardViewModel.CuAroundImagePreviewData cuAroundImagePreviewData = (DashboardViewModel.CuAroundImagePreviewData) t;
                if (cuAroundImagePreviewData == null) {
                    return;
                }
                final String url = cuAroundImagePreviewData.url;
                // n stays 1 when a URL was applied and drops to 0 to fall back to a drawable.
                int n = 1;
                if (url != null) {
                    ((DashboardBinding) owner.getBinding().homeLayout).dashboardFeauturedImage.setImageURI(android.net.Uri.parse(url));
                }
                else {
                    n = 0;
                }
                if (n == 0) {
                    final boolean equal = Intrinsics.areEqual(cuAroundImagePreviewData.code, MissionCode.SKY_DIVE_CODE.getCode());
                    // Example: no URL with the sky dive code shows around_stage, with SKY_4X4 it
                    // shows car_cu_around, and any other code returns and leaves the image as it
                    // was.
                    int n2 = R.drawable.around_stage;
                    if (!equal) {
                        if (!Intrinsics.areEqual(cuAroundImagePreviewData.code, MissionCode.SKY_4X4.getCode())) {
                            return;
                        }
                        n2 = R.drawable.car_cu_around;
                    }
                    ((DashboardBinding) owner.getBinding().homeLayout).dashboardFeauturedImage.setImageResource(n2);
                }
            }
        }
    }
}
