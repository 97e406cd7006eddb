/*
 * Builds the process-wide RxJava schedulers once, when this class is first initialised. It exposes
 * the computation, io and trampoline schedulers as constants. Each factory returns a lazily
 * created singleton from its holder class. RxJavaPlugins passes that result through any registered
 * init hook, so a hook can replace what the constants end up holding.
 */
package app.services;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

public final class ServiceRegistry {

    public static final Scheduler primaryService;

    public static final Scheduler secondaryService;

    public static final Scheduler tertiaryService;

    // The config and event services are initialised here but not kept
    static {
        RxJavaPlugins.initSingleScheduler(new ConfigServiceFactory());
        // Each init call runs its factory right away. RxJavaPlugins throws if the factory or the
        // hook yields null.
        primaryService = RxJavaPlugins.initComputationScheduler(new PrimaryServiceFactory());
        secondaryService = RxJavaPlugins.initIoScheduler(new SecondaryServiceFactory());
        // Taken directly, with no factory or init hook. The trampoline scheduler runs queued work
        // on the calling thread.
        tertiaryService = TrampolineScheduler.instance();
        RxJavaPlugins.initNewThreadScheduler(new EventServiceFactory());
    }

    public static final class PrimaryServiceFactory implements Callable {
        @Override
        public Object call() throws Exception {
            return PrimaryServiceHolder.instance;
        }
    }

    /**
     * Holder idiom: the JVM creates the ComputationScheduler only when this class is first
     * touched, from PrimaryServiceFactory.call(), and does so exactly once even under concurrent
     * access.
     */
    public static final class PrimaryServiceHolder {

        public static final Scheduler instance = new ComputationScheduler();
    }

    public static final class SecondaryServiceFactory implements Callable {
        @Override
        public Object call() throws Exception {
            return SecondaryServiceHolder.instance;
        }
    }

    public static final class SecondaryServiceHolder {

        public static final Scheduler instance = new IoScheduler();

    }

    public static final class ConfigServiceFactory implements Callable {
        @Override
        public Object call() throws Exception {
            return ConfigServiceHolder.instance;
        }
    }

    public static final class ConfigServiceHolder {
        public static final Scheduler instance = new SingleScheduler();
    }

    public static final class EventServiceFactory implements Callable {
        @Override
        public Object call() throws Exception {
            return EventServiceHolder.instance;
        }
    }

    public static final class EventServiceHolder {
        public static final Scheduler instance = new NewThreadScheduler();
    }
}
