/*
 * Builds the partner list for the eligibility screen from two remote sources and hands it to the
 * view. loadPartners zips the stored rewards with the user details, so the mapping runs only once
 * both have emitted. The work runs on an io thread and results arrive on the main thread. There,
 * PartnersConsumer type 0 calls showPartners, and any error calls showError.
 */
package eligibility;

import kotlin.jvm.internal.Intrinsics;

import app.entity.PartnerEntity;
import app.repository.RemoteApi;
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import model.Partner;

import java.util.List;

import app.binding.BasePresenter;

public final class EligibilityPresenter extends BasePresenter {

    public final RemoteApi dataManager;

    public EligibilityPresenter(RemoteApi dataManager) {
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        this.dataManager = dataManager;
    }


    /**
     * Loads the stored partners for the view, each with the date it can be played again: a partner
     * the user has already played waits until the user's CU Around eligibility returns.
     */
    public void loadPartners() {
        ((CompositeDisposable) disposables).add(Single.zip(dataManager.observeRewards(), dataManager.observeUserDetails(),
                (List<PartnerEntity> partners, UserDetailsDto user) -> {
                    // Builds one Partner per entity, in the same order. For example, with
                    // remaining ids {3, 5}, entity 3 gets null instead of a date, while entity 4
                    // gets getCuAroundNotEligibleUntil().
                    Partner[] result = new Partner[partners.size()];
                    for (int i = 0; i < result.length; i++) {
                        PartnerEntity partner = partners.get(i);
                        boolean playable = user.getRemainingCuAroundPartners().contains(partner.id);
                        result[i] = new Partner(partner.logo, playable ? null : user.getCuAroundNotEligibleUntil(), partner.code);
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PartnersConsumer(this, 0), error -> ((EligibilityView) view).showError()));
    }
}
