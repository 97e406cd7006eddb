package app.di;

/**
 * Receiver component holding the application graph.
 */
public final class ReceiverComponentImpl implements ReceiverComponent {
    public final AppGraph parent;

    public ReceiverComponentImpl(AppGraph parent, Object marker) {
        this.parent = parent;
    }
}
