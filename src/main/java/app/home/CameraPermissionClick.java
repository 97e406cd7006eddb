package app.home;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseFragment;

import app.util.PermissionUtils;

import gj.s_2;

import sj.l_2;

import kotlin.jvm.internal.Intrinsics;
import tj.j_2;

/**
 * Click handler that asks for the camera permission only on API 23 and up, and only after the
 * first run.
 */
public final class CameraPermissionClick extends j_2 implements l_2 {
    public final LevelUpFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        BaseFragment baseFragment = this.fragment;
        int defaultValue = LevelUpFragment.DEFAULT_VALUE;
        baseFragment.onUserAction();
        if (Build.VERSION.SDK_INT >= 23) {
            HomeViewModel viewModel = fragment.getViewModel();
            // On first run, or below API 23, it goes straight to the game with no permission
            // check.
            if (!viewModel.settingsStorage.isFirstRun()) {
                LevelUpFragment levelUpFragment = this.fragment;
                FragmentActivity activity = levelUpFragment.getActivity();
                if (activity != null) {
                    if (PermissionUtils.getPermissionState(activity) == PermissionUtils.PermissionState.GRANTED) {
                        levelUpFragment.navigateToGame();
                    } else {
                        // The result comes back with request code 100, so the result handler must
                        // check for that value.
                        levelUpFragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 100);
                    }
                }
                return s_2.a;
            }
        }
        this.fragment.navigateToGame();
        return s_2.a;
    }

    public CameraPermissionClick(LevelUpFragment levelUpFragment) {
        super(1);
        this.fragment = levelUpFragment;
    }
}
