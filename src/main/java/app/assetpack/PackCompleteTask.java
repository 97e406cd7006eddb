/*
 * Task that marks a pack's session as completed. It looks up the pack's SessionEntry through the
 * session store, deletes the pack file for the given session and version if it exists, and then
 * sets the entry's status to 4.
 */
package app.assetpack;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lookup.EasterEggsHolder;

public final class PackCompleteTask implements Task {
    public final SessionStore sessionStore;
    public final String packName;
    public final int sessionId;
    public final long packVersion;

    @Override
    public final Object get() {
        SessionStore sessionStore = this.sessionStore;
        String packName = this.packName;
        int sessionId = this.sessionId;
        long packVersion = this.packVersion;
        Objects.requireNonNull(sessionStore);
        List list = Arrays.asList(new String[]{packName});
        // Runs an EasterEggsHolder over a one-element list through sessionStore.execute, then
        // reads the result as a map keyed by pack name.
        SessionEntry entry = (SessionEntry) ((Map) sessionStore.execute(
                new EasterEggsHolder(sessionStore, list, 1))).get(packName);
        // A missing entry or one in an error status is only logged, not rejected, so the file
        // deletion below still runs.
        if (entry == null || PackStatus.isErrorStatus(entry.state.status)) {
            String format = String.format(
                    "Could not find pack %s while trying to complete it", packName);
            SessionStore.logger.log(6, format, new Object[0]);
        }

        PackStorage packStorage = sessionStore.packStorage;
        if (packStorage.packFile(packName, sessionId, packVersion).exists()) {
            PackStorage.deleteFile(packStorage.packFile(packName, sessionId, packVersion));
        }

        // Only a null entry skips the update. An entry found in an error status is still set to 4,
        // after the file step.
        if (entry != null) {
            entry.state.status = 4;
        }
        return null;
    }

    public PackCompleteTask(SessionStore sessionStore, String packName, int sessionId, long packVersion) {
        this.sessionStore = sessionStore;
        this.packName = packName;
        this.sessionId = sessionId;
        this.packVersion = packVersion;
    }
}
