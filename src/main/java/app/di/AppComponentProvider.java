package app.di;

/**
 * Dialog component; dialogs read the application graph through component.
 */
public final class AppComponentProvider implements DialogComponent {
    public final AppGraph component;

    public AppComponentProvider(AppGraph component, Object marker) {
        this.component = component;
    }
}
