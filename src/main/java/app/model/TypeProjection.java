package app.model;

import hl.f_2;

/**
 * Container with a type, an optional flag and a name from savedStateHandle().
 */
public interface TypeProjection extends ContainerDescriptor {
    f_2 savedStateHandle();

    TypeModel type();

    boolean isOptional();
}
