package app.di;

/**
 * Component of one list view holder, reading the application graph through parent.
 */
public final class ViewHolderComponent {
    public final AppGraph parent;

    public ViewHolderComponent(AppGraph parent) {
        this.parent = parent;
    }
}
