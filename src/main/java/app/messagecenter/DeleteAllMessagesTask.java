/*
 * Runnable that asks the registry's MessageStore to delete every message; a store failure is
 * logged rather than thrown, but a null store throws NullPointerException.
 */
package app.messagecenter;

import java.util.Objects;

/**
 * Deletes all messages.
 */
public class DeleteAllMessagesTask implements Runnable {
    public final FeatureRegistry center;

    public DeleteAllMessagesTask(FeatureRegistry center) {
        this.center = center;
    }

    @Override
    public void run() {
        MessageStore messageStore = center.messageStore;
        Objects.requireNonNull(messageStore);
        try {
            messageStore.deleteAllMessages();
        } catch (Exception e) {
            logging.Logger.error(e, "Failed to delete all messages!");
        }
    }

}
