/*
 * Task that clears a session's pack data. It throws InvalidSessionException unless isErrorStatus
 * accepts the session's status. Otherwise it deletes the session's pack file if it exists, and for
 * status 5 or 6 it also removes the pack from storage.
 */
package app.assetpack;

public final class SessionDeleteTask implements Task {
    public final Object sessionStore;
    public final int sessionId;

    @Override
    public Object get() {
        SessionStore sessionStore = (SessionStore) this.sessionStore;
        int sessionId = this.sessionId;

        SessionEntry sessionEntry = sessionStore.getSessionEntry(sessionId);

        // A status that isErrorStatus rejects throws before anything is deleted, and the exception
        // carries the session id.
        if (!PackStatus.isErrorStatus(sessionEntry.state.status)) {
            throw new InvalidSessionException(
                    String.format(
                            "Could not safely delete session %d because it is not in a terminal state.",
                            sessionId), sessionId);
        }

        PackStorage packStorage = sessionStore.packStorage;
        SessionState sessionState = sessionEntry.state;

        String packName = sessionState.packName;
        int entrySessionId = sessionEntry.sessionId;
        long packVersion = sessionState.packVersion;

        // The file path comes from the entry's own session id, pack name and version, not from the
        // constructor argument.
        if (packStorage.packFile(packName, entrySessionId, packVersion).exists()) {
            PackStorage.deleteFile(
                    packStorage.packFile(packName, entrySessionId, packVersion));
        }

        int status = sessionEntry.state.status;
        // Only statuses 5 and 6 also drop the pack through removePack; any other accepted status
        // deletes just the file.
        if (status == 5 || status == 6) {
            sessionStore.packStorage.removePack(sessionEntry.state.packName);
        }
        return null;
    }

    public SessionDeleteTask(SessionStore sessionStore, int sessionId) {
        this.sessionStore = sessionStore;
        this.sessionId = sessionId;
    }
}
