/*
 * Asks the session's chunk service, over a remote call, for a file descriptor for one chunk named
 * by session id, pack name, module name and chunk id. The request comes from
 * HomeFragment.chunkRequest with default options, and the reply goes to a
 * ChunkFileDescriptorCallback bound to the listener.
 */
package app.assetpack;

import android.os.RemoteException;

import common.RemoteTask;
import location.LocationCallbackHolder;

public final class ChunkFileDescriptorTask extends RemoteTask {
    public final HomeFragment session;
    public final int sessionId;
    public final String packName;
    public final String moduleName;
    public final int chunkId;
    public final LocationCallbackHolder callback;

    /**
     * The first LocationCallbackHolder goes to the RemoteTask superclass. The second, stored as
     * callback, is the one that receives the reply or the failure.
     */
    public ChunkFileDescriptorTask(HomeFragment session, LocationCallbackHolder callback,
            int sessionId, String packName, String moduleName, int chunkId,
            LocationCallbackHolder listener) {
        super(callback);
        this.session = session;
        this.sessionId = sessionId;
        this.packName = packName;
        this.moduleName = moduleName;
        this.chunkId = chunkId;
        this.callback = listener;
    }

    @Override
    public final void execute() {
        try {
            this.session.chunkConnection.service.getChunkFileDescriptor(this.session.packageName,
                    HomeFragment.chunkRequest(this.sessionId,
                    this.packName, this.moduleName, this.chunkId),
                    HomeFragment.defaultOptions(),
                    new ChunkFileDescriptorCallback(this.session, this.callback));
        }
        catch (RemoteException e) {
            HomeFragment.logger.log(6, "getChunkFileDescriptor(%s, %s, %d, session=%d)",
                    new Object[] { this.packName, this.moduleName, this.chunkId, this.sessionId });
            // Wrapping the RemoteException in a RuntimeException means the listener gets a failure
            // instead of never hearing back.
            this.callback.reportFailure(new RuntimeException(e));
        }
    }
}
