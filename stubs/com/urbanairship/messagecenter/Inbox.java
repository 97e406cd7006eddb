package com.urbanairship.messagecenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A stand-in for Airship's Inbox: holds message ids and their read state, tells its listeners of
 * changes; a fetch finds nothing new (no Airship server here).
 */
public class Inbox {
    private final List<String> unread = new ArrayList<>();
    private final List<String> read = new ArrayList<>();
    private final List<InboxListener> listeners = new ArrayList<>();

    public interface FetchMessagesCallback {
        void onFinished(boolean success);
    }

    public void addMessage(String messageId) {
        unread.add(messageId);
        notifyListeners();
    }

    public void markMessagesRead(String messageId) {
        if (unread.remove(messageId)) {
            read.add(messageId);
            notifyListeners();
        }
    }

    public void deleteMessage(String messageId) {
        if (unread.remove(messageId) | read.remove(messageId)) {
            notifyListeners();
        }
    }

    public int getUnreadCount() {
        return unread.size();
    }

    public int getCount() {
        return unread.size() + read.size();
    }

    public void addListener(InboxListener listener) {
        listeners.add(listener);
    }

    public void removeListener(InboxListener listener) {
        listeners.remove(listener);
    }

    public void fetchMessages(FetchMessagesCallback callback) {
        notifyListeners();
        if (callback != null) {
            callback.onFinished(true);
        }
    }

    private void notifyListeners() {
        for (InboxListener listener : new ArrayList<>(listeners)) {
            listener.onInboxUpdated();
        }
    }
}
