/*
 * Reads the first column of a cursor's first row and pairs it with a timestamp fixed at
 * construction, in an e6.f_2 holding the value and then the timestamp; the cursor must yield at
 * least one row.
 */
package app.data;

import android.database.Cursor;

public final class RowTimestampMapper implements h6.c0_2.b_2 {

  public final long timestamp;

  public RowTimestampMapper(long timestamp) {
    this.timestamp = timestamp;
  }

  @Override
  public final Object apply(Object input) {
    long sequence = timestamp;
    Cursor res = (Cursor) input;
    res.moveToNext();
    final long result = res.getLong(0);
    return new e6.f_2(result, sequence);
  }
}
