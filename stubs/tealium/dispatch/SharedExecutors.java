package tealium.dispatch;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** A stand-in for Tealium's shared executors: one background thread for async deliveries. */
final class SharedExecutors {
    static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
}
