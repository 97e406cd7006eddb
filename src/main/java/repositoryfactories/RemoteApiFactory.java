package repositoryfactories;

import app.mapper.LeaderboardMapper;
import app.mapper.MapCache;
import app.remote.api.CuApi;
import app.repository.CuRepository;
import app.repository.RemoteApi;

import gr.ixvoza.cu.storage.DatabaseCU;

import java.util.Objects;

import javax.inject.Provider;

import prefsmodule.SharedPreferencesModule;

import session.SessionCU;

/**
 * Builds the CU repository (remote API with local caching).
 */
public final class RemoteApiFactory implements Provider<RemoteApi> {
    public final SharedPreferencesModule module;
    public final Provider<SessionCU> sessionProvider;
    public final Provider<CuApi> cuApiProvider;
    public final Provider<DatabaseCU> databaseProvider;
    public final Provider<MapCache> mapCacheProvider;
    public final Provider<LeaderboardMapper> leaderboardMapperProvider;

    public RemoteApiFactory(SharedPreferencesModule module, Provider<SessionCU> sessionProvider, Provider<CuApi> cuApiProvider, Provider<DatabaseCU> databaseProvider, Provider<MapCache> mapCacheProvider, Provider<LeaderboardMapper> leaderboardMapperProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.cuApiProvider = cuApiProvider;
        this.databaseProvider = databaseProvider;
        this.mapCacheProvider = mapCacheProvider;
        this.leaderboardMapperProvider = leaderboardMapperProvider;
    }

    @Override
    public RemoteApi get() {
        Objects.requireNonNull(module);
        return new CuRepository(sessionProvider.get(), cuApiProvider.get(), databaseProvider.get(), mapCacheProvider.get(), leaderboardMapperProvider.get());
    }
}
