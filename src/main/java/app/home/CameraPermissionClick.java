/*
 * Click handler that reports a user action and then opens the game, asking for camera permission
 * first when the platform needs it. On API 23 and later, when the app is not on its first run, it
 * opens the game only if the permission is already granted; otherwise it requests CAMERA with
 * request code 100. On older API levels, or on the first run, it opens the game directly without
 * checking the permission.
 */
package app.home;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseFragment;

import permissions.PermissionUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CameraPermissionClick extends Lambda implements Function1 {
    public final LevelUpFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        BaseFragment baseFragment = this.fragment;
        int defaultValue = LevelUpFragment.DEFAULT_VALUE;
        baseFragment.onUserAction();
        // Runtime permissions exist only from API 23; below that the permission is granted at
        // install, so the check is skipped.
        if (Build.VERSION.SDK_INT >= 23) {
            HomeViewModel viewModel = fragment.getViewModel();
            // isFirstRun comes from the view model's shared AppStateStore; returning true sends
            // control to the direct navigateToGame below.
            if (!viewModel.settingsStorage.isFirstRun()) {
                LevelUpFragment levelUpFragment = this.fragment;
                FragmentActivity activity = levelUpFragment.getActivity();
                if (activity != null) {
                    if (PermissionUtils.INSTANCE.checkPermission(activity) == PermissionUtils.PermissionState.GRANTED) {
                        levelUpFragment.navigateToGame();
                    } else {
                        // The result arrives through the fragment's permission-result callback
                        // tagged with 100, so any handler there must test for that same code.
                        levelUpFragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 100);
                    }
                }
                // The early return keeps navigateToGame below from running, so with a null
                // activity the click only records the user action.
                return Unit.INSTANCE;
            }
        }
        this.fragment.navigateToGame();
        return Unit.INSTANCE;
    }

    public CameraPermissionClick(LevelUpFragment levelUpFragment) {
        // Lambda's constructor takes the function arity, which is 1 here because invoke takes a
        // single argument.
        super(1);
        this.fragment = levelUpFragment;
    }
}
