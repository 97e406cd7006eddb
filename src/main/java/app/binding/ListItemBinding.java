/*
 * Keeps a list row's root and its title text view; the constructor stores both references
 * unchecked.
 */
package app.binding;

import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemBinding {
    public final ConstraintLayout root;

    public final TextView listItemTitle;

    public ListItemBinding(ConstraintLayout root, TextView listItemTitle, ListView listView) {
        this.root = root;
        this.listItemTitle = listItemTitle;
    }
}
