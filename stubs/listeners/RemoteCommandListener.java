package listeners;

import remotecommand.BaseRemoteCommand;

/** A stand-in for Tealium's AddRemoteCommandListener. */
public interface RemoteCommandListener extends SyncListener {
    void onAddRemoteCommand(BaseRemoteCommand command);
}
