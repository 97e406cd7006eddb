/*
 * Declaration container with type parameters that also lists TypeProjections through itemTypes.
 */
package app.model;

import java.util.List;

public interface PropertyHolder extends DeclarationContainer, TypeParameterOwner {
    List<TypeProjection> itemTypes();
}
