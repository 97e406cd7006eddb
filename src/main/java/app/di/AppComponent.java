package app.di;

import modules.ModuleArgs;

import android.app.Application;
import android.content.SharedPreferences;
import android.location.LocationManager;

import androidx.fragment.app.a0_2;

import app.login.otp.OtpViewModel;
import app.login.otp.OtpViewModelFactory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dashboard.DashboardViewModel;
import dashboard.DashboardViewModelFactory_Factory;

import gr.ixvoza.cu.cu_vr.utils.lifecycle.LifecycleListener;
import gr.ixvoza.cu.network.interceptors.CUApiBusinessLogicInterceptor;
import gr.ixvoza.cu.network.interceptors.DXLInterceptor;
import gr.ixvoza.cu.network.model.DalleRaConfig;
import gr.ixvoza.cu.storage.DatabaseCU;

import i7.i6_2;
import contextmodule.ContextModule;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import app.coroutines.d0_2;

import dxl.DXLModule;

import ui.shop.ShopViewModel;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ui.dailybonus.DailyBonusViewModel;
import ui.dailybonus.DailyBonusViewModelFactory;

import um.w_2;
import um.z_2;

import app.di.providers2.RequestTypeProviderFactory;
import app.di.providers2.RxJavaAdapterSwitchingProvider;

/**
 * Root of the app's object graph: the constructor builds every provider in dependency order, and
 * the overridden methods hand out single objects or the view-model factory map. A provider stored
 * in a field is the one every consumer shares, so replacing a field after construction does not
 * reach objects already wired to the old one.
 */
public final class AppComponent implements AppGraph {
    /**
     * Kept, along with the application, so that the connectivity accessor can call the monitor
     * factory directly instead of going through a stored provider.
     */
    public final scope.AppScope appScope;
    public final Application application;
    /**
     * Root provider that nearly every Android-dependent binding below reads, so it is assigned
     * first.
     */
    public fj.a_2<Application> applicationProvider;
    public fj.a_2<app.storage.AppPreferences> appPreferencesProvider;
    public fj.a_2<app.preferences.SessionStore> sessionStoreProvider;
    public fj.a_2<session.SessionCU> sessionCuProvider;
    public fj.a_2<FirebaseAnalytics> firebaseAnalyticsProvider;
    public fj.a_2<app.storage.DxlTokenStorage> dxlTokenStorageProvider;
    public fj.a_2<app.preferences.UserProfileStore> userProfileStoreProvider;
    public fj.a_2<session.SessionDXL> sessionDxlProvider;
    public fj.a_2<app.preferences.AppStateStore> appStateStoreProvider;
    public fj.a_2<app.preferences.NamedValueStore> namedValueStoreProvider;
    public fj.a_2<app.preferences.ConsentSettings> consentSettingsProvider;
    public fj.a_2<app.preferences.IdentifierSetter> identifierSetterProvider;
    public fj.a_2<app.preferences.FeatureFlagStore> featureFlagStoreProvider;
    public fj.a_2<app.preferences.PrivacyFlags> privacyFlagsProvider;
    public fj.a_2<app.preferences.NumericStore> numericStoreProvider;
    public fj.a_2<um.c_2> httpCacheProvider;
    public fj.a_2<hn.a_2> httpLoggingInterceptorProvider;
    public fj.a_2<gr.ixvoza.cu.network.interceptors.AuthInterceptor> authInterceptorProvider;
    public fj.a_2<errors.ResponseErrorChecker> responseErrorCheckerProvider;
    public fj.a_2<CUApiBusinessLogicInterceptor> businessLogicInterceptorProvider;
    public fj.a_2<app.remote.api.CuApi> cuApiProvider;
    public fj.a_2<secureprefs.SecurePreferences> securePreferencesProvider;
    public fj.a_2<SharedPreferences.Editor> preferencesEditorProvider;
    public fj.a_2<app.tealium.TealiumTracker> tealiumTrackerProvider;
    public fj.a_2<tracking.TealiumManager> tealiumManagerProvider;
    public fj.a_2<app.push.PushSetup> pushSetupProvider;
    public fj.a_2<app.auth.TokenAuthenticator> tokenAuthenticatorProvider;
    public fj.a_2<curl.CurlLoggerInterceptor> curlLoggerInterceptorProvider;
    public fj.a_2<DalleRaConfig> transparencyConfigProvider;
    public fj.a_2<w_2> transparencyInterceptorProvider;
    public fj.a_2<z_2> cuOkHttpClientProvider;
    public fj.a_2<RxJava2CallAdapterFactory> rxAdapterProvider;
    public fj.a_2<GsonConverterFactory> gsonFactoryProvider;
    public fj.a_2<Retrofit.Builder> cuRetrofitBuilderProvider;
    public fj.a_2<DatabaseCU> databaseProvider;
    public fj.a_2<dao.Dao> daoProvider;
    public fj.a_2<app.repository.RemoteApi> remoteApiProvider;
    public fj.a_2<gr.ixvoza.cu.network.interceptors.ErrorResponseInterceptor> errorResponseInterceptorProvider;
    public fj.a_2<z_2> publicOkHttpClientProvider;
    public fj.a_2<Retrofit.Builder> publicRetrofitBuilderProvider;
    public fj.a_2<app.remote.api.DxlNetworkGrantApi> dxlNetworkGrantApiProvider;
    public fj.a_2<requesttype.RequestTypeProvider> requestTypeProvider;
    public fj.a_2<gr.ixvoza.cu.network.interceptors.HeaderInterceptor> headerInterceptorProvider;
    public fj.a_2<DXLInterceptor> dxlInterceptorProvider;
    public fj.a_2<app.remote.api.DxlApi> dxlApiProvider;
    public fj.a_2<app.auth.DxlAuthenticator> dxlAuthenticatorProvider;
    public fj.a_2<z_2> dxlOkHttpClientProvider;
    public fj.a_2<Retrofit.Builder> dxlRetrofitBuilderProvider;
    public fj.a_2<fenralix.FenraLixManager> fenraLixManagerProvider;
    public fj.a_2<lifecycle.LifecycleWatcher> lifecycleWatcherProvider;
    public fj.a_2<l7.a_2> locationClientProvider;
    public fj.a_2<LocationManager> locationManagerProvider;
    public fj.a_2<connectivity.ConnectivityMonitor> connectivityMonitorProvider;
    public fj.a_2<app.history.CodeHistoryViewModel> codeHistoryViewModelProvider;
    public fj.a_2<app.ui.observers.CampaignsViewModel> campaignsViewModelProvider;
    public fj.a_2<app.profile.ProfileViewModel> profileViewModelProvider;
    public fj.a_2<d0_2> dispatcherProvider;
    public fj.a_2<app.dispatch.DispatcherProvider> dispatchersProvider;
    public fj.a_2<ShopViewModel> shopViewModelProvider;
    public fj.a_2<DailyBonusViewModel> dailyBonusViewModelProvider;
    public fj.a_2<app.login2.PostLoginCallsUseCase> postLoginCallsUseCaseProvider;
    public fj.a_2<app.login2.LoginFlowUseCase> loginFlowUseCaseProvider;
    public fj.a_2<app.login2.PreLoginCallsUseCase> preLoginCallsUseCaseProvider;
    public fj.a_2<splash.SplashViewModel> splashViewModelProvider;
    public fj.a_2<home.HomeViewModel> homeViewModelProvider;
    public fj.a_2<login.LoginViewModel> loginViewModelProvider;
    public fj.a_2<DashboardViewModel> dashboardViewModelProvider;
    public fj.a_2<dxllogin.DxlLoginViewModel> dxlLoginViewModelProvider;
    public fj.a_2<app.login.otp.RequestOtpUseCase> requestOtpUseCaseProvider;
    public fj.a_2<app.login.otp.AddNumberViewModel> addNumberViewModelProvider;
    public fj.a_2<OtpViewModel> otpViewModelProvider;
    public fj.a_2<app.leaderboard.LeaderboardViewModel> leaderboardViewModelProvider;
    public fj.a_2<multiservice.Logger> loggerProvider;
    public fj.a_2<multiservice.MultiService> multiServiceProvider;
    public fj.a_2<app.sharelink.LoggerMechanismHolder> loggerMechanismHolderProvider;
    public fj.a_2<app.ui.main2.MainViewModel> mainViewModelProvider;

