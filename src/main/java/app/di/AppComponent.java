/*
 * Builds the application's object graph by hand. The constructor creates one Provider per binding,
 * passes each factory the providers of what it needs, and stores the result in a public field. The
 * AppGraph methods and provideViewModelFactory then hand out objects by calling get() on those
 * fields. Most bindings are wrapped in a DoubleCheckProvider, but view model factories, the
 * connectivity monitor, the dispatcher pair and a few use cases are stored unwrapped. Three HTTP
 * stacks (CU, public and DXL) run from interceptors to OkHttpClient, Retrofit.Builder and service,
 * and the CU and DXL stacks close a cycle through their authenticators with DelegateProvider
 * fields that are filled late in the constructor.
 */
package app.di;

import modules.ModuleArgs;

import android.app.Application;
import android.content.SharedPreferences;
import android.location.LocationManager;

import androidx.fragment.app.FragmentManager;

import app.login.otp.OtpViewModel;
import app.login.otp.OtpViewModelFactory;

import com.google.firebase.analytics.FirebaseAnalytics;

import injection.DelegateProvider;
import injection.DoubleCheckProvider;
import injection.InstanceProvider;

import javax.inject.Provider;

import dashboard.DashboardViewModel;
import dashboard.HomeViewModelFactory;

import gr.ixvoza.cu.cu_vr.utils.lifecycle.LifecycleListener;
import gr.ixvoza.cu.network.interceptors.CUApiBusinessLogicInterceptor;
import gr.ixvoza.cu.network.interceptors.DXLInterceptor;
import gr.ixvoza.cu.network.model.DalleRaConfig;
import gr.ixvoza.cu.storage.DatabaseCU;

import dagger.internal.MapBuilder;
import contextmodule.ContextModule;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

import dxl.DXLModule;

import ui.shop.ShopViewModel;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ui.dailybonus.DailyBonusViewModel;
import ui.dailybonus.DailyBonusViewModelFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.di.providers2.RequestTypeProviderFactory;
import app.di.providers2.RxJavaAdapterSwitchingProvider;

/**
 * Every Provider field below is assigned once in the constructor. The fields are public and not
 * final, but factories built in the constructor keep the provider object they were given, so
 * replacing a field afterwards changes only the accessor methods that read it.
 */
public final class AppComponent implements AppGraph {
    /**
     * Kept as plain values besides their providers because providePreferences passes appScope and
     * application straight to the connectivity factory's static method instead of going through
     * connectivityMonitorProvider.
     */
    public final scope.AppScope appScope;
    public final Application application;
    /**
     * Root of the graph. The preferences, Firebase analytics, DXL token storage, HTTP cache,
     * secure preferences, tracker, transparency interceptor, database, location and connectivity
     * factories all receive this one provider.
     */
    public Provider<Application> applicationProvider;
    /**
     * Shared input for eight stores: session store, app state, named values, consent, identifier
     * setter, feature flags, privacy flags and numeric store. All eight read this same wrapped
     * provider.
     */
    public Provider<app.storage.AppPreferences> appPreferencesProvider;
    public Provider<app.preferences.SessionStore> sessionStoreProvider;
    public Provider<session.SessionCU> sessionCuProvider;
    public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    public Provider<app.storage.DxlTokenStorage> dxlTokenStorageProvider;
    public Provider<app.preferences.UserProfileStore> userProfileStoreProvider;
    public Provider<session.SessionDXL> sessionDxlProvider;
    public Provider<app.preferences.AppStateStore> appStateStoreProvider;
    public Provider<app.preferences.NamedValueStore> namedValueStoreProvider;
    public Provider<app.preferences.ConsentSettings> consentSettingsProvider;
    public Provider<app.preferences.IdentifierSetter> identifierSetterProvider;
    public Provider<app.preferences.FeatureFlagStore> featureFlagStoreProvider;
    public Provider<app.preferences.PrivacyFlags> privacyFlagsProvider;
    public Provider<app.preferences.NumericStore> numericStoreProvider;
    public Provider<okhttp3.Cache> httpCacheProvider;
    public Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    public Provider<gr.ixvoza.cu.network.interceptors.AuthInterceptor> authInterceptorProvider;
    public Provider<errors.ResponseErrorChecker> responseErrorCheckerProvider;
    public Provider<CUApiBusinessLogicInterceptor> businessLogicInterceptorProvider;
    /**
     * Holds a DelegateProvider rather than the service factory. The token authenticator and
     * RemoteApi factories can therefore receive it before CuApi can be built, and
     * provideSessionManager resolves through it.
     */
    public Provider<app.remote.api.CuApi> cuApiProvider;
    /**
     * Typed as TealiumClient and built by the data module's SecurePreferencesSwitchingProvider
     * with number 0. It feeds both the preferences editor factory and the Tealium tracker factory.
     */
    public Provider<tealium.dispatch.TealiumClient> securePreferencesProvider;
    public Provider<SharedPreferences.Editor> preferencesEditorProvider;
    public Provider<app.tealium.TealiumTracker> tealiumTrackerProvider;
    public Provider<app.analytics.TealiumManager> tealiumManagerProvider;
    public Provider<app.push.PushSetup> pushSetupProvider;
    public Provider<app.auth.TokenAuthenticator> tokenAuthenticatorProvider;
    public Provider<gr.ixvoza.cu.network.interceptors.HttpLoggingInterceptor> curlLoggerInterceptorProvider;
    /**
     * Its only consumer is the interceptor stored in transparencyInterceptorProvider, which all
     * three OkHttpClient factories receive.
     */
    public Provider<DalleRaConfig> transparencyConfigProvider;
    public Provider<Interceptor> transparencyInterceptorProvider;
    /**
     * The three OkHttpClient providers (CU, public, DXL) share the logging, curl-logging and
     * transparency interceptor providers. They differ in the rest: CU adds the auth and
     * business-logic interceptors and the token authenticator, DXL adds the header and DXL
     * interceptors and the DXL authenticator, and public adds only the error-response interceptor.
     */
    public Provider<OkHttpClient> cuOkHttpClientProvider;
    public Provider<RxJava2CallAdapterFactory> rxAdapterProvider;
    public Provider<GsonConverterFactory> gsonFactoryProvider;
    public Provider<Retrofit.Builder> cuRetrofitBuilderProvider;
    public Provider<DatabaseCU> databaseProvider;
    public Provider<app.mapper.MapCache> daoProvider;
    public Provider<app.repository.RemoteApi> remoteApiProvider;
    public Provider<gr.ixvoza.cu.network.interceptors.ErrorResponseInterceptor> errorResponseInterceptorProvider;
    public Provider<OkHttpClient> publicOkHttpClientProvider;
    public Provider<Retrofit.Builder> publicRetrofitBuilderProvider;
    public Provider<app.remote.api.DxlNetworkGrantApi> dxlNetworkGrantApiProvider;
    /**
     * One wrapped instance feeds three DXL consumers: the header interceptor, the DXL interceptor
     * and the DXL authenticator.
     */
    public Provider<requesttype.RequestTypeProvider> requestTypeProvider;
    public Provider<gr.ixvoza.cu.network.interceptors.HeaderInterceptor> headerInterceptorProvider;
    public Provider<DXLInterceptor> dxlInterceptorProvider;
    /**
     * A second DelegateProvider, for the DXL cycle. It is created empty and is filled only after
     * the DXL Retrofit builder exists.
     */
    public Provider<app.remote.api.DxlApi> dxlApiProvider;
    public Provider<app.auth.DxlAuthenticator> dxlAuthenticatorProvider;
    public Provider<OkHttpClient> dxlOkHttpClientProvider;
    public Provider<Retrofit.Builder> dxlRetrofitBuilderProvider;
    public Provider<fenralix.FenraLixManager> fenraLixManagerProvider;
    /**
     * Typed as NetworkRequest. It is read by the connectivity monitor factory,
     * onLifecycleRegistered, providePreferences and provideDispatcherPrefs, all through this one
     * wrapped provider.
     */
    public Provider<android.net.NetworkRequest> lifecycleWatcherProvider;
    public Provider<com.google.android.gms.location.FusedLocationProviderClient> locationClientProvider;
    public Provider<LocationManager> locationManagerProvider;
    public Provider<connectivity.ConnectivityMonitor> connectivityMonitorProvider;
    public Provider<app.history.CodeHistoryViewModel> codeHistoryViewModelProvider;
    public Provider<app.ui.observers.CampaignsViewModel> campaignsViewModelProvider;
    public Provider<app.profile.ProfileViewModel> profileViewModelProvider;
    /**
     * The CoroutineScope binding is the only input of dispatchersProvider. Neither of the two is
     * wrapped, so each get() goes straight to its factory.
     */
    public Provider<CoroutineScope> dispatcherProvider;
    public Provider<app.dispatch.DispatcherProvider> dispatchersProvider;
    public Provider<ShopViewModel> shopViewModelProvider;
    public Provider<DailyBonusViewModel> dailyBonusViewModelProvider;
    public Provider<app.login2.PostLoginCallsUseCase> postLoginCallsUseCaseProvider;
    public Provider<app.login2.LoginFlowUseCase> loginFlowUseCaseProvider;
    public Provider<app.login2.PreLoginCallsUseCase> preLoginCallsUseCaseProvider;
    public Provider<app.splash.SplashViewModel> splashViewModelProvider;
    public Provider<app.home.HomeViewModel> homeViewModelProvider;
    public Provider<app.login.LoginViewModel> loginViewModelProvider;
    public Provider<DashboardViewModel> dashboardViewModelProvider;
    public Provider<dxllogin.DxlLoginViewModel> dxlLoginViewModelProvider;
    public Provider<app.login.otp.RequestOtpUseCase> requestOtpUseCaseProvider;
    public Provider<app.login.otp.AddNumberViewModel> addNumberViewModelProvider;
    public Provider<OtpViewModel> otpViewModelProvider;
    public Provider<app.leaderboard.LeaderboardViewModel> leaderboardViewModelProvider;
    public Provider<logging.DefaultLogger> loggerProvider;
    public Provider<logging.LoggerMechanism> multiServiceProvider;
    public Provider<app.sharelink.LoggerMechanismHolder> loggerMechanismHolderProvider;
    public Provider<app.ui.main2.MainViewModel> mainViewModelProvider;

