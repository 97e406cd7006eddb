package app.data;

import java.util.Objects;

import app.preferences.Provider;

public final class ConfigProvider implements Provider {

    @Override
    public Object get() {
        Config config = Config.INSTANCE;
        // Fails fast with NullPointerException if the shared Config instance is null.
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    public static final class InstanceHolder {
        public static final ConfigProvider INSTANCE = new ConfigProvider();
    }
}