    /**
     * The arguments include two distinct preference modules and two distinct provider modules. The
     * first preference module backs the CU and DXL sessions, the remote API and the DXL data
     * manager; the second backs the stores. The first provider module is used only for the
     * lifecycle watcher; the second is used for the CU network stack. Swapping them changes which
     * module instance serves which binding.
     */
    public AppComponent(modules.ProviderModule providerModule, formatter.ShortFormatter shortFormatter, prefsmodule.SharedPreferencesModule sharedPreferencesModule, appmodule.AppModule appModule, appmodule.PublicModule publicModule, modules.ProviderModule providerModule2, DXLModule dXLModule, prefsmodule.SharedPreferencesModule sharedPreferencesModule2, scope.AppScope appScope2,
            datamodule.DataModule dataModule, ContextModule contextModule, ModuleArgs callModule, Application application2, a0_2 dashboardModule) {
        appScope = appScope2;
        application = application2;
        // Both fields are already assigned, but a null application still stops construction here
        // before any provider is built from it.
        Objects.requireNonNull(application2, "instance cannot be null");
        ue.c_2 applicationFactory = (ue.c_2) (this.applicationProvider = new ue.c_2<>(application2));
        fj.a_2 appPreferences = new storefactories.AppPreferencesFactory(sharedPreferencesModule2, applicationFactory);
        Object uninitialized = ue.b_2.c;
        if (!(appPreferences instanceof ue.b_2)) {
            // A provider that is already of the wrapper type is left as is, so no binding is
            // wrapped twice. The same test repeats for every wrapped binding below, and bindings
            // stored without it are used exactly as their factory returns them.
            appPreferences = new ue.b_2<>(appPreferences);
        }
        this.appPreferencesProvider = appPreferences;
        // For the shared switching-provider classes, the trailing integer decides which binding an
        // instance serves, and the class name matches only one of those cases. Here index 1 serves
        // the session store, while index 0 of this class further down builds the DXL interceptor.
        // Changing an index silently swaps the object a field yields.
        fj.a_2 sessionStore = new networkfactories.DxlInterceptorSwitchingProvider(sharedPreferencesModule2, appPreferences, 1);
        if (!(sessionStore instanceof ue.b_2)) {
            sessionStore = new ue.b_2<>(sessionStore);
        }
        sessionStoreProvider = sessionStore;
        // Index 0 here is the CU session; index 1 of this class, with the second preference
        // module, is the database.
        fj.a_2 sessionCu = new repositoryfactories.SessionCuSwitchingProvider(sharedPreferencesModule, sessionStore, 0);
        sessionCuProvider = !(sessionCu instanceof ue.b_2) ? new ue.b_2<>(sessionCu) : sessionCu;
        fj.a_2 firebaseAnalytics = new datafactories.FirebaseAnalyticsSwitchingProvider(dataModule, 0);
        firebaseAnalyticsProvider = !(firebaseAnalytics instanceof ue.b_2) ? new ue.b_2<>(firebaseAnalytics) : firebaseAnalytics;
        // Fields are copied into locals only to be passed on. Each one must already hold its final
        // provider at this point, because a factory built now keeps whatever it is given and never
        // sees a later assignment.
        fj.a_2<Application> appForTokenStorage = this.applicationProvider;
        // Index 1 is the DXL token storage; index 0, with the app module, is the RxJava
        // call-adapter factory.
        fj.a_2 dxlTokenStorage = new RxJavaAdapterSwitchingProvider(appForTokenStorage, 1);
        if (!(dxlTokenStorage instanceof ue.b_2)) {
            dxlTokenStorage = new ue.b_2<>(dxlTokenStorage);
        }
        dxlTokenStorageProvider = dxlTokenStorage;
        fj.a_2 userProfileStore = new storefactories.UserProfileStoreFactory(sharedPreferencesModule2, dxlTokenStorage);
        if (!(userProfileStore instanceof ue.b_2)) {
            userProfileStore = new ue.b_2<>(userProfileStore);
        }
        userProfileStoreProvider = userProfileStore;
        // Index 1 is the DXL session; index 2 is the consent settings; index 0, with the short
        // formatter, is the multi-service.
        fj.a_2 sessionDxl = new factories.MultiServiceSwitchingProvider(sharedPreferencesModule, userProfileStore, 1);
        this.sessionDxlProvider = !(sessionDxl instanceof ue.b_2) ? new ue.b_2<>(sessionDxl) : sessionDxl;
        fj.a_2<app.storage.AppPreferences> prefsForAppState = this.appPreferencesProvider;
        fj.a_2 appStateStore = new storefactories.AppStateStoreFactory(sharedPreferencesModule2, prefsForAppState);
        this.appStateStoreProvider = !(appStateStore instanceof ue.b_2) ? new ue.b_2<>(appStateStore) : appStateStore;
        fj.a_2<app.storage.AppPreferences> prefsForNamedValues = this.appPreferencesProvider;
        // Index 1 is the named-value store; index 0, with the app module, is the HTTP cache.
        fj.a_2 namedValueStore = new networkfactories.HttpCacheSwitchingProvider(sharedPreferencesModule2, prefsForNamedValues, 1);
        this.namedValueStoreProvider = !(namedValueStore instanceof ue.b_2) ? new ue.b_2<>(namedValueStore) : namedValueStore;
        fj.a_2<app.storage.AppPreferences> prefsForConsent = this.appPreferencesProvider;
        fj.a_2 consentSettings = new factories.MultiServiceSwitchingProvider(sharedPreferencesModule2, prefsForConsent, 2);
        this.consentSettingsProvider = !(consentSettings instanceof ue.b_2) ? new ue.b_2<>(consentSettings) : consentSettings;
        fj.a_2<app.storage.AppPreferences> prefsForIdentifier = this.appPreferencesProvider;
        // Index 2 is the identifier setter; index 1 is the Tealium manager; index 0 is the
        // dispatcher provider.
        fj.a_2 identifierSetter = new factories.DispatcherProviderSwitchingProvider(sharedPreferencesModule2, prefsForIdentifier, 2);
        identifierSetterProvider = !(identifierSetter instanceof ue.b_2) ? new ue.b_2<>(identifierSetter) : identifierSetter;
        fj.a_2<app.storage.AppPreferences> prefsForFeatureFlags = this.appPreferencesProvider;
        fj.a_2 featureFlagStore = new storefactories.FeatureFlagStoreFactory(sharedPreferencesModule2, prefsForFeatureFlags);
        this.featureFlagStoreProvider = !(featureFlagStore instanceof ue.b_2) ? new ue.b_2<>(featureFlagStore) : featureFlagStore;
        fj.a_2<app.storage.AppPreferences> prefsForPrivacy = this.appPreferencesProvider;
        // Index 1 is the privacy flags; index 0, with the data module, is the secure preferences.
        fj.a_2 privacyFlags = new datafactories.SecurePreferencesSwitchingProvider(sharedPreferencesModule2, prefsForPrivacy, 1);
        this.privacyFlagsProvider = !(privacyFlags instanceof ue.b_2) ? new ue.b_2<>(privacyFlags) : privacyFlags;
        fj.a_2<app.storage.AppPreferences> prefsForNumeric = this.appPreferencesProvider;
        // Index 1 is the numeric store; index 0, with the context module, is the location client.
        fj.a_2 numericStore = new factories.LocationServicesSwitchingProvider(sharedPreferencesModule2, prefsForNumeric, 1);
        this.numericStoreProvider = !(numericStore instanceof ue.b_2) ? new ue.b_2<>(numericStore) : numericStore;
        fj.a_2<Application> appForCache = this.applicationProvider;
        fj.a_2 httpCache = new networkfactories.HttpCacheSwitchingProvider(appModule, appForCache, 0);
        this.httpCacheProvider = !(httpCache instanceof ue.b_2) ? new ue.b_2<>(httpCache) : httpCache;
        fj.a_2 httpLoggingInterceptor = new networkfactories.OkHttpClientModule_HttpLoggingInterceptorFactory(appModule);
        this.httpLoggingInterceptorProvider = !(httpLoggingInterceptor instanceof ue.b_2) ? new ue.b_2<>(httpLoggingInterceptor) : httpLoggingInterceptor;
        fj.a_2<session.SessionCU> sessionCuForAuth = sessionCuProvider;
        // Index 1 is the auth interceptor; index 0, with the context module, is the location
        // manager.
        fj.a_2 authInterceptor = new factories.LocationManagerSwitchingProvider(providerModule2, sessionCuForAuth, 1);
        this.authInterceptorProvider = !(authInterceptor instanceof ue.b_2) ? new ue.b_2<>(authInterceptor) : authInterceptor;
        // The factory is a shared single instance, and it is still wrapped like the others.
        fj.a_2 responseErrorChecker = errors.ResponseErrorChecker_Factory.InstanceHolder.INSTANCE;
        if (!(responseErrorChecker instanceof ue.b_2)) {
            responseErrorChecker = new ue.b_2<>(responseErrorChecker);
        }
        responseErrorCheckerProvider = responseErrorChecker;
        fj.a_2 businessLogicInterceptor = new networkfactories.BusinessLogicInterceptorFactory(providerModule2, responseErrorChecker);
        this.businessLogicInterceptorProvider = !(businessLogicInterceptor instanceof ue.b_2) ? new ue.b_2<>(businessLogicInterceptor) : businessLogicInterceptor;
        // Placeholder for the CU API, created before the token authenticator that needs it. The
        // real API is built only later from the client that contains that authenticator
        // (authenticator, then CU client, then Retrofit builder, then API). Consumers receive this
        // placeholder, not the real provider.
        this.cuApiProvider = new ue.a_2<>();
        fj.a_2<Application> appForPreferences = this.applicationProvider;
        fj.a_2 securePreferences = new datafactories.SecurePreferencesSwitchingProvider(dataModule, appForPreferences, 0);
        if (!(securePreferences instanceof ue.b_2)) {
            securePreferences = new ue.b_2<>(securePreferences);
        }
        this.securePreferencesProvider = securePreferences;
        // Built from the wrapped secure-preferences provider, so the editor and the Tealium
        // tracker read the same preferences provider.
        fj.a_2 preferencesEditor = new datafactories.PreferencesEditorFactory(dataModule, securePreferences);
        if (!(preferencesEditor instanceof ue.b_2)) {
            preferencesEditor = new ue.b_2<>(preferencesEditor);
        }
        preferencesEditorProvider = preferencesEditor;
        fj.a_2<secureprefs.SecurePreferences> securePreferencesForTracker = this.securePreferencesProvider;
        fj.a_2<Application> appForTracker = this.applicationProvider;
        fj.a_2 tealiumTracker = new app.tealium.TealiumTracker_Factory(securePreferencesForTracker, appForTracker, preferencesEditor);
        if (!(tealiumTracker instanceof ue.b_2)) {
            tealiumTracker = new ue.b_2<>(tealiumTracker);
        }
        tealiumTrackerProvider = tealiumTracker;
        fj.a_2 tealiumManager = new factories.DispatcherProviderSwitchingProvider(dataModule, tealiumTracker, 1);
        tealiumManagerProvider = !(tealiumManager instanceof ue.b_2) ? new ue.b_2<>(tealiumManager) : tealiumManager;
        fj.a_2<session.SessionCU> sessionCuForPush = sessionCuProvider;
        fj.a_2<session.SessionDXL> sessionDxlForPush = this.sessionDxlProvider;
        fj.a_2<tracking.TealiumManager> tealiumManagerForPush = tealiumManagerProvider;
        fj.a_2 pushSetup = new networkfactories.PushSetupFactory(appModule, sessionCuForPush, sessionDxlForPush, tealiumManagerForPush);
        pushSetupProvider = !(pushSetup instanceof ue.b_2) ? new ue.b_2<>(pushSetup) : pushSetup;
        // At this point this is still the unfilled placeholder.
        fj.a_2<app.remote.api.CuApi> cuApiForAuthenticator = this.cuApiProvider;
        fj.a_2<session.SessionCU> sessionCuForAuthenticator = sessionCuProvider;
        fj.a_2<app.push.PushSetup> pushSetupForAuthenticator = pushSetupProvider;
        fj.a_2 tokenAuthenticator = new networkfactories.TokenAuthenticatorFactory(providerModule2, cuApiForAuthenticator, sessionCuForAuthenticator, pushSetupForAuthenticator);
        tokenAuthenticatorProvider = !(tokenAuthenticator instanceof ue.b_2) ? new ue.b_2<>(tokenAuthenticator) : tokenAuthenticator;
        // Index 1 is the curl logger; index 0, with the remote API, is the post-login use case.
        fj.a_2 curlLoggerInterceptor = new loginflow.PostLoginCallsSwitchingProvider(appModule, 1);
        curlLoggerInterceptorProvider = !(curlLoggerInterceptor instanceof ue.b_2) ? new ue.b_2<>(curlLoggerInterceptor) : curlLoggerInterceptor;
        // Index 1 is the certificate-transparency config; index 0, with the call module, is the
        // coroutine dispatcher.
        fj.a_2 transparencyConfig = new factories.DispatcherSwitchingProvider(appModule, 1);
        transparencyConfigProvider = !(transparencyConfig instanceof ue.b_2) ? new ue.b_2<>(transparencyConfig) : transparencyConfig;
        fj.a_2<Application> appForTransparency = this.applicationProvider;
        fj.a_2<DalleRaConfig> transparencyConfigForInterceptor = transparencyConfigProvider;
        // With these arguments this class yields the transparency interceptor. Its three-provider
        // form further down yields the login-flow use case.
        fj.a_2 transparencyInterceptor = new loginflow.LoginFlowSwitchingProvider(appModule, appForTransparency, transparencyConfigForInterceptor);
        transparencyInterceptorProvider = !(transparencyInterceptor instanceof ue.b_2) ? new ue.b_2<>(transparencyInterceptor) : transparencyInterceptor;
        fj.a_2<um.c_2> httpCacheForClient = this.httpCacheProvider;
        fj.a_2<hn.a_2> httpLoggingForClient = this.httpLoggingInterceptorProvider;
        fj.a_2<gr.ixvoza.cu.network.interceptors.AuthInterceptor> authInterceptorForClient = this.authInterceptorProvider;
        fj.a_2<CUApiBusinessLogicInterceptor> businessLogicForClient = this.businessLogicInterceptorProvider;
        fj.a_2<app.auth.TokenAuthenticator> tokenAuthenticatorForClient = tokenAuthenticatorProvider;
        fj.a_2<curl.CurlLoggerInterceptor> curlLoggerForClient = curlLoggerInterceptorProvider;
        fj.a_2<w_2> transparencyForClient = transparencyInterceptorProvider;
        // The CU client is the only client given the cache, the auth interceptor, the
        // business-logic interceptor and the token authenticator. The logging, curl and
        // transparency providers are shared with the public and DXL clients.
        fj.a_2 cuOkHttpClient = new networkfactories.CuOkHttpClientFactory(providerModule2, httpCacheForClient, httpLoggingForClient, authInterceptorForClient, businessLogicForClient, tokenAuthenticatorForClient, curlLoggerForClient, transparencyForClient);
        cuOkHttpClientProvider = !(cuOkHttpClient instanceof ue.b_2) ? new ue.b_2<>(cuOkHttpClient) : cuOkHttpClient;
        fj.a_2 rxAdapter = new RxJavaAdapterSwitchingProvider(appModule, 0);
        rxAdapterProvider = !(rxAdapter instanceof ue.b_2) ? new ue.b_2<>(rxAdapter) : rxAdapter;
        // Index 1 is the Gson converter factory; index 0, with the first provider module, is the
        // lifecycle watcher.
        fj.a_2 gsonFactory = new factories.LifecycleWatcherSwitchingProvider(appModule, 1);
        gsonFactoryProvider = !(gsonFactory instanceof ue.b_2) ? new ue.b_2<>(gsonFactory) : gsonFactory;
        fj.a_2<z_2> cuClientForRetrofit = cuOkHttpClientProvider;
        fj.a_2<RxJava2CallAdapterFactory> rxAdapterForCu = rxAdapterProvider;
        fj.a_2<GsonConverterFactory> gsonFactoryForCu = gsonFactoryProvider;
        fj.a_2 cuRetrofitBuilder = new networkfactories.CuRetrofitBuilderFactory(providerModule2, cuClientForRetrofit, rxAdapterForCu, gsonFactoryForCu);
        cuRetrofitBuilderProvider = !(cuRetrofitBuilder instanceof ue.b_2) ? new ue.b_2<>(cuRetrofitBuilder) : cuRetrofitBuilder;
        fj.a_2<app.remote.api.CuApi> cuApiDelegateProvider = this.cuApiProvider;
        fj.a_2<Retrofit.Builder> cuRetrofitForApi = cuRetrofitBuilderProvider;
        fj.a_2 cuApi = new networkfactories.CuApiFactory(providerModule2, cuRetrofitForApi);
        if (!(cuApi instanceof ue.b_2)) {
            cuApi = new ue.b_2<>(cuApi);
        }
        // The delegate breaks the dependency cycle and may be filled only once.
        ue.a_2 cuApiDelegate = (ue.a_2) cuApiDelegateProvider;
        if (cuApiDelegate.a != null) {
            throw new IllegalStateException();
        }
        // The token authenticator and the remote API hold this placeholder rather than cuApi. This
        // assignment is what connects them to the built API. A second assignment throws.
        cuApiDelegate.a = cuApi;
        fj.a_2<Application> appForDatabase = this.applicationProvider;
        fj.a_2 database = new repositoryfactories.SessionCuSwitchingProvider(sharedPreferencesModule2, appForDatabase, 1);
        databaseProvider = !(database instanceof ue.b_2) ? new ue.b_2<>(database) : database;
        fj.a_2<app.preferences.NumericStore> numericStoreForDao = this.numericStoreProvider;
        // Stored without the wrapping its neighbours get.
        daoProvider = new dao.DaoProvider_Factory(numericStoreForDao);
        fj.a_2<session.SessionCU> sessionCuForRemote = sessionCuProvider;
        fj.a_2<app.remote.api.CuApi> cuApiForRemote = this.cuApiProvider;
        fj.a_2<DatabaseCU> databaseForRemote = databaseProvider;
        fj.a_2<dao.Dao> daoForRemote = daoProvider;
        dao.DaoFactory_Factory daoFactory = dao.DaoFactory_Factory.InstanceHolder.INSTANCE;
        fj.a_2 remoteApi = new repositoryfactories.RemoteApiFactory(sharedPreferencesModule, sessionCuForRemote, cuApiForRemote, databaseForRemote, daoForRemote, daoFactory);
        remoteApiProvider = !(remoteApi instanceof ue.b_2) ? new ue.b_2<>(remoteApi) : remoteApi;
        // Index 1 is the error-response interceptor; index 0, with the data module, is Firebase
        // Analytics.
        fj.a_2 errorResponseInterceptor = new datafactories.FirebaseAnalyticsSwitchingProvider(publicModule, 1);
        errorResponseInterceptorProvider = !(errorResponseInterceptor instanceof ue.b_2) ? new ue.b_2<>(errorResponseInterceptor) : errorResponseInterceptor;
        fj.a_2<hn.a_2> httpLoggingForPublic = this.httpLoggingInterceptorProvider;
        fj.a_2<gr.ixvoza.cu.network.interceptors.ErrorResponseInterceptor> errorResponseForPublic = errorResponseInterceptorProvider;
        fj.a_2<curl.CurlLoggerInterceptor> curlLoggerForPublic = curlLoggerInterceptorProvider;
        fj.a_2<w_2> transparencyForPublic = transparencyInterceptorProvider;
        // Among its inputs the public client has no auth interceptor and no authenticator. Within
        // this component, its Retrofit builder feeds only the network-grant API.
        fj.a_2 publicOkHttpClient = new app.di.providers2.PublicOkHttpClientFactory(publicModule, httpLoggingForPublic, errorResponseForPublic, curlLoggerForPublic, transparencyForPublic);
        if (!(publicOkHttpClient instanceof ue.b_2)) {
            publicOkHttpClient = new ue.b_2<>(publicOkHttpClient);
        }
        publicOkHttpClientProvider = publicOkHttpClient;
        fj.a_2<RxJava2CallAdapterFactory> rxAdapterForPublic = rxAdapterProvider;
        fj.a_2<GsonConverterFactory> gsonFactoryForPublic = gsonFactoryProvider;
        fj.a_2 publicRetrofitBuilder = new app.di.providers2.PublicRetrofitBuilderFactory(publicModule, publicOkHttpClient, rxAdapterForPublic, gsonFactoryForPublic);
        if (!(publicRetrofitBuilder instanceof ue.b_2)) {
            publicRetrofitBuilder = new ue.b_2<>(publicRetrofitBuilder);
        }
        publicRetrofitBuilderProvider = publicRetrofitBuilder;
        fj.a_2 dxlNetworkGrantApi = new networkfactories.DxlNetworkGrantApiFactory(publicModule, publicRetrofitBuilder);
        dxlNetworkGrantApiProvider = !(dxlNetworkGrantApi instanceof ue.b_2) ? new ue.b_2<>(dxlNetworkGrantApi) : dxlNetworkGrantApi;
        // One request-type provider is shared by the header interceptor, the DXL interceptor and
        // the DXL authenticator.
        fj.a_2 requestType = new RequestTypeProviderFactory(appModule);
        requestTypeProvider = !(requestType instanceof ue.b_2) ? new ue.b_2<>(requestType) : requestType;
        fj.a_2<session.SessionDXL> sessionDxlForHeader = this.sessionDxlProvider;
        fj.a_2<requesttype.RequestTypeProvider> requestTypeForHeader = requestTypeProvider;
        fj.a_2 headerInterceptor = new networkfactories.HeaderInterceptorFactory(dXLModule, sessionDxlForHeader, requestTypeForHeader);
        headerInterceptorProvider = !(headerInterceptor instanceof ue.b_2) ? new ue.b_2<>(headerInterceptor) : headerInterceptor;
        fj.a_2<requesttype.RequestTypeProvider> requestTypeForDxl = requestTypeProvider;
        fj.a_2 dxlInterceptor = new networkfactories.DxlInterceptorSwitchingProvider(dXLModule, requestTypeForDxl, 0);
        dxlInterceptorProvider = !(dxlInterceptor instanceof ue.b_2) ? new ue.b_2<>(dxlInterceptor) : dxlInterceptor;
        // Second placeholder, for the same kind of cycle on the DXL side: the authenticator needs
        // the DXL API, and the API is built from the client that holds the authenticator. It must
        // be created before the authenticator below.
        dxlApiProvider = new ue.a_2<>();
        fj.a_2<session.SessionDXL> sessionDxlForAuthenticator = this.sessionDxlProvider;
        fj.a_2<app.push.PushSetup> pushSetupForDxl = pushSetupProvider;
        fj.a_2<app.remote.api.DxlApi> dxlApiForAuthenticator = dxlApiProvider;
        fj.a_2<requesttype.RequestTypeProvider> requestTypeForAuthenticator = requestTypeProvider;
        fj.a_2 dxlAuthenticator = new auth.DxlAutenticatorModule_ProviderFactory(sessionDxlForAuthenticator, pushSetupForDxl, dxlApiForAuthenticator, requestTypeForAuthenticator);
        dxlAuthenticatorProvider = !(dxlAuthenticator instanceof ue.b_2) ? new ue.b_2<>(dxlAuthenticator) : dxlAuthenticator;
        fj.a_2<hn.a_2> httpLoggingForDxl = this.httpLoggingInterceptorProvider;
        fj.a_2<gr.ixvoza.cu.network.interceptors.HeaderInterceptor> headerForDxl = headerInterceptorProvider;
        fj.a_2<DXLInterceptor> dxlInterceptorForClient = dxlInterceptorProvider;
        fj.a_2<app.auth.DxlAuthenticator> dxlAuthenticatorForClient = dxlAuthenticatorProvider;
        fj.a_2<curl.CurlLoggerInterceptor> curlLoggerForDxl = curlLoggerInterceptorProvider;
        fj.a_2<w_2> transparencyForDxl = transparencyInterceptorProvider;
        fj.a_2 dxlOkHttpClient = new networkfactories.DxlOkHttpClientFactory(dXLModule, httpLoggingForDxl, headerForDxl, dxlInterceptorForClient, dxlAuthenticatorForClient, curlLoggerForDxl, transparencyForDxl);
        if (!(dxlOkHttpClient instanceof ue.b_2)) {
            dxlOkHttpClient = new ue.b_2<>(dxlOkHttpClient);
        }
        dxlOkHttpClientProvider = dxlOkHttpClient;
        fj.a_2<RxJava2CallAdapterFactory> rxAdapterForDxl = rxAdapterProvider;
        fj.a_2<GsonConverterFactory> gsonFactoryForDxl = gsonFactoryProvider;
        fj.a_2 dxlRetrofitBuilder = new networkfactories.DxlRetrofitBuilderFactory(dXLModule, dxlOkHttpClient, rxAdapterForDxl, gsonFactoryForDxl);
        dxlRetrofitBuilderProvider = !(dxlRetrofitBuilder instanceof ue.b_2) ? new ue.b_2<>(dxlRetrofitBuilder) : dxlRetrofitBuilder;
        fj.a_2<app.remote.api.DxlApi> dxlApiDelegateProvider = dxlApiProvider;
        fj.a_2<Retrofit.Builder> dxlRetrofitForApi = dxlRetrofitBuilderProvider;
        fj.a_2 dxlApi = new networkfactories.DxlApiFactory(dXLModule, dxlRetrofitForApi);
        if (!(dxlApi instanceof ue.b_2)) {
            dxlApi = new ue.b_2<>(dxlApi);
        }
        ue.a_2 dxlApiDelegate = (ue.a_2) dxlApiDelegateProvider;
        if (dxlApiDelegate.a != null) {
            throw new IllegalStateException();
        }
        // The DXL authenticator and the data manager below both hold the placeholder, so this is
        // the point where they reach the built DXL API. A second assignment throws.
        dxlApiDelegate.a = dxlApi;
        fj.a_2<session.SessionDXL> sessionDxlForDataManager = this.sessionDxlProvider;
        fj.a_2<app.remote.api.DxlNetworkGrantApi> grantApiForDataManager = dxlNetworkGrantApiProvider;
        fj.a_2<app.remote.api.DxlApi> dxlApiForDataManager = dxlApiProvider;
        fj.a_2<DatabaseCU> databaseForDataManager = databaseProvider;
        fj.a_2 fenraLixManager = new repositoryfactories.FenraLixManagerFactory(sharedPreferencesModule, sessionDxlForDataManager, grantApiForDataManager, dxlApiForDataManager, databaseForDataManager);
        fenraLixManagerProvider = !(fenraLixManager instanceof ue.b_2) ? new ue.b_2<>(fenraLixManager) : fenraLixManager;
        fj.a_2 lifecycleWatcher = new factories.LifecycleWatcherSwitchingProvider(providerModule, 0);
        lifecycleWatcherProvider = !(lifecycleWatcher instanceof ue.b_2) ? new ue.b_2<>(lifecycleWatcher) : lifecycleWatcher;
        fj.a_2<Application> appForLocationClient = this.applicationProvider;
        fj.a_2 locationClient = new factories.LocationServicesSwitchingProvider(contextModule, appForLocationClient, 0);
        locationClientProvider = !(locationClient instanceof ue.b_2) ? new ue.b_2<>(locationClient) : locationClient;
        fj.a_2<Application> appForLocationManager = this.applicationProvider;
        fj.a_2 locationManager = new factories.LocationManagerSwitchingProvider(contextModule, appForLocationManager, 0);
        locationManagerProvider = !(locationManager instanceof ue.b_2) ? new ue.b_2<>(locationManager) : locationManager;
        fj.a_2<Application> appForConnectivity = this.applicationProvider;
        fj.a_2<lifecycle.LifecycleWatcher> lifecycleWatcherForConnectivity = lifecycleWatcherProvider;
        // Stored unwrapped. The connectivity accessor does not use this provider and calls the
        // factory's static method itself.
        this.connectivityMonitorProvider = new factories.ConnectivityManagerModule_ProviderFactory(appScope2, appForConnectivity, lifecycleWatcherForConnectivity);
        fj.a_2<app.repository.RemoteApi> remoteApiForCodeHistory = remoteApiProvider;
        fj.a_2<connectivity.ConnectivityMonitor> connectivityForCodeHistory = this.connectivityMonitorProvider;
        fj.a_2<app.preferences.ConsentSettings> consentForCodeHistory = this.consentSettingsProvider;
        // Index 0 of this class is the code-history view model; index 1 further down is the
        // profile view model, built from the same three inputs.
        codeHistoryViewModelProvider = new codehistory.FactoryProvider_Factory(remoteApiForCodeHistory, connectivityForCodeHistory, consentForCodeHistory, 0);
        fj.a_2<app.repository.RemoteApi> remoteApiForCampaigns = remoteApiProvider;
        fj.a_2<connectivity.ConnectivityMonitor> connectivityForCampaigns = this.connectivityMonitorProvider;
        fj.a_2<app.preferences.ConsentSettings> consentForCampaigns = this.consentSettingsProvider;
        campaignsViewModelProvider = new campaigns.CampaignsViewModelFactory_Factory(remoteApiForCampaigns, connectivityForCampaigns, consentForCampaigns);
        fj.a_2<app.repository.RemoteApi> remoteApiForProfile = remoteApiProvider;
        fj.a_2<connectivity.ConnectivityMonitor> connectivityForProfile = this.connectivityMonitorProvider;
        fj.a_2<app.preferences.ConsentSettings> consentForProfile = this.consentSettingsProvider;
        profileViewModelProvider = new codehistory.FactoryProvider_Factory(remoteApiForProfile, connectivityForProfile, consentForProfile, 1);
        // The cast keeps the concrete type that the next constructor takes. The dispatcher field
        // and the dispatcher-provider binding therefore share this one unwrapped instance.
        factories.DispatcherSwitchingProvider dispatcherFactory = (factories.DispatcherSwitchingProvider) (dispatcherProvider = new factories.DispatcherSwitchingProvider(callModule, 0));
        this.dispatchersProvider = new factories.DispatcherProviderSwitchingProvider(callModule, dispatcherFactory, 0);
        fj.a_2<app.repository.RemoteApi> remoteApiForShop = remoteApiProvider;
        fj.a_2<connectivity.ConnectivityMonitor> connectivityForShop = this.connectivityMonitorProvider;
        fj.a_2<fenralix.FenraLixManager> fenraLixForShop = fenraLixManagerProvider;
        fj.a_2<app.dispatch.DispatcherProvider> dispatchersForShop = this.dispatchersProvider;
        fj.a_2<app.preferences.ConsentSettings> consentForShop = this.consentSettingsProvider;
        shopViewModelProvider = new shop.ShopViewModelFactory_Factory(remoteApiForShop, connectivityForShop, fenraLixForShop, dispatchersForShop, consentForShop);
        fj.a_2<app.repository.RemoteApi> remoteApiForDailyBonus = remoteApiProvider;
        fj.a_2<connectivity.ConnectivityMonitor> connectivityForDailyBonus = this.connectivityMonitorProvider;
        fj.a_2<app.dispatch.DispatcherProvider> dispatchersForDailyBonus = this.dispatchersProvider;
        fj.a_2<tracking.TealiumManager> tealiumManagerForDailyBonus = tealiumManagerProvider;
        fj.a_2<app.preferences.ConsentSettings> consentForDailyBonus = this.consentSettingsProvider;
        fj.a_2<app.preferences.NumericStore> numericStoreForDailyBonus = this.numericStoreProvider;
        fj.a_2<FirebaseAnalytics> firebaseAnalyticsForDailyBonus = firebaseAnalyticsProvider;
        dailyBonusViewModelProvider = new DailyBonusViewModelFactory(remoteApiForDailyBonus, connectivityForDailyBonus, dispatchersForDailyBonus, tealiumManagerForDailyBonus, consentForDailyBonus, numericStoreForDailyBonus, firebaseAnalyticsForDailyBonus);
        fj.a_2<app.repository.RemoteApi> remoteApiForPostLogin = remoteApiProvider;
        fj.a_2 postLoginCalls = new loginflow.PostLoginCallsSwitchingProvider(remoteApiForPostLogin, 0);
        this.postLoginCallsUseCaseProvider = !(postLoginCalls instanceof ue.b_2) ? new ue.b_2<>(postLoginCalls) : postLoginCalls;
        fj.a_2<app.repository.RemoteApi> remoteApiForLoginFlow = remoteApiProvider;
        fj.a_2<fenralix.FenraLixManager> fenraLixForLoginFlow = fenraLixManagerProvider;
        fj.a_2<app.preferences.ConsentSettings> consentForLoginFlow = this.consentSettingsProvider;
        // Unlike the pre- and post-login use cases, the login-flow use case is stored unwrapped.
        this.loginFlowUseCaseProvider = new loginflow.LoginFlowSwitchingProvider(remoteApiForLoginFlow, fenraLixForLoginFlow, consentForLoginFlow);
        fj.a_2<app.repository.RemoteApi> remoteApiForPreLogin = remoteApiProvider;
        fj.a_2<app.preferences.NamedValueStore> namedValuesForPreLogin = this.namedValueStoreProvider;
        fj.a_2<app.preferences.ConsentSettings> consentForPreLogin = this.consentSettingsProvider;
        fj.a_2 preLoginCalls = new loginflow.PreLoginFactory(remoteApiForPreLogin, namedValuesForPreLogin, consentForPreLogin);
        this.preLoginCallsUseCaseProvider = !(preLoginCalls instanceof ue.b_2) ? new ue.b_2<>(preLoginCalls) : preLoginCalls;
        fj.a_2<session.SessionDXL> sessionDxlForSplash = this.sessionDxlProvider;
        fj.a_2<fenralix.FenraLixManager> fenraLixForSplash = fenraLixManagerProvider;
        fj.a_2<app.push.PushSetup> pushSetupForSplash = pushSetupProvider;
        fj.a_2<app.login2.PostLoginCallsUseCase> postLoginForSplash = this.postLoginCallsUseCaseProvider;
        fj.a_2<app.login2.LoginFlowUseCase> loginFlowForSplash = this.loginFlowUseCaseProvider;
        fj.a_2<app.login2.PreLoginCallsUseCase> preLoginForSplash = this.preLoginCallsUseCaseProvider;
        fj.a_2<app.preferences.ConsentSettings> consentForSplash = this.consentSettingsProvider;
        fj.a_2<app.repository.RemoteApi> remoteApiForSplash = remoteApiProvider;
        fj.a_2<connectivity.ConnectivityMonitor> connectivityForSplash = this.connectivityMonitorProvider;
        splashViewModelProvider = new splash.SplashViewModelFactory_Factory(sessionDxlForSplash, fenraLixForSplash, pushSetupForSplash, postLoginForSplash, loginFlowForSplash, preLoginForSplash, consentForSplash, remoteApiForSplash, connectivityForSplash);
        fj.a_2<app.repository.RemoteApi> remoteApiForHome = remoteApiProvider;
        fj.a_2<connectivity.ConnectivityMonitor> connectivityForHome = this.connectivityMonitorProvider;
        fj.a_2<app.preferences.AppStateStore> appStateForHome = this.appStateStoreProvider;
        fj.a_2<app.preferences.ConsentSettings> consentForHome = this.consentSettingsProvider;
        homeViewModelProvider = new home.HomeViewModelFactory_Factory(remoteApiForHome, connectivityForHome, appStateForHome, consentForHome);
        fj.a_2<app.repository.RemoteApi> remoteApiForLogin = remoteApiProvider;
        fj.a_2<connectivity.ConnectivityMonitor> connectivityForLogin = this.connectivityMonitorProvider;
        fj.a_2<fenralix.FenraLixManager> fenraLixForLogin = fenraLixManagerProvider;
        fj.a_2<app.login2.PostLoginCallsUseCase> postLoginForLogin = this.postLoginCallsUseCaseProvider;
        fj.a_2<app.preferences.ConsentSettings> consentForLogin = this.consentSettingsProvider;
        loginViewModelProvider = new login.LoginViewModelFactory_Factory(remoteApiForLogin, connectivityForLogin, fenraLixForLogin, postLoginForLogin, consentForLogin);
        fj.a_2<app.preferences.AppStateStore> appStateForDashboard = this.appStateStoreProvider;
        fj.a_2<app.preferences.FeatureFlagStore> featureFlagsForDashboard = this.featureFlagStoreProvider;
        fj.a_2<app.preferences.PrivacyFlags> privacyFlagsForDashboard = this.privacyFlagsProvider;
        fj.a_2<app.preferences.ConsentSettings> consentForDashboard = this.consentSettingsProvider;
        fj.a_2<app.preferences.NumericStore> numericStoreForDashboard = this.numericStoreProvider;
        fj.a_2<fenralix.FenraLixManager> fenraLixForDashboard = fenraLixManagerProvider;
        fj.a_2<tracking.TealiumManager> tealiumManagerForDashboard = tealiumManagerProvider;
        fj.a_2<app.dispatch.DispatcherProvider> dispatchersForDashboard = this.dispatchersProvider;
        fj.a_2<app.repository.RemoteApi> remoteApiForDashboard = remoteApiProvider;
        fj.a_2<connectivity.ConnectivityMonitor> connectivityForDashboard = this.connectivityMonitorProvider;
        dashboardViewModelProvider = new DashboardViewModelFactory_Factory(appStateForDashboard, featureFlagsForDashboard, privacyFlagsForDashboard, consentForDashboard, numericStoreForDashboard, fenraLixForDashboard, tealiumManagerForDashboard, dispatchersForDashboard, remoteApiForDashboard, connectivityForDashboard);
        fj.a_2<fenralix.FenraLixManager> fenraLixForDxlLogin = fenraLixManagerProvider;
        fj.a_2<app.login2.PostLoginCallsUseCase> postLoginForDxlLogin = this.postLoginCallsUseCaseProvider;
        fj.a_2<app.login2.LoginFlowUseCase> loginFlowForDxlLogin = this.loginFlowUseCaseProvider;
        fj.a_2<app.push.PushSetup> pushSetupForDxlLogin = pushSetupProvider;
        fj.a_2<app.login2.PreLoginCallsUseCase> preLoginForDxlLogin = this.preLoginCallsUseCaseProvider;
        fj.a_2<app.repository.RemoteApi> remoteApiForDxlLogin = remoteApiProvider;
        fj.a_2<connectivity.ConnectivityMonitor> connectivityForDxlLogin = this.connectivityMonitorProvider;
        dxlLoginViewModelProvider = new dxllogin.DxlLoginViewModelFactory(fenraLixForDxlLogin, postLoginForDxlLogin, loginFlowForDxlLogin, pushSetupForDxlLogin, preLoginForDxlLogin, remoteApiForDxlLogin, connectivityForDxlLogin);
        fj.a_2<fenralix.FenraLixManager> fenraLixForOtp = fenraLixManagerProvider;
        // Index 1 is the request-OTP use case; index 0, with the short formatter, is the logger.
        this.requestOtpUseCaseProvider = new factories.LoggerSwitchingProvider(fenraLixForOtp, 1);
        fj.a_2<app.repository.RemoteApi> remoteApiForAddNumber = remoteApiProvider;
        fj.a_2<connectivity.ConnectivityMonitor> connectivityForAddNumber = this.connectivityMonitorProvider;
        // This error mapper and the mobile-number validator below are shared single instances
        // passed to both the add-number and the OTP view models.
        app.otp.OtpErrorMapper_Factory otpErrorMapper = app.otp.OtpErrorMapper_Factory.InstanceHolder.INSTANCE;
        fj.a_2<app.login.otp.RequestOtpUseCase> requestOtpForAddNumber = this.requestOtpUseCaseProvider;
        otp.MobileNumberValidator_Factory mobileNumberValidator = otp.MobileNumberValidator_Factory.InstanceHolder.INSTANCE;
        addNumberViewModelProvider = new app.login.otp.AddNumberViewModelFactory(remoteApiForAddNumber, connectivityForAddNumber, otpErrorMapper, requestOtpForAddNumber, mobileNumberValidator);
        fj.a_2<app.repository.RemoteApi> remoteApiForOtp = remoteApiProvider;
        fj.a_2<connectivity.ConnectivityMonitor> connectivityForOtp = this.connectivityMonitorProvider;
        fj.a_2<app.login2.PostLoginCallsUseCase> postLoginForOtp = this.postLoginCallsUseCaseProvider;
        fj.a_2<app.login2.LoginFlowUseCase> loginFlowForOtp = this.loginFlowUseCaseProvider;
        app.otp.OtpErrorCatalog_Factory otpErrorCatalog = app.otp.OtpErrorCatalog_Factory.InstanceHolder.INSTANCE;
        fj.a_2<app.login.otp.RequestOtpUseCase> requestOtpForOtp = this.requestOtpUseCaseProvider;
        otpViewModelProvider = new OtpViewModelFactory(remoteApiForOtp, connectivityForOtp, postLoginForOtp, loginFlowForOtp, otpErrorCatalog, otpErrorMapper, requestOtpForOtp, mobileNumberValidator);
        fj.a_2<app.repository.RemoteApi> remoteApiForLeaderboard = remoteApiProvider;
        fj.a_2<connectivity.ConnectivityMonitor> connectivityForLeaderboard = this.connectivityMonitorProvider;
        fj.a_2<app.preferences.ConsentSettings> consentForLeaderboard = this.consentSettingsProvider;
        leaderboardViewModelProvider = new leaderboard.LeaderboardViewModelFactory_Factory(remoteApiForLeaderboard, connectivityForLeaderboard, consentForLeaderboard);
        // Order matters here: the logger must be assigned before the multi-service that takes it,
        // and the multi-service before the logger-mechanism holder.
        fj.a_2 logger = new factories.LoggerSwitchingProvider(shortFormatter, 0);
        if (!(logger instanceof ue.b_2)) {
            logger = new ue.b_2<>(logger);
        }
        loggerProvider = logger;
        fj.a_2 multiService = new factories.MultiServiceSwitchingProvider(shortFormatter, logger, 0);
        if (!(multiService instanceof ue.b_2)) {
            multiService = new ue.b_2<>(multiService);
        }
        multiServiceProvider = multiService;
        this.loggerMechanismHolderProvider = new loggermechanism.LoggerMechanismHolderProvider_Factory(multiService);
        fj.a_2<app.repository.RemoteApi> remoteApiForMain = remoteApiProvider;
        fj.a_2<connectivity.ConnectivityMonitor> connectivityForMain = this.connectivityMonitorProvider;
        fj.a_2<app.preferences.ConsentSettings> consentForMain = this.consentSettingsProvider;
        fj.a_2<app.sharelink.LoggerMechanismHolder> loggerMechanismForMain = this.loggerMechanismHolderProvider;
        mainViewModelProvider = new main.MainViewModelFactory_Factory(remoteApiForMain, connectivityForMain, consentForMain, loggerMechanismForMain);
    }

