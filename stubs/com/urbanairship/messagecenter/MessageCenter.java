package com.urbanairship.messagecenter;

/**
 * A stand-in for Airship's MessageCenter (the Airship SDK is not served on Maven Central): one
 * shared inbox.
 */
public class MessageCenter {
    private static final MessageCenter SHARED = new MessageCenter();
    private final Inbox inbox = new Inbox();

    public static MessageCenter shared() {
        return SHARED;
    }

    public Inbox getInbox() {
        return inbox;
    }
}
