/*
 * Declaration container adding two boolean flags and a TypeModel via valueType.
 */
package app.model;

public interface ValueParameterDescriptor extends DeclarationContainer {
    boolean isAnnotation();

    boolean isVararg();

    TypeModel valueType();
}
