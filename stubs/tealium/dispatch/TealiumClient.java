package tealium.dispatch;

import android.util.Log;

import core.Logger;

import events.EventDelivery;

import listeners.RemoteCommandListener;

import org.json.JSONObject;

import remotecommand.BaseRemoteCommand;

import tracking.TrackPayload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A stand-in for the Tealium library instance (Tealium is not served on Maven Central): it keeps
 * volatile data, records what is tracked instead of sending it, routes messages through the
 * EventBus and runs the remote commands added to it.
 */
public class TealiumClient implements RemoteCommandListener {
    public final DataSources dataSources = new DataSources();
    public final EventBus router = new EventBus(new Logger());
    public final List<Map<String, Object>> dispatched = new ArrayList<>();
    public final Map<String, BaseRemoteCommand> remoteCommands = new HashMap<>();
    public volatile boolean initialized;
    public ConcurrentLinkedQueue<EventDelivery> pendingEvents;

    public TealiumClient() {
        router.addListener(this);
    }

    /** As Tealium.createInstance: a client that is ready at once. */
    public static TealiumClient createInstance() {
        TealiumClient client = new TealiumClient();
        client.initialize();
        return client;
    }

    /** Marks the library ready and hands on the messages queued before. */
    public void initialize() {
        initialized = true;
        if (pendingEvents != null) {
            for (EventDelivery event; (event = pendingEvents.poll()) != null; ) {
                router.dispatch(event);
            }
        }
    }

    public void trackEvent(String event, Map<String, ?> data) {
        TrackPayload dispatch = new TrackPayload(data);
        dispatch.put("tealium_event", event);
        dispatch.putIfAbsent("tealium_event_type", "event");
        track(dispatch);
    }

    public void track(TrackPayload dispatch) {
        Map<String, Object> sent = new HashMap<>(dataSources.volatileDataSources);
        sent.putAll(dispatch);
        dispatched.add(sent);
        Log.d("Tealium", "track " + sent);
    }

    @Override
    public void onAddRemoteCommand(BaseRemoteCommand command) {
        remoteCommands.put(command.commandName, command);
    }

    /** What tag management does for a "tealium://name" request: runs that command on the payload. */
    public void invokeRemoteCommand(String name, JSONObject payload) throws Exception {
        BaseRemoteCommand command = remoteCommands.get(name);
        if (command != null) {
            command.onInvoke(new BaseRemoteCommand.Invocation(payload));
        }
    }

    public static final class DataSources {
        public final Map<String, Object> volatileDataSources = new ConcurrentHashMap<>();
    }
}
