/*
 * NamedDescriptor that lists further NamedDescriptors, in order, through supertypes.
 */
package app.model;

import java.util.List;

public interface SupertypeHolder extends NamedDescriptor {
    List<NamedDescriptor> supertypes();
}
