package app.di;

import app.di.providers.ActivityHolder;

/**
 * Component of one activity, holding the activity and the application graph.
 */
public final class ActivityComponentImpl extends ActivityComponent {
    public final ActivityHolder activityHolder;

    public ActivityComponentImpl(ActivityHolder activityHolder, AppGraph parent, Object marker) {
        super(parent);
        this.activityHolder = activityHolder;
    }
}
