// Stand-in for EmptyResultSetException of androidx.room:room-rxjava2, which no served registry
// carries: a Single query found no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
