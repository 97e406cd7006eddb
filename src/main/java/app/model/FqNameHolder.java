/*
 * Model element that exposes a single Kotlin Name through nickname.
 */
package app.model;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface FqNameHolder extends ModelElement {
    Name nickname();
}
