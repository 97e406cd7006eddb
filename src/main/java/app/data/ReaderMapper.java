/*
 * Provides a one-row cursor step, a JSON read through y9.d_2.a, and a payload check that wraps
 * valid resources. The class holds no state, so its two shared instances behave the same.
 */
package app.data;

import android.database.Cursor;
import android.util.JsonReader;

public final class ReaderMapper implements
        y9.d_2.a_2,
        ud.b_2.c_2,
        h6.c0_2.b_2 {

    public static final ReaderMapper INSTANCE = new ReaderMapper();
    public static final ReaderMapper ALTERNATE_INSTANCE = new ReaderMapper();

    // Rejects payloads that fail validation or whose presentation is not the supported one.
    public nc.d_2 a(mc.b_2 resource) throws nc.c_2 {
        // Validation runs before the type check, so an invalid payload reports invalidity even
        // when its presentation is also unsupported.
        if (!mc.h_2.a(resource)) {
            throw new nc.c_2("Payload is not valid: " + resource.b);
        }
        if (!(resource.b instanceof qc.q_2)) {
            throw new nc.c_2("Presentation not supported: " + resource.b);

        }

        return new nc.d_2(resource, MoveToNextMapper.INSTANCE);
    }

    @Override
    public Object apply(Object input) {
        final Cursor cursor = (Cursor) input;
        // Advances one row and reports whether one was there; repeated calls walk the cursor.
        return cursor.moveToNext();
    }

    @Override
    public Object d(JsonReader reader) {
        return y9.d_2.a(reader);
    }
}
