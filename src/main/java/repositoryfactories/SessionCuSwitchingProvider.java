package repositoryfactories;

import android.app.Application;

import androidx.room.Room;

import app.preferences.SessionStore;
import app.repository.TokenManager;

import gr.ixvoza.cu.storage.DatabaseCU;

import java.util.Objects;

import javax.inject.Provider;

import prefsmodule.SharedPreferencesModule;

/**
 * Two bindings chosen by id: 0 the CU session over the session store, 1 the local database.
 */
public final class SessionCuSwitchingProvider implements Provider {
    public final SharedPreferencesModule module;
    public final Provider sourceProvider;
    public final int id;

    public SessionCuSwitchingProvider(SharedPreferencesModule module, Provider sourceProvider, int id) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        if (id == 0) {
            return new TokenManager((SessionStore) sourceProvider.get());
        }
        return Room.databaseBuilder((Application) sourceProvider.get(), DatabaseCU.class, "DatabaseCU").fallbackToDestructiveMigration().build();
    }
}
