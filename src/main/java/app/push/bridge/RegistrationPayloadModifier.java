/*
 * Fills the push fields of a channel registration payload in place and returns the same object.
 * When d() fails or feature 4 is off, the payload is returned untouched.
 */
package app.push.bridge;

import channel.ChannelManager;
import channel.ChannelRegistration.RegistrationPayload;

import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushProvider;

public final class RegistrationPayloadModifier implements ChannelManager.PayloadModifier {

    public final PushManager pushManager;

    @Override
    public final RegistrationPayload modifyRegistrationPayload(RegistrationPayload payload) {
        PushManager manager = this.pushManager;

        if (!manager.d() || !manager.p.isEnabled(4)) {
            return payload;
        }

        // With no token yet, v(false) runs first; o() is then read again for the payload and may
        // still be null.
        if (manager.o() == null) {
            manager.v(false);
        }

        payload.pushToken = manager.o();

        PushProvider pushProvider = manager.x;
        // The delivery type is set only when a token exists and the provider reports platform 2.
        if (payload.pushToken != null && pushProvider != null && pushProvider.getPlatform() == 2) {
            payload.deliveryType = pushProvider.getDeliveryType();
        }

        // Opt-in and background flags come from the same r() and s() values that the registration
        // headers use.
        payload.optIn = manager.r();
        payload.backgroundEnabled = manager.s();
        return payload;
    }

    public RegistrationPayloadModifier(PushManager pushManager) {
        this.pushManager = pushManager;
    }
}
