/*
 * Builds, in one constructor run, a graph of providers for asset pack handling from a single
 * context module. Every provider except the context provider and the two LateProvider placeholders
 * is wrapped in a CachedProvider unless it already is one. Each is then stored in a public field
 * or passed straight into a later factory. Providers that depend on each other in a cycle get
 * placeholders for listeners and deferredTaskHolder, whose delegates are set once, after the
 * providers they forward to exist. AssetPackHelper.getInstance builds one shared instance, and
 * callers read the public fields after construction.
 */
package app.assetpack;

import android.content.Context;

import java.util.concurrent.Executor;

import cache.CacheHelper;
import caching.CacheHelperFactory;
import chunks.ChunkProviderFactory;
import common.CachedProvider;
import common.LateProvider;
import common.Provider;
import concurrency.ExecutorModule;
import extras.ExtrasModule;
import files.FileProviderFactory;
import location.LocationCallbackHolder;
import location.PackNameProvider;
import module.AppModule;
import sources.FileSourceFactory;
import sources.ListenerFactory;
import stores.StateStoreFactory;

public final class AssetPackComponent {
    public final ContextModule config;
    /**
     * The only provider field that is neither wrapped in a CachedProvider nor a LateProvider;
     * every context-based factory below receives this ContextProvider.
     */
    public Provider<Context> context;
    public Provider<PackStorage> storage;
    public Provider<StateStore> stateStore;
    public Provider<ExecutorBundle> executors;
    public Provider<HomeFragment> sessionRegistry;
    public Provider<String> packName;
    /**
     * Holds a LateProvider with no delegate until near the end of the constructor, yet
     * requestQueue, fileProvider, fileWriter, dispatcher and others are handed it before then.
     */
    public Provider<ListenerRegistry> listeners;
    public Provider<Executor> executor;
    public Provider<RequestQueue> requestQueue;
    /**
     * Also a LateProvider; its delegate becomes the SessionFactory provider built with a trailing
     * 0, once sessionManager and listeners exist.
     */
    public Provider<TaskHolder> deferredTaskHolder;
    public Provider<DailyRewardsFragment> fileProvider;
    public Provider<ChunkProvider> chunkProvider;
    public Provider<FileSource> fileSource;
    public Provider<PackFileWriter> fileWriter;
    public Provider<Dispatcher> dispatcher;
    public Provider<BonusCountdownTimer> sessionManager;
    public Provider<Verifier> verifier;
    public Provider<CacheHelper> cacheHelper;
    public Provider<ServiceBinder> serviceBinder;
    public Provider<ServiceConnector> serviceConnector;

