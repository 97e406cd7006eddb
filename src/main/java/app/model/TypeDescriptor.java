/*
 * TypeModel with ordered argument TypeModels, string name and package, a raw flag and classifier.
 */
package app.model;

import java.util.List;

public interface TypeDescriptor extends TypeModel {
    List<TypeModel> arguments();

    String name();

    boolean isRaw();

    String packageName();

    ClassifierDescriptor classifier();
}
