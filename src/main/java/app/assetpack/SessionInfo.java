/*
 * Abstract read-only view of one pack session: pack name, status, error code and byte counts.
 */
package app.assetpack;

public abstract class SessionInfo {
    public abstract long getBytesDownloaded();

    public abstract int getErrorCode();

    public abstract String getPackName();

    public abstract int getStatus();

    public abstract long getTotalBytes();
}
