package app.sharelink;

import internal.ArgumentChecks;

import logging.LoggerMechanism;

/**
 * Holds a LoggerMechanism. The constructor rejects null, so the field is never null.
 */
public final class LoggerMechanismHolder {
    public final LoggerMechanism loggerMechanism;

    public LoggerMechanismHolder(LoggerMechanism loggerMechanism) {
        ArgumentChecks.checkNotNullParameter(loggerMechanism, "loggerMechanism");
        this.loggerMechanism = loggerMechanism;
    }
}
