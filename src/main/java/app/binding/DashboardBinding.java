package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import gr.ixvoza.cu.cu_vr.R;

/**
 * The home part of fragment_dashboard: action bar (crystals, shop, daily bonus, menu and their
 * badges), the map game and CU Around cards, the campaign card and the seasonal overlays.
 */
public final class DashboardBinding {
    public final View root;
    public final View crystalsView;
    public final ImageView scoreCrystalImageView;
    public final TextView crystalsTextView;
    public final ImageButton dashboardShopButtonActionBar;
    public final View dashboardDailyBonusCounter;
    public final TextView dashboardDailyBonusCounterText;
    public final ImageButton dashboardDailyButtonActionBar;
    public final View dashboardDailyBonusNotificationActionBar;
    public final ImageButton dashboardMenuButtonActionBar;
    public final View dashboardMenuNotificationActionBar;
    public final ScrollView mainScrollView;
    public final BigBangBinding bigBangView;
    public final ImageView bigBangSeasonable;
    public final CuAroundBinding cuAroundView;
    public final ImageView cuStageImageView;
    public final ImageView cuAroundSeasonable;
    public final CampaignBinding campaignView;
    public final OverlayBinding snowFlakeViewHome;
    public final OverlayBinding easterEggsViewHome;
    /** The overlay over the home layout that ButtonVisibilityObserver shows or hides. */
    public final View dashboardOverlay;
    public final DailyBonusCard dailyBonusCard;
    /** The observers' names: bigBang is the map game's card, dashboardCrystals the crystals count. */
    public final BigBangBinding bigBang;
    public final TextView dashboardCrystals;
    /** The CU Around stage, under the name GameNavigationObserver uses for the mission's image. */
    public final ImageView dashboardFeauturedImage;
    public final QuickButtons quickButtons;
    public final StatusCard statusCard;
    public final Tip tip;
    public final LoadingLayout loadingLayout;

    public DashboardBinding(View root) {
        this.root = root;
        crystalsView = root.findViewById(R.id.crystals_view);
        scoreCrystalImageView = root.findViewById(R.id.score_crystal_image_view);
        crystalsTextView = root.findViewById(R.id.crystals_text_view);
        dashboardShopButtonActionBar = root.findViewById(R.id.dashboard_shop_button_action_bar);
        dashboardDailyBonusCounter = root.findViewById(R.id.dashboard_daily_bonus_counter);
        dashboardDailyBonusCounterText = root.findViewById(R.id.dashboard_daily_bonus_counter_text);
        dashboardDailyButtonActionBar = root.findViewById(R.id.dashboard_daily_button_action_bar);
        dashboardDailyBonusNotificationActionBar = root.findViewById(R.id.dashboard_daily_bonus_notification_action_bar);
        dashboardMenuButtonActionBar = root.findViewById(R.id.dashboard_menu_button_action_bar);
        dashboardMenuNotificationActionBar = root.findViewById(R.id.dashboard_menu_notification_action_bar);
        mainScrollView = root.findViewById(R.id.main_scroll_view);
        bigBangView = new BigBangBinding(root.findViewById(R.id.big_bang_view));
        bigBangSeasonable = root.findViewById(R.id.big_bang_seasonable);
        cuAroundView = new CuAroundBinding(root.findViewById(R.id.cu_around_view));
        cuStageImageView = root.findViewById(R.id.cu_stage_image_view);
        cuAroundSeasonable = root.findViewById(R.id.cu_around_seasonable);
        campaignView = new CampaignBinding(root.findViewById(R.id.campaign_view));
        snowFlakeViewHome = new OverlayBinding(root.getRootView().findViewById(R.id.snow_flake_view_home));
        easterEggsViewHome = new OverlayBinding(root.getRootView().findViewById(R.id.easter_eggs_view_home));
        dashboardOverlay = root.getRootView().findViewById(R.id.dashboard_overlay);
        dailyBonusCard = new DailyBonusCard(this);
        bigBang = bigBangView;
        dashboardCrystals = crystalsTextView;
        dashboardFeauturedImage = cuStageImageView;
        quickButtons = new QuickButtons(cuAroundView);
        statusCard = new StatusCard(bigBangView);
        tip = new Tip(cuAroundView);
        loadingLayout = new LoadingLayout(root);
    }

