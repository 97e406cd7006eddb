package app.services;

import bootstrap.ServiceInitializer;

import impl.ConfigService;
import impl.EventService;
import impl.PrimaryService;
import impl.SecondaryService;
import impl.TertiaryService;

import runtime.Service;

import java.util.concurrent.Callable;

/**
 * Static holder for services created once, when this class is first initialised.
 */
public final class ServiceRegistry {

    public static final Service primaryService;

    public static final Service secondaryService;

    public static final Service tertiaryService;

    // The config and event services are initialised here but not kept
    static {
        // Services are initialised in this order: config, primary, secondary, then event last.
        ServiceInitializer.initialize(new ConfigServiceFactory());
        primaryService = ServiceInitializer.initialize(new PrimaryServiceFactory());
        secondaryService = ServiceInitializer.initialize(new SecondaryServiceFactory());
        // The tertiary service is taken straight from its INSTANCE, not through
        // ServiceInitializer.
        tertiaryService = TertiaryService.INSTANCE;
        ServiceInitializer.initialize(new EventServiceFactory());
    }

    /**
     * Each factory returns its holder's instance, so repeated calls give back the same object.
     */
    public static final class PrimaryServiceFactory implements Callable {
        @Override
        public Object call() throws Exception {
            return PrimaryServiceHolder.instance;
        }
    }

    /**
     * The JVM creates the holder's instance when the holder class is first accessed.
     */
    public static final class PrimaryServiceHolder {

        public static final Service instance = new PrimaryService();
    }

    public static final class SecondaryServiceFactory implements Callable {
        @Override
        public Object call() throws Exception {
            return SecondaryServiceHolder.instance;
        }
    }

    public static final class SecondaryServiceHolder {

        public static final Service instance = new SecondaryService();

    }

    public static final class ConfigServiceFactory implements Callable {
        @Override
        public Object call() throws Exception {
            return ConfigServiceHolder.instance;
        }
    }

    public static final class ConfigServiceHolder {
        public static final Service instance = new ConfigService();
    }

    public static final class EventServiceFactory implements Callable {
        @Override
        public Object call() throws Exception {
            return EventServiceHolder.instance;
        }
    }

    public static final class EventServiceHolder {
        public static final Service instance = new EventService();
    }
}
