package app.model;

import jk.d1_2;

/**
 * Element carrying modifier flags and the source it was declared in.
 */
public interface AnnotatedDescriptor extends ModelElement {
    boolean _member();

    boolean isSealed();

    d1_2 declarationSource();

    boolean isFinal();
}
