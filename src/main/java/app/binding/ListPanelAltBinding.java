/*
 * Groups a notifications panel's divider, recycler and empty-state text; the constructor copies
 * the references unchecked and keeps no field for the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelAltBinding {
    public final View recyclerDivider;

    public final RecyclerView recyclerViewNotifications;

    public final TextView noNotificationsText;

    public ListPanelAltBinding(ConstraintLayout rootView, View recyclerDivider,
            RecyclerView recyclerViewNotifications,
            TextView noNotificationsText) {
        this.recyclerDivider = recyclerDivider;
        this.recyclerViewNotifications = recyclerViewNotifications;
        this.noNotificationsText = noNotificationsText;
    }
}
