package listeners;

import java.util.EventListener;

/** A stand-in for Tealium's listener delivered on the main thread. */
public interface SyncListener extends EventListener {
}
