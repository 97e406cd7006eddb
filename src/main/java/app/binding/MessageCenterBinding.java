/*
 * Exposes only the root layout of the message center screen, copied unchecked from the
 * constructor's first argument.
 */
package app.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.urbanairship.messagecenter.webkit.MessageWebView;

public final class MessageCenterBinding {
    public final ConstraintLayout root;

    public MessageCenterBinding(ConstraintLayout rootView, ConstraintLayout layout,
            MessageWebView messageContentWebView, ProgressBar progressBar) {
        this.root = rootView;
    }
}
