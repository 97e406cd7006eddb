/*
 * Forwards the Integer index for the third OTP digit to the fragment's static onOtpDigitChanged,
 * together with binding.digit3. It mirrors the handlers for the neighbouring digits.
 */
package app.login.otp;

import app.binding.LoadingOverlayBinding;
import core.Unit;
import functions.Action1;
import runtime.LambdaBase;

public final class OtpDigit3Handler extends LambdaBase implements Action1 {
    public final OtpAuthenticationFragment fragment;
    public final LoadingOverlayBinding binding;

    @Override
    public Object invoke(Object value) {
        Integer index = (Integer) value;
        // The cast fails for a non-Integer value; digit3 is looked up on the stored binding at
        // call time.
        OtpAuthenticationFragment.onOtpDigitChanged(fragment, index, binding.digit3);
        return Unit.INSTANCE;
    }

    public OtpDigit3Handler(OtpAuthenticationFragment fragment, LoadingOverlayBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }
}