    /**
     * The CU Around card's tip line, under the name EligibilityObserver uses, and its play button
     * (a visit to the partner), under the name ActivityObserver and ButtonVisibilityObserver use.
     */
    public static final class QuickButtons {
        public final TextView tipText;
        public final Button visitButton;

        QuickButtons(CuAroundBinding cuAround) {
            tipText = cuAround.cuAroundTipMessage;
            visitButton = cuAround.dashboardPlayButtonCuAround;
        }
    }

    /** The map game's card under HomeCardObserver's names: its tip line and its play button. */
    public static final class StatusCard {
        public final TextView cardDescriptionText;
        public final View cardButton;

        StatusCard(BigBangBinding bigBang) {
            cardDescriptionText = bigBang.bigBangTip;
            cardButton = bigBang.dashboardPlayButton;
        }
    }

    /** The same tip line, under the name BonusObserver uses. */
    public static final class Tip {
        public final TextView messageText;

        Tip(CuAroundBinding cuAround) {
            messageText = cuAround.cuAroundTipMessage;
        }
    }

    /** The CU Around card's loading overlay and its animation, under HomeLottieObserver's names. */
    public static final class LoadingLayout {
        public final ViewGroup container;
        public final View animationView;

        LoadingLayout(View root) {
            container = root.findViewById(R.id.around_loading_layout);
            animationView = root.findViewById(R.id.around_loading_animation);
        }
    }

    /** The daily bonus in the action bar, under the names the observers use. */
    public static final class DailyBonusCard {
        public final ImageButton actionButton;
        public final View indicatorView;
        public final TextView timerText;

        DailyBonusCard(DashboardBinding home) {
            actionButton = home.dashboardDailyButtonActionBar;
            indicatorView = home.dashboardDailyBonusNotificationActionBar;
            timerText = home.dashboardDailyBonusCounterText;
        }
    }

    /** The CU Around card. */
    public static final class CuAroundBinding {
        public final View root;
        public final ImageView partnerImage;
        public final TextView cuAroundTip;
        public final TextView cuAroundTipMessage;
        public final TextView cuAroundCountDownTimer;
        public final Button dashboardPlayButtonCuAround;
        public final Button dashboardNotEligibleButtonCuAround;
        public final View dashboardEligibilityButton;
        public final TextView dashboardEligibilityButtonText;

        public CuAroundBinding(View root) {
            this.root = root;
            partnerImage = root.findViewById(R.id.partner_image);
            cuAroundTip = root.findViewById(R.id.cu_around_tip);
            cuAroundTipMessage = root.findViewById(R.id.cu_around_tip_message);
            cuAroundCountDownTimer = root.findViewById(R.id.cu_around_count_down_timer);
            dashboardPlayButtonCuAround = root.findViewById(R.id.dashboard_play_button_cu_around);
            dashboardNotEligibleButtonCuAround = root.findViewById(R.id.dashboard_not_eligible_button_cu_around);
            dashboardEligibilityButton = root.findViewById(R.id.dashboard_eligibility_button);
            dashboardEligibilityButtonText = root.findViewById(R.id.dashboard_eligibility_button_text);
        }
    }

    /** The campaign card. */
    public static final class CampaignBinding {
        public final View root;
        public final View homeCampaignBackground;
        public final TextView homeCampaignDescription;

        public CampaignBinding(View root) {
            this.root = root;
            homeCampaignBackground = root.findViewById(R.id.home_campaign_background);
            homeCampaignDescription = root.findViewById(R.id.home_campaign_description);
        }
    }

    /** A seasonal overlay (snow or Easter eggs). */
    public static final class OverlayBinding {
        public final View root;

        public OverlayBinding(View root) {
            this.root = root;
        }
    }
}
