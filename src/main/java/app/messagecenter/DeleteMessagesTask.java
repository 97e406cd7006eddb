/*
 * Runnable that copies a set of messages into a list and passes it to the registry's MessageStore
 * to mark deleted, logging store failures rather than throwing them.
 */
package app.messagecenter;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

/**
 * Marks the given messages as deleted.
 */
public class DeleteMessagesTask implements Runnable {
    public final FeatureRegistry center;
    public final Set messages;

    public DeleteMessagesTask(FeatureRegistry center, Set messages) {
        this.center = center;
        this.messages = messages;
    }

    @Override
    public void run() {
        // The copy is made when run, not at construction, so changes to the set before running are
        // included; a null store still throws from run.
        ArrayList messageList = new ArrayList<>(messages);

        MessageStore messageStore = center.messageStore;
        Objects.requireNonNull(messageStore);
        try {
            messageStore.markMessagesDeleted(messageList);
        } catch (Exception e) {
            logging.Logger.error(e, "Failed to mark messages as deleted!");
        }
    }
}
