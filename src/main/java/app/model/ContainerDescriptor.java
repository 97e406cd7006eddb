/*
 * Model element that looks up one ClassDescriptor by FqName, lists nested classes and reports a
 * flag.
 */
package app.model;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface ContainerDescriptor extends ModelElement {
    ClassDescriptor findClass(FqName fqName);

    Collection<ClassDescriptor> nestedClasses();

    boolean isAbstract();
}
