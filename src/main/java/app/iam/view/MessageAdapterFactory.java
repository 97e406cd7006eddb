package app.iam.view;

import nd.j_2;
import nd.l_2;

/**
 * Creates an adapter for a message, rejecting messages that have no content.
 */
public class MessageAdapterFactory implements l_2.a_2 {

    @Override
    public l_2 a(j_2 message) {
        // The cast throws ClassCastException for content of any other type, and null content is
        // rejected below.
        e_2 messageContent = (e_2) message.b();
        if (messageContent == null) {
            throw new IllegalArgumentException("Invalid message for adapter: " + message);
        }

        return new d_2(message, messageContent);
    }
}
