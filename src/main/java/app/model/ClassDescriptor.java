/*
 * Model element returning NamedDescriptor constructors, two boolean flags, a ClassId and an outer
 * ClassLikeDescriptor.
 */
package app.model;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public interface ClassDescriptor extends ModelElement {
    Collection<NamedDescriptor> getConstructors();

    boolean isData();

    ClassId fqName();

    boolean isInner();

    ClassLikeDescriptor outerClass();
}
