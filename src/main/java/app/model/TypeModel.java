package app.model;

/**
 * A type of the Java structure model; it carries annotations as any owner does.
 */
public interface TypeModel extends ContainerDescriptor {
}
