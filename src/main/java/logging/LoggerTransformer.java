package logging;

/**
 * Where the app's log lines end up: a message with its android.util.Log level and tag.
 */
public interface LoggerTransformer {
    void log(int level, String tag, String message);
}
