/*
 * Serves two unrelated presenters from one Consumer class, with the int type choosing the branch.
 * Type 0 expects an EligibilityPresenter and a Throwable, and reports the error to its view. Any
 * other type expects a GamePresenter and a GameStartResponse; it turns the response data's user
 * into JSON and sends it to the game view.
 */
package eligibility;

import kotlin.jvm.internal.Intrinsics;

import functions.Consumer;

import app.game.GamePresenter;
import app.game.GameView;

import gr.ixvoza.cu.network.model.messages.game.GameStartResponse;
import gr.ixvoza.cu.network.utils.DateConverter;

import java.util.Date;
import java.util.Objects;

import json.JsonBuilder;

import app.binding.BasePresenter;

public final class GameStartConsumer implements Consumer {
    public final int type;
    public final Object presenter;

    public GameStartConsumer(BasePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // type must match both the presenter's class and the value's class; otherwise the casts
        // below throw ClassCastException.
        switch (type) {
            case 0: {
                final EligibilityPresenter eligibilityPresenter = (EligibilityPresenter) presenter;
                final Throwable t = (Throwable) value;
                Intrinsics.checkNotNullParameter(eligibilityPresenter, "this$0");
                ((EligibilityView) eligibilityPresenter.view).showError();
                return;
            }
            default: {
                final GamePresenter gamePresenter = (GamePresenter) presenter;
                final GameStartResponse gameStartResponse = (GameStartResponse) value;
                Objects.requireNonNull(gamePresenter);
                final JsonBuilder jsonBuilder = new JsonBuilder();
                // Registers DateConverter for Date before create(), so the built serializer uses
                // it for the user's dates.
                jsonBuilder.registerTypeAdapter(Date.class, new DateConverter());
                final String userJson = jsonBuilder.create().toJson(gameStartResponse.getData().getUser());
                ((GameView) gamePresenter.view).sendUserData(userJson);
                return;
            }
        }
    }
}
