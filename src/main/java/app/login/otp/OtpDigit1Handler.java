/*
 * Forwards a change in the first OTP digit field to the fragment's static onOtpDigitChanged. It
 * passes null where the other digit handlers pass their own field.
 */
package app.login.otp;

import core.Unit;
import functions.Action1;
import runtime.LambdaBase;

public final class OtpDigit1Handler extends LambdaBase implements Action1 {
    public final OtpAuthenticationFragment fragment;

    @Override
    public Object invoke(Object value) {
        // Throws ClassCastException if the value is not an Integer.
        Integer index = (Integer) value;
        OtpAuthenticationFragment.onOtpDigitChanged(fragment, index, null);
        return Unit.INSTANCE;
    }

    public OtpDigit1Handler(OtpAuthenticationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
