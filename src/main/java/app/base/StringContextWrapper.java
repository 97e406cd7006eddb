/*
 * Context-wrapping function that BaseActivity passes to its ViewPump delegate. Each call receives
 * a base context and returns either that context or a LocalizedContext built around it with the
 * current StringRepository.
 */
package app.base;

import android.content.Context;

import app.localization.LocalizedContext;
import app.localization.LocalizedResources;
import app.strings.StringRepository;
import app.strings.StringRepositoryHolder;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a base context so that its resources come from the string repository, once one is set.
 */
public final class StringContextWrapper implements Function1 {

    public static final StringContextWrapper instance = new StringContextWrapper();

    @Override
    public final Object invoke(Object base) {
        Context base2 = (Context) base;
        StringRepository current = StringRepositoryHolder.stringRepository;
        // The instanceof test stops a context whose resources are already LocalizedResources from
        // being wrapped again; with no repository set, the base context is returned unchanged.
        if (StringRepositoryHolder.stringRepository != null && !(base2.getResources() instanceof LocalizedResources)) {
            StringRepository stringRepository = StringRepositoryHolder.stringRepository;
            base2 = new LocalizedContext(base2, stringRepository, null);
        }
        return base2;
    }
}
