/*
 * RecyclerView holder base that builds its own ViewHolderComponent from the application graph when
 * each holder is constructed.
 */
package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.di.AppGraph;
import app.di.ViewHolderComponent;

import gr.ixvoza.cu.cu_vr.application.CUARApplication;

import java.util.Objects;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public ViewHolderComponent viewModel;

    public BaseViewHolder(View itemView) {
        super(itemView);
        if (viewModel == null) {
            // The item view's application context must be a CUARApplication, or the cast throws.
            AppGraph appGraph = ((CUARApplication) itemView.getContext().getApplicationContext()).getAppGraph();
            Objects.requireNonNull(appGraph);
            viewModel = new ViewHolderComponent(appGraph);
        }
    }
}
