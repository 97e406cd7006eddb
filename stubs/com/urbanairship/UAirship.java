package com.urbanairship;

import com.urbanairship.contacts.Contact;

/**
 * A stand-in for Airship's UAirship (the Airship SDK is not served on Maven Central): always flying,
 * one shared instance holding the contact.
 */
public class UAirship {
    private static final UAirship SHARED = new UAirship();
    private final Contact contact = new Contact();

    public static UAirship shared() {
        return SHARED;
    }

    public static boolean isFlying() {
        return true;
    }

    public static boolean isTakingOff() {
        return false;
    }

    public Contact getContact() {
        return contact;
    }
}
