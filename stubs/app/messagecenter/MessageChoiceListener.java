package app.messagecenter;

import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;

import com.urbanairship.messagecenter.Message;

import gr.ixvoza.cu.cu_vr.R;

import java.util.HashSet;
import java.util.Set;

/**
 * A stand-in for the multi-choice listener of Airship's MessageListFragment: the action mode
 * marks the checked messages read, deletes them, or checks every message.
 */
public class MessageChoiceListener implements AbsListView.MultiChoiceModeListener {
    private final BaseMessageListFragment fragment;

    public MessageChoiceListener(BaseMessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.ua_mc_action_mode, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        AbsListView list = fragment.getAbsListView();
        if (item.getItemId() == R.id.select_all) {
            for (int i = 0; i < list.getCount(); i++) {
                list.setItemChecked(i, true);
            }
            return true;
        }
        Set<String> checked = new HashSet<>();
        SparseBooleanArray positions = list.getCheckedItemPositions();
        for (int i = 0; i < positions.size(); i++) {
            if (positions.valueAt(i)) {
                checked.add(((Message) list.getItemAtPosition(positions.keyAt(i))).getMessageId());
            }
        }
        if (item.getItemId() == R.id.mark_read) {
            fragment.getInbox().markMessagesRead(checked);
        } else if (item.getItemId() == R.id.delete) {
            fragment.getInbox().deleteMessages(checked);
        }
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        mode.setTitle(String.valueOf(fragment.getAbsListView().getCheckedItemCount()));
    }
}
