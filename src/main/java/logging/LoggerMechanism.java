package logging;

/**
 * The app's logger: a message with its android.util.Log level and tag.
 */
public interface LoggerMechanism {
    void log(int level, String tag, String message);
}
