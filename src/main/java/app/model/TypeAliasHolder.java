/*
 * TypeModel that exposes a Kotlin PrimitiveType through typeAliasDescriptor.
 */
package app.model;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public interface TypeAliasHolder extends TypeModel {
    PrimitiveType typeAliasDescriptor();
}
