package app.util;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/** Text helpers of the dialogs. */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    /** Shows text that comes with HTML markup (bold, links, line breaks) formatted. */
    public static void setFormattedText(TextView textView, String text) {
        textView.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /** The same, under the name the success dialog calls. */
    public static void setText(TextView textView, String text) {
        setFormattedText(textView, text);
    }
}
