/*
 * RecyclerView adapter that shows one avatar image for each entry of a public list, loading each
 * entry's URL into a SimpleDraweeView. Each view holder keeps the binding built in
 * onCreateViewHolder, so onBindViewHolder only swaps the image URL.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AstronautImageBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.network.model.objects.user.AvatarDto;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder> {
    /**
     * getItemCount and onBindViewHolder read this list directly. After it is replaced or changed,
     * a notify call is needed for the RecyclerView to redraw.
     */
    public List<AvatarDto> avatars = new ArrayList<>();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.astronaut_image, parent, false);
        // Fails fast with a NullPointerException naming the missing id if the inflated layout
        // lacks the image view.
        SimpleDraweeView imageView = (SimpleDraweeView) ViewBindings.findChildViewById(view, R.id.astronaut_image_view);
        if (imageView == null) {
            String resourceName = view.getResources().getResourceName(R.id.astronaut_image_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AstronautImageBinding binding = new AstronautImageBinding((ConstraintLayout) view, imageView);
        return new AvatarViewHolder(binding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(AvatarViewHolder holder, int position) {
        // position runs from 0 to avatars.size() - 1, as bounded by getItemCount.
        String url = this.avatars.get(position).getUrl();
        ((SimpleDraweeView) holder.binding.image).setImageURI(url);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.avatars.size();
    }

    public static final class AvatarViewHolder extends RecyclerView.ViewHolder {
        public final AstronautImageBinding binding;

        public AvatarViewHolder(AstronautImageBinding binding) {
            // The binding's root becomes the holder's item view.
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }
}
