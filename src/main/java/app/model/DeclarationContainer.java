/*
 * Joins container, annotated and name-holder contracts, returning a ClassLikeDescriptor through
 * _container.
 */
package app.model;

public interface DeclarationContainer extends ContainerDescriptor, AnnotatedDescriptor, FqNameHolder {
    ClassLikeDescriptor _container();
}
