package app.model;

import java.util.Collection;

import hl.c_2;
import hl.f_2;

import sj.l_2;

/**
 * Container that also lists child scopes. findFunctions filters by a name predicate.
 */
public interface ScopeDescriptor extends ContainerDescriptor, ModelElement {
    Collection<ClassLikeDescriptor> findFunctions(l_2<? super f_2, Boolean> nameFilter);

    c_2 fqName();

    Collection<ScopeDescriptor> scopes();
}
