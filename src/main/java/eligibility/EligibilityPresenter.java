package eligibility;

import kotlin.jvm.internal.Intrinsics;

import app.repository.RemoteApi;

import app.binding.BasePresenter;

public final class EligibilityPresenter extends BasePresenter {

    public final RemoteApi dataManager;

    public EligibilityPresenter(RemoteApi dataManager) {
        // Fails at construction on a null dataManager instead of at first use.
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        this.dataManager = dataManager;
    }

}
