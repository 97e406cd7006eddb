/*
 * Drives screen state from LiveData for several screens, again choosing the branch by an integer
 * kind fixed at construction and casting the stored target to the type that branch needs. Kinds 0
 * to 5 cover campaign progress, the codes history pager with its tabs, daily bonus content,
 * leaderboard server loading, the OTP system result and the user profile; any other kind handles
 * the shop empty state. Unlike the sibling observers, this class keeps one piece of state between
 * emissions: the tab mediator created for the codes screen. That mediator is only consistent when
 * the same observer instance receives every codes emission, since each instance tracks its own.
 */
package app.ui.observers;

import android.content.res.Resources;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.base.BaseViewModel;
import app.binding.BasePresenter;
import app.binding.CampaignBinding;
import app.binding.CodesBinding;
import app.binding.MainScreenBinding;
import app.binding.ProfileBinding;
import app.binding.ShopBinding;
import ui.dailybonus.DailyBonusFragment;
import app.history.HistoryPagerAdapter;
import app.leaderboard.LeaderboardFragment;
import app.login.otp.OtpAuthenticationFragment;
import tabs.TitleTabStrategy;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.ui.campaign.CampaignActivity;
import gr.ixvoza.cu.cu_vr.ui.codes.CodesActivity;
import gr.ixvoza.cu.cu_vr.ui.login.otp.OtpActivity;
import gr.ixvoza.cu.cu_vr.ui.profile.ProfileActivity;
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopFragment;
import gr.ixvoza.cu.network.model.objects.system.SystemDto;
import gr.ixvoza.cu.network.model.objects.user.AvatarDto;
import gr.ixvoza.cu.network.model.objects.user.UserProfileDto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenStateObserver implements Observer {
    public final int kind;
    public final Object target;
    /**
     * The mediator linking the codes tabs to the pager for the latest list; the previous one is
     * detached before a new one is made, so at most one mediator per instance stays attached.
     */
    private TabLayoutMediator codesMediator;

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0: the campaign progress flag; a null value throws NullPointerException
                // below.
                Boolean campaignProgressVisible = (Boolean) obj;
                CampaignActivity campaign = (CampaignActivity) this.target;
                int campaignInit = CampaignActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(campaign, "this$0");
                Intrinsics.checkNotNullExpressionValue(campaignProgressVisible, "it");
                if (campaignProgressVisible) {
                    CampaignBinding campaignBinding = campaign.binding;
                    // A binding that was never set throws UninitializedPropertyAccessException
                    // naming binding, so emissions before the activity has inflated its layout
                    // fail here.
                    if (campaignBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // True shows and plays the loading animation while hiding the content; false
                    // does the reverse and cancels the animation.
                    campaignBinding.loadingView.setVisibility(View.VISIBLE);
                    campaignBinding.contentView.setVisibility(View.GONE);
                    campaignBinding.loadingView.playAnimation();
                    return;
                } else {
                    CampaignBinding campaignBinding = campaign.binding;
                    if (campaignBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    campaignBinding.loadingView.setVisibility(View.GONE);
                    campaignBinding.contentView.setVisibility(View.VISIBLE);
                    campaignBinding.loadingView.cancelAnimation();
                    return;
                }
            case 1:
                // Kind 1: the codes history list, with a CodesActivity as target; the list is
                // passed on to the pager adapter as is.
                List list = (List) obj;
                CodesActivity codesActivity = (CodesActivity) this.target;
                int codesInit = CodesActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(codesActivity, "this$0");
                // The progress flag is set to false on every list emission; this is skipped
                // when there is no view model.
                MutableLiveData<Boolean> progressVisible = null;
                BaseViewModel baseViewModel = codesActivity.viewModel;
                if (baseViewModel != null) {
                    progressVisible = baseViewModel.progressVisible;
                }
                if (progressVisible != null) {
                    progressVisible.setValue(Boolean.FALSE);
                }
                CodesBinding codesBinding = codesActivity.binding;
                if (codesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A new adapter is built on every emission and replaces the previous one on the
                // pager.
                codesBinding.viewPager.setAdapter(new HistoryPagerAdapter(codesActivity, list));
                Resources resources = codesActivity.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                // The two titles are handed to the tab strategy in this order: enabled first, then
                // disabled.
                List titles = kotlin.collections.CollectionsKt.listOf(new String[]{resources.getString(R.string.code_history_enabled),
                        resources.getString(R.string.code_history_disabled)});
                TabLayout tabLayout = codesBinding.tabLayout;
                ViewPager2 viewPager2 = codesBinding.viewPager;
                // Detaching first unlinks the old mediator from the tab layout and pager before a
                // new one is attached to the same views.
                if (this.codesMediator != null) {
                    this.codesMediator.detach();
                    this.codesMediator = null;
                }
                TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, new TitleTabStrategy(titles));
                // Attach the mediator so the tabs and the pager stay in sync.
                if (!mediator.isAttached()) {
                    RecyclerView.Adapter adapter = viewPager2.getAdapter();
                    if (adapter != null) {
                        mediator.attach();
                        this.codesMediator = mediator;
                        // The tab indicator and the selected tab are moved to the pager's current
                        // item with no offset, so the tabs match the pager right after the adapter
                        // swap.
                        tabLayout.setScrollPosition(viewPager2.getCurrentItem(), 0.0f, true, true);
                        return;
                    }
                    throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                }
                throw new IllegalStateException("TabLayoutMediator is already attached");
            case 2:
                Boolean contentVisible = (Boolean) obj;
                DailyBonusFragment dailyBonusFragment = (DailyBonusFragment) this.target;
                int dailyBonusInit = DailyBonusFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dailyBonusFragment, "this$0");
                // Kind 2: only Boolean.TRUE shows the content; false and null leave the current
                // view as it is and hide nothing.
                if (Intrinsics.areEqual(contentVisible, Boolean.TRUE)) {
                    dailyBonusFragment.showContent();
                    return;
                }
                return;
            case 3:
                Boolean serverLoading = (Boolean) obj;
                LeaderboardFragment leaderboard = (LeaderboardFragment) target;
                int leaderboardInit = LeaderboardFragment.INITIAL_ZERO;
                Intrinsics.checkNotNullParameter(leaderboard, "this$0");
                // Kind 3: same shape as the leaderboard branch in ScreenDataObserver, but toggling
                // the animation loader instead of the shimmer; a null flag throws
                // NullPointerException.
                Intrinsics.checkNotNullExpressionValue(serverLoading, "show");
                boolean show = serverLoading.booleanValue();
                MainScreenBinding leaderboardBinding = leaderboard.binding;
                // With no binding the emission is dropped.
                if (leaderboardBinding != null) {
                    if (show) {
                        leaderboardBinding.refreshLayout.setEnabled(false);
                        leaderboardBinding.animationLoader.setVisibility(View.VISIBLE);
                        leaderboardBinding.animationLoader.playAnimation();
                        return;
                    }
                    // When loading ends, refresh is re-enabled, any refresh spinner is stopped and
                    // the loader is hidden with its animation cancelled.
                    leaderboardBinding.refreshLayout.setEnabled(true);
                    leaderboardBinding.refreshLayout.setRefreshing(false);
                    leaderboardBinding.animationLoader.setVisibility(View.GONE);
                    leaderboardBinding.animationLoader.cancelAnimation();
                    return;
                }
                return;
            case 4:
                SystemDto it = (SystemDto) obj;
                OtpAuthenticationFragment otpFragment = (OtpAuthenticationFragment) target;
                int otpInit = OtpAuthenticationFragment.initialCount;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                // Kind 4: a non-null system object is forwarded with no verification string, the
                // counterpart of the string path in ScreenDataObserver; it only reaches the host
                // if that host is an OtpActivity.
                if (it != null) {
                    FragmentActivity activity = otpFragment.getActivity();
                    OtpActivity otpActivity = activity instanceof OtpActivity ? (OtpActivity) activity : null;
                    if (otpActivity != null) {
                        otpActivity.onVerificationResult(null, it);
                    }
                    return;
                }
                return;
            case 5:
                UserProfileDto userProfile = (UserProfileDto) obj;
                ProfileActivity profile = (ProfileActivity) target;
                int profileInit = ProfileActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(profile, "this$0");
                // Kind 5: a null profile leaves the nickname and avatar pager as they are.
                if (userProfile != null) {
                    ProfileBinding profileBinding = profile.getBinding();
                    profileBinding.nicknameText.setText(userProfile.getNickname());
                    ViewPager2 avatarPager = profileBinding.avatarPager;
                    List<AvatarDto> avatars = profile.getViewModel().avatarsLiveData.getValue();
                    // The pager position is the profile avatar's index in the current avatar list:
                    // at index 3 the pager goes to 3, with no list loaded it goes to 1, and an
                    // avatar not in the list gives indexOf's -1.
                    Integer index = avatars != null ? Integer.valueOf(avatars.indexOf(userProfile.getAvatar())) : null;
                    avatarPager.setCurrentItem(index != null ? index.intValue() : 1);
                    return;
                }
                return;
            default:
                // Default branch for any kind other than 0 to 5: a flag on the shop screen, with a
                // MainShopFragment as target.
                Boolean sessionEnd = (Boolean) obj;
                MainShopFragment shop = (MainShopFragment) target;
                int shopInit = MainShopFragment.ZERO;
                Intrinsics.checkNotNullParameter(shop, "this$0");
                // Boolean.TRUE hides the scroll indicator and bundle list and shows the empty
                // state; false and null show the list and indicator again and hide the empty
                // state.
                if (Intrinsics.areEqual(sessionEnd, Boolean.TRUE)) {
                    BasePresenter basePresenter = shop.binding;
                    Intrinsics.checkNotNull(basePresenter);
                    ShopBinding shopBinding = (ShopBinding) basePresenter.content;
                    shopBinding.scrollIndicator.setVisibility(View.GONE);
                    shopBinding.bundlesList.setVisibility(View.GONE);
                    BasePresenter basePresenter2 = shop.binding;
                    Intrinsics.checkNotNull(basePresenter2);
                    ((ConstraintLayout) ((ShopBinding) basePresenter2.content).emptyState.root).setVisibility(View.VISIBLE);
                    return;
                }
                // This path makes the indicator visible whatever the bundle count, while the
                // bundles observer hides it for two or fewer, so whichever emission arrives last
                // decides.
                BasePresenter basePresenter3 = shop.binding;
                Intrinsics.checkNotNull(basePresenter3);
                ((ConstraintLayout) ((ShopBinding) basePresenter3.content).emptyState.root).setVisibility(View.GONE);
                BasePresenter basePresenter4 = shop.binding;
                Intrinsics.checkNotNull(basePresenter4);
                ShopBinding shopBinding2 = (ShopBinding) basePresenter4.content;
                shopBinding2.scrollIndicator.setVisibility(View.VISIBLE);
                shopBinding2.bundlesList.setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * Stores the kind and target; codesMediator starts as null and is only set by the codes
     * branch.
     */
    public ScreenStateObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
