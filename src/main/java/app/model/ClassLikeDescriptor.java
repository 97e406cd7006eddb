package app.model;

import java.util.Collection;

import hl.c_2;
import hl.f_2;

/**
 * Member names do not always describe their results. classAnnotations() returns functions and
 * converter() returns value parameters, so go by the declared types.
 */
public interface ClassLikeDescriptor extends ClassifierDescriptor, AnnotatedDescriptor, TypeParameterOwner {
    boolean _isExpect();

    boolean actualAnnotation();

    NavigationScope navigationScope();

    boolean companionOf();

    Collection<f_2> declaredFields();

    Collection<CallableDescriptor> children();

    boolean isAbstract();

    Collection<TypeDescriptor> annotations();

    Collection<TypeDescriptor> constructors();

    c_2 fqName();

    ClassLikeDescriptor parentClass();

    boolean subTypes();

    Collection<FunctionDescriptor> classAnnotations();

    Collection<PropertyHolder> classpathIndex();

    Collection<ValueParameterDescriptor> converter();

    boolean subclassDepth();
}
