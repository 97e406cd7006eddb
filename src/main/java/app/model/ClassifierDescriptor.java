package app.model;

/**
 * A class or a type parameter: an annotated element with a name.
 */
public interface ClassifierDescriptor extends ContainerDescriptor, FqNameHolder {
}
