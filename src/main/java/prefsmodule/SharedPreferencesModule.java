package prefsmodule;

/**
 * Module marker of the preference stores and sessions.
 */
public final class SharedPreferencesModule {
}
