/*
 * Wraps a BackgroundOpenBinding and uses its root as the item view, so HistoryAdapter reaches each
 * child view through the binding field.
 */
package app.history;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BackgroundOpenBinding;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {

    public final BackgroundOpenBinding binding;

    public HistoryViewHolder(final BackgroundOpenBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
