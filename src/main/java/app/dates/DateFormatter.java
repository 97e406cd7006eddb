package app.dates;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a date with one of the app's patterns (see app.format.DatePattern), in the device locale.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
