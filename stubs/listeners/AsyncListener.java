package listeners;

import java.util.EventListener;

/** A stand-in for Tealium's listener delivered on a background thread. */
public interface AsyncListener extends EventListener {
}
