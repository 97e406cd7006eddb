package dependencies;

import coroutinecontext.Feature;
import coroutines.FeatureHolder;
import app.coroutines.LogListResponse;

/**
 * Exposes the shared FEATURE held by FeatureHolder through getFeature.
 */
public final class DependencyProvider implements LogListResponse {
    @Override
    public Feature getFeature() {
        return FeatureHolder.FEATURE;
    }
}
