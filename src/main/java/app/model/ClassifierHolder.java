/*
 * NamedDescriptor that additionally returns a ClassDescriptor through descriptor.
 */
package app.model;

public interface ClassifierHolder extends NamedDescriptor {
    ClassDescriptor descriptor();
}
