/*
 * Container descriptor giving a Kotlin Name, a TypeModel and an optional flag.
 */
package app.model;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface TypeProjection extends ContainerDescriptor {
    Name savedStateHandle();

    TypeModel type();

    boolean isOptional();
}
