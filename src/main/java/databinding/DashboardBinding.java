/*
 * Binds the dashboard's drawer by hand. The root also serves as the main layout, the home and menu
 * bindings are looked up by id, and header wraps the partner image that the home binding has
 * already found. bind is the only way in, and it needs the view to be a DrawerLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import gr.ixvoza.cu.cu_vr.R;

/**
 * fragment_dashboard: the drawer that holds the home layout and the side menu.
 */
public final class DashboardBinding {
    public final DrawerLayout root;
    public final DrawerLayout dashboardMainLayout;
    public final app.binding.DashboardBinding homeLayout;
    public final MenuLayoutBinding homeMenuLayout;
    /** The CU Around partner's logo, under the name DashboardObserver2 uses. */
    public final HeaderBinding header;

    /**
     * Order matters here: header reads homeLayout's cuAroundView, so homeLayout must be built
     * first.
     */
    private DashboardBinding(DrawerLayout root) {
        this.root = root;
        dashboardMainLayout = root;
        homeLayout = new app.binding.DashboardBinding(root.findViewById(R.id.home_layout));
        homeMenuLayout = new MenuLayoutBinding(root.findViewById(R.id.home_menu_layout));
        header = new HeaderBinding(homeLayout.cuAroundView.partnerImage);
    }

    public static final class HeaderBinding {
        public final ImageView image;

        HeaderBinding(ImageView image) {
            this.image = image;
        }
    }

    public static DashboardBinding bind(View view) {
        // A view that is not a DrawerLayout fails here with a ClassCastException.
        return new DashboardBinding((DrawerLayout) view);
    }

    /** The side menu: its close button and its items. */
    public static final class MenuLayoutBinding {
        public final View root;
        public final ImageButton mainMenuClose;
        public final RecyclerView mainMenuRecyclerView;

        /**
         * A missing id leaves the matching field null here instead of failing.
         */
        public MenuLayoutBinding(View root) {
            this.root = root;
            mainMenuClose = root.findViewById(R.id.main_menu_close);
            mainMenuRecyclerView = root.findViewById(R.id.main_menu_recycler_view);
        }
    }
}
