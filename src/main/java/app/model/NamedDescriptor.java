/*
 * Base contract shared by the holder interfaces: a single accessor returning a Kotlin Name.
 */
package app.model;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface NamedDescriptor {
    Name name();
}
