package events;

import listeners.RemoteCommandListener;

import remotecommand.BaseRemoteCommand;

/** A stand-in for Tealium's AddRemoteCommandMessenger. */
public class RemoteCommandEvent extends EventDelivery<RemoteCommandListener> {
    public final BaseRemoteCommand command;

    public RemoteCommandEvent(BaseRemoteCommand command) {
        super(RemoteCommandListener.class);
        this.command = command;
    }

    @Override
    public void deliver(RemoteCommandListener listener) {
        listener.onAddRemoteCommand(command);
    }
}
