package m3;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A view binding of the app's own (kept under this name by its caller): the side menu's category
 * title row, a its root and b its title.
 */
public final class d_2 {
    public final ConstraintLayout a;
    public final TextView b;

    public d_2(ConstraintLayout a, TextView b) {
        this.a = a;
        this.b = b;
    }
}
