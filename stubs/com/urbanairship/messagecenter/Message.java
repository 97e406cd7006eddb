package com.urbanairship.messagecenter;

/**
 * Part of the Airship MessageCenter stand-in: one inbox message with its title, HTML body and read
 * state.
 */
public class Message {
    private final String messageId;
    private final String title;
    private final String body;
    boolean read;

    public Message(String messageId, String title, String body) {
        this.messageId = messageId;
        this.title = title;
        this.body = body;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public boolean isRead() {
        return read;
    }

    @Override
    public String toString() {
        return title;
    }
}
