/*
 * Model element that returns its TypeParameterDescriptors as an ordered List.
 */
package app.model;

import java.util.List;

public interface TypeParameterOwner extends ModelElement {
    List<TypeParameterDescriptor> typeParameters();
}
