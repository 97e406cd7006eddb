/*
 * Broadest descriptor contract in the model, joining the classifier, annotated and type-parameter
 * contracts. It returns six boolean flags, seven collections of Kotlin Names and other
 * descriptors, a LightClassOriginKind and an FqName. parentClass returns the same type, so a
 * maintainer can walk a chain of these descriptors upward.
 */
package app.model;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface ClassLikeDescriptor extends ClassifierDescriptor, AnnotatedDescriptor, TypeParameterOwner {
    boolean _isExpect();

    boolean actualAnnotation();

    LightClassOriginKind navigationScope();

    boolean companionOf();

    Collection<Name> declaredFields();

    Collection<CallableDescriptor> children();

    boolean isAbstract();

    Collection<TypeDescriptor> annotations();

    /**
     * Shares its TypeDescriptor element type with annotations; classAnnotations holds
     * FunctionDescriptor instead.
     */
    Collection<TypeDescriptor> constructors();

    FqName fqName();

    ClassLikeDescriptor parentClass();

    boolean subTypes();

    Collection<FunctionDescriptor> classAnnotations();

    Collection<PropertyHolder> classpathIndex();

    Collection<ValueParameterDescriptor> converter();

    boolean subclassDepth();
}
