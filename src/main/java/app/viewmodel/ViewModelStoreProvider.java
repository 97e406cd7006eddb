/*
 * Creates view models for a view-model provider by looking up the requested class in a map of
 * providers and casting whatever that provider returns to the requested type.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * View-model factory over the graph's class-to-provider map.
 */
public final class ViewModelStoreProvider implements ViewModelProvider.Factory {
    public final Map<Class<?>, Provider<?>> providers;

    public ViewModelStoreProvider(Map<Class<?>, Provider<?>> providers) {
        this.providers = providers;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The requested class must be a key in the map exactly, so an unregistered class throws
        // here instead of producing null.
        Provider<?> provider = providers.get(modelClass);
        if (provider == null) {
            throw new IllegalArgumentException("Unknown view model " + modelClass);
        }
        return (T) provider.get();
    }
}
