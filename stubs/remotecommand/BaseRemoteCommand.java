package remotecommand;

import org.json.JSONObject;

/** A stand-in for Tealium's RemoteCommand: a named command run on a tag's payload. */
public abstract class BaseRemoteCommand {
    public final String commandName;
    public final String description;

    protected BaseRemoteCommand(String commandName, String description) {
        this.commandName = commandName;
        this.description = description;
    }

    public abstract void onInvoke(Invocation invocation) throws Exception;

    public static class Invocation {
        public final JSONObject payload;

        public Invocation(JSONObject payload) {
            this.payload = payload;
        }
    }
}
