/*
 * TypeModel reporting an inline flag and giving another TypeModel through getUnderlying.
 */
package app.model;

public interface InlineTypeDescriptor extends TypeModel {
    boolean isInline();

    TypeModel getUnderlying();
}
