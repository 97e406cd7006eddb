package app.preferences;

/**
 * Batch id and timestamp are nullable Long; setBatchSize accepts a boxed Integer.
 */
public interface NumericStore {

    Long getBatchId();

    void setBatchId(Long value);

    int getRetryCount();

    void setRetryCount(int count);

    Long getTimestamp();

    void setTimestamp(Long value);

    int getBatchSize();

    void setBatchSize(Integer size);

    String getLabel();

    void setLabel(String label);

    // The same values under the names AppPreferences stores them by.
    Long getDailyBonusTimeUntilEligible();

    void setDailyBonusTimeUntilEligible(Long value);

    int getDailyBonusOldXp();

    void setDailyBonusOldXp(int value);

    Long getGraphicsLastFetchDate();

    void setGraphicsLastFetchDate(Long value);

    int getDailyBonusOldLevelLimit();

    void setDailyBonusOldLevelLimit(Integer value);

    String getDailyBonusCurrentLevel();

    void setDailyBonusCurrentLevel(String value);

    // The map cache's last update, kept as the graphics fetch date.
    default Long getLastUpdate() {
        return getGraphicsLastFetchDate();
    }

    default void setLastUpdate(long value) {
        setGraphicsLastFetchDate(value);
    }
}
