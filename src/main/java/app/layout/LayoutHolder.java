package app.layout;

import androidx.recyclerview.widget.RecyclerView;

/** View holder of a history row bound through {@link ViewBinding}. */
public final class LayoutHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public LayoutHolder(ViewBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
