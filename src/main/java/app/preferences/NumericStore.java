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
}
