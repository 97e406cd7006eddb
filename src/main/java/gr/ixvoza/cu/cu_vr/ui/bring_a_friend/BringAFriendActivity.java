package gr.ixvoza.cu.cu_vr.ui.bring_a_friend;

import android.os.Bundle;

import app.base.BaseActivity;
import app.ui.main2.BringAFriendFragment;

import gr.ixvoza.cu.cu_vr.R;

/**
 * The bring-a-friend screen, opened from the side menu: hosts BringAFriendFragment, which builds
 * the user's invite link and copies or shares it.
 */
public final class BringAFriendActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bring_a_friend);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new BringAFriendFragment()).commitNow();
        }
    }

    @Override
    public String getScreenName() {
        return "BringAFriend";
    }
}
