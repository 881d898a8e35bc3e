// Stand-in for Room's RxJava 3 support (androidx.room:room-rxjava3), which is not served here:
// the error a Single-returning query emits when it finds no row.
package androidx.room.rxjava3;

/** Thrown (emitted) by a query that must return one row but found none. */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
