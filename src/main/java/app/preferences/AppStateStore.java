/*
 * Read/write contract for app-wide flags, counters and timestamps. The default methods add a
 * second set of names that only delegate to the abstract accessors, so an implementation supplies
 * each value once and callers may use either name.
 */
package app.preferences;

public interface AppStateStore {
    boolean isPaused();

    void setPaused(boolean paused);

    int getLaunchCount();

    int getVersionCode();

    void setVersionCode(int version);

    boolean isDebugEnabled();

    void setDebugEnabled(boolean enabled);

    boolean isOptedIn();

    void setOptedIn(boolean optedIn);

    boolean isSyncPending();

    void setSyncPending(boolean pending);

    boolean isFirstRun();

    void setFirstRun(boolean firstRun);

    void setLastUpdated(long epochMillis);

    /**
     * The return type is a boxed Long, so the contract allows a null result, and callers unboxing
     * it should check first.
     */
    Long getLastUpdated();

    // The same values under the names AppPreferences stores them by.
    boolean isMusicEnabled();

    void setMusicEnabled(boolean value);

    boolean isVibrationEnabled();

    void setVibrationEnabled(boolean value);

    boolean isSoundsEnabled();

    void setSoundsEnabled(boolean value);

    boolean isNotificationsEnabled();

    void setNotificationsEnabled(boolean value);

    boolean isVrEnabled();

    void setVrEnabled(boolean value);

    int getNotificationCounter();

    void setNotificationCounter(int value);

    int getNotificationFrequency();

    Long getNotificationMillis();

    /**
     * The setter takes a primitive long while getNotificationMillis returns a boxed Long.
     */
    void setNotificationMillis(long value);

    /** The geofence notifications' names: time of the last one, count in the window, maximum. */
    default Long getLastNotificationTime() {
        return getNotificationMillis();
    }

    /**
     * Delegates to setNotificationMillis, the counterpart of the getter that
     * getLastNotificationTime reads.
     */
    default void setLastNotificationTime(long value) {
        setNotificationMillis(value);
    }

    default int getNotificationCount() {
        return getNotificationCounter();
    }

    default void setNotificationCount(int value) {
        setNotificationCounter(value);
    }

    /**
     * Read-only alias. The maximum comes from getNotificationFrequency, and the interface offers
     * no setter for it.
     */
    default int getMaxNotificationCount() {
        return getNotificationFrequency();
    }

    default boolean isSoundEnabled() {
        return isSoundsEnabled();
    }
}
