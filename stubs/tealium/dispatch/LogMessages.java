package tealium.dispatch;

/** A stand-in for Tealium's log message ids (its R.string entries). */
final class LogMessages {
    static final int logger_error_caught_exception = 0;
}
