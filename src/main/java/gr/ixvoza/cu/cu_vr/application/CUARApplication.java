package gr.ixvoza.cu.cu_vr.application;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.drawee.backends.pipeline.Fresco;

import app.di.AppComponent;
import app.di.AppGraph;
import app.strings.SharedPrefsStringRepository;
import app.strings.StringRepositoryHolder;

import appmodule.AppModule;
import appmodule.PublicModule;

import contextmodule.ContextModule;

import datamodule.DataModule;

import dxl.DXLModule;

import formatter.ShortFormatter;

import gr.ixvoza.cu.cu_vr.utils.lifecycle.LifecycleListener;

import modules.ModuleArgs;
import modules.ProviderModule;

import prefsmodule.SharedPreferencesModule;

import scope.AppScope;

/**
 * Builds the application graph at process start and hands it out to activities, dialogs, view
 * holders and receivers. Before that it sets up Fresco's image loading and installs the
 * server-driven string repository, and after it starts the shared connectivity monitor (its events
 * reach every resumed screen) and the background-music lifecycle listener.
 */
public class CUARApplication extends Application {
    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        StringRepositoryHolder.stringRepository = new SharedPrefsStringRepository(this);
        appComponent = new AppComponent(new ProviderModule(), new ShortFormatter(), new SharedPreferencesModule(), new AppModule(), new PublicModule(), new ProviderModule(), new DXLModule(), new SharedPreferencesModule(), new AppScope(), new DataModule(), new ContextModule(), new ModuleArgs(), this, null);
        appComponent.connectivityMonitorProvider.get().startMonitoring();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleListener(this));
    }

    public AppGraph getAppGraph() {
        return appComponent;
    }

    public AppGraph getAppComponent() {
        return appComponent;
    }
}
