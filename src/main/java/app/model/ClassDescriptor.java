package app.model;

import java.util.Collection;

import hl.b_2;

/**
 * Class view with constructors, data and inner flags, and its outer class.
 */
public interface ClassDescriptor extends ModelElement {
    Collection<NamedDescriptor> getConstructors();

    boolean isData();

    b_2 fqName();

    boolean isInner();

    ClassLikeDescriptor outerClass();
}
