/*
 * Messages live only in memory and are added by the caller, whereas Airship's Inbox fills itself
 * from its server.
 */
package com.urbanairship.messagecenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A stand-in for Airship's Inbox: holds the messages and their read state, deletes them, tells its
 * listeners of changes; a fetch finds nothing new (no Airship server here).
 */
public class Inbox {
    private final Map<String, Message> messages = new LinkedHashMap<>();
    private final List<InboxListener> listeners = new ArrayList<>();

    public interface FetchMessagesCallback {
        void onFinished(boolean success);
    }

    public void addMessage(String messageId) {
        addMessage(new Message(messageId, messageId, ""));
    }

    public void addMessage(Message message) {
        messages.put(message.getMessageId(), message);
        notifyListeners();
    }

    public List<Message> getMessages() {
        return new ArrayList<>(messages.values());
    }

    public Message getMessage(String messageId) {
        return messages.get(messageId);
    }

    public void markMessagesRead(String messageId) {
        markMessagesRead(Collections.singleton(messageId));
    }

    public void markMessagesRead(Collection<String> messageIds) {
        for (String id : messageIds) {
            Message message = messages.get(id);
            if (message != null) {
                message.read = true;
            }
        }
        notifyListeners();
    }

    public void deleteMessage(String messageId) {
        deleteMessages(Collections.singleton(messageId));
    }

    public void deleteMessages(Collection<String> messageIds) {
        if (messages.keySet().removeAll(messageIds)) {
            notifyListeners();
        }
    }

    public int getUnreadCount() {
        int unread = 0;
        for (Message message : messages.values()) {
            unread += message.read ? 0 : 1;
        }
        return unread;
    }

    public int getCount() {
        return messages.size();
    }

    public void addListener(InboxListener listener) {
        listeners.add(listener);
    }

    public void removeListener(InboxListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only tells listeners and reports success at once, where Airship's fetch asks its server and
     * calls back later.
     */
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
