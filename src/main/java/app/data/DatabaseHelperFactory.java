/*
 * Builds a schema manager on each get() call. It draws a context, a database name and a version
 * from three injected providers, then passes them to SchemaManager_Factory.newInstance. Nothing is
 * cached here, so every call asks all three providers again.
 */
package app.data;

import android.content.Context;

import javax.inject.Provider;

public final class DatabaseHelperFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<String> nameProvider;
    public final Provider<Integer> versionProvider;

    @Override
    public Object get() {
        // versionProvider must not yield null, because intValue() unboxes its result.
        return com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory.newInstance(contextProvider.get(), nameProvider.get(), versionProvider.get().intValue());
    }

    public DatabaseHelperFactory(Provider<Context> contextProvider, Provider<String> nameProvider, Provider<Integer> versionProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.versionProvider = versionProvider;
    }
}