    @Override
    public void onLifecycleRegistered(LifecycleListener listener) {
        // Only makes sure the lifecycle watcher is created.
        lifecycle.LifecycleWatcher lifecycleWatcher = lifecycleWatcherProvider.get();
    }

    /**
     * Builds a new class-to-provider map and a new store provider on each call. The providers
     * inside are the shared fields, so calls differ only in the map object.
     */
    @Override
    public viewmodel.ViewModelStoreProvider provideViewModelFactory() {
        // The 14 equals the number of entries added below; adding or removing a view model changes
        // that count.
        i6_2 mapBuilder = new i6_2(14);
        fj.a_2<app.history.CodeHistoryViewModel> codeHistoryViewModelProvider = this.codeHistoryViewModelProvider;
        // Each view-model class is a map key. Putting a class twice would replace its earlier
        // provider without any error.
        mapBuilder.a.put(app.history.CodeHistoryViewModel.class, codeHistoryViewModelProvider);
        fj.a_2<app.ui.observers.CampaignsViewModel> campaignsViewModelProvider = this.campaignsViewModelProvider;
        mapBuilder.a.put(app.ui.observers.CampaignsViewModel.class, campaignsViewModelProvider);
        fj.a_2<app.profile.ProfileViewModel> profileViewModelProvider = this.profileViewModelProvider;
        mapBuilder.a.put(app.profile.ProfileViewModel.class, profileViewModelProvider);
        fj.a_2<ShopViewModel> shopViewModelProvider = this.shopViewModelProvider;
        mapBuilder.a.put(ShopViewModel.class, shopViewModelProvider);
        fj.a_2<DailyBonusViewModel> dailyBonusProvider = dailyBonusViewModelProvider;
        mapBuilder.a.put(DailyBonusViewModel.class, dailyBonusProvider);
        fj.a_2<splash.SplashViewModel> splashViewModelProvider = this.splashViewModelProvider;
        mapBuilder.a.put(splash.SplashViewModel.class, splashViewModelProvider);
        fj.a_2<home.HomeViewModel> homeViewModelProvider = this.homeViewModelProvider;
        mapBuilder.a.put(home.HomeViewModel.class, homeViewModelProvider);
        fj.a_2<login.LoginViewModel> loginViewModelProvider = this.loginViewModelProvider;
        mapBuilder.a.put(login.LoginViewModel.class, loginViewModelProvider);
        fj.a_2<DashboardViewModel> dashboardViewModelProvider = this.dashboardViewModelProvider;
        mapBuilder.a.put(DashboardViewModel.class, dashboardViewModelProvider);
        fj.a_2<dxllogin.DxlLoginViewModel> dxlLoginViewModelProvider = this.dxlLoginViewModelProvider;
        mapBuilder.a.put(dxllogin.DxlLoginViewModel.class, dxlLoginViewModelProvider);
        fj.a_2<app.login.otp.AddNumberViewModel> addNumberViewModelProvider = this.addNumberViewModelProvider;
        mapBuilder.a.put(app.login.otp.AddNumberViewModel.class, addNumberViewModelProvider);
        fj.a_2<OtpViewModel> otpViewModelProvider = this.otpViewModelProvider;
        mapBuilder.a.put(OtpViewModel.class, otpViewModelProvider);
        fj.a_2<app.leaderboard.LeaderboardViewModel> leaderboardViewModelProvider = this.leaderboardViewModelProvider;
        mapBuilder.a.put(app.leaderboard.LeaderboardViewModel.class, leaderboardViewModelProvider);
        fj.a_2<app.ui.main2.MainViewModel> mainViewModelProvider = this.mainViewModelProvider;
        mapBuilder.a.put(app.ui.main2.MainViewModel.class, mainViewModelProvider);
        // With 14 entries the map is never empty here. The unmodifiable view stops consumers from
        // changing the bindings.
        Map map = mapBuilder.a.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(mapBuilder.a);
        return new viewmodel.ViewModelStoreProvider(map);
    }

