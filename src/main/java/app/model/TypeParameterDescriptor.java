package app.model;

/**
 * A type parameter, declared by a TypeParameterOwner.
 */
public interface TypeParameterDescriptor extends ClassifierDescriptor {
}
