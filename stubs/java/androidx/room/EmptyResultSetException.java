// Stand-in for androidx.room.EmptyResultSetException (room-rxjava2, not served): the error of an
// RxJava 2 Single query that found no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
