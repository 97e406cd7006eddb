/*
 * Handles a tap on the resend-code control. It gives a 100 ms vibration when the device has a
 * vibrator. Then, if the fragment holds an msisdn, it asks OtpViewModel for a new code. An offline
 * tap posts the network error. Otherwise resetEvent fires and the number is re-validated. A valid
 * number sets loadingState to true and launches RequestOtpContinuation; an invalid one gets the
 * validation error.
 */
package app.login.otp;

import android.app.Activity;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import androidx.lifecycle.z_2;

import app.coroutines.CoroutineLauncher;
import core.Unit;
import functions.Action1;
import app.otp.OtpErrorModel;
import kotlin.jvm.internal.Intrinsics;
import runtime.LambdaBase;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResendOtpClick extends LambdaBase implements Action1 {
    public final OtpAuthenticationFragment fragment;

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        androidx.fragment.app.p_2 hostFragment = this.fragment;
        int initialCount = OtpAuthenticationFragment.initialCount;
        Objects.requireNonNull(hostFragment);
        // The whole vibration step is wrapped, so any exception from it is logged as a warning and
        // the resend still goes ahead.
        try {
            Activity activity = hostFragment.j();
            Vibrator vibrator = (Vibrator) (activity == null ? null : activity.getSystemService("vibrator"));
            // A missing activity, a missing service or hasVibrator() returning false all lead to
            // the info log instead.
            if ((vibrator == null || !vibrator.hasVibrator() ? 0 : 1) != 0) {
                // VibrationEffect needs API 26; older devices use vibrate(long) with the same 100
                // ms duration.
                if (Build.VERSION.SDK_INT >= 26) {
                    // -1 is VibrationEffect.DEFAULT_AMPLITUDE, which leaves the strength to the
                    // device.
                    vibrator.vibrate(VibrationEffect.createOneShot(100L, -1));
                } else {
                    vibrator.vibrate(100L);
                }
            } else {
                Logger.getGlobal().log(Level.INFO, "Vibration device not available");
            }
        } catch (Exception e) {
            Logger.getGlobal().log(Level.WARNING, e.toString());
        }
        OtpAuthenticationFragment otpFragment = this.fragment;
        String msisdn = otpFragment.msisdn;
        // With no msisdn stored, the tap only vibrates; no request is made and no error is posted.
        if (msisdn != null) {
            OtpViewModel viewModel = (OtpViewModel) otpFragment.viewModelLazy.getValue();
            Objects.requireNonNull(viewModel);
            z_2<OtpErrorModel> errorLiveData;
            OtpErrorModel errorModel;
            if (!viewModel.isConnected()) {
                errorLiveData = viewModel.errorMessage;
                errorModel = new OtpErrorModel(gr.ixvoza.cu.cu_vr.R.string.exception_msg_network, null, 2);
                errorLiveData.k(errorModel);
            } else {
                // Unlike the add-number path, resetEvent fires only after the connectivity check
                // passes.
                viewModel.resetEvent.k(null);
                // The stored number must meet the same 10-character, 69-prefix rule that
                // AddNumberClick applies.
                if (viewModel.mobileNumberValidator.isValid(msisdn)) {
                    viewModel.loadingState.k(Boolean.TRUE);
                    CoroutineLauncher.launch(com.facebook.imageutils.d_2.v(viewModel), null, null, new RequestOtpContinuation(viewModel, msisdn, null), 3, null);
                } else {
                    errorLiveData = viewModel.errorMessage;
                    errorModel = new OtpErrorModel(gr.ixvoza.cu.cu_vr.R.string.add_number_validation_error, null, 2);
                    errorLiveData.k(errorModel);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ResendOtpClick(OtpAuthenticationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
