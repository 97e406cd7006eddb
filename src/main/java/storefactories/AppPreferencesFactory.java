/*
 * A javax.inject Provider of AppPreferences. Each get() call checks that a SharedPreferencesModule
 * was given and builds preferences over the Application that applicationProvider returns.
 */
package storefactories;

import android.app.Application;

import app.storage.AppPreferences;

import java.util.Objects;

import javax.inject.Provider;

import prefsmodule.SharedPreferencesModule;

/**
 * Builds the app's preferences over the application.
 */
public final class AppPreferencesFactory implements Provider<AppPreferences> {
    public final SharedPreferencesModule module;
    public final Provider<Application> applicationProvider;

    public AppPreferencesFactory(SharedPreferencesModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppPreferences get() {
        // Throws NullPointerException when built with a null module. The preferences themselves
        // come from the application alone.
        Objects.requireNonNull(module);
        // Each call builds a new AppPreferences, so two get() calls give two separate objects.
        return new AppPreferences(applicationProvider.get());
    }
}
