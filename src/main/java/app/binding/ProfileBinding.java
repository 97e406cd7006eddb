/*
 * Inflates the profile screen and finds its views by id. This gives the profile code one object
 * through which to read the typed name, page through the avatar pager with its two arrow buttons,
 * save, and show the error and loading states.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import gr.ixvoza.cu.cu_vr.R;

/**
 * activity_profile: nickname, avatar pager with its arrows, name input, save button, the error
 * text and the loading animation.
 */
public final class ProfileBinding {
    public final ConstraintLayout root;
    public final ImageButton backButton;
    public final TextView nicknameText;
    public final ViewPager2 avatarPager;
    public final ImageButton previousButton;
    public final ImageButton nextButton;
    public final EditText nameInput;
    public final TextView nameText;
    public final TextView errorView;
    public final Button saveButton;
    public final LottieAnimationView loadingView;

    private ProfileBinding(View root) {
        // The cast throws ClassCastException during inflate if the root element of
        // activity_profile is not a ConstraintLayout.
        this.root = (ConstraintLayout) root;
        backButton = root.findViewById(R.id.profile_back_button);
        nicknameText = root.findViewById(R.id.profile_nickname_text);
        avatarPager = root.findViewById(R.id.profile_avatar_pager);
        previousButton = root.findViewById(R.id.profile_avatar_previous);
        nextButton = root.findViewById(R.id.profile_avatar_next);
        nameInput = root.findViewById(R.id.profile_name_input);
        // nameText and errorView are the same TextView, found by profile_name_error_text, so text
        // or visibility set through either name shows up under the other.
        nameText = root.findViewById(R.id.profile_name_error_text);
        errorView = nameText;
        saveButton = root.findViewById(R.id.profile_save_button);
        loadingView = root.findViewById(R.id.profile_loading_view);
    }

    /**
     * Inflated with no parent and attachToRoot false, so the caller must set root as its content
     * or attach it itself.
     */
    public static ProfileBinding inflate(LayoutInflater inflater) {
        return new ProfileBinding(inflater.inflate(R.layout.activity_profile, null, false));
    }
}
