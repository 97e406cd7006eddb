package repositoryfactories;

import app.remote.api.DxlApi;
import app.remote.api.DxlNetworkGrantApi;

import fenralix.FenraLixManager;
import fenralix.FenraLixManagerImpl;

import gr.ixvoza.cu.storage.DatabaseCU;

import java.util.Objects;

import javax.inject.Provider;

import prefsmodule.SharedPreferencesModule;

import session.SessionDXL;

/**
 * Builds the DXL data manager (logins, balance, bundles).
 */
public final class FenraLixManagerFactory implements Provider<FenraLixManager> {
    public final SharedPreferencesModule module;
    public final Provider<SessionDXL> sessionProvider;
    public final Provider<DxlNetworkGrantApi> grantApiProvider;
    public final Provider<DxlApi> dxlApiProvider;
    public final Provider<DatabaseCU> databaseProvider;

    public FenraLixManagerFactory(SharedPreferencesModule module, Provider<SessionDXL> sessionProvider, Provider<DxlNetworkGrantApi> grantApiProvider, Provider<DxlApi> dxlApiProvider, Provider<DatabaseCU> databaseProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.grantApiProvider = grantApiProvider;
        this.dxlApiProvider = dxlApiProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public FenraLixManager get() {
        Objects.requireNonNull(module);
        return new FenraLixManagerImpl(grantApiProvider.get(), sessionProvider.get(), dxlApiProvider.get(), databaseProvider.get());
    }
}
