/*
 * Forwards the Integer index for the second OTP digit to the fragment's static onOtpDigitChanged,
 * with binding.digit2 as the field. The handlers for digits 3 to 6 have the same shape, each with
 * its own field.
 */
package app.login.otp;

import app.binding.LoadingOverlayBinding;
import core.Unit;
import functions.Action1;
import runtime.LambdaBase;

public final class OtpDigit2Handler extends LambdaBase implements Action1 {
    public final OtpAuthenticationFragment fragment;
    public final LoadingOverlayBinding binding;

    @Override
    public Object invoke(Object value) {
        Integer index = (Integer) value;
        // binding.digit2 is read when the handler runs, not when it is constructed, so it reflects
        // the binding at that moment.
        OtpAuthenticationFragment.onOtpDigitChanged(fragment, index, binding.digit2);
        return Unit.INSTANCE;
    }

    public OtpDigit2Handler(OtpAuthenticationFragment fragment, LoadingOverlayBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }
}
