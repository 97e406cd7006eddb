/*
 * Declaration container that adds a TypeModel return type and a boolean flag.
 */
package app.model;

public interface FunctionDescriptor extends DeclarationContainer {
    TypeModel returnType();

    boolean isTranscodeFailure();
}
