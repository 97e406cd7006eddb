package app.di;

/**
 * Per-activity component; screens read the application graph through parent.
 */
public abstract class ActivityComponent {
    public final AppGraph parent;

    protected ActivityComponent(AppGraph parent) {
        this.parent = parent;
    }
}
