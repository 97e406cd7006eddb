/*
 * Observer on HomeFragment: type 0 takes a Boolean that shows or hides the daily bonus indicator,
 * and any other value takes XpData for the status card. The XP path compares current XP with the
 * stored old values and then does one of four things: shows placeholders, shows the max level,
 * binds current progress directly, or binds the old progress and posts a ProfileRefresh 300 ms
 * later on the main looper. The max-level and direct-bind paths also save the new progress through
 * the view model.
 */
package dashboard;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.DashboardBinding;
import gr.ixvoza.cu.network.model.objects.user.LevelDto;
import im.j_2;
import profile.ProfileRefresh;

public final class HomeStateObserver implements Observer<Object> {
    public final int type;
    public final HomeFragment fragment;

    public HomeStateObserver(final HomeFragment homeFragment, final int type) {
        this.type = type;
        this.fragment = homeFragment;
    }
    
    @Override
    public final void onChanged(final Object o) {
        // Starts at 0, used by the type 0 branch as the visible state; the XP branch never reads
        // it.
        int visibility = 0;
        switch (this.type) {
            default: {
                final HomeFragment b = this.fragment;
                final HomeViewModel.XpData xpData = (HomeViewModel.XpData)o;
                final int instanceId = HomeFragment.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(b, "this$0");
                if (xpData == null) {
                    return;
                }
                Integer xpPoints;
                // The XP points are read null-safely, so the level check below is reached only
                // with a non-null xpDto.
                if (xpData.xpDto == null) {
                    xpPoints = null;
                }
                else {
                    xpPoints = xpData.xpDto.getXpPoints();
                }
                // Missing XP or a missing level resets the card to "-", empty XP text and zero
                // progress, and saves nothing.
                if (xpPoints == null || xpData.xpDto.getLevel() == null) {
                    // No XP data: show placeholders
                    ((DashboardBinding)b.getBinding().homeLayout).statusCard.levelText.setText("-");
                    ((DashboardBinding)b.getBinding().homeLayout).statusCard.xpText.setText("");
                    ((DashboardBinding)b.getBinding().homeLayout).statusCard.xpProgress.setProgress(0);
                    return;
                }
                final Integer xpPoints2 = xpData.xpDto.getXpPoints();
                final int oldXpValue = xpData.oldXpValue;
                // The first gate passes when XP is unchanged, when the j_2.D test on oldLevelName
                // with "0" holds, or when oldLevelLimit is -1; it ends the branch only for a last
                // level.
                if ((xpPoints2 != null && xpPoints2 == oldXpValue) || j_2.D(xpData.oldLevelName, "0", false, 2) || xpData.oldLevelLimit == -1) {
                    final LevelDto level2 = xpData.xpDto.getLevel();
                    // isLastLevel may be null, and areEqual against true treats null as false.
                    final boolean isLastLevel = level2 != null && Intrinsics.areEqual(level2.isLastLevel(), true);
                    if (isLastLevel) {
                        final LevelDto level3 = xpData.xpDto.getLevel();
                        String name;
                        if (level3 == null) {
                            name = null;
                        }
                        else {
                            name = level3.getName();
                        }
                        b.showMaxLevel(name);
                        final HomeViewModel v0 = b.getViewModel();
                        final Integer xpPoints3 = xpData.xpDto.getXpPoints();
                        final LevelDto level4 = xpData.xpDto.getLevel();
                        String name2;
                        if (level4 == null) {
                            name2 = null;
                        }
                        else {
                            name2 = level4.getName();
                        }
                        // A last level has no next limit, so null is saved in its place.
                        v0.saveLevelProgress(xpPoints3, name2, null);
                        return;
                    }
                }
                final Integer xpPoints4 = xpData.xpDto.getXpPoints();
                final int oldXpValue2 = xpData.oldXpValue;
                // Same as the first gate without the -1 limit test. Example: old XP 150, current
                // 150, not last level gives a direct bind with the next level's xpLimit.
                if ((xpPoints4 != null && xpPoints4 == oldXpValue2) || j_2.D(xpData.oldLevelName, "0", false, 2)) {
                    final LevelDto level5 = xpData.xpDto.getLevel();
                    if (level5 == null || !Intrinsics.areEqual(level5.isLastLevel(), true)) {
                        final Integer xpPoints5 = xpData.xpDto.getXpPoints();
                        final LevelDto level6 = xpData.xpDto.getLevel();
                        String name3;
                        if (level6 == null) {
                            name3 = null;
                        }
                        else {
                            name3 = level6.getName();
                        }
                        final LevelDto nextLevel = xpData.xpDto.getNextLevel();
                        b.bindXpProgress(xpPoints5, name3, (nextLevel == null) ? null : nextLevel.getXpLimit());
                        final HomeViewModel v2 = b.getViewModel();
                        final Integer xpPoints6 = xpData.xpDto.getXpPoints();
                        final LevelDto level7 = xpData.xpDto.getLevel();
                        String name4;
                        if (level7 == null) {
                            name4 = null;
                        }
                        else {
                            name4 = level7.getName();
                        }
                        final LevelDto nextLevel2 = xpData.xpDto.getNextLevel();
                        v2.saveLevelProgress(xpPoints6, name4, (nextLevel2 == null) ? null : nextLevel2.getXpLimit());
                        return;
                    }
                }
                // Reached when XP changed, the j_2.D test fails and the level is not last.
                // Example: old XP 120, current 150: the card shows 120 first, and ProfileRefresh
                // runs 300 ms later with the same XpData.
                b.bindXpProgress(xpData.oldXpValue, xpData.oldLevelName, xpData.oldLevelLimit);
                new Handler(Looper.getMainLooper()).postDelayed((Runnable)new ProfileRefresh(xpData, b, 1), 300L);
                return;
            }
            case 0: {
                final HomeFragment b2 = this.fragment;
                final Boolean b3 = (Boolean)o;
                final int instanceId2 = HomeFragment.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(b2, "this$0");
                if (b3 != null) {
                    final boolean booleanValue = b3;
                    final View f = ((DashboardBinding)b2.getBinding().homeLayout).dailyBonusCard.indicatorView;
                    // True keeps the initial 0, the same visible code the loading overlay uses,
                    // and false sets 8 to hide the indicator; a null value changes nothing.
                    if (!booleanValue) {
                        visibility = 8;
                    }
                    f.setVisibility(visibility);
                }
                return;
            }
        }
    }
}
