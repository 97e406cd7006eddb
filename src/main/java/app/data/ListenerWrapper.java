/*
 * Multiplexes one target object over several callback interfaces. onChanged and onSuccess choose a
 * branch by kind, while every other method casts target to one fixed type. The observer branches
 * update the campaign, daily bonus, leaderboard, OTP and profile screens. The success branches
 * either start a token sync or log a dynamic link and pass it on. apply records
 * MAX_RETRIES_REACHED drops from a cursor. kind and target are set together at construction and
 * must agree, since every branch casts target without checking it.
 */
package app.data;

import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.urbanairship.messagecenter.MessageItemView;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.ui.campaign.CampaignActivity;
import gr.ixvoza.cu.cu_vr.ui.login.otp.OtpActivity;
import gr.ixvoza.cu.cu_vr.ui.profile.ProfileActivity;
import gr.ixvoza.cu.data.model.leaderboard.LeaderboardModel;
import gr.ixvoza.cu.data.model.leaderboard.LeaderboardUser;
import gr.ixvoza.cu.network.model.messages.BaseResponse;

import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.binding.CurrentUserBinding;
import app.binding.HomeScreenBinding;
import app.binding.MainScreenBinding;
import app.binding.ProfileBinding;
import app.leaderboard.LeaderboardAdapter;
import app.leaderboard.LeaderboardAnimationEnd;
import app.leaderboard.LeaderboardAnimationListener;
import app.leaderboard.LeaderboardFragment;
import app.login.otp.OtpAuthenticationFragment;
import animation.ViewAnimationsKt;
import campaigns.CampaignUtils;
import clicks.ClickCallback;
import functions.Action1;
import insets.InsetsCompat;
import insets.InsetsListener;
import insets.InsetsUtils;
import kotlin.jvm.internal.Intrinsics;
import links.DynamicLinkData;
import metrics.DroppedEvent;
import storage.StoreHolder;
import store.StoreProvider;
import sync.Sync;
import tasks.OnSuccessListener;
import ui.dailybonus.DailyBonusFragment;
import ui.dailybonus.ErrorLayoutShownAction;
import ui.dailybonus.SubtitleShownAction;
import ui.dailybonus.TitleImageShownAction;

public final class ListenerWrapper implements EventStore.Mapper, OnSuccessListener, StoreProvider, InsetsListener, ClickCallback, Observer {
    /**
     * Picks the branch in onChanged and onSuccess. In onChanged, any value other than 0 to 3 falls
     * to the profile branch. In onSuccess, any value other than 2 falls to the dynamic-link
     * branch.
     */
    public final int kind;
    public final Object target;

