/*
 * TypeModel that gives a second TypeModel through returnTypeFromSource.
 */
package app.model;

public interface ReturnTypeHolder extends TypeModel {
    TypeModel returnTypeFromSource();
}
