package app.model;

import hl.b_2;
import hl.f_2;

/**
 * Named type parameter exposing an upper bound and a variance.
 */
public interface TypeParameterHolder extends NamedDescriptor {
    f_2 upperBound();

    b_2 variance();
}