    public ListenerWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The type of value depends on kind: BaseResponse for 0, Boolean for 1, LeaderboardModel for
     * 2, Integer for 3, and String otherwise.
     */
    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                CampaignActivity campaignActivity = (CampaignActivity) this.target;
                BaseResponse baseResponse = (BaseResponse) value;
                int requestCode = CampaignActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(campaignActivity, "this$0");
                // On success the campaign data reloads. Otherwise the server message is shown in a
                // toast with duration 1, which is Toast.LENGTH_LONG.
                if (baseResponse.getSuccess()) {
                    CampaignUtils.reload();
                    return;
                } else {
                    Toast.makeText(campaignActivity, baseResponse.getMessage(), 1).show();
                    return;
                }
            }
            case 1: {
                DailyBonusFragment dailyBonusFragment = (DailyBonusFragment) this.target;
                Boolean bool = (Boolean) value;
                int defaultValue = DailyBonusFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dailyBonusFragment, "this$0");
                // areEqual means a null value does not match, so only an explicit true shows the
                // error state. False or null leaves the screen unchanged.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    HomeScreenBinding binding = dailyBonusFragment.getBinding();
                    // 8 is View.GONE. The list is hidden before the error layout, title image and
                    // subtitle scale in. All three use the same 0.09 and 12.0 arguments, each with
                    // its own end action.
                    binding.list.setVisibility(8);
                    ConstraintLayout root = binding.errorLayoutDailyBonus.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "errorLayoutDailyBonus.root");
                    ViewAnimationsKt.scaleUpWithInterpolator(root, 0.09d, 12.0d, ErrorLayoutShownAction.INSTANCE);
                    AppCompatImageView appCompatImageView = binding.dailyRewardsImageTitle;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "dailyRewardsImageTitle");
                    ViewAnimationsKt.scaleUpWithInterpolator(appCompatImageView, 0.09d, 12.0d, TitleImageShownAction.INSTANCE);
                    AppCompatTextView appCompatTextView = binding.dailyRewardsSubtitle;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "dailyRewardsSubtitle");
                    ViewAnimationsKt.scaleUpWithInterpolator(appCompatTextView, 0.09d, 12.0d, SubtitleShownAction.INSTANCE);
                    return;
                }
                return;
            }
            case 2: {
                LeaderboardFragment leaderboardFragment = (LeaderboardFragment) this.target;
                LeaderboardModel leaderboardModel = (LeaderboardModel) value;
                int initialZero = LeaderboardFragment.INITIAL_ZERO;
                Intrinsics.checkNotNullParameter(leaderboardFragment, "this$0");
                // The adapter must already be initialised; otherwise this branch ends in the
                // uninitialised-property exception below.
                LeaderboardAdapter leaderboardAdapter = leaderboardFragment.leaderboardAdapter;
                if (leaderboardAdapter != null) {
                    List<LeaderboardUser> users = leaderboardModel.getUsers();
                    Intrinsics.checkNotNullParameter(users, "data");
                    // Users are appended rather than replaced, so pages accumulate.
                    // BoundCallback.onRefresh clears items before it reloads page 1.
                    leaderboardAdapter.items.addAll(users);
                    leaderboardAdapter.observer.notifyChanged();
                    LeaderboardUser currentUser = leaderboardModel.getCurrentUser();
                    // If there is no current user, or binding or emptyState is null, the list
                    // still updates. Only the current-user card and the content animation are
                    // skipped.
                    if (currentUser != null) {
                        MainScreenBinding mainScreenBinding = leaderboardFragment.binding;
                        if (mainScreenBinding != null) {
                            CurrentUserBinding currentUserBinding = mainScreenBinding.emptyState;
                            if (currentUserBinding != null) {
                                ((AppCompatImageView) currentUserBinding.background).setImageResource(R.drawable.leaderboard_current_user_bg);
                                ((AppCompatTextView) currentUserBinding.rank).setText(currentUser.getRank());
                                ((AppCompatTextView) currentUserBinding.nickname).setText(currentUser.getNickname());
                                ((AppCompatTextView) currentUserBinding.levelName).setText(currentUser.getLevelName());
                                ((AppCompatTextView) currentUserBinding.xps).setText(currentUser.getXps());
                                ((SimpleDraweeView) currentUserBinding.avatar).setImageURI(currentUser.getAvatarUrl());
                                MainScreenBinding mainScreenBinding2 = leaderboardFragment.binding;
                                if (mainScreenBinding2 != null) {
                                    ViewGroup viewGroup = mainScreenBinding2.content;
                                    if (viewGroup != null) {
                                        // 0 is View.VISIBLE. The content is made visible with
                                        // alpha set to 0, then animateProgress runs on it for 2000
                                        // ms.
                                        viewGroup.setVisibility(0);
                                        viewGroup.setAlpha(0.0f);
                                        ViewAnimationsKt.animateProgress(viewGroup, 2000L, LeaderboardAnimationEnd.INSTANCE);
                                    }
                                }
                                // binding is read again here. If it is null at this point, the
                                // card animation is skipped while the content animation above
                                // still runs.
                                MainScreenBinding mainScreenBinding3 = leaderboardFragment.binding;
                                if (mainScreenBinding3 != null) {
                                    CurrentUserBinding currentUserBinding2 = mainScreenBinding3.emptyState;
                                    if (currentUserBinding2 != null) {
                                        ViewGroup root2 = currentUserBinding2.getRoot();
                                        if (root2 != null) {
                                            root2.setVisibility(0);
                                            // The card enters with bottom_enter_animation, and
                                            // LeaderboardAnimationListener receives the fragment
                                            // for its callbacks.
                                            Animation loadAnimation = AnimationUtils.loadAnimation(root2.getContext(), R.anim.bottom_enter_animation);
                                            loadAnimation.setAnimationListener(new LeaderboardAnimationListener(leaderboardFragment));
                                            root2.startAnimation(loadAnimation);
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("leaderboardAdapter");
                throw null;
            }
            case 3: {
                androidx.fragment.app.p_2 otpAuthenticationFragment = (OtpAuthenticationFragment) this.target;
                Integer num = (Integer) value;
                int count = OtpAuthenticationFragment.initialCount;
                Intrinsics.checkNotNullParameter(otpAuthenticationFragment, "this$0");
                // A null value is ignored. Otherwise an error is shown only when the host activity
                // is an OtpActivity, using the result of u(num) as its first argument.
                if (num != null) {
                    num.intValue();
                    androidx.fragment.app.s_2 hostActivity = otpAuthenticationFragment.j();
                    if (hostActivity instanceof OtpActivity) {
                        ((OtpActivity) hostActivity).showError(otpAuthenticationFragment.u(num), null);
                        return;
                    }
                    return;
                }
                return;
            }
            default:
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                String str = (String) value;
                int profileRequestCode = ProfileActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                // isEmpty stays true for a null or zero-length name. Only a non-empty name makes
                // nameText visible and sets its text; otherwise the view's earlier text and
                // visibility are left as they were.
                boolean isEmpty = true;
                if (str != null && str.length() != 0) {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    Intrinsics.checkNotNullExpressionValue(str, "it");
                    ProfileBinding binding2 = profileActivity.getBinding();
                    binding2.nameText.setVisibility(0);
                    binding2.nameText.setText(str);
                    return;
                }
                return;
        }
    }

    /**
     * Reads the same cursor shape as BoundCallback.apply: a count in column 0 and a string in
     * column 1. Every row here is recorded as MAX_RETRIES_REACHED, and the method returns null.
     */
    @Override
    public Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(eventStore);
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String string = cursor.getString(1);
            eventStore.recordDrop(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, string);
        }
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 2: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                Sync sync = (Sync) obj;
                // A sync is attempted only when firebaseMessaging.g.b() returns true and the token
                // store holds a non-null token.
                if (firebaseMessaging.g.b() && sync.tokenStore.getToken() != null) {
                    boolean syncing;
                    // The syncing flag is read while holding the sync object's own lock, and
                    // sync(0L) is called only if the flag was false.
                    synchronized (sync) {
                        syncing = sync.syncing;
                    }
                    if (!syncing) {
                        sync.sync(0L);
                    }
                }
                return;
            }
            default: {
                Action1 action1 = (Action1) this.target;
                DynamicLinkData dynamicLinkData = (DynamicLinkData) obj;
                Intrinsics.checkNotNullParameter(action1, "$onSuccess");
                // Both links are logged at INFO on the global java.util.logging logger before the
                // caller's action receives the link data.
                Logger global = Logger.getGlobal();
                Level level = Level.INFO;
                Uri shortLink = dynamicLinkData.getShortLink();
                Uri previewLink = dynamicLinkData.getPreviewLink();
                global.log(level, "Dynamic link created! shortLink = " + shortLink + "    previewLink = " + previewLink);
                action1.invoke(dynamicLinkData);
                return;
            }
        }
    }

    /**
     * A long press runs the listener stored in y, if one is set, passing the item view itself. The
     * method always returns true, so the long click counts as handled even when y is null.
     */
    @Override
    public boolean onItemLongClick(View view, ClickCallback.Info info) {
        MessageItemView messageItemView = (MessageItemView) this.target;
        View.OnClickListener onClickListener = messageItemView.y;
        if (onClickListener != null) {
            onClickListener.onClick(messageItemView);
        }
        return true;
    }

    /**
     * Each call wraps the activity in a newly constructed StoreHolder.
     */
    @Override
    public Object createViewModelStore() {
        ComponentActivity componentActivity = (ComponentActivity) this.target;
        return new StoreHolder(componentActivity);
    }

    /**
     * Delegates to InsetsUtils.applyInsets with the target's t field and returns whatever insets
     * it produces.
     */
    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        com.urbanairship.android.layout.view.n_2 layoutView = (com.urbanairship.android.layout.view.n_2) this.target;
        return InsetsUtils.applyInsets(layoutView.t, insets);
    }
}
