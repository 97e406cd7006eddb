package app.model;

import hl.f_2;

/**
 * Base for descriptors that only need to expose a name.
 */
public interface NamedDescriptor {
    f_2 name();
}
