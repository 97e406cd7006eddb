/*
 * Groups a toolbar's root, back button, menu recycler and relative layout for callers; the
 * constructor copies the references as passed, with no lookup or null checks.
 */
package app.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarBinding {
    public final ConstraintLayout root;

    public final ImageButton btnBack;

    public final RecyclerView recyclerMenu;

    public final RelativeLayout relLayout;

    public ToolbarBinding(ConstraintLayout root, ImageButton btnBack,
            ImageView imgLogo, RecyclerView recyclerMenu,
            RelativeLayout relLayout) {
        this.root = root;
        this.btnBack = btnBack;
        this.recyclerMenu = recyclerMenu;
        this.relLayout = relLayout;
    }

}
