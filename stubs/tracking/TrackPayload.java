package tracking;

import java.util.HashMap;
import java.util.Map;

/** A stand-in for Tealium's Dispatch: the data of one tracking call. */
public class TrackPayload extends HashMap<String, Object> {
    public TrackPayload(Map<String, ?> data) {
        if (data != null) {
            putAll(data);
        }
    }
}
