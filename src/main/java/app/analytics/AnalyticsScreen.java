package app.analytics;

/**
 * A screen reported to analytics under its name.
 */
public interface AnalyticsScreen {
    String getScreenName();
}
