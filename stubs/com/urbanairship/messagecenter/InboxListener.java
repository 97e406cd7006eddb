package com.urbanairship.messagecenter;

/**
 * Part of the Airship MessageCenter stand-in: told when the inbox changes.
 */
public interface InboxListener {
    void onInboxUpdated();
}
