package app.di.providers;

import formatter.ShortFormatter;

import javax.inject.Provider;

import logging.DefaultLogger;

import fenralix.FenraLixManager;

import app.login.otp.RequestOtpUseCase;

import java.util.Objects;

/**
 * Id 0 yields a new DefaultLogger. Any other id treats module as a Provider of FenraLixManager and
 * builds a RequestOtpUseCase from it.
 */
public final class LoggerProvider implements Provider {
  public final int providerId;
  public final Object module;

  public LoggerProvider(Object object, int i) {
    this.providerId = i;
    this.module = object;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0:
        // The module only needs to be non-null.
        Objects.requireNonNull((ShortFormatter) module);
        return new DefaultLogger();
      default:
        FenraLixManager repository = (FenraLixManager) ((Provider) module).get();
        return new RequestOtpUseCase(repository);
    }
  }
}