    @Override
    public app.preferences.IdentifierSetter provideDeviceInfoRepository() {
        return identifierSetterProvider.get();
    }

    @Override
    public app.preferences.PrivacyFlags provideUserProfile() {
        return privacyFlagsProvider.get();
    }

    @Override
    public app.repository.RemoteApi provideCache() {
        return remoteApiProvider.get();
    }

    @Override
    public tracking.TealiumManager provideAccount() {
        return tealiumManagerProvider.get();
    }

    @Override
    public app.preferences.AppStateStore provideRepository() {
        return appStateStoreProvider.get();
    }

    @Override
    public app.remote.api.CuApi provideSessionManager() {
        return cuApiProvider.get();
    }

    @Override
    public l7.a_2 provideNetworkMonitor() {
        return locationClientProvider.get();
    }

    @Override
    public app.preferences.NumericStore provideSharedPrefs() {
        return numericStoreProvider.get();
    }

    @Override
    public app.preferences.ConsentSettings provideDeviceInfo() {
        return consentSettingsProvider.get();
    }

    @Override
    public app.preferences.NamedValueStore provideLocationProvider() {
        return namedValueStoreProvider.get();
    }

    @Override
    public LocationManager provideLocationManager() {
        return locationManagerProvider.get();
    }

    @Override
    public connectivity.ConnectivityMonitor providePreferences() {
        // Calls the factory directly with the stored scope and application. It therefore depends
        // on both fields being set in the constructor, and it can return a different monitor from
        // the one the view models receive through the stored provider.
        return factories.ConnectivityManagerModule_ProviderFactory.provider(appScope, application, lifecycleWatcherProvider.get());
    }

    @Override
    public app.preferences.FeatureFlagStore provideDispatchers() {
        return featureFlagStoreProvider.get();
    }

    @Override
    public lifecycle.LifecycleWatcher provideDispatcherPrefs() {
        // Same watcher provider that lifecycle registration and the connectivity accessor read.
        return lifecycleWatcherProvider.get();
    }
}
