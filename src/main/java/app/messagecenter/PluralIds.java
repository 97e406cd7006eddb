/*
 * Holds int identifiers for three plural text entries; callers compile these values in.
 */
package app.messagecenter;

/**
 * Plural IDs.
 */
public final class PluralIds {
    public static final int ua_mc_description_deleted = 0x7f100002;
    public static final int ua_mc_description_marked_read = 0x7f100003;
    public static final int ua_selected_count = 0x7f100004;
}
