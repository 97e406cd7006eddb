/*
 * Holds a ViewBinding and hands its root view, cast to ConstraintLayout, to BaseViewHolder.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewHolder;

import app.layout.ViewBinding;

import java.util.Objects;

public final class LayoutHolder extends BaseViewHolder {

    /**
     * The binding of this {@link LayoutHolder}
     */
    public final ViewBinding binding;

    public LayoutHolder(ViewBinding binding) {
        // The root view must be a ConstraintLayout, or the cast throws ClassCastException.
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
        Objects.requireNonNull(this.viewModel);
    }

}
