/*
 * Joins container and type-parameter contracts, adding a flag, a TypeModel and TypeProjections.
 */
package app.model;

import java.util.List;

public interface CallableDescriptor extends DeclarationContainer, TypeParameterOwner {
    boolean isSyntheticClass();

    TypeModel extensionType();

    List<TypeProjection> properties();
}
