package app.login.otp

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands the length of a code field's text to [onChanged] after each change.
 */
class OtpDigitWatcher(private val onChanged: (Int?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = onChanged(s?.length)
}
