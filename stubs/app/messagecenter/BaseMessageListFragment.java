package app.messagecenter;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.urbanairship.messagecenter.Inbox;
import com.urbanairship.messagecenter.InboxListener;
import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.MessageCenter;

/**
 * A stand-in for Airship's MessageListFragment: lists the inbox messages in the layout's
 * android.R.id.list and keeps the list in step with the inbox.
 */
public class BaseMessageListFragment extends Fragment implements InboxListener {
    private AbsListView absListView;
    private ArrayAdapter<Message> adapter;

    public AbsListView getAbsListView() {
        return absListView;
    }

    public Inbox getInbox() {
        return MessageCenter.shared().getInbox();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        absListView = view.findViewById(android.R.id.list);
        adapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_activated_1);
        absListView.setAdapter(adapter);
        getInbox().addListener(this);
        onInboxUpdated();
    }

    @Override
    public void onDestroyView() {
        getInbox().removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onInboxUpdated() {
        adapter.clear();
        adapter.addAll(getInbox().getMessages());
    }
}
