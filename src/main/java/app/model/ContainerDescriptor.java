package app.model;

import java.util.Collection;

import hl.c_2;

/**
 * Looks up a class by name and lists the nested classes held.
 */
public interface ContainerDescriptor extends ModelElement {
    ClassDescriptor findClass(c_2 fqName);

    Collection<ClassDescriptor> nestedClasses();

    boolean isAbstract();
}
