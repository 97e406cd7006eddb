/*
 * Inflates the phone number step of the code login and finds its number input, send button, red
 * and blue underline views and error text by id. The fragment then reaches them through final
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import gr.ixvoza.cu.cu_vr.R;

/**
 * Views of the number step of the one-time-code login (layout fragment_fill_number).
 */
public final class FragmentFillNumberBinding {
    public final View root;
    public final EditText otpFillNumberEditText;
    public final Button otpSendCodeBtn;
    public final View otpRedLine;
    public final View otpBlueLine;
    public final TextView otpFillNumberErrorTextView;

    private FragmentFillNumberBinding(View root) {
        this.root = root;
        this.otpFillNumberEditText = root.findViewById(R.id.otpFillNumberEditText);
        this.otpSendCodeBtn = root.findViewById(R.id.otpSendCodeBtn);
        this.otpRedLine = root.findViewById(R.id.otpRedLine);
        this.otpBlueLine = root.findViewById(R.id.otpBlueLine);
        this.otpFillNumberErrorTextView = root.findViewById(R.id.otpFillNumberErrorTextView);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must attach root itself,
     * and the layout root's own layout_ attributes are not applied. Each field is a plain
     * findViewById result, which is null for an id missing from the layout; unlike RedeemBinding's
     * find, nothing fails early.
     */
    public static FragmentFillNumberBinding inflate(LayoutInflater inflater) {
        return new FragmentFillNumberBinding(inflater.inflate(R.layout.fragment_fill_number, null, false));
    }
}
