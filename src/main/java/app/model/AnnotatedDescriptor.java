/*
 * Model element contract returning three boolean flags and one Kotlin Visibility value.
 */
package app.model;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public interface AnnotatedDescriptor extends ModelElement {
    boolean _member();

    boolean isSealed();

    Visibility declarationSource();

    boolean isFinal();
}
