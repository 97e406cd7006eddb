/*
 * Provider that returns the event database name from the data-transport module's factory. One
 * shared instance is kept in InstanceHolder.
 */
package app.data;

import javax.inject.Provider;

public final class DatabaseNameProvider implements Provider {

    @Override
    public Object get() {
        return com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory.dbName();
    }

    public static final class InstanceHolder {
        public static final DatabaseNameProvider INSTANCE = new DatabaseNameProvider();
    }
}
