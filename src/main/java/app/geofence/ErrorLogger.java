/*
 * Shared RxJava error consumer that prints the stack trace of each Throwable it receives, plus a
 * string-joining helper.
 */
package app.geofence;

import io.reactivex.functions.Consumer;

    public final class ErrorLogger implements Consumer {

        public static final ErrorLogger INSTANCE = new ErrorLogger();

        @Override
        public void accept(Object obj) {
            ((Throwable) obj).printStackTrace();
        }

        public static String concat(String prefix, Object value) {
            return prefix + value;
        }
    }
