/*
 * Inflates the code step of the code login and finds each view by id, so the login code can read
 * the typed digits, show the error text, run the Lottie animation and handle the verify and resend
 * buttons. The six inputs are separate fields rather than an array. Code that joins the digits
 * into one code or moves focus between them must therefore name each field in turn, from 1 to 6.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.airbnb.lottie.LottieAnimationView;

import gr.ixvoza.cu.cu_vr.R;

/**
 * Views of the code step of the one-time-code login (layout fragment_otp_authentication): six
 * one-digit fields, the error text, the loading view and the verify and resend buttons.
 */
public final class LoadingOverlayBinding {
    public final View root;
    public final AppCompatEditText otpAuthenticationEditText1;
    public final AppCompatEditText otpAuthenticationEditText2;
    public final AppCompatEditText otpAuthenticationEditText3;
    public final AppCompatEditText otpAuthenticationEditText4;
    public final AppCompatEditText otpAuthenticationEditText5;
    public final AppCompatEditText otpAuthenticationEditText6;
    public final TextView errorText;
    public final LottieAnimationView animationView;
    public final Button otpVerificationBtn;
    public final Button otpResendBtn;

    private LoadingOverlayBinding(View root) {
        this.root = root;
        this.otpAuthenticationEditText1 = root.findViewById(R.id.otpAuthenticationEditText1);
        this.otpAuthenticationEditText2 = root.findViewById(R.id.otpAuthenticationEditText2);
        this.otpAuthenticationEditText3 = root.findViewById(R.id.otpAuthenticationEditText3);
        this.otpAuthenticationEditText4 = root.findViewById(R.id.otpAuthenticationEditText4);
        this.otpAuthenticationEditText5 = root.findViewById(R.id.otpAuthenticationEditText5);
        this.otpAuthenticationEditText6 = root.findViewById(R.id.otpAuthenticationEditText6);
        this.errorText = root.findViewById(R.id.errorText);
        this.animationView = root.findViewById(R.id.animationView);
        this.otpVerificationBtn = root.findViewById(R.id.otpVerificationBtn);
        this.otpResendBtn = root.findViewById(R.id.otpResendBtn);
    }

    /**
     * Inflates without a parent, so root carries no layout parameters from a container and must be
     * attached by the caller. Each field is a plain findViewById result, null if the layout lacks
     * that id, with no early failure.
     */
    public static LoadingOverlayBinding inflate(LayoutInflater inflater) {
        return new LoadingOverlayBinding(inflater.inflate(R.layout.fragment_otp_authentication, null, false));
    }
}
