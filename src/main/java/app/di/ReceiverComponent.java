package app.di;

/**
 * Component of one broadcast receiver.
 */
public interface ReceiverComponent {
}
