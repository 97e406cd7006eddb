/*
 * Builds the MenuItem rows shown by the menu adapter. createCategory returns a title-only row for
 * a category. createItem returns a clickable row whose title, icon and click action depend on the
 * item code. Each action is a local Function0 class that captures this factory and, when invoked,
 * asks the factory's navigator to open a screen or the daily bonus, so nothing navigates until a
 * row is clicked. The navigator and display conditions must be non-null at construction.
 */
package app.burgermenu;

import app.menu.MenuItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.ui.bring_a_friend.BringAFriendActivity;
import gr.ixvoza.cu.cu_vr.ui.codes.CodesActivity;
import gr.ixvoza.cu.cu_vr.ui.eligibility.EligibilityActivity;
import gr.ixvoza.cu.cu_vr.ui.leaderboard.LeaderboardActivity;
import gr.ixvoza.cu.cu_vr.ui.levelUp.LevelUpActivity;
import gr.ixvoza.cu.cu_vr.ui.messageCenter.MessageCenterActivity;
import gr.ixvoza.cu.cu_vr.ui.profile.ProfileActivity;
import gr.ixvoza.cu.cu_vr.ui.settings.SettingsActivity;
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;
import gr.ixvoza.cu.network.model.objects.user.UserProfileDto;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BurgerMenuItemFactory {
    /**
     * Every action built here reads this field through BurgerMenuItemFactory.this at click time,
     * so all rows from one factory share the same navigator.
     */
    public final BurgerMenuNavigator navigator;
    public final UserProfileDto userProfile;
    public final BurgerMenuDisplayConditions displayConditions;

    public BurgerMenuItemFactory(BurgerMenuNavigator navigator, UserProfileDto userProfile, BurgerMenuDisplayConditions displayConditions){
        // Only navigator and displayConditions are checked for null; userProfile is stored as
        // given and may be null.
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(displayConditions, "displayConditions");

        this.navigator = navigator;
        this.userProfile = userProfile;
        this.displayConditions = displayConditions;
    }

    /**
     * A null category makes the switch throw NullPointerException before any case runs. Both
     * categories produce a CATEGORY_TITLE_ITEM row with item type NONE and -1 as the image; the
     * adapter's category binding reads only the title resource, so that image value is never
     * drawn.
     */
    public final MenuItem createCategory(BurgerMenuCategory category){
        int titleRes;
        switch(category){
            case CU_AROUND:
                titleRes = R.string.side_menu_category_cu_around;
                // Clicking a category does nothing: the action is a shared no-op instance, and the
                // adapter sets no click listener on category holders.
                return new MenuItem(titleRes, -1, ui.dailybonus.NoOpActionE.INSTANCE, BurgerMenuItemType.NONE, BurgerMenuViewType.CATEGORY_TITLE_ITEM, null, null, 96);
            case SPACE_ORIGINS:
                titleRes = R.string.side_menu_category_space_origins;
                return new MenuItem(titleRes, -1, ui.dailybonus.NoOpActionE.INSTANCE, BurgerMenuItemType.NONE, BurgerMenuViewType.CATEGORY_TITLE_ITEM, null, null, 96);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Every row made here has view type MENU_ITEM, including USER_PROFILE, so createItem never
     * yields a USER_PROFILE_ITEM row. Each call creates a new action object, so two calls with the
     * same code give rows with distinct actions. A null code throws NullPointerException at the
     * switch, and createItem never reads displayConditions.
     */
    public final MenuItem createItem(BurgerMenuItemType menuItemCode){
        int titleRes;
        int imageRes;
        Function0 action;
        switch(menuItemCode){
            case USER_PROFILE:
                // A local class keeps a reference to the enclosing factory, which is how invoke
                // reaches navigator; the same pattern repeats in each case below, differing only
                // in the target screen.
                final class OpenProfileAction extends Lambda implements Function0 {
                    public OpenProfileAction(){
                        // Lambda's constructor takes the function's arity, zero for a Function0.
                        super(0);
                    }

                    @Override
                    public Object invoke(){
                        BurgerMenuItemFactory.this.navigator.navigateTo(ProfileActivity.class);
                        // Returning Unit.INSTANCE fills Function0's Object result; the adapter
                        // ignores the value.
                        return Unit.INSTANCE;
                    }
                }
                titleRes = R.string.side_menu_profil;
                imageRes = R.drawable.group_1;
                action = new OpenProfileAction();
                return new MenuItem(titleRes, imageRes, action, BurgerMenuItemType.USER_PROFILE, BurgerMenuViewType.MENU_ITEM, null, null, 96);
            case SHOP:
                final class OpenShopAction extends Lambda implements Function0 {
                    public OpenShopAction(){
                        super(0);
                    }

                    @Override
                    public Object invoke(){
                        BurgerMenuItemFactory.this.navigator.navigateTo(MainShopActivity.class);
                        return Unit.INSTANCE;
                    }
                }
                titleRes = R.string.side_menu_shop;
                imageRes = R.drawable.menu_icon_shop;
                action = new OpenShopAction();
                return new MenuItem(titleRes, imageRes, action, BurgerMenuItemType.SHOP, BurgerMenuViewType.MENU_ITEM, null, null, 96);
            case SETTINGS:
                final class OpenSettingsAction extends Lambda implements Function0 {
                    public OpenSettingsAction(){
                        super(0);
                    }

                    @Override
                    public Object invoke(){
                        BurgerMenuItemFactory.this.navigator.navigateTo(SettingsActivity.class);
                        return Unit.INSTANCE;
                    }
                }
                titleRes = R.string.side_menu_settings;
                imageRes = R.drawable.menu_icon_settings;
                action = new OpenSettingsAction();
                return new MenuItem(titleRes, imageRes, action, BurgerMenuItemType.SETTINGS,  BurgerMenuViewType.MENU_ITEM, null, null, 96);
            // The adapter gives this row an unread dot whenever the message inbox reports at least
            // one unread message.
            case MESSAGE_CENTER:
                final class OpenMessageCenterAction extends Lambda implements Function0 {
                    public OpenMessageCenterAction(){
                        super(0);
                    }

                    @Override
                    public Object invoke(){
                        BurgerMenuItemFactory.this.navigator.navigateTo(MessageCenterActivity.class);
                        return Unit.INSTANCE;
                    }
                }
                titleRes = R.string.side_menu_messanges;
                imageRes = R.drawable.messanges;
                action = new OpenMessageCenterAction();
                return new MenuItem(titleRes, imageRes, action, BurgerMenuItemType.MESSAGE_CENTER, BurgerMenuViewType.MENU_ITEM, null, null, 96);
            // The adapter shows a dot on this row when the NumericStore has no stored batch value
            // or that value is already in the past.
            case DAILY_BONUS:
                final class OpenDailyBonusAction extends Lambda implements Function0 {
                    public OpenDailyBonusAction(){
                        super(0);
                    }

                    @Override
                    public Object invoke(){
                        // Unlike every other case, this action calls openDailyBonus rather than
                        // navigateTo, so the navigator alone decides how the bonus opens.
                        BurgerMenuItemFactory.this.navigator.openDailyBonus();
                        return Unit.INSTANCE;
                    }
                }
                titleRes = R.string.side_menu_daily_bonus;
                imageRes = R.drawable.daily_bonu_menu;
                action = new OpenDailyBonusAction();
                return new MenuItem(titleRes, imageRes, action, BurgerMenuItemType.DAILY_BONUS, BurgerMenuViewType.MENU_ITEM, null, null, 96);
            // The adapter checks for this item code to give the row a light background and a
            // gradient title instead of the default styling.
            case BAF:
                final class OpenBringAFriendAction extends Lambda implements Function0 {
                    public OpenBringAFriendAction(){
                        super(0);
                    }

                    @Override
                    public Object invoke(){
                        BurgerMenuItemFactory.this.navigator.navigateTo(BringAFriendActivity.class);
                        return Unit.INSTANCE;
                    }
                }
                titleRes = R.string.side_menu_baf;
                imageRes = R.drawable.baf_menu;
                action = new OpenBringAFriendAction();
                return new MenuItem(titleRes, imageRes, action, BurgerMenuItemType.BAF, BurgerMenuViewType.MENU_ITEM, null, null, 96);
            case CODES:
                final class OpenCodesAction extends Lambda implements Function0 {
                    public OpenCodesAction(){
                        super(0);
                    }

                    @Override
                    public Object invoke(){
                        BurgerMenuItemFactory.this.navigator.navigateTo(CodesActivity.class);
                        return Unit.INSTANCE;
                    }
                }
                titleRes = R.string.side_menu_codes;
                imageRes = R.drawable.menu_icon_codes;
                action = new OpenCodesAction();
                return new MenuItem(titleRes, imageRes, action, BurgerMenuItemType.CODES, BurgerMenuViewType.MENU_ITEM, null, null, 96);
            case ELIGIBILITY:
                final class OpenEligibilityAction extends Lambda implements Function0 {
                    public OpenEligibilityAction(){
                        super(0);
                    }

                    @Override
                    public Object invoke(){
                        BurgerMenuItemFactory.this.navigator.navigateTo(EligibilityActivity.class);
                        return Unit.INSTANCE;
                    }
                }
                titleRes = R.string.side_menu_eligibiliy;
                imageRes = R.drawable.menu_icon_map;
                action = new OpenEligibilityAction();
                return new MenuItem(titleRes, imageRes, action, BurgerMenuItemType.ELIGIBILITY, BurgerMenuViewType.MENU_ITEM, null, null, 96);
            // Built whatever the display conditions say, because createItem ignores them; the same
            // holds for LEADERBOARD below.
            case LEVEL_UP:
                final class OpenLevelUpAction extends Lambda implements Function0 {
                    public OpenLevelUpAction(){
                        super(0);
                    }

                    @Override
                    public Object invoke(){
                        BurgerMenuItemFactory.this.navigator.navigateTo(LevelUpActivity.class);
                        return Unit.INSTANCE;
                    }
                }
                titleRes = R.string.side_menu_level_up_title;
                imageRes = R.drawable.icon_xp;
                action = new OpenLevelUpAction();
                return new MenuItem(titleRes, imageRes, action, BurgerMenuItemType.LEVEL_UP, BurgerMenuViewType.MENU_ITEM, null, null, 96);
            case LEADERBOARD:
                final class OpenLeaderboardAction extends Lambda implements Function0 {
                    public OpenLeaderboardAction(){
                        super(0);
                    }

                    @Override
                    public Object invoke(){
                        BurgerMenuItemFactory.this.navigator.navigateTo(LeaderboardActivity.class);
                        return Unit.INSTANCE;
                    }
                }
                titleRes = R.string.side_menu_leaderboard_title;
                imageRes = R.drawable.icon_leaderboard;
                action = new OpenLeaderboardAction();
                return new MenuItem(titleRes, imageRes, action, BurgerMenuItemType.LEADERBOARD, BurgerMenuViewType.MENU_ITEM, null, null, 96);
            default:
                throw new IllegalArgumentException("Invalid menu item code");
        }
    }
}
