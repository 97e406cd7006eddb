/*
 * Handles a tap on the verify button. It plays the confirm sound and joins the six OTP digit
 * fields into one code. When online, it launches AuthenticateOtpContinuation with that code, the
 * fragment's msisdn and the device id. The launch context pairs an OtpErrorHandler for this view
 * model with the launch dispatcher, so a failure in the coroutine reaches that handler.
 */
package app.login.otp;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;

import app.binding.LoadingOverlayBinding;
import context.ExecutionContext;
import app.coroutines.CoroutineLauncher;
import coroutines.DispatcherProvider;
import coroutines.ExceptionHandler;
import core.Unit;
import device.DeviceIds;
import functions.Action1;
import app.otp.OtpErrorModel;
import kotlin.jvm.internal.Intrinsics;
import runtime.LambdaBase;
import sound.SoundPlayer;

import java.util.Objects;

public final class VerifyOtpClick extends LambdaBase implements Action1 {
    public final OtpAuthenticationFragment fragment;

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        androidx.fragment.app.p_2 hostFragment = fragment;
        int initialCount = OtpAuthenticationFragment.initialCount;
        // A null activity or application context only skips the sound.
        Activity activity = hostFragment.j();
        if (activity != null) {
            Context applicationContext = activity.getApplicationContext();
            if (applicationContext != null) {
                SoundPlayer.play(applicationContext, gr.ixvoza.cu.cu_vr.R.raw.confirm_button);
            }
        }
        OtpViewModel viewModel = (OtpViewModel) fragment.viewModelLazy.getValue();
        LoadingOverlayBinding binding = fragment.getBinding();
        // Fields are read from digit1 to digit6, so texts 1, 2, 3, 4, 5 and 6 give otpCode
        // "123456".
        Editable digit1Text = binding.digit1.getText();
        Editable digit2Text = binding.digit2.getText();
        Editable digit3Text = binding.digit3.getText();
        Editable digit4Text = binding.digit4.getText();
        Editable digit5Text = binding.digit5.getText();
        Editable digit6Text = binding.digit6.getText();
        // The leading "" forces string concatenation, so each Editable is converted with
        // toString(), and a null text becomes "null".
        String otpCode = "" + digit1Text + digit2Text + digit3Text + digit4Text + digit5Text + digit6Text;
        OtpAuthenticationFragment otpFragment = fragment;
        String msisdn = otpFragment.msisdn;
        // msisdn and deviceId are captured at tap time and handed to the coroutine unchanged.
        String deviceId = DeviceIds.getDeviceId(otpFragment.j());
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        // When offline, only the network error is posted; resetEvent and loadingState are left as
        // they were.
        if (!viewModel.isConnected()) {
            viewModel.errorMessage.k(new OtpErrorModel(gr.ixvoza.cu.cu_vr.R.string.exception_msg_network, null, 2));
        } else {
            viewModel.resetEvent.k(null);
            // Set before the launch; if the coroutine fails, OtpErrorHandler sets it back to
            // false.
            viewModel.loadingState.k(Boolean.TRUE);
            int handlerKeyId = ExceptionHandler.INIT_MARKER;
            ExceptionHandler.Key exceptionHandlerKey = ExceptionHandler.Key.INSTANCE;
            // plus merges the error handler and the dispatcher into a single context for this
            // launch.
            ExecutionContext handlerContext = new OtpErrorHandler(exceptionHandlerKey, viewModel).plus(DispatcherProvider.LAUNCH_DISPATCHER);
            CoroutineLauncher.launch(com.facebook.imageutils.d_2.v(viewModel), handlerContext, null, new AuthenticateOtpContinuation(viewModel, otpCode, msisdn, deviceId, null), 2, null);
        }
        return Unit.INSTANCE;
    }

    public VerifyOtpClick(OtpAuthenticationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
