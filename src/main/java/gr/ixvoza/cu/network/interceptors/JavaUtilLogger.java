/*
 * Sends each message to the JVM's global java.util.logging Logger at the level fixed at
 * construction; Level.OFF drops messages before logging.
 */
package gr.ixvoza.cu.network.interceptors;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

final public class JavaUtilLogger implements com.moczul.ok2curl.logger.Loggable {

    public final Logger logger;
    public final Level level;

    public JavaUtilLogger(Level level) {
        this.level = level;
        this.logger = Logger.getGlobal();
    }

    @Override
    public void log(String message) {
        if (Objects.equals(level, Level.OFF)) {
            return;
        }
        logger.log(level, message);
    }
}