    /**
     * The statements run in dependency order. Each factory receives the value a field holds at
     * that moment, and an object field read before its assignment is null, so moving a block above
     * the providers it reads hands that factory null.
     */
    public AppComponent(modules.ProviderModule providerModule, formatter.ShortFormatter shortFormatter, prefsmodule.SharedPreferencesModule sharedPreferencesModule, appmodule.AppModule appModule, appmodule.PublicModule publicModule, modules.ProviderModule providerModule2, DXLModule dXLModule, prefsmodule.SharedPreferencesModule sharedPreferencesModule2, scope.AppScope appScope2,
            datamodule.DataModule dataModule, ContextModule contextModule, ModuleArgs callModule, Application application2, FragmentManager dashboardModule) {
        // Same-typed parameters are not interchangeable. sharedPreferencesModule feeds the
        // SessionCU, SessionDXL, RemoteApi and FenraLix manager factories, while
        // sharedPreferencesModule2 feeds the session store, the other preference stores and the
        // database. providerModule feeds only the NetworkRequest binding, while providerModule2
        // feeds the CU network stack.
        appScope = appScope2;
        application = application2;
        // Runs after both fields are set, but a null application still aborts construction with a
        // NullPointerException carrying the message "instance cannot be null", before any provider
        // exists.
        Objects.requireNonNull(application2, "instance cannot be null");
        // The chained assignment stores the InstanceProvider in the field and also keeps a typed
        // local for the preferences factory on the next line.
        InstanceProvider applicationFactory = (InstanceProvider) (this.applicationProvider = new InstanceProvider<>(application2));
        Provider appPreferences = new storefactories.AppPreferencesFactory(sharedPreferencesModule2, applicationFactory);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        // This instanceof test followed by wrapping recurs for most bindings. The wrapper, not the
        // raw factory, is what gets stored and passed on, so every consumer of a binding shares
        // one wrapper object.
        if (!(appPreferences instanceof DoubleCheckProvider)) {
            appPreferences = new DoubleCheckProvider<>(appPreferences);
        }
        this.appPreferencesProvider = appPreferences;
        // The switching providers are shared classes told apart by their trailing number. This
        // class gives SessionStore with number 1 here and DXLInterceptor with number 0 from the
        // DXL module further down.
        Provider sessionStore = new app.di.providers2.SwitchingProvider(sharedPreferencesModule2, appPreferences, 1);
        if (!(sessionStore instanceof DoubleCheckProvider)) {
            sessionStore = new DoubleCheckProvider<>(sessionStore);
        }
        sessionStoreProvider = sessionStore;
        // The same class with number 1, sharedPreferencesModule2 and the Application provider
        // builds DatabaseCU later. Here, number 0 with the first preferences module and the
        // session store gives SessionCU.
        Provider sessionCu = new repositoryfactories.SessionCuSwitchingProvider(sharedPreferencesModule, sessionStore, 0);
        sessionCuProvider = !(sessionCu instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sessionCu) : sessionCu;
        // Number 0 with the data module and Application gives FirebaseAnalytics. The same class
        // with number 1 and the public module later gives the error-response interceptor.
        Provider firebaseAnalytics = new datafactories.FirebaseAnalyticsSwitchingProvider(dataModule, this.applicationProvider, 0);
        firebaseAnalyticsProvider = !(firebaseAnalytics instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(firebaseAnalytics) : firebaseAnalytics;
        Provider<Application> appForTokenStorage = this.applicationProvider;
        // The same class builds RxJava2CallAdapterFactory when given the app module and number 0.
        // Here, given the Application provider and number 1, it builds DxlTokenStorage.
        Provider dxlTokenStorage = new RxJavaAdapterSwitchingProvider(appForTokenStorage, 1);
        if (!(dxlTokenStorage instanceof DoubleCheckProvider)) {
            dxlTokenStorage = new DoubleCheckProvider<>(dxlTokenStorage);
        }
        dxlTokenStorageProvider = dxlTokenStorage;
        // SessionDXL depends on the chain Application, then DxlTokenStorage, then
        // UserProfileStore, not on appPreferences. SessionCU instead comes from appPreferences
        // through the session store.
        Provider userProfileStore = new storefactories.UserProfileStoreFactory(sharedPreferencesModule2, dxlTokenStorage);
        if (!(userProfileStore instanceof DoubleCheckProvider)) {
            userProfileStore = new DoubleCheckProvider<>(userProfileStore);
        }
        userProfileStoreProvider = userProfileStore;
        Provider sessionDxl = new app.di.providers.MultiServiceProvider(sharedPreferencesModule, userProfileStore, 1);
        this.sessionDxlProvider = !(sessionDxl instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sessionDxl) : sessionDxl;
        // Copying a field into a local before passing it changes nothing, because the local refers
        // to the same provider object.
        Provider<app.storage.AppPreferences> prefsForAppState = this.appPreferencesProvider;
        Provider appStateStore = new storefactories.AppStateStoreFactory(sharedPreferencesModule2, prefsForAppState);
        this.appStateStoreProvider = !(appStateStore instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(appStateStore) : appStateStore;
        Provider<app.storage.AppPreferences> prefsForNamedValues = this.appPreferencesProvider;
        // SingletonSwitchingProvider gives NamedValueStore with number 1 from the preferences
        // module. With number 0 and the app module it gives the okhttp3.Cache for the CU client.
        Provider namedValueStore = new app.di.providers2.SingletonSwitchingProvider(sharedPreferencesModule2, prefsForNamedValues, 1);
        this.namedValueStoreProvider = !(namedValueStore instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(namedValueStore) : namedValueStore;
        Provider<app.storage.AppPreferences> prefsForConsent = this.appPreferencesProvider;
        // MultiServiceProvider numbering: 0 gives the LoggerMechanism, 1 gives SessionDXL and 2
        // gives ConsentSettings here. ConsentSettings reaches most view model factories and the
        // login use cases.
        Provider consentSettings = new app.di.providers.MultiServiceProvider(sharedPreferencesModule2, prefsForConsent, 2);
        this.consentSettingsProvider = !(consentSettings instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(consentSettings) : consentSettings;
        Provider<app.storage.AppPreferences> prefsForIdentifier = this.appPreferencesProvider;
        // CoroutineScopeProvider numbering: 2 gives IdentifierSetter here, 1 gives TealiumManager
        // from the tracker, and 0 gives DispatcherProvider from the CoroutineScope binding.
        Provider identifierSetter = new app.di.providers.CoroutineScopeProvider(sharedPreferencesModule2, prefsForIdentifier, 2);
        identifierSetterProvider = !(identifierSetter instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(identifierSetter) : identifierSetter;
        Provider<app.storage.AppPreferences> prefsForFeatureFlags = this.appPreferencesProvider;
        Provider featureFlagStore = new storefactories.FeatureFlagStoreFactory(sharedPreferencesModule2, prefsForFeatureFlags);
        this.featureFlagStoreProvider = !(featureFlagStore instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(featureFlagStore) : featureFlagStore;
        Provider<app.storage.AppPreferences> prefsForPrivacy = this.appPreferencesProvider;
        // With the preferences module and number 1 this class gives PrivacyFlags. With the data
        // module and number 0 it gives the TealiumClient binding.
        Provider privacyFlags = new datafactories.SecurePreferencesSwitchingProvider(sharedPreferencesModule2, prefsForPrivacy, 1);
        this.privacyFlagsProvider = !(privacyFlags instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(privacyFlags) : privacyFlags;
        Provider<app.storage.AppPreferences> prefsForNumeric = this.appPreferencesProvider;
        // Number 1 gives NumericStore. With contextModule and number 0 the same class gives
        // FusedLocationProviderClient.
        Provider numericStore = new app.di.providers.ApplicationServiceProvider(sharedPreferencesModule2, prefsForNumeric, 1);
        this.numericStoreProvider = !(numericStore instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(numericStore) : numericStore;
        Provider<Application> appForCache = this.applicationProvider;
        Provider httpCache = new app.di.providers2.SingletonSwitchingProvider(appModule, appForCache, 0);
        this.httpCacheProvider = !(httpCache instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(httpCache) : httpCache;
        Provider httpLoggingInterceptor = new app.di.providers2.HttpLoggingInterceptorFactory(appModule);
        this.httpLoggingInterceptorProvider = !(httpLoggingInterceptor instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(httpLoggingInterceptor) : httpLoggingInterceptor;
        Provider<session.SessionCU> sessionCuForAuth = sessionCuProvider;
        // ServiceFactory with number 1 gives the CU auth interceptor, built from SessionCU. With
        // contextModule and number 0 it gives LocationManager.
        Provider authInterceptor = new app.di.providers.ServiceFactory(providerModule2, sessionCuForAuth, 1);
        this.authInterceptorProvider = !(authInterceptor instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(authInterceptor) : authInterceptor;
        // The factory comes from a shared holder instance rather than a new object. It is still
        // wrapped like the other bindings before the business-logic interceptor receives it.
        Provider responseErrorChecker = errors.ResponseErrorCheckerFactory.Holder.INSTANCE;
        if (!(responseErrorChecker instanceof DoubleCheckProvider)) {
            responseErrorChecker = new DoubleCheckProvider<>(responseErrorChecker);
        }
        responseErrorCheckerProvider = responseErrorChecker;
        Provider businessLogicInterceptor = new app.di.providers2.CUApiBusinessLogicInterceptorFactory(providerModule2, responseErrorChecker);
        this.businessLogicInterceptorProvider = !(businessLogicInterceptor instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(businessLogicInterceptor) : businessLogicInterceptor;
        // Created empty here because the token authenticator and RemoteApi factories need a CuApi
        // provider. CuApi itself needs the CU Retrofit builder, which needs the CU client, which
        // needs the token authenticator.
        this.cuApiProvider = new DelegateProvider<>();
        Provider<Application> appForPreferences = this.applicationProvider;
        Provider securePreferences = new datafactories.SecurePreferencesSwitchingProvider(dataModule, appForPreferences, 0);
        if (!(securePreferences instanceof DoubleCheckProvider)) {
            securePreferences = new DoubleCheckProvider<>(securePreferences);
        }
        this.securePreferencesProvider = securePreferences;
        // The editor is built from the TealiumClient binding, and the tracker factory receives
        // both that binding and this editor.
        Provider preferencesEditor = new datafactories.PreferencesEditorFactory(dataModule, securePreferences);
        if (!(preferencesEditor instanceof DoubleCheckProvider)) {
            preferencesEditor = new DoubleCheckProvider<>(preferencesEditor);
        }
        preferencesEditorProvider = preferencesEditor;
        Provider<tealium.dispatch.TealiumClient> securePreferencesForTracker = this.securePreferencesProvider;
        Provider<Application> appForTracker = this.applicationProvider;
        Provider tealiumTracker = new app.tealium.TealiumTracker_Factory(securePreferencesForTracker, appForTracker, preferencesEditor);
        if (!(tealiumTracker instanceof DoubleCheckProvider)) {
            tealiumTracker = new DoubleCheckProvider<>(tealiumTracker);
        }
        tealiumTrackerProvider = tealiumTracker;
        Provider tealiumManager = new app.di.providers.CoroutineScopeProvider(dataModule, tealiumTracker, 1);
        tealiumManagerProvider = !(tealiumManager instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(tealiumManager) : tealiumManager;
        Provider<session.SessionCU> sessionCuForPush = sessionCuProvider;
        Provider<session.SessionDXL> sessionDxlForPush = this.sessionDxlProvider;
        Provider<app.analytics.TealiumManager> tealiumManagerForPush = tealiumManagerProvider;
        // PushSetup is built from both sessions and the TealiumManager. It is later handed to the
        // token authenticator, the DXL authenticator and the splash and DXL login view model
        // factories.
        Provider pushSetup = new app.di.providers2.SessionManagerFactory(appModule, sessionCuForPush, sessionDxlForPush, tealiumManagerForPush);
        pushSetupProvider = !(pushSetup instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(pushSetup) : pushSetup;
        Provider<app.remote.api.CuApi> cuApiForAuthenticator = this.cuApiProvider;
        Provider<session.SessionCU> sessionCuForAuthenticator = sessionCuProvider;
        Provider<app.push.PushSetup> pushSetupForAuthenticator = pushSetupProvider;
        // Receives the still-empty CuApi delegate. Resolving CuApi through it works only after the
        // delegate is assigned below, once the Retrofit chain exists.
        Provider tokenAuthenticator = new networkfactories.TokenAuthenticatorFactory(providerModule2, cuApiForAuthenticator, sessionCuForAuthenticator, pushSetupForAuthenticator);
        tokenAuthenticatorProvider = !(tokenAuthenticator instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(tokenAuthenticator) : tokenAuthenticator;
        // With the app module and number 1 this class gives the curl-logging interceptor. With
        // RemoteApi and number 0 it gives PostLoginCallsUseCase.
        Provider curlLoggerInterceptor = new loginflow.PostLoginCallsSwitchingProvider(appModule, 1);
        curlLoggerInterceptorProvider = !(curlLoggerInterceptor instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(curlLoggerInterceptor) : curlLoggerInterceptor;
        // Number 1 with the app module gives DalleRaConfig. Number 0 with callModule gives the
        // CoroutineScope binding.
        Provider transparencyConfig = new app.di.providers.CertificateConfigProvider(appModule, 1);
        transparencyConfigProvider = !(transparencyConfig instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(transparencyConfig) : transparencyConfig;
        Provider<Application> appForTransparency = this.applicationProvider;
        Provider<DalleRaConfig> transparencyConfigForInterceptor = transparencyConfigProvider;
        // This overload takes the app module, Application and config and gives the shared
        // Interceptor. The three-provider overload with RemoteApi, FenraLix manager and consent
        // gives LoginFlowUseCase.
        Provider transparencyInterceptor = new loginflow.LoginFlowSwitchingProvider(appModule, appForTransparency, transparencyConfigForInterceptor);
        transparencyInterceptorProvider = !(transparencyInterceptor instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(transparencyInterceptor) : transparencyInterceptor;
        Provider<okhttp3.Cache> httpCacheForClient = this.httpCacheProvider;
        Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingForClient = this.httpLoggingInterceptorProvider;
        Provider<gr.ixvoza.cu.network.interceptors.AuthInterceptor> authInterceptorForClient = this.authInterceptorProvider;
        Provider<CUApiBusinessLogicInterceptor> businessLogicForClient = this.businessLogicInterceptorProvider;
        Provider<app.auth.TokenAuthenticator> tokenAuthenticatorForClient = tokenAuthenticatorProvider;
        Provider<gr.ixvoza.cu.network.interceptors.HttpLoggingInterceptor> curlLoggerForClient = curlLoggerInterceptorProvider;
        Provider<Interceptor> transparencyForClient = transparencyInterceptorProvider;
        // Receives seven providers. The token authenticator among them holds the CuApi delegate,
        // which is the link that makes the CU stack cyclic.
        Provider cuOkHttpClient = new app.di.providers2.CUOkHttpClientFactory(providerModule2, httpCacheForClient, httpLoggingForClient, authInterceptorForClient, businessLogicForClient, tokenAuthenticatorForClient, curlLoggerForClient, transparencyForClient);
        cuOkHttpClientProvider = !(cuOkHttpClient instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(cuOkHttpClient) : cuOkHttpClient;
        // One RxJava adapter and one Gson converter provider are shared by the CU, public and DXL
        // Retrofit builders.
        Provider rxAdapter = new RxJavaAdapterSwitchingProvider(appModule, 0);
        rxAdapterProvider = !(rxAdapter instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rxAdapter) : rxAdapter;
        Provider gsonFactory = new app.di.providers.GsonConverterProvider(appModule, 1);
        gsonFactoryProvider = !(gsonFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(gsonFactory) : gsonFactory;
        Provider<OkHttpClient> cuClientForRetrofit = cuOkHttpClientProvider;
        Provider<RxJava2CallAdapterFactory> rxAdapterForCu = rxAdapterProvider;
        Provider<GsonConverterFactory> gsonFactoryForCu = gsonFactoryProvider;
        Provider cuRetrofitBuilder = new app.di.providers2.CURetrofitBuilderFactory(providerModule2, cuClientForRetrofit, rxAdapterForCu, gsonFactoryForCu);
        cuRetrofitBuilderProvider = !(cuRetrofitBuilder instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(cuRetrofitBuilder) : cuRetrofitBuilder;
        Provider<app.remote.api.CuApi> cuApiDelegateProvider = this.cuApiProvider;
        Provider<Retrofit.Builder> cuRetrofitForApi = cuRetrofitBuilderProvider;
        // The wrapped service factory built here becomes the delegate's target, so the
        // authenticator, RemoteApi, and provideSessionManager all end up at this one provider.
        Provider cuApi = new app.di.providers2.CUServiceFactory(providerModule2, cuRetrofitForApi);
        if (!(cuApi instanceof DoubleCheckProvider)) {
            cuApi = new DoubleCheckProvider<>(cuApi);
        }
        // The delegate breaks the dependency cycle and may be filled only once.
        DelegateProvider cuApiDelegate = (DelegateProvider) cuApiDelegateProvider;
        // The cast relies on cuApiProvider still holding the DelegateProvider created above. The
        // null test turns a second assignment into IllegalStateException instead of silently
        // changing the CuApi source that consumers already hold.
        if (cuApiDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        cuApiDelegate.delegate = cuApi;
        Provider<Application> appForDatabase = this.applicationProvider;
        Provider database = new repositoryfactories.SessionCuSwitchingProvider(sharedPreferencesModule2, appForDatabase, 1);
        databaseProvider = !(database instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(database) : database;
        Provider<app.preferences.NumericStore> numericStoreForDao = this.numericStoreProvider;
        // Left unwrapped, so each get() goes straight to the factory with the NumericStore
        // provider.
        daoProvider = new dao.DaoProvider_Factory(numericStoreForDao);
        Provider<session.SessionCU> sessionCuForRemote = sessionCuProvider;
        Provider<app.remote.api.CuApi> cuApiForRemote = this.cuApiProvider;
        Provider<DatabaseCU> databaseForRemote = databaseProvider;
        Provider<app.mapper.MapCache> daoForRemote = daoProvider;
        // A shared holder instance passed directly as the DAO factory argument, without a field of
        // its own.
        dao.DaoFactory_Factory daoFactory = dao.DaoFactory_Factory.InstanceHolder.INSTANCE;
        // RemoteApi combines SessionCU, the CuApi delegate, the database and both DAO inputs. Each
        // of the fourteen view model factories in this constructor receives it.
        Provider remoteApi = new repositoryfactories.RemoteApiFactory(sharedPreferencesModule, sessionCuForRemote, cuApiForRemote, databaseForRemote, daoForRemote, daoFactory);
        remoteApiProvider = !(remoteApi instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(remoteApi) : remoteApi;
        // Passes null in the dependency slot, where the number-0 use above passes the Application
        // provider. The binding built with number 1 comes from the public module only.
        Provider errorResponseInterceptor = new datafactories.FirebaseAnalyticsSwitchingProvider(publicModule, null, 1);
        errorResponseInterceptorProvider = !(errorResponseInterceptor instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(errorResponseInterceptor) : errorResponseInterceptor;
        Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingForPublic = this.httpLoggingInterceptorProvider;
        Provider<gr.ixvoza.cu.network.interceptors.ErrorResponseInterceptor> errorResponseForPublic = errorResponseInterceptorProvider;
        Provider<gr.ixvoza.cu.network.interceptors.HttpLoggingInterceptor> curlLoggerForPublic = curlLoggerInterceptorProvider;
        Provider<Interceptor> transparencyForPublic = transparencyInterceptorProvider;
        Provider publicOkHttpClient = new app.di.providers2.PublicOkHttpClientFactory(publicModule, httpLoggingForPublic, errorResponseForPublic, curlLoggerForPublic, transparencyForPublic);
        if (!(publicOkHttpClient instanceof DoubleCheckProvider)) {
            publicOkHttpClient = new DoubleCheckProvider<>(publicOkHttpClient);
        }
        publicOkHttpClientProvider = publicOkHttpClient;
        Provider<RxJava2CallAdapterFactory> rxAdapterForPublic = rxAdapterProvider;
        Provider<GsonConverterFactory> gsonFactoryForPublic = gsonFactoryProvider;
        // Passes the wrapped local client, which is the same object just stored in
        // publicOkHttpClientProvider.
        Provider publicRetrofitBuilder = new app.di.providers2.PublicRetrofitBuilderFactory(publicModule, publicOkHttpClient, rxAdapterForPublic, gsonFactoryForPublic);
        if (!(publicRetrofitBuilder instanceof DoubleCheckProvider)) {
            publicRetrofitBuilder = new DoubleCheckProvider<>(publicRetrofitBuilder);
        }
        publicRetrofitBuilderProvider = publicRetrofitBuilder;
        // The public stack's service, DxlNetworkGrantApi, has a single consumer here: the FenraLix
        // manager factory.
        Provider dxlNetworkGrantApi = new app.di.providers2.MspLoginServiceFactory(publicModule, publicRetrofitBuilder);
        dxlNetworkGrantApiProvider = !(dxlNetworkGrantApi instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(dxlNetworkGrantApi) : dxlNetworkGrantApi;
        Provider requestType = new RequestTypeProviderFactory(appModule);
        requestTypeProvider = !(requestType instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(requestType) : requestType;
        Provider<session.SessionDXL> sessionDxlForHeader = this.sessionDxlProvider;
        Provider<requesttype.RequestTypeProvider> requestTypeForHeader = requestTypeProvider;
        Provider headerInterceptor = new app.di.providers2.DXLAuthorizationInterceptorFactory(dXLModule, sessionDxlForHeader, requestTypeForHeader);
        headerInterceptorProvider = !(headerInterceptor instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(headerInterceptor) : headerInterceptor;
        Provider<requesttype.RequestTypeProvider> requestTypeForDxl = requestTypeProvider;
        Provider dxlInterceptor = new app.di.providers2.SwitchingProvider(dXLModule, requestTypeForDxl, 0);
        dxlInterceptorProvider = !(dxlInterceptor instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(dxlInterceptor) : dxlInterceptor;
        // Closes the DXL cycle. DxlApi needs the DXL Retrofit builder, which needs the DXL client,
        // which needs the DXL authenticator, and that authenticator needs DxlApi.
        dxlApiProvider = new DelegateProvider<>();
        Provider<session.SessionDXL> sessionDxlForAuthenticator = this.sessionDxlProvider;
        Provider<app.push.PushSetup> pushSetupForDxl = pushSetupProvider;
        Provider<app.remote.api.DxlApi> dxlApiForAuthenticator = dxlApiProvider;
        Provider<requesttype.RequestTypeProvider> requestTypeForAuthenticator = requestTypeProvider;
        // Receives the empty DxlApi delegate in the same way the token authenticator received the
        // CuApi one.
        Provider dxlAuthenticator = new auth.DxlAutenticatorModule_ProviderFactory(sessionDxlForAuthenticator, pushSetupForDxl, dxlApiForAuthenticator, requestTypeForAuthenticator);
        dxlAuthenticatorProvider = !(dxlAuthenticator instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(dxlAuthenticator) : dxlAuthenticator;
        Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingForDxl = this.httpLoggingInterceptorProvider;
        Provider<gr.ixvoza.cu.network.interceptors.HeaderInterceptor> headerForDxl = headerInterceptorProvider;
        Provider<DXLInterceptor> dxlInterceptorForClient = dxlInterceptorProvider;
        Provider<app.auth.DxlAuthenticator> dxlAuthenticatorForClient = dxlAuthenticatorProvider;
        Provider<gr.ixvoza.cu.network.interceptors.HttpLoggingInterceptor> curlLoggerForDxl = curlLoggerInterceptorProvider;
        Provider<Interceptor> transparencyForDxl = transparencyInterceptorProvider;
        Provider dxlOkHttpClient = new app.di.providers2.DXLOkHttpClientFactory(dXLModule, httpLoggingForDxl, headerForDxl, dxlInterceptorForClient, dxlAuthenticatorForClient, curlLoggerForDxl, transparencyForDxl);
        if (!(dxlOkHttpClient instanceof DoubleCheckProvider)) {
            dxlOkHttpClient = new DoubleCheckProvider<>(dxlOkHttpClient);
        }
        dxlOkHttpClientProvider = dxlOkHttpClient;
        Provider<RxJava2CallAdapterFactory> rxAdapterForDxl = rxAdapterProvider;
        Provider<GsonConverterFactory> gsonFactoryForDxl = gsonFactoryProvider;
        Provider dxlRetrofitBuilder = new app.di.providers2.DXLRetrofitBuilderFactory(dXLModule, dxlOkHttpClient, rxAdapterForDxl, gsonFactoryForDxl);
        dxlRetrofitBuilderProvider = !(dxlRetrofitBuilder instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(dxlRetrofitBuilder) : dxlRetrofitBuilder;
        Provider<app.remote.api.DxlApi> dxlApiDelegateProvider = dxlApiProvider;
        Provider<Retrofit.Builder> dxlRetrofitForApi = dxlRetrofitBuilderProvider;
        Provider dxlApi = new app.di.providers2.DXLServiceFactory(dXLModule, dxlRetrofitForApi);
        if (!(dxlApi instanceof DoubleCheckProvider)) {
            dxlApi = new DoubleCheckProvider<>(dxlApi);
        }
        // Same one-time fill as for CuApi. A second assignment throws IllegalStateException, and a
        // field not holding a DelegateProvider would fail the cast.
        DelegateProvider dxlApiDelegate = (DelegateProvider) dxlApiDelegateProvider;
        if (dxlApiDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        dxlApiDelegate.delegate = dxlApi;
        Provider<session.SessionDXL> sessionDxlForDataManager = this.sessionDxlProvider;
        Provider<app.remote.api.DxlNetworkGrantApi> grantApiForDataManager = dxlNetworkGrantApiProvider;
        Provider<app.remote.api.DxlApi> dxlApiForDataManager = dxlApiProvider;
        Provider<DatabaseCU> databaseForDataManager = databaseProvider;
        // Joins the stacks. It takes SessionDXL, the grant API built on the public client, DxlApi
        // built on the DXL client, and the database. Shop, login flow, splash, login, dashboard,
        // DXL login and request-OTP consumers receive it.
        Provider fenraLixManager = new repositoryfactories.FenraLixManagerFactory(sharedPreferencesModule, sessionDxlForDataManager, grantApiForDataManager, dxlApiForDataManager, databaseForDataManager);
        fenraLixManagerProvider = !(fenraLixManager instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(fenraLixManager) : fenraLixManager;
        // With providerModule and number 0 this gives the NetworkRequest binding. With the app
        // module and number 1 the same class gives GsonConverterFactory.
        Provider lifecycleWatcher = new app.di.providers.GsonConverterProvider(providerModule, 0);
        lifecycleWatcherProvider = !(lifecycleWatcher instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(lifecycleWatcher) : lifecycleWatcher;
        Provider<Application> appForLocationClient = this.applicationProvider;
        Provider locationClient = new app.di.providers.ApplicationServiceProvider(contextModule, appForLocationClient, 0);
        locationClientProvider = !(locationClient instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(locationClient) : locationClient;
        Provider<Application> appForLocationManager = this.applicationProvider;
        Provider locationManager = new app.di.providers.ServiceFactory(contextModule, appForLocationManager, 0);
        locationManagerProvider = !(locationManager instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(locationManager) : locationManager;
        Provider<Application> appForConnectivity = this.applicationProvider;
        Provider<android.net.NetworkRequest> lifecycleWatcherForConnectivity = lifecycleWatcherProvider;
        // Stored unwrapped, so each get() goes straight to the factory with the app scope,
        // Application and NetworkRequest provider.
        this.connectivityMonitorProvider = new app.di.providers.ConnectivityManagerFactory(appScope2, appForConnectivity, lifecycleWatcherForConnectivity);
        Provider<app.repository.RemoteApi> remoteApiForCodeHistory = remoteApiProvider;
        Provider<connectivity.ConnectivityMonitor> connectivityForCodeHistory = this.connectivityMonitorProvider;
        Provider<app.preferences.ConsentSettings> consentForCodeHistory = this.consentSettingsProvider;
        // FactoryProvider takes the same three inputs for two view models. Number 0 gives
        // CodeHistoryViewModel and number 1 gives ProfileViewModel.
        codeHistoryViewModelProvider = new app.history.FactoryProvider(remoteApiForCodeHistory, connectivityForCodeHistory, consentForCodeHistory, 0);
        Provider<app.repository.RemoteApi> remoteApiForCampaigns = remoteApiProvider;
        Provider<connectivity.ConnectivityMonitor> connectivityForCampaigns = this.connectivityMonitorProvider;
        Provider<app.preferences.ConsentSettings> consentForCampaigns = this.consentSettingsProvider;
        campaignsViewModelProvider = new app.ui.observers.CampaignsViewModelFactory(remoteApiForCampaigns, connectivityForCampaigns, consentForCampaigns);
        Provider<app.repository.RemoteApi> remoteApiForProfile = remoteApiProvider;
        Provider<connectivity.ConnectivityMonitor> connectivityForProfile = this.connectivityMonitorProvider;
        Provider<app.preferences.ConsentSettings> consentForProfile = this.consentSettingsProvider;
        profileViewModelProvider = new app.history.FactoryProvider(remoteApiForProfile, connectivityForProfile, consentForProfile, 1);
        // The chained assignment stores the CoroutineScope provider in its field and keeps a typed
        // local for the dispatcher factory on the next line.
        app.di.providers.CertificateConfigProvider dispatcherFactory = (app.di.providers.CertificateConfigProvider) (dispatcherProvider = new app.di.providers.CertificateConfigProvider(callModule, 0));
        this.dispatchersProvider = new app.di.providers.CoroutineScopeProvider(callModule, dispatcherFactory, 0);
        Provider<app.repository.RemoteApi> remoteApiForShop = remoteApiProvider;
        Provider<connectivity.ConnectivityMonitor> connectivityForShop = this.connectivityMonitorProvider;
        Provider<fenralix.FenraLixManager> fenraLixForShop = fenraLixManagerProvider;
        Provider<app.dispatch.DispatcherProvider> dispatchersForShop = this.dispatchersProvider;
        Provider<app.preferences.ConsentSettings> consentForShop = this.consentSettingsProvider;
        shopViewModelProvider = new ui.shop.ShopViewModelFactory(remoteApiForShop, connectivityForShop, fenraLixForShop, dispatchersForShop, consentForShop);
        Provider<app.repository.RemoteApi> remoteApiForDailyBonus = remoteApiProvider;
        Provider<connectivity.ConnectivityMonitor> connectivityForDailyBonus = this.connectivityMonitorProvider;
        Provider<app.dispatch.DispatcherProvider> dispatchersForDailyBonus = this.dispatchersProvider;
        Provider<app.analytics.TealiumManager> tealiumManagerForDailyBonus = tealiumManagerProvider;
        Provider<app.preferences.ConsentSettings> consentForDailyBonus = this.consentSettingsProvider;
        Provider<app.preferences.NumericStore> numericStoreForDailyBonus = this.numericStoreProvider;
        Provider<FirebaseAnalytics> firebaseAnalyticsForDailyBonus = firebaseAnalyticsProvider;
        // The daily bonus factory is the only consumer of firebaseAnalyticsProvider. It also takes
        // TealiumManager, NumericStore and the dispatchers.
        dailyBonusViewModelProvider = new DailyBonusViewModelFactory(remoteApiForDailyBonus, connectivityForDailyBonus, dispatchersForDailyBonus, tealiumManagerForDailyBonus, consentForDailyBonus, numericStoreForDailyBonus, firebaseAnalyticsForDailyBonus);
        Provider<app.repository.RemoteApi> remoteApiForPostLogin = remoteApiProvider;
        Provider postLoginCalls = new loginflow.PostLoginCallsSwitchingProvider(remoteApiForPostLogin, 0);
        this.postLoginCallsUseCaseProvider = !(postLoginCalls instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(postLoginCalls) : postLoginCalls;
        Provider<app.repository.RemoteApi> remoteApiForLoginFlow = remoteApiProvider;
        Provider<fenralix.FenraLixManager> fenraLixForLoginFlow = fenraLixManagerProvider;
        Provider<app.preferences.ConsentSettings> consentForLoginFlow = this.consentSettingsProvider;
        // Unlike the post-login and pre-login use cases on either side, the login flow provider is
        // stored unwrapped.
        this.loginFlowUseCaseProvider = new loginflow.LoginFlowSwitchingProvider(remoteApiForLoginFlow, fenraLixForLoginFlow, consentForLoginFlow);
        Provider<app.repository.RemoteApi> remoteApiForPreLogin = remoteApiProvider;
        Provider<app.preferences.NamedValueStore> namedValuesForPreLogin = this.namedValueStoreProvider;
        Provider<app.preferences.ConsentSettings> consentForPreLogin = this.consentSettingsProvider;
        Provider preLoginCalls = new loginflow.PreLoginFactory(remoteApiForPreLogin, namedValuesForPreLogin, consentForPreLogin);
        this.preLoginCallsUseCaseProvider = !(preLoginCalls instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(preLoginCalls) : preLoginCalls;
        Provider<session.SessionDXL> sessionDxlForSplash = this.sessionDxlProvider;
        Provider<fenralix.FenraLixManager> fenraLixForSplash = fenraLixManagerProvider;
        Provider<app.push.PushSetup> pushSetupForSplash = pushSetupProvider;
        Provider<app.login2.PostLoginCallsUseCase> postLoginForSplash = this.postLoginCallsUseCaseProvider;
        Provider<app.login2.LoginFlowUseCase> loginFlowForSplash = this.loginFlowUseCaseProvider;
        Provider<app.login2.PreLoginCallsUseCase> preLoginForSplash = this.preLoginCallsUseCaseProvider;
        Provider<app.preferences.ConsentSettings> consentForSplash = this.consentSettingsProvider;
        Provider<app.repository.RemoteApi> remoteApiForSplash = remoteApiProvider;
        Provider<connectivity.ConnectivityMonitor> connectivityForSplash = this.connectivityMonitorProvider;
        // Splash receives all three login use cases, the DXL session, PushSetup and the FenraLix
        // manager, so the login blocks above must already have run.
        splashViewModelProvider = new app.splash.SplashViewModelFactory(sessionDxlForSplash, fenraLixForSplash, pushSetupForSplash, postLoginForSplash, loginFlowForSplash, preLoginForSplash, consentForSplash, remoteApiForSplash, connectivityForSplash);
        Provider<app.repository.RemoteApi> remoteApiForHome = remoteApiProvider;
        Provider<connectivity.ConnectivityMonitor> connectivityForHome = this.connectivityMonitorProvider;
        Provider<app.preferences.AppStateStore> appStateForHome = this.appStateStoreProvider;
        Provider<app.preferences.ConsentSettings> consentForHome = this.consentSettingsProvider;
        homeViewModelProvider = new app.home.HomeViewModelFactory(remoteApiForHome, connectivityForHome, appStateForHome, consentForHome);
        Provider<app.repository.RemoteApi> remoteApiForLogin = remoteApiProvider;
        Provider<connectivity.ConnectivityMonitor> connectivityForLogin = this.connectivityMonitorProvider;
        Provider<fenralix.FenraLixManager> fenraLixForLogin = fenraLixManagerProvider;
        Provider<app.login2.PostLoginCallsUseCase> postLoginForLogin = this.postLoginCallsUseCaseProvider;
        Provider<app.preferences.ConsentSettings> consentForLogin = this.consentSettingsProvider;
        loginViewModelProvider = new app.login.LoginViewModelFactory(remoteApiForLogin, connectivityForLogin, fenraLixForLogin, postLoginForLogin, consentForLogin);
        Provider<app.preferences.AppStateStore> appStateForDashboard = this.appStateStoreProvider;
        Provider<app.preferences.FeatureFlagStore> featureFlagsForDashboard = this.featureFlagStoreProvider;
        Provider<app.preferences.PrivacyFlags> privacyFlagsForDashboard = this.privacyFlagsProvider;
        Provider<app.preferences.ConsentSettings> consentForDashboard = this.consentSettingsProvider;
        Provider<app.preferences.NumericStore> numericStoreForDashboard = this.numericStoreProvider;
        Provider<fenralix.FenraLixManager> fenraLixForDashboard = fenraLixManagerProvider;
        Provider<app.analytics.TealiumManager> tealiumManagerForDashboard = tealiumManagerProvider;
        Provider<app.dispatch.DispatcherProvider> dispatchersForDashboard = this.dispatchersProvider;
        Provider<app.repository.RemoteApi> remoteApiForDashboard = remoteApiProvider;
        Provider<connectivity.ConnectivityMonitor> connectivityForDashboard = this.connectivityMonitorProvider;
        // This is dashboard.HomeViewModelFactory, a different class from the
        // app.home.HomeViewModelFactory used for HomeViewModel just above. It takes ten providers.
        dashboardViewModelProvider = new HomeViewModelFactory(appStateForDashboard, featureFlagsForDashboard, privacyFlagsForDashboard, consentForDashboard, numericStoreForDashboard, fenraLixForDashboard, tealiumManagerForDashboard, dispatchersForDashboard, remoteApiForDashboard, connectivityForDashboard);
        Provider<fenralix.FenraLixManager> fenraLixForDxlLogin = fenraLixManagerProvider;
        Provider<app.login2.PostLoginCallsUseCase> postLoginForDxlLogin = this.postLoginCallsUseCaseProvider;
        Provider<app.login2.LoginFlowUseCase> loginFlowForDxlLogin = this.loginFlowUseCaseProvider;
        Provider<app.push.PushSetup> pushSetupForDxlLogin = pushSetupProvider;
        Provider<app.login2.PreLoginCallsUseCase> preLoginForDxlLogin = this.preLoginCallsUseCaseProvider;
        Provider<app.repository.RemoteApi> remoteApiForDxlLogin = remoteApiProvider;
        Provider<connectivity.ConnectivityMonitor> connectivityForDxlLogin = this.connectivityMonitorProvider;
        dxlLoginViewModelProvider = new dxllogin.DxlLoginViewModelFactory(fenraLixForDxlLogin, postLoginForDxlLogin, loginFlowForDxlLogin, pushSetupForDxlLogin, preLoginForDxlLogin, remoteApiForDxlLogin, connectivityForDxlLogin);
        Provider<fenralix.FenraLixManager> fenraLixForOtp = fenraLixManagerProvider;
        // LoggerProvider with number 1 builds RequestOtpUseCase from the FenraLix manager. With
        // number 0 and the short formatter it builds DefaultLogger.
        this.requestOtpUseCaseProvider = new app.di.providers.LoggerProvider(fenraLixForOtp, 1);
        Provider<app.repository.RemoteApi> remoteApiForAddNumber = remoteApiProvider;
        Provider<connectivity.ConnectivityMonitor> connectivityForAddNumber = this.connectivityMonitorProvider;
        // The OTP error mapper and mobile number validator holder instances are each passed to
        // both the add-number and OTP view model factories.
        app.otp.OtpErrorMapper_Factory otpErrorMapper = app.otp.OtpErrorMapper_Factory.OtpErrorMapperHolder.instance;
        Provider<app.login.otp.RequestOtpUseCase> requestOtpForAddNumber = this.requestOtpUseCaseProvider;
        app.login.otp.MobileNumberValidatorFactory mobileNumberValidator = app.login.otp.MobileNumberValidatorFactory.InstanceHolder.INSTANCE;
        addNumberViewModelProvider = new app.login.otp.AddNumberViewModelFactory(remoteApiForAddNumber, connectivityForAddNumber, otpErrorMapper, requestOtpForAddNumber, mobileNumberValidator);
        Provider<app.repository.RemoteApi> remoteApiForOtp = remoteApiProvider;
        Provider<connectivity.ConnectivityMonitor> connectivityForOtp = this.connectivityMonitorProvider;
        Provider<app.login2.PostLoginCallsUseCase> postLoginForOtp = this.postLoginCallsUseCaseProvider;
        Provider<app.login2.LoginFlowUseCase> loginFlowForOtp = this.loginFlowUseCaseProvider;
        app.otp.OtpErrorCatalog_Factory otpErrorCatalog = app.otp.OtpErrorCatalog_Factory.OtpErrorCatalogHolder.instance;
        Provider<app.login.otp.RequestOtpUseCase> requestOtpForOtp = this.requestOtpUseCaseProvider;
        // The OTP factory takes the error catalog as well as the shared mapper, validator and
        // request-OTP provider.
        otpViewModelProvider = new OtpViewModelFactory(remoteApiForOtp, connectivityForOtp, postLoginForOtp, loginFlowForOtp, otpErrorCatalog, otpErrorMapper, requestOtpForOtp, mobileNumberValidator);
        Provider<app.repository.RemoteApi> remoteApiForLeaderboard = remoteApiProvider;
        Provider<connectivity.ConnectivityMonitor> connectivityForLeaderboard = this.connectivityMonitorProvider;
        Provider<app.preferences.ConsentSettings> consentForLeaderboard = this.consentSettingsProvider;
        leaderboardViewModelProvider = new leaderboard.LeaderboardViewModelFactory_Factory(remoteApiForLeaderboard, connectivityForLeaderboard, consentForLeaderboard);
        // The logging chain runs from DefaultLogger to the LoggerMechanism to an unwrapped
        // LoggerMechanismHolder, which only the main view model factory receives.
        Provider logger = new app.di.providers.LoggerProvider(shortFormatter, 0);
        if (!(logger instanceof DoubleCheckProvider)) {
            logger = new DoubleCheckProvider<>(logger);
        }
        loggerProvider = logger;
        Provider multiService = new app.di.providers.MultiServiceProvider(shortFormatter, logger, 0);
        if (!(multiService instanceof DoubleCheckProvider)) {
            multiService = new DoubleCheckProvider<>(multiService);
        }
        multiServiceProvider = multiService;
        this.loggerMechanismHolderProvider = new app.sharelink.LoggerMechanismHolderProvider(multiService);
        Provider<app.repository.RemoteApi> remoteApiForMain = remoteApiProvider;
        Provider<connectivity.ConnectivityMonitor> connectivityForMain = this.connectivityMonitorProvider;
        Provider<app.preferences.ConsentSettings> consentForMain = this.consentSettingsProvider;
        Provider<app.sharelink.LoggerMechanismHolder> loggerMechanismForMain = this.loggerMechanismHolderProvider;
        mainViewModelProvider = new app.ui.main2.MainViewModelFactory(remoteApiForMain, connectivityForMain, consentForMain, loggerMechanismForMain);
    }

    /**
     * Reads the same wrapped NetworkRequest provider that provideDispatcherPrefs and
     * providePreferences use.
     */
    @Override
    public void onLifecycleRegistered(LifecycleListener listener) {
        // Only makes sure the lifecycle watcher is created.
        android.net.NetworkRequest lifecycleWatcher = lifecycleWatcherProvider.get();
    }

    /**
     * Builds a new class-to-provider map on each call. No view model is created here; one is
     * produced only when its provider's get() is called.
     */
    @Override
    public app.viewmodel.ViewModelStoreProvider provideViewModelFactory() {
        // Sized for the fourteen entries put below. Adding a view model means adding a put and
        // raising this count.
        MapBuilder<Class<?>, Provider<?>> mapBuilder = MapBuilder.newMapBuilder(14);
        Provider<app.history.CodeHistoryViewModel> codeHistoryViewModelProvider = this.codeHistoryViewModelProvider;
        mapBuilder.put(app.history.CodeHistoryViewModel.class, codeHistoryViewModelProvider);
        Provider<app.ui.observers.CampaignsViewModel> campaignsViewModelProvider = this.campaignsViewModelProvider;
        mapBuilder.put(app.ui.observers.CampaignsViewModel.class, campaignsViewModelProvider);
        Provider<app.profile.ProfileViewModel> profileViewModelProvider = this.profileViewModelProvider;
        mapBuilder.put(app.profile.ProfileViewModel.class, profileViewModelProvider);
        Provider<ShopViewModel> shopViewModelProvider = this.shopViewModelProvider;
        mapBuilder.put(ShopViewModel.class, shopViewModelProvider);
        Provider<DailyBonusViewModel> dailyBonusProvider = dailyBonusViewModelProvider;
        mapBuilder.put(DailyBonusViewModel.class, dailyBonusProvider);
        Provider<app.splash.SplashViewModel> splashViewModelProvider = this.splashViewModelProvider;
        mapBuilder.put(app.splash.SplashViewModel.class, splashViewModelProvider);
        Provider<app.home.HomeViewModel> homeViewModelProvider = this.homeViewModelProvider;
        mapBuilder.put(app.home.HomeViewModel.class, homeViewModelProvider);
        Provider<app.login.LoginViewModel> loginViewModelProvider = this.loginViewModelProvider;
        mapBuilder.put(app.login.LoginViewModel.class, loginViewModelProvider);
        Provider<DashboardViewModel> dashboardViewModelProvider = this.dashboardViewModelProvider;
        mapBuilder.put(DashboardViewModel.class, dashboardViewModelProvider);
        Provider<dxllogin.DxlLoginViewModel> dxlLoginViewModelProvider = this.dxlLoginViewModelProvider;
        mapBuilder.put(dxllogin.DxlLoginViewModel.class, dxlLoginViewModelProvider);
        Provider<app.login.otp.AddNumberViewModel> addNumberViewModelProvider = this.addNumberViewModelProvider;
        mapBuilder.put(app.login.otp.AddNumberViewModel.class, addNumberViewModelProvider);
        Provider<OtpViewModel> otpViewModelProvider = this.otpViewModelProvider;
        mapBuilder.put(OtpViewModel.class, otpViewModelProvider);
        Provider<app.leaderboard.LeaderboardViewModel> leaderboardViewModelProvider = this.leaderboardViewModelProvider;
        mapBuilder.put(app.leaderboard.LeaderboardViewModel.class, leaderboardViewModelProvider);
        Provider<app.ui.main2.MainViewModel> mainViewModelProvider = this.mainViewModelProvider;
        mapBuilder.put(app.ui.main2.MainViewModel.class, mainViewModelProvider);
        // The map is built with raw types, so ViewModelStoreProvider receives it untyped.
        Map map = mapBuilder.build();
        return new app.viewmodel.ViewModelStoreProvider(map);
    }

    @Override
    public app.preferences.IdentifierSetter provideDeviceInfoRepository() {
        // Returns the IdentifierSetter from its wrapped provider, built with
        // CoroutineScopeProvider number 2 over appPreferences.
        return identifierSetterProvider.get();
    }

    @Override
    public app.preferences.PrivacyFlags provideUserProfile() {
        // Returns the PrivacyFlags binding, which is also passed to the dashboard view model
        // factory.
        return privacyFlagsProvider.get();
    }

    @Override
    public app.repository.RemoteApi provideCache() {
        // Returns the same wrapped RemoteApi provider that every view model factory holds.
        return remoteApiProvider.get();
    }

    @Override
    public app.analytics.TealiumManager provideAccount() {
        // Returns the TealiumManager built from the tracker, the same provider that PushSetup,
        // daily bonus and dashboard use.
        return tealiumManagerProvider.get();
    }

    @Override
    public app.preferences.AppStateStore provideRepository() {
        // Returns AppStateStore, the provider the home and dashboard view model factories share.
        return appStateStoreProvider.get();
    }

    @Override
    public app.remote.api.CuApi provideSessionManager() {
        // Goes through the DelegateProvider filled in the constructor, so it reaches the CuApi
        // built from the CU Retrofit builder.
        return cuApiProvider.get();
    }

    @Override
    public com.google.android.gms.location.FusedLocationProviderClient provideNetworkMonitor() {
        // Returns the FusedLocationProviderClient built with ApplicationServiceProvider number 0
        // from contextModule.
        return locationClientProvider.get();
    }

    @Override
    public app.preferences.NumericStore provideSharedPrefs() {
        // Returns NumericStore, the provider also feeding the DAO, daily bonus and dashboard
        // factories.
        return numericStoreProvider.get();
    }

    @Override
    public app.preferences.ConsentSettings provideDeviceInfo() {
        // Returns ConsentSettings, built with MultiServiceProvider number 2.
        return consentSettingsProvider.get();
    }

    @Override
    public app.preferences.NamedValueStore provideLocationProvider() {
        // Returns NamedValueStore, whose other consumer is the pre-login use case.
        return namedValueStoreProvider.get();
    }

    @Override
    public LocationManager provideLocationManager() {
        // Returns LocationManager, built with ServiceFactory number 0 from contextModule.
        return locationManagerProvider.get();
    }

    @Override
    public connectivity.ConnectivityMonitor providePreferences() {
        // Bypasses connectivityMonitorProvider and calls the factory's static method with the same
        // three inputs that provider was given, so each call returns whatever that method builds
        // and nothing is kept here.
        return app.di.providers.ConnectivityManagerFactory.createConnectivityManager(appScope, application, lifecycleWatcherProvider.get());
    }

    @Override
    public app.preferences.FeatureFlagStore provideDispatchers() {
        // Returns FeatureFlagStore, which the dashboard factory also receives.
        return featureFlagStoreProvider.get();
    }

    @Override
    public android.net.NetworkRequest provideDispatcherPrefs() {
        // Returns the wrapped NetworkRequest that onLifecycleRegistered also reads.
        return lifecycleWatcherProvider.get();
    }

    @Override
    public app.dispatch.DispatcherProvider dpProvider() {
        // dispatchersProvider is unwrapped, so each call goes to CoroutineScopeProvider with the
        // CoroutineScope provider.
        return dispatchersProvider.get();
    }
}
