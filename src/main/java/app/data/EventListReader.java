/*
 * Turns each row of an events cursor into an entry appended to the caller's list. Each entry is
 * built from fixed columns, and the payload is fetched from event_payloads when the row does not
 * hold it. The list is filled as a side effect, and apply returns null.
 */
package app.data;

import android.database.Cursor;

import java.util.List;

public final class EventListReader
  implements h6.c0_2.b_2 {

  public final h6.c0_2 database;

  public final List events;

  public final a6.r_2 payloadDecoder;

  public EventListReader(h6.c0_2 database, List events, a6.r_2 payloadDecoder) {
    this.database = database;
    this.events = events;
    this.payloadDecoder = payloadDecoder;
  }

  @Override
  public final Object apply(Object input) {
    final h6.c0_2 database = this.database;
    final List events = this.events;
    final a6.r_2 payloadDecoder = this.payloadDecoder;
    Cursor res = (Cursor) input;
    // Expected columns: 0 event id, 1 to 3 builder values, 4 context id, 5 inline payload, 6
    // optional priority, 7 inline flag.
    while (res.moveToNext()) {
      final long eventId = res.getLong(0);
      boolean inEventDb = res.getInt(7) != 0;

      a6.n_2.a_2 builder = a6.n_2.a();

      builder.f(res.getString(1));
      builder.e(res.getLong(2));
      builder.g(res.getLong(3));

      // The payload is either stored in the row itself or read from event_payloads.
      if (inEventDb) {
        String contextId = res.getString(4);
        // A null context id falls back to h6.c0_2.w instead of being wrapped.
        builder.d(new a6.m_2(
          contextId == null ? h6.c0_2.w : new x5.b_2(contextId),
          res.getBlob(5)
        ));
      } else {
        String contextId = res.getString(4);
        // Each row without an inline payload costs one extra query. Its chunks are read in
        // sequence_num order and joined by Mappers.PAYLOAD_BYTES.
        byte[] selection = (byte[]) h6.c0_2.F(
          database.q().query("event_payloads",
            new String[]{"bytes"},
            "event_id = ?",
            new String[]{String.valueOf(eventId)},
            null,
            null,
            "sequence_num"),
          Mappers.PAYLOAD_BYTES);
        builder.d(new a6.m_2(
          contextId == null ? h6.c0_2.w : new x5.b_2(contextId),
          selection));
      }
      // Priority is set only for a non-null column 6, so a stored 0 stays distinct from no value.
      if (!res.isNull(6)) {
        Integer priority = res.getInt(6);
        ((a6.i_2.b_2) builder).b = priority;
      }
      a6.n_2 impression = builder.b();
      events.add(new h6.b_2(eventId, payloadDecoder, impression));
    }
    return null;
  }
}
