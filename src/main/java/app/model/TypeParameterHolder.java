/*
 * NamedDescriptor adding a Kotlin Name via upperBound and a ClassId via variance.
 */
package app.model;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface TypeParameterHolder extends NamedDescriptor {
    Name upperBound();

    ClassId variance();
}
