package app.sharelink;

import kotlin.jvm.internal.Intrinsics;

import logging.LoggerMechanism;

/**
 * Holds a LoggerMechanism. The constructor rejects null, so the field is never null.
 */
public final class LoggerMechanismHolder {
    public final LoggerMechanism loggerMechanism;

    public LoggerMechanismHolder(LoggerMechanism loggerMechanism) {
        Intrinsics.checkNotNullParameter(loggerMechanism, "loggerMechanism");
        this.loggerMechanism = loggerMechanism;
    }
}
