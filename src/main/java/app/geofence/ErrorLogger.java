package app.geofence;

import be.c_2;

import mi.f_2;

    /**
     * Prints the stack trace of each delivered item; anything that is not a Throwable throws
     * ClassCastException.
     */
    public final class ErrorLogger implements f_2 {

        public static final ErrorLogger INSTANCE = new ErrorLogger();

        @Override
        public void a(Object obj) {
            ((Throwable) obj).printStackTrace();
        }

        public static String concat(String prefix, c_2 value) {
            return prefix + value;
        }
    }
