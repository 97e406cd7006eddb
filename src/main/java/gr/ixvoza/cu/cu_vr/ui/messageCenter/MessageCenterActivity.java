package gr.ixvoza.cu.cu_vr.ui.messageCenter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.inbox.MessageListFragment;

import gr.ixvoza.cu.cu_vr.R;

/**
 * The inbox: hosts MessageListFragment. A push that opens the inbox for one message carries its id
 * under "message.id.key"; the intent's extras become the fragment's arguments, so the list opens it.
 */
public class MessageCenterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        if (savedInstanceState == null) {
            MessageListFragment fragment = new MessageListFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
        }
    }
}
