package loggers;

import logging.LoggerMechanism;
import logging.LoggerTransformer;

/**
 * The app's logger, handing each line to the logger it wraps.
 */
public final class TransformingLogger implements LoggerMechanism {
    public final LoggerTransformer loggerTransformer;

    public TransformingLogger(LoggerTransformer loggerTransformer) {
        this.loggerTransformer = loggerTransformer;
    }

    @Override
    public void log(int level, String tag, String message) {
        loggerTransformer.log(level, tag, message);
    }
}
