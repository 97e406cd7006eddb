/*
 * Routes view clicks to one of five screens, chosen by the kind given at construction, with target
 * cast to the class that kind expects. Kind 0 goes back from the gift form, 1 opens the
 * dashboard's daily bonus, and 2 steps the profile avatar pager forward with wraparound. Kind 3
 * subscribes to a settings fetch through the presenter, and any other kind calls the shop
 * activity's drawer layout. A target of the wrong class for its kind fails with ClassCastException
 * at click time, not at construction.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.GeneralErrorBinding;
import app.binding.ProfileBinding;
import app.profile.AvatarAdapter;

import dashboard.DashboardFragment;

import gr.ixvoza.cu.cu_vr.ui.profile.ProfileActivity;
import gr.ixvoza.cu.cu_vr.ui.settings.SettingsActivity;
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;

import ii.t_2;
import ii.y_2;

import settings.ErrorConsumer;
import settings.ResultConsumer;
import settings.SettingsPresenter;

import java.util.Objects;

// One click listener class shared by several screens; kind selects the target's action.
public final class DelegatingClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; any value outside 0 to 3 falls to the shop branch.
     */
    public final int kind;
    public final Object target;

    public DelegatingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GiftFormDialog dialog = (GiftFormDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.onBackPressed();
                return;
            case 1:
                DashboardFragment dashboard = (DashboardFragment) this.target;
                int dashboardZero = DashboardFragment.ZERO;
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                dashboard.openDailyBonus();
                return;
            case 2:
                ProfileActivity profile = (ProfileActivity) this.target;
                int profileZero = ProfileActivity.ZERO;
                Intrinsics.checkNotNullParameter(profile, "this$0");
                ProfileBinding binding = profile.getBinding();
                AvatarAdapter adapter = profile.adapter;
                // A null adapter counts as zero items, and zero items keep the last index at 0
                // rather than -1.
                int size = adapter == null ? 0 : adapter.d();
                int i = size > 0 ? size - 1 : 0;
                ViewPager2 viewPager = binding.viewPager;
                // Wraps around at the last page. With a count of 3 from the adapter the last index
                // is 2, so a click on item 2 goes to item 0 and a click on item 1 goes to item 2.
                if (viewPager.getCurrentItem() == i) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
                return;
            case 3:
                SettingsPresenter presenter = ((SettingsActivity) this.target).presenter;
                ki.a_2 disposables = (ki.a_2) presenter.disposables;
                y_2 single = presenter.repository.fetch().g(dj.a_2.b);
                t_2 scheduler = ji.a_2.a();
                Objects.requireNonNull(single);
                // Success and error results both go back to the presenter, through these two
                // consumers wrapped in one observer.
                ResultConsumer onSuccess = new ResultConsumer(presenter);
                ErrorConsumer onError = new ErrorConsumer(presenter);
                qi.i_2 observer = new qi.i_2<>(onSuccess, onError);
                Objects.requireNonNull(observer, "observer is null");
                // A NullPointerException from the subscription is rethrown unchanged. Any other
                // Throwable is first passed to fc.c_2.W, then rethrown as the cause of a new
                // NullPointerException, so every failure leaves this block as that type.
                try {
                    single.a(new vi.f_2.a_2<>(observer, scheduler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    fc.c_2.W(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
                // Reached only when the subscription did not throw; only then is the observer
                // added to the presenter's disposables container.
                disposables.a(observer);
                return;
            default:
                MainShopActivity mainShopActivity = (MainShopActivity) this.target;
                int shopZero = MainShopActivity.ZERO;
                Intrinsics.checkNotNullParameter(mainShopActivity, "this$0");
                GeneralErrorBinding shopBinding = mainShopActivity.binding;
                // The shop activity's binding must be set before this click arrives; otherwise an
                // uninitialized-property exception is thrown and the drawer is not touched.
                if (shopBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DrawerLayout) shopBinding.container).b(8388613);
                return;
        }
    }
}
