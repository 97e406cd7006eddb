/*
 * Binds one leaderboard_user row for the leaderboard list and for the current user's row. A holder
 * is built either from a view that already exists (bind) or from a fresh inflation into a parent
 * (inflate). setUser then copies a LeaderboardUser's rank, avatar, nickname, level and XP into it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.data.model.leaderboard.LeaderboardUser;

/**
 * View binding of leaderboard_user: one leaderboard row (rank, avatar, nickname, level, XP), used
 * for the list and for the current user's row, whose shine runs over container.
 */
public final class CurrentUserBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView background;
    public final View container;
    public final AppCompatTextView rank;
    public final SimpleDraweeView avatar;
    public final AppCompatTextView nickname;
    public final AppCompatTextView levelName;
    public final AppCompatTextView xps;
    public final AppCompatTextView xp;

    private CurrentUserBinding(View root) {
        // The cast requires the layout's root to be a ConstraintLayout.
        this.root = (ConstraintLayout) root;
        // ViewBindings.findChildViewById searches the root's children, so it finds views below the
        // root and never the root itself.
        background = ViewBindings.findChildViewById(root, R.id.leaderboard_user_background);
        // container is the view with the leaderboard_user_shine id, the one the current user's
        // shine runs over.
        container = ViewBindings.findChildViewById(root, R.id.leaderboard_user_shine);
        rank = ViewBindings.findChildViewById(root, R.id.leaderboard_user_rank);
        avatar = ViewBindings.findChildViewById(root, R.id.leaderboard_user_avatar);
        nickname = ViewBindings.findChildViewById(root, R.id.leaderboard_user_nickname);
        levelName = ViewBindings.findChildViewById(root, R.id.leaderboard_user_level);
        xps = ViewBindings.findChildViewById(root, R.id.leaderboard_user_xps);
        // xp aliases xps, so either name sets the same TextView.
        xp = xps;
    }

    public static CurrentUserBinding bind(View root) {
        return new CurrentUserBinding(root);
    }

    /**
     * Inflates against the parent for its layout params but does not attach, because the parent
     * (such as a list) adds the row itself.
     */
    public static CurrentUserBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new CurrentUserBinding(inflater.inflate(R.layout.leaderboard_user, parent, false));
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Overwrites rank, avatar, nickname, level and XP, and leaves background and container
     * untouched. A reused row must be passed its new user each time it is bound.
     */
    public void setUser(LeaderboardUser user) {
        rank.setText(user.getRank());
        avatar.setImageURI(user.getAvatarUrl());
        nickname.setText(user.getNickname());
        levelName.setText(user.getLevelName());
        xps.setText(user.getXps());
    }
}
