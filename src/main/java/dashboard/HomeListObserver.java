/*
 * Observer on HomeFragment: type 0 takes DisplayMenuData and rebuilds the burger menu, and any
 * other value takes a Boolean that enables the daily bonus card's action button. The menu path
 * creates a BurgerMenuItemFactory from the fragment's navigation callback and the data's profile
 * and conditions, lists items in a fixed order with some gated by display conditions, then
 * installs a new BurgerMenuAdapter on the menu RecyclerView. Null values leave the current state
 * untouched.
 */
package dashboard;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DashboardBinding;
import app.burgermenu.BurgerMenuAdapter;
import app.burgermenu.BurgerMenuCategory;
import app.burgermenu.BurgerMenuDisplayConditions;
import app.burgermenu.BurgerMenuItemFactory;
import app.burgermenu.BurgerMenuItemType;
import app.burgermenu.BurgerMenuViewType;
import app.burgermenu.ProfileNavigationAction;
import app.menu.MenuItem;
import app.preferences.NumericStore;
import gr.ixvoza.cu.network.model.objects.user.UserProfileDto;

import java.util.ArrayList;

public final class HomeListObserver implements Observer<Object>
{
    public final int type;
    public final HomeFragment fragment;
    
    public HomeListObserver(final HomeFragment b, final int a) {
        this.type = a;
        this.fragment = b;
    }
    
    @Override
    public final void onChanged(final Object arg) {
        switch (this.type) {
            case 0: {
                final HomeFragment b = this.fragment;
                final DashboardViewModel.DisplayMenuData displayMenuData = (DashboardViewModel.DisplayMenuData)arg;
                final int instanceId = HomeFragment.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(b, "this$0");
                // A null emission keeps the adapter already installed.
                if (displayMenuData == null) {
                    return;
                }
                final BurgerMenuItemFactory factory = new BurgerMenuItemFactory(b.getNavigationCallback(), displayMenuData.getUserProfileDto(), displayMenuData.getDisplayConditions());
                final ArrayList<MenuItem> list = new ArrayList<>();
                final UserProfileDto userProfile = factory.userProfile;
                // The profile header is added first, and only when a profile is present; it
                // carries the nickname and avatar URL and navigates through
                // ProfileNavigationAction.
                if (userProfile != null) {
                    final BurgerMenuItemType itemType = BurgerMenuItemType.NONE;
                    final BurgerMenuViewType viewType = BurgerMenuViewType.USER_PROFILE_ITEM;
                    final String url = userProfile.getAvatar().getUrl();
                    final String nickname = userProfile.getNickname();
                    final ProfileNavigationAction action = new ProfileNavigationAction(factory);
                    list.add(new MenuItem(-1, -1, action, itemType, viewType, nickname, url));
                }
                // Worked count: with a profile and every condition true the list holds 13 entries;
                // with no profile and every condition false it holds 8 (shop, settings, profile,
                // message center, BAF, the CU_AROUND header, codes, eligibility).
                list.add(factory.createItem(BurgerMenuItemType.SHOP));
                list.add(factory.createItem(BurgerMenuItemType.SETTINGS));
                list.add(factory.createItem(BurgerMenuItemType.USER_PROFILE));
                list.add(factory.createItem(BurgerMenuItemType.MESSAGE_CENTER));
                if (factory.displayConditions.isDailyBonusEligible) {
                    list.add(factory.createItem(BurgerMenuItemType.DAILY_BONUS));
                }
                list.add(factory.createItem(BurgerMenuItemType.BAF));
                final BurgerMenuDisplayConditions conditions = factory.displayConditions;
                // The SPACE_ORIGINS header is added when either condition holds, so it is never
                // shown without a row under it. Example: leaderboard only gives the header plus
                // LEADERBOARD, with no LEVEL_UP.
                if (conditions.isXpPointsEligible || conditions.isLeaderboardEligible) {
                    list.add(factory.createCategory(BurgerMenuCategory.SPACE_ORIGINS));
                }
                if (factory.displayConditions.isLeaderboardEligible) {
                    list.add(factory.createItem(BurgerMenuItemType.LEADERBOARD));
                }
                if (factory.displayConditions.isXpPointsEligible) {
                    list.add(factory.createItem(BurgerMenuItemType.LEVEL_UP));
                }
                // The CU_AROUND header and its two items are added in every case.
                list.add(factory.createCategory(BurgerMenuCategory.CU_AROUND));
                list.add(factory.createItem(BurgerMenuItemType.CODES));
                list.add(factory.createItem(BurgerMenuItemType.ELIGIBILITY));
                final NumericStore featureStorageManager = b.featureStorageManager;
                // featureStorageManager is set after construction; reading it before that throws
                // UninitializedPropertyAccessException naming the property.
                if (featureStorageManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("featureStorageManager");
                    throw null;
                }
                // Each emission builds a fresh list and adapter, replacing the previous adapter.
                final BurgerMenuAdapter adapter = new BurgerMenuAdapter(list, featureStorageManager);
                b.getBinding().homeMenuLayout.mainMenuRecyclerView.setAdapter(adapter);
                return;
            }
            default: {
                final HomeFragment b2 = this.fragment;
                final Boolean b3 = (Boolean)arg;
                final int instanceId2 = HomeFragment.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(b2, "this$0");
                if (b3 == null) {
                    return;
                }
                // The unboxed value becomes the action button's enabled state.
                final boolean booleanValue = b3;
                ((DashboardBinding)b2.getBinding().homeLayout).dailyBonusCard.actionButton.setEnabled(booleanValue);
                return;
            }
        }
    }
}
