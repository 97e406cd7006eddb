package app.model;

/**
 * Root of the Java structure model: every element of the model is one.
 */
public interface ModelElement {
}
