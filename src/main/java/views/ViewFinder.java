package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The dialogs' view lookup by id, under the names their code calls it. */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findChildView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
