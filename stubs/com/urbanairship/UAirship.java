package com.urbanairship;

import com.urbanairship.contacts.Contact;

/**
 * A stand-in for Airship's UAirship (the Airship SDK is not served on Maven Central): always flying,
 * one shared instance holding the contact.
 */
public class UAirship {
    private static final UAirship SHARED = new UAirship();
    private final Contact contact = new Contact();
    private final com.urbanairship.push.PushManager pushManager = new com.urbanairship.push.PushManager();

    public static UAirship shared() {
        return SHARED;
    }

    public static boolean isFlying() {
        return true;
    }

    public static boolean isTakingOff() {
        return false;
    }

    public com.urbanairship.push.PushManager getPushManager() {
        return pushManager;
    }

    public Contact getContact() {
        return contact;
    }
}
