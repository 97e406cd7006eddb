/*
 * RecyclerView row holder that keeps a SummaryBinding and hands its root view to the base
 * ViewHolder, so the bound child views stay reachable.
 */
package gifts;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SummaryBinding;

public final class GiftViewHolder extends RecyclerView.ViewHolder {

    public final SummaryBinding binding;

    public GiftViewHolder(@NonNull SummaryBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
