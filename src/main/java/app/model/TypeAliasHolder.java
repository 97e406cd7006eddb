package app.model;

import gk.g_2;

/**
 * A type that can hand back its type alias descriptor.
 */
public interface TypeAliasHolder extends TypeModel {
    g_2 typeAliasDescriptor();
}
