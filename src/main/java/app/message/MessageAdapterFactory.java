/*
 * Builds a MessageAdapterImpl from a message and its content cast to MessageContent. Null content
 * raises IllegalArgumentException, and content of any other type fails the cast with
 * ClassCastException.
 */
package app.message;

import app.messaging.Message;
import app.messaging.MessageAdapter;

public class MessageAdapterFactory implements MessageAdapter.Factory {

    @Override
    public MessageAdapter create(final Message message) {
        final MessageContent content = (MessageContent) message.getContent();
        if (content == null) {
            throw new IllegalArgumentException("Invalid message for adapter: " + message);
        }

        return new MessageAdapterImpl(message, content);
    }

}
