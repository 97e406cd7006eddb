/*
 * Click action for the OTP screen's back control. It delegates to the activity's onBackPressed, so
 * a tap behaves like the system back button.
 */
package app.login.otp;

import android.view.View;

import core.Unit;
import functions.Action1;
import gr.ixvoza.cu.cu_vr.ui.login.otp.OtpActivity;
import kotlin.jvm.internal.Intrinsics;
import runtime.LambdaBase;

public final class BackClick extends LambdaBase implements Action1 {
    public final OtpActivity activity;

    @Override
    public Object invoke(Object o) {
        // A non-View argument fails the cast, and a null View fails the parameter check.
        Intrinsics.checkNotNullParameter((View) o, "it");
        activity.onBackPressed();
        return Unit.INSTANCE;
    }

    public BackClick(OtpActivity activity) {
        super(1);
        this.activity = activity;
    }
}
