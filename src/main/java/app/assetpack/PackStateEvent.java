/*
 * Pack event that adds an error code, a downloaded byte count and a message to the status and name
 * held by PackEvent.
 */
package app.assetpack;

public final class PackStateEvent extends PackEvent {

    public final String message;

    public final int errorCode;

    public final long bytesDownloaded;

    public PackStateEvent(int status, String name,
            int errorCode, long bytesDownloaded, String message) {
        super(status, name);
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.message = message;
    }
}
