/*
 * An injection provider that builds a new LoggerMechanismHolder on every get(), asking the wrapped
 * provider for a logger each time. As a raw Provider, it returns Object.
 */
package app.sharelink;

import javax.inject.Provider;

import logging.LoggerMechanism;

public final class LoggerMechanismHolderProvider implements Provider {
    public final Provider<LoggerMechanism> loggerMechanismProvider;

    @Override
    public Object get() {
        LoggerMechanism loggerMechanism = loggerMechanismProvider.get();

        return new LoggerMechanismHolder(loggerMechanism);
    }

    public LoggerMechanismHolderProvider(Provider<LoggerMechanism> provider) {
        this.loggerMechanismProvider = provider;
    }
}
