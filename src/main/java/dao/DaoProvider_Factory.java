/*
 * Builds a new map cache on each get, over whatever numeric store its provider returns at that
 * moment.
 */
package dao;

import app.mapper.MapCache;
import app.preferences.NumericStore;

import javax.inject.Provider;

/**
 * Provides the map cache over the numeric preference store.
 */
public final class DaoProvider_Factory implements Provider<MapCache> {
    private final Provider<NumericStore> numericStoreProvider;

    public DaoProvider_Factory(Provider<NumericStore> numericStoreProvider) {
        this.numericStoreProvider = numericStoreProvider;
    }

    @Override
    public MapCache get() {
        return new MapCache(numericStoreProvider.get());
    }
}
