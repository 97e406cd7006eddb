package app.data;

import app.preferences.Provider;

public final class DatabaseNameProvider implements Provider {

    @Override
    public Object get() {
        // Always the same constant, so every injected name refers to one database.
        return HomeViewModel.DATABASE_NAME;
    }

    public static final class InstanceHolder {
        public static final DatabaseNameProvider INSTANCE = new DatabaseNameProvider();
    }
}
