/*
 * On every text change, tells the profile activity whether the edited text is long enough.
 */
package app.profile;

import android.text.Editable;
import android.text.TextWatcher;

import gr.ixvoza.cu.cu_vr.ui.profile.ProfileActivity;

    public final class SearchTextWatcher implements TextWatcher {
        public final ProfileActivity activity;

        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable editable) {
        }

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Three characters is the threshold: "ab" calls onInputInvalid and "abc" calls
            // onInputValid. Deletions are reported too, so shrinking back to two characters flips
            // the result.
            if (charSequence.length() >= 3) {
                this.activity.onInputValid();
            } else {
                this.activity.onInputInvalid();
            }
        }

        public SearchTextWatcher(ProfileActivity profileActivity) {
            this.activity = profileActivity;
        }
    }
