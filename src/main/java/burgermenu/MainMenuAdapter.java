package burgermenu;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.burgermenu.BurgerMenuNavigator;
import app.menu.MenuItem;

import java.util.List;

/**
 * The side menu's rows: each shows its title and runs its action when tapped (the actions go
 * through the navigator, which closes the drawer first).
 */
public final class MainMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<MenuItem> items;
    public final BurgerMenuNavigator navigator;

    public MainMenuAdapter(List<MenuItem> items, BurgerMenuNavigator navigator) {
        this.items = items;
        this.navigator = navigator;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItem item = items.get(position);
        TextView title = (TextView) holder.itemView;
        title.setText(item.titleText != null ? item.titleText : item.titleResourceId != 0 ? title.getContext().getString(item.titleResourceId) : "");
        title.setOnClickListener(v -> item.action.invoke());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
