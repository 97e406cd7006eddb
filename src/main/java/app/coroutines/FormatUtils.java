package app.coroutines;

import android.widget.TextView;

import java.util.Arrays;
import java.util.Locale;

/**
 * Shows the first count of args formatted with the format in the locale (Kotlin's
 * String.format(locale, format, *args) inlined; formatName is the expression's name, unused).
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    public static void setFormattedText(Object[] args, int count, Locale locale, String format, String formatName,
            TextView textView) {
        textView.setText(String.format(locale, format, Arrays.copyOf(args, count)));
    }
}
