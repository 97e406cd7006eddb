package app.messagecenter;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.urbanairship.messagecenter.Inbox;
import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.MessageCenter;
import com.urbanairship.messagecenter.webkit.MessageWebView;

import gr.ixvoza.cu.cu_vr.R;

import java.util.Collections;

/**
 * A stand-in for Airship's MessageFragment: shows the message named by the "messageReporting"
 * argument in android.R.id.message and marks it read; an unknown message shows R.id.error.
 */
public class BaseMessageFragment extends Fragment {

    public void loadMessage(View view) {
        Inbox inbox = MessageCenter.shared().getInbox();
        String messageId = getArguments() == null ? null : getArguments().getString("messageReporting");
        Message message = messageId == null ? null : inbox.getMessage(messageId);
        view.findViewById(android.R.id.progress).setVisibility(View.GONE);
        if (message == null) {
            view.findViewById(R.id.error).setVisibility(View.VISIBLE);
            return;
        }
        ((MessageWebView) view.findViewById(android.R.id.message)).loadMessage(message);
        inbox.markMessagesRead(Collections.singleton(messageId));
    }
}
