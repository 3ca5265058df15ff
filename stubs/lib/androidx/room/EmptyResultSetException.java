package androidx.room;

/**
 * Stand-in for androidx.room.EmptyResultSetException from room-rxjava2 (not served): a Single
 * query found no row.
 */
public class EmptyResultSetException extends RuntimeException {
  public EmptyResultSetException(String message) {
    super(message);
  }
}
