package com.urbanairship.contacts;

/**
 * A stand-in for Airship's Contact: the named user the device is tied to; reset() makes it
 * anonymous again.
 */
public class Contact {
    private String namedUserId;

    public void identify(String externalId) {
        namedUserId = externalId;
    }

    public void reset() {
        namedUserId = null;
    }
}
