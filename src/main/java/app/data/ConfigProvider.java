/*
 * Supplies the event store config from the data-transport module's factory and throws
 * NullPointerException if the factory returns null. InstanceHolder keeps one shared provider.
 */
package app.data;

import java.util.Objects;

import javax.inject.Provider;

public final class ConfigProvider implements Provider {

    @Override
    public Object get() {
        Object config = com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory.storeConfig();
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    public static final class InstanceHolder {
        public static final ConfigProvider INSTANCE = new ConfigProvider();
    }
}
