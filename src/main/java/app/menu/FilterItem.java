/*
 * Holds a filter entry: name, code, optional logo and a mutable selection flag. Equality, hashing
 * and the text form cover all four fields, so two items are equal only when they also agree on
 * selection.
 */
package app.menu;


import kotlin.jvm.internal.Intrinsics;

public final class FilterItem {
    public final String code;
    /**
     * The only mutable field, and part of equals and hashCode, so toggling it on an item inside a
     * hash set or map key changes its hash.
     */
    public boolean isSelected;
    public final String logo;
    public final String name;

    public FilterItem(String name, String code, String logo, boolean isSelected) {
        // The logo is not checked and may be null; equals and hashCode handle that case.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        this.name = name;
        this.code = code;
        this.logo = logo;
        this.isSelected = isSelected;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterItem)) {
            return false;
        }
        FilterItem filterItem = (FilterItem) obj;
        if (!Intrinsics.areEqual(this.name, filterItem.name) || !Intrinsics.areEqual(this.code, filterItem.code) || !Intrinsics.areEqual(this.logo, filterItem.logo) || this.isSelected != filterItem.isSelected) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, name "a" (97) and code "b" (98) give (97*31+98)*31 = 96255; a null logo
        // adds 0, times 31 is 2983905, plus 1 when selected is 2983906.
        int hash = (this.name.hashCode() * 31 + this.code.hashCode()) * 31;
        String logo = this.logo;
        return ((hash + (logo == null ? 0 : logo.hashCode())) * 31) + (this.isSelected ? 1 : 0);
    }

    public String toString() {
        String name = this.name;
        String code = this.code;
        String logo = this.logo;
        boolean selected = this.isSelected;
        return "FilterItem(name=" + name + ", code=" + code + ", logo=" + logo + ", selected=" + selected + ")";
    }
}
