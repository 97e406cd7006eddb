/*
 * Groups a list panel's divider, recycler and footer text; the constructor copies these references
 * unchecked and keeps no field for the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelBinding {
    public final View listPanelDivider;

    public final RecyclerView listPanelRecyclerView;

    public final TextView listPanelFooterText;

    public ListPanelBinding(ConstraintLayout rootView, View listPanelDivider,
            RecyclerView listPanelRecyclerView, TextView listPanelFooterText) {
        this.listPanelDivider = listPanelDivider;
        this.listPanelRecyclerView = listPanelRecyclerView;
        this.listPanelFooterText = listPanelFooterText;
    }
}
