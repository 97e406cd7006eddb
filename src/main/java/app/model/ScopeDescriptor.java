/*
 * Container contract that takes a predicate on Kotlin Names and returns matching
 * ClassLikeDescriptors. It also reports an FqName and lists child ScopeDescriptors, so scopes can
 * nest.
 */
package app.model;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.jvm.functions.Function1;

public interface ScopeDescriptor extends ContainerDescriptor, ModelElement {
    Collection<ClassLikeDescriptor> findFunctions(Function1<? super Name, Boolean> nameFilter);

    FqName fqName();

    Collection<ScopeDescriptor> scopes();
}
