/*
 * AutoValue value type pairing backend info, a millisecond timestamp and a priority.
 */
package app.data;

import com.google.auto.value.AutoValue;

import runtime.BackendInfo;
import runtime.Priority;

@AutoValue
public abstract class EventContext {

    public abstract BackendInfo backendInfo();

    public abstract long timestampMs();

    public abstract Priority priority();
}