    /**
     * Order matters because each factory reads fields assigned earlier in this constructor; a
     * field read before its assignment would pass null. For example, the requestQueue factory
     * reads stateStore, listeners and executors, so all three are set first.
     */
    public AssetPackComponent(ContextModule config) {
        this.config = config;
        ContextProvider contextProvider = (ContextProvider) (this.context = new ContextProvider(config));
        Provider storageProvider = new LocationCallbackHolder(contextProvider);
        Object unset = CachedProvider.UNSET;
        // The instanceof check keeps a provider that is already a CachedProvider from being
        // wrapped a second time; the same pattern repeats for each provider below.
        if (!(storageProvider instanceof CachedProvider)) {
            storageProvider = new CachedProvider(storageProvider);
        }
        this.storage = storageProvider;
        Provider stateStoreProvider = new StateStoreFactory(this.context, storageProvider, 3);
        if (!(stateStoreProvider instanceof CachedProvider)) {
            stateStoreProvider = new CachedProvider(stateStoreProvider);
        }
        this.stateStore = stateStoreProvider;
        // Comes from a static field, so every component shares the same underlying provider and
        // only the CachedProvider around it is per instance; executor at ExecutorModule and
        // verifier below work the same way.
        Provider executorsProvider = AppModule.provider;
        if (!(executorsProvider instanceof CachedProvider)) {
            executorsProvider = new CachedProvider(executorsProvider);
        }
        this.executors = executorsProvider;
        // This ServiceFactory takes the context and executors with a trailing 0; dispatcher below
        // uses the same class built from stateStore and listeners with a trailing 1.
        Provider sessionRegistryProvider = new ServiceFactory(this.context, executorsProvider, 0);
        if (!(sessionRegistryProvider instanceof CachedProvider)) {
            sessionRegistryProvider = new CachedProvider(sessionRegistryProvider);
        }
        this.sessionRegistry = sessionRegistryProvider;
        Provider packNameProvider = new PackNameProvider(this.context);
        if (!(packNameProvider instanceof CachedProvider)) {
            packNameProvider = new CachedProvider(packNameProvider);
        }
        this.packName = packNameProvider;
        // listeners and deferredTaskHolder are bound further down, once the providers they delegate to exist
        this.listeners = new LateProvider<>();
        Provider executorProvider = ExecutorModule.provider;
        if (!(executorProvider instanceof CachedProvider)) {
            executorProvider = new CachedProvider(executorProvider);
        }
        this.executor = executorProvider;
        Provider requestQueueProvider = new RequestQueueFactory(this.stateStore, this.listeners,
                this.executors, executorProvider);
        if (!(requestQueueProvider instanceof CachedProvider)) {
            requestQueueProvider = new CachedProvider(requestQueueProvider);
        }
        this.requestQueue = requestQueueProvider;
        // The local keeps the LateProvider type, so fileProvider's factory can take the
        // placeholder before sessionCreator is built and bound to it.
        LateProvider taskHolderDelegate = (LateProvider) (this.deferredTaskHolder = new LateProvider<>());
        Provider fileProviderSource = new FileProviderFactory(this.stateStore, this.listeners,
                taskHolderDelegate, this.executors);
        if (!(fileProviderSource instanceof CachedProvider)) {
            fileProviderSource = new CachedProvider(fileProviderSource);
        }
        this.fileProvider = fileProviderSource;
        Provider chunkProviderSource = new ChunkProviderFactory(this.stateStore);
        if (!(chunkProviderSource instanceof CachedProvider)) {
            chunkProviderSource = new CachedProvider(chunkProviderSource);
        }
        this.chunkProvider = chunkProviderSource;
        Provider fileSourceProvider = new FileSourceFactory(this.stateStore, 3);
        if (!(fileSourceProvider instanceof CachedProvider)) {
            fileSourceProvider = new CachedProvider(fileSourceProvider);
        }
        this.fileSource = fileSourceProvider;
        Provider fileWriterProvider = new FileWriterFactory(this.stateStore, this.listeners,
                this.requestQueue, this.executor, this.executors);
        if (!(fileWriterProvider instanceof CachedProvider)) {
            fileWriterProvider = new CachedProvider(fileWriterProvider);
        }
        this.fileWriter = fileWriterProvider;
        Provider dispatcherProvider = new ServiceFactory(this.stateStore, this.listeners, 1);
        if (!(dispatcherProvider instanceof CachedProvider)) {
            dispatcherProvider = new CachedProvider(dispatcherProvider);
        }
        this.dispatcher = dispatcherProvider;
        // verifierSource, sessionHandler and moduleService get no field: verifierSource feeds only
        // sessionHandler, sessionHandler feeds only sessionManager, and moduleService feeds only
        // sessionCreator.
        Provider verifierSource = new ListenerFactory(this.listeners);
        if (!(verifierSource instanceof CachedProvider)) {
            verifierSource = new CachedProvider(verifierSource);
        }
        Provider sessionHandler = new SessionHandlerFactory(this.requestQueue, this.stateStore,
                verifierSource);
        if (!(sessionHandler instanceof CachedProvider)) {
            sessionHandler = new CachedProvider(sessionHandler);
        }
        // sessionManager depends on fileProvider, which already holds the deferredTaskHolder
        // placeholder. That is why deferredTaskHolder cannot be bound before this point.
        Provider sessionManagerProvider = new SessionFactory(this.requestQueue, this.listeners,
                this.fileProvider, this.chunkProvider, this.fileSource, this.fileWriter,
                this.dispatcher, sessionHandler, 1);
        if (!(sessionManagerProvider instanceof CachedProvider)) {
            sessionManagerProvider = new CachedProvider(sessionManagerProvider);
        }
        this.sessionManager = sessionManagerProvider;
        Provider verifierProvider = androidx.lifecycle.q_2.a;
        this.verifier = !(verifierProvider instanceof CachedProvider)
                ? new CachedProvider(verifierProvider) : verifierProvider;
        Provider moduleService = ExtrasModule.provider;
        if (!(moduleService instanceof CachedProvider)) {
            moduleService = new CachedProvider(moduleService);
        }
        Provider<TaskHolder> taskHolder = this.deferredTaskHolder;
        // Second SessionFactory, with a different argument list and a trailing 0. It uses
        // sessionManager, so it closes the cycle deferredTaskHolder to fileProvider to
        // sessionManager to this provider.
        Provider sessionCreator = new SessionFactory(this.context, this.requestQueue,
                this.sessionManager, this.listeners, this.executors, this.verifier,
                this.executor, moduleService, 0);
        if (!(sessionCreator instanceof CachedProvider)) {
            sessionCreator = new CachedProvider(sessionCreator);
        }
        LateProvider sessionCreatorDelegate = (LateProvider) taskHolder;
        // Throws IllegalStateException if a delegate was already set, so each placeholder can be
        // bound only once per component.
        if (sessionCreatorDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        sessionCreatorDelegate.delegate = sessionCreator;
        // Receives the now-bound deferredTaskHolder and feeds observerFinisher, which in turn
        // becomes the delegate of listeners.
        Provider executorServiceProvider = new PackServiceFactory(this.packName,
                this.deferredTaskHolder, this.executors, this.context, this.storage,
                this.executor);
        if (!(executorServiceProvider instanceof CachedProvider)) {
            executorServiceProvider = new CachedProvider(executorServiceProvider);
        }
        Provider<ListenerRegistry> finishNotifier = this.listeners;
        Provider observerFinisher = new androidx.navigation.i_2(this.context,
                this.sessionRegistry, executorServiceProvider, 1);
        if (!(observerFinisher instanceof CachedProvider)) {
            observerFinisher = new CachedProvider(observerFinisher);
        }
        // Binds listeners through the same one-time check. After this line both placeholders
        // forward to real providers, closing the cycle listeners to observerFinisher to
        // executorServiceProvider to deferredTaskHolder to sessionCreator to listeners.
        LateProvider listenersDelegate = (LateProvider) finishNotifier;
        if (listenersDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        listenersDelegate.delegate = observerFinisher;
        // cacheHelper, serviceBinder and serviceConnector are built after both bindings, and no
        // earlier provider refers to them, so they need no placeholder.
        Provider cacheHelperProvider = new CacheHelperFactory(this.context);
        if (!(cacheHelperProvider instanceof CachedProvider)) {
            cacheHelperProvider = new CachedProvider(cacheHelperProvider);
        }
        this.cacheHelper = cacheHelperProvider;
        Provider serviceBinderProvider = new ServiceBinderFactory(this.stateStore, this.listeners,
                this.deferredTaskHolder, cacheHelperProvider, this.requestQueue, this.executors,
                this.verifier, this.executor);
        if (!(serviceBinderProvider instanceof CachedProvider)) {
            serviceBinderProvider = new CachedProvider(serviceBinderProvider);
        }
        this.serviceBinder = serviceBinderProvider;
        // serviceConnector is built from the cached serviceBinder provider plus the context, with
        // a trailing 1, and is the last provider assigned.
        Provider serviceConnectorProvider = new SessionCheckProvider(serviceBinderProvider,
                this.context, 1);
        this.serviceConnector = !(serviceConnectorProvider instanceof CachedProvider)
                ? new CachedProvider(serviceConnectorProvider) : serviceConnectorProvider;
    }
}
