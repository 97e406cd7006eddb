/*
 * Maps an error code and message to an OtpErrorModel. Code 429 gets its own string resource; every
 * other code gets the generic one.
 */
package app.otp;

import android.text.TextUtils;

import gr.ixvoza.cu.cu_vr.R;

import format.StringFormatter;

public final class OtpErrorMapper {

    public OtpErrorModel mapError(int code, String message) {
        if (code == 429) {
            return new OtpErrorModel(R.string.too_many_requests_apix_error, "");
        }

        OtpErrorModel otpErrorModel;

        // isEmpty rejects null before isDigitsOnly sees it. A message of "503" gives the suffix "
        // (503)", while "timeout" falls through to the generic error with an empty suffix.
        if (!TextUtils.isEmpty(message) && TextUtils.isDigitsOnly(message)) {
            otpErrorModel = new OtpErrorModel(R.string.splash_unexpected_error,
                    StringFormatter.concat(" (", message, ")"));
        } else {
            otpErrorModel = new OtpErrorModel(R.string.splash_unexpected_error, "");
        }

        return otpErrorModel;
    }
}
