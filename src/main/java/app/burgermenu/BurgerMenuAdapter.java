/*
 * Feeds a RecyclerView with a side menu built from a list of MenuItem rows, each drawn with one of
 * three layouts chosen by the row's view type. getItemViewType reports the row's
 * BurgerMenuViewType value. onCreateViewHolder inflates the matching layout, looks up its required
 * children and wraps them in a binding kept by one of the three holder classes. onBindViewHolder
 * casts the holder back by that same type and fills it from the row. Menu rows also get special
 * styling for the BAF entry and a notification dot whose visibility comes from the message inbox
 * or from a stored value in the NumericStore.
 */
package app.burgermenu;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.GeneralErrorBinding;
import app.menu.MenuItem;
import app.preferences.NumericStore;

import com.facebook.drawee.view.SimpleDraweeView;
import com.urbanairship.android.layout.reporting.c_2;

import gr.ixvoza.cu.cu_vr.R;

import androidx.viewbinding.ViewBindings;

import java.util.List;

import m3.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class BurgerMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order; the adapter only reads this list, so whoever edits it must also call
     * the RecyclerView notify methods.
     */
    public final List<MenuItem> items;
    /**
     * Read only when binding the DAILY_BONUS row, where its getBatchId value decides whether the
     * dot shows.
     */
    public final NumericStore dataSource;

    public BurgerMenuAdapter(List<MenuItem> items, NumericStore dataSource){
        this.items = items;
        this.dataSource = dataSource;
    }

    public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
        public final GeneralErrorBinding binding;

        public MenuItemViewHolder(GeneralErrorBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class UserProfileViewHolder extends RecyclerView.ViewHolder {
        public final c_2 binding;

        public UserProfileViewHolder(c_2 binding){
            super(binding.a());
            this.binding = binding;
        }
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final d_2 binding;

        public CategoryViewHolder(d_2 binding){
            super((ConstraintLayout) binding.a);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount(){
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position){
        // Gives 100, 200 or 300 for the three drawable kinds; a row typed
        // CATEGORY_MENU_ITEM_IMAGE_VIEW gives -1, which onCreateViewHolder rejects with
        // IllegalArgumentException.
        return this.items.get(position).viewType.getValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view;
        // id always holds the child looked up last, so when a lookup returns null the branch falls
        // through and the exception after the chain names that child; for example, a menu_item
        // layout without its title reports menu_item_title.
        int id;
        if(viewType == BurgerMenuViewType.USER_PROFILE_ITEM.getValue()) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_item_user_profile, viewGroup, false);
            ConstraintLayout layout = (ConstraintLayout) view;
            id = R.id.menu_user_name;
            TextView nameTextView = (TextView) ViewBindings.findChildViewById(view, R.id.menu_user_name);
            if (nameTextView != null) {
                id = R.id.user_menu_photo;
                SimpleDraweeView imageView = (SimpleDraweeView) ViewBindings.findChildViewById(view, R.id.user_menu_photo);
                if (imageView != null) {
                    c_2 binding = new c_2(layout, layout, nameTextView, imageView, 1);
                    return new UserProfileViewHolder(binding);
                }
            }
        } else if(viewType == BurgerMenuViewType.CATEGORY_TITLE_ITEM.getValue()) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_item_category, viewGroup, false);
            id = R.id.title_category_menu;
            TextView categoryLabel = (TextView) ViewBindings.findChildViewById(view, R.id.title_category_menu);
            if (categoryLabel != null) {
                d_2 binding = new d_2((ConstraintLayout) view, categoryLabel);
                return new CategoryViewHolder(binding);
            }
        } else if(viewType == BurgerMenuViewType.MENU_ITEM.getValue()) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_item, viewGroup, false);
            ConstraintLayout layout = (ConstraintLayout) view;
            id = R.id.menu_item_image_view;
            ImageView menuImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.menu_item_image_view);
            if (menuImageView != null) {
                id = R.id.menu_item_title;
                TextView menuItemTitle = (TextView) ViewBindings.findChildViewById(view, R.id.menu_item_title);
                if (menuItemTitle != null) {
                    id = R.id.menu_notification_circle;
                    ImageView notificationImage = (ImageView) ViewBindings.findChildViewById(view, R.id.menu_notification_circle);
                    if (notificationImage != null) {
                        GeneralErrorBinding binding = new GeneralErrorBinding(layout, layout, menuImageView, menuItemTitle, notificationImage, 2);
                        return new MenuItemViewHolder(binding);
                    }
                }
            }
        } else {

            throw new IllegalArgumentException("Invalid view type");
        }
        // Reached only when a required child is missing, because complete layouts return earlier
        // and unknown types throw above.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Switches on the type the holder was created with, so each cast below matches the holder
        // class onCreateViewHolder built for that same value.
        int viewType = holder.getItemViewType();
        if(viewType == BurgerMenuViewType.USER_PROFILE_ITEM.getValue()) {

            BurgerMenuAdapter.UserProfileViewHolder profileHolder = (BurgerMenuAdapter.UserProfileViewHolder)holder;
            final MenuItem item = this.items.get(position);
            Intrinsics.checkNotNullParameter(item, "item");
            ((TextView)profileHolder.binding.d).setText(item.titleText);
            ((SimpleDraweeView)profileHolder.binding.e).setImageURI(item.imageUrl);
            // Kind 0 makes a click run item.action, exactly as for plain menu rows.
            profileHolder.itemView.setOnClickListener(new MenuItemClickListener(item, 0));
        } else if(viewType == BurgerMenuViewType.CATEGORY_TITLE_ITEM.getValue()) {
            BurgerMenuAdapter.CategoryViewHolder categoryHolder = (BurgerMenuAdapter.CategoryViewHolder)holder;
            MenuItem item = this.items.get(position);
            Intrinsics.checkNotNullParameter(item, "item");
            ((TextView)categoryHolder.binding.b).setText(categoryHolder.itemView.getContext().getString(item.titleResourceId));
        } else if(viewType == BurgerMenuViewType.MENU_ITEM.getValue()) {
            BurgerMenuAdapter.MenuItemViewHolder menuItemViewHolder = (BurgerMenuAdapter.MenuItemViewHolder)holder;
            MenuItem item = this.items.get(position);
            Intrinsics.checkNotNullParameter(item, "item");
            menuItemViewHolder.itemView.setOnClickListener(new MenuItemClickListener(item, 0));
            ((TextView)menuItemViewHolder.binding.message).setText(menuItemViewHolder.itemView.getContext().getString(item.titleResourceId));
            ((ImageView)menuItemViewHolder.binding.image).setImageResource(item.imageResourceId);
            // The title text is set before this point, which the gradient needs because its width
            // is measured from that text.
            if(item.menuItemCode == BurgerMenuItemType.BAF) {

                GeneralErrorBinding binding = menuItemViewHolder.binding;
                binding.getRoot().setBackgroundResource(R.drawable.menu_bg_light);
                TextView title = (TextView) binding.message;
                // The gradient runs from (0,0) to (measured text width, text size), and CLAMP
                // repeats the end colours outside that span; a title 200 px wide with 40 px text
                // gets a diagonal from (0,0) to (200,40).
                LinearGradient shader = new LinearGradient(0.0F, 0.0F, title.getPaint().measureText(title.getText().toString()), title.getTextSize(), new int[]{androidx.core.content.ContextCompat.getColor(title.getContext(), R.color.baf_menu_title_gradient_start), androidx.core.content.ContextCompat.getColor(title.getContext(), R.color.baf_menu_title_gradient_end)}, null, Shader.TileMode.CLAMP);
                title.getPaint().setShader(shader);
            } else {

                // Holders are recycled between rows, so a holder that last showed the BAF row
                // would keep its background and shader; this branch resets both and sets opaque
                // white text (-1 as an ARGB int).
                GeneralErrorBinding binding = menuItemViewHolder.binding;
                binding.getRoot().setBackgroundResource(R.drawable.menu_item_btn);
                TextView title = (TextView) binding.message;
                title.getPaint().setShader(null);
                title.setTextColor(-1);
            }

            ImageView menuNotification = (ImageView) menuItemViewHolder.binding.subtitle;
            Integer visibleValue = 0;
            visibleValue.intValue();
            boolean showNotification = false;
            // Only the message center and daily bonus rows can turn the dot on; every other item
            // code leaves showNotification false.
            switch(item.menuItemCode) {

                case MESSAGE_CENTER: {
                    com.urbanairship.messagecenter.Inbox inbox = com.urbanairship.messagecenter.MessageCenter.shared().getInbox();
                    int messageCount;
                    // Reads the unread count while holding the inbox's monitor.
                    synchronized (inbox) {
                        messageCount = inbox.getUnreadCount();
                    }
                    // Any unread message shows the dot.
                    if(messageCount >= 1) {

                        showNotification = true;
                    }
                    break;
                }
                case DAILY_BONUS: {
                    // A missing stored value counts as due and shows the dot; otherwise the dot
                    // shows only once the stored value is earlier than the current epoch
                    // milliseconds, so a value five minutes ahead keeps it hidden for those five
                    // minutes.
                    Number time = this.dataSource.getBatchId();
                    if(time == null) {

                        showNotification = true;
                        break;
                    }
                    if(time.longValue() < System.currentTimeMillis()) {

                        showNotification = true;
                    }
                    break;
                }
                default:
                    break;
            }

            Integer visibility = null;
            if(showNotification) {
                visibility = visibleValue;
            }

            // A null visibility maps to 8 (View.GONE), so a hidden dot takes no layout space;
            // visibleValue is 0 (View.VISIBLE).
            menuNotification.setVisibility(visibility == null ? 8 : visibility.intValue());
        }

    }
}
