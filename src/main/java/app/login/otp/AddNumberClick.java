/*
 * Handles a tap on the add-number confirm button. It plays a confirm sound when an application
 * context is available, reads the typed phone number and then drives AddNumberViewModel through
 * its checks. resetEvent is fired first. A missing connection or an invalid number each hand an
 * error model to errorMessage. A valid number sets loadingState to true and launches
 * RequestOtpSuspendLambda with that number.
 */
package app.login.otp;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.z_2;

import binding.AddNumberBinding;
import app.coroutines.CoroutineLauncher;
import core.Unit;
import functions.Action1;
import gr.ixvoza.cu.cu_vr.utils.view.NumberPrefixEditText;
import app.otp.OtpErrorModel;
import kotlin.jvm.internal.Intrinsics;
import runtime.LambdaBase;
import sound.SoundPlayer;

import java.util.Objects;

public final class AddNumberClick extends LambdaBase implements Action1 {
    public final FillNumberFragment fragment;
    public final AddNumberBinding binding;

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        androidx.fragment.app.p_2 hostFragment = fragment;
        int initialCount = FillNumberFragment.initialCount;
        // The activity or its application context can be null; the sound is then skipped and the
        // rest of the handler still runs.
        Activity activity = hostFragment.j();
        if (activity != null) {
            Context applicationContext = activity.getApplicationContext();
            if (applicationContext != null) {
                SoundPlayer.play(applicationContext, gr.ixvoza.cu.cu_vr.R.raw.confirm_button);
            }
        }
        AddNumberViewModel viewModel = fragment.getViewModel();
        // String.valueOf turns a null text into the four-character string "null", which then fails
        // the 10-digit check.
        String phoneNumber = String.valueOf(((NumberPrefixEditText) binding.phoneNumberInput).getText());
        Objects.requireNonNull(viewModel);
        viewModel.resetEvent.k(null);
        z_2<OtpErrorModel> errorLiveData;
        OtpErrorModel errorModel;
        // Connectivity is checked before validation, so an offline user sees the network message
        // even for a malformed number.
        if (!viewModel.isConnected()) {
            errorLiveData = viewModel.errorMessage;
            errorModel = new OtpErrorModel(gr.ixvoza.cu.cu_vr.R.string.exception_msg_network, null, 2);
            errorLiveData.k(errorModel);
        } else if (viewModel.mobileNumberValidator.isValid(phoneNumber)) {
            viewModel.loadingState.k(Boolean.TRUE);
            // RequestOtpSuspendLambda receives the view model and the number exactly as typed.
            CoroutineLauncher.launch(com.facebook.imageutils.d_2.v(viewModel), null, null, new RequestOtpSuspendLambda(viewModel, phoneNumber, null), 3, null);
        } else {
            errorLiveData = viewModel.errorMessage;
            errorModel = new OtpErrorModel(gr.ixvoza.cu.cu_vr.R.string.add_number_validation_error, null, 2);
            errorLiveData.k(errorModel);
        }
        return Unit.INSTANCE;
    }

    public AddNumberClick(FillNumberFragment fragment, AddNumberBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }
}
