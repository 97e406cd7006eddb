package app.di;

/**
 * Component of one fragment; fragments read the application graph through appComponent.
 */
public final class FragmentComponent {
    public final AppGraph appComponent;

    public FragmentComponent(AppGraph appComponent) {
        this.appComponent = appComponent;
    }
}
