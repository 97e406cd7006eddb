/*
 * Holds success and error callbacks for two presenters in one Consumer, picked by type. Type 0
 * passes the Partner[] from EligibilityPresenter.loadPartners to the eligibility view. Any other
 * type treats the value as a Throwable reported to a GamePresenter.
 */
package eligibility;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import app.game.GamePresenter;
import app.game.GameView;

import model.Partner;

import app.binding.BasePresenter;

public final class PartnersConsumer implements Consumer {
    public final int type;
    public final Object presenter;

    public PartnersConsumer(BasePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // The casts assume type matches the presenter and value passed in; a mismatch throws
        // ClassCastException.
        switch (type) {
            case 0: {
                final EligibilityPresenter eligibilityPresenter = (EligibilityPresenter) presenter;
                final Partner[] partners = (Partner[]) value;
                Intrinsics.checkNotNullParameter(eligibilityPresenter, "this$0");
                final EligibilityView view = (EligibilityView) eligibilityPresenter.view;
                // Throws before showPartners if the mapped array is null.
                Intrinsics.checkNotNullExpressionValue(partners, "partners");
                view.showPartners(partners);
                return;
            }
            default: {
                final GamePresenter gamePresenter = (GamePresenter) presenter;
                final Throwable t = (Throwable) value;
                // The message is shown and interaction disabled only when handleSessionExpired returns
                // false.
                if (!gamePresenter.handleSessionExpired(t)) {
                    ((GameView) gamePresenter.view).showGameInfo(t.getMessage());
                    ((GameView) gamePresenter.view).setInteractive(false);
                }
                return;
            }
        }
    }
}
