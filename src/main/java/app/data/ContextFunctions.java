/*
 * Bundles several small callbacks in one class. Its shared instances differ only in kind, which
 * selects what apply does: list the transport contexts that have events, tell whether a cursor has
 * rows, or encode a result to bytes. The other callbacks ignore kind: one logs failures, one turns
 * an accepted response into a contact query, and one reads JSON through y9.d_2.a.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.MobileCore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ContextFunctions
        implements
        x5.e_2,
        AdobeCallback,
        y9.d_2.a_2,
        md.d_2,
        w7.e_2,
        h6.c0_2.b_2 {

    public static final ContextFunctions QUERY_CONTEXTS = new ContextFunctions(0);
    public static final ContextFunctions HAS_ROWS = new ContextFunctions(1);
    public static final ContextFunctions SERIALIZE_PAYLOAD = new ContextFunctions(2);
    public static final ContextFunctions FETCH_FOURTH = new ContextFunctions(3);
    public static final ContextFunctions FETCH_FIFTH = new ContextFunctions(4);
    public static final ContextFunctions FETCH_SIXTH = new ContextFunctions(5);
    public static final ContextFunctions FETCH_SEVENTH = new ContextFunctions(6);

    /**
     * Only apply reads kind. Values 0 and 1 have their own cases, and every other value falls
     * through to encoding.
     */
    public final int kind;

    public ContextFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Object value) {
        MobileCore.a("YOUR_ADOBE_APP_ID");
    }

    // The behaviour of apply is chosen by the instance's kind; every kind from 2 on serializes.
    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0:
                return backendContext((SQLiteDatabase) input);
            case 1:
                // An empty cursor gives false; any row count above zero gives true.
                return ((Cursor) input).getCount() > 0;
            default:
                return toastResult((xa.b_2) input);
        }
    }

    @Override
    public void b(Exception cause) {
        // Logs at INFO for every failure; the exception itself is not recorded.
        Logger.getGlobal().log(Level.INFO, "BringAFriend: Received Failure");
    }

    /**
     * Returns null unless i7.m9_2.k accepts responseCode. On acceptance, the body's "contact_id"
     * string becomes the id of the returned query.
     */
    @Override
    public Object g(int responseCode, Map headers, String body) throws be.a_2 {
        jd.l_2 contactQuery = null;

        if (i7.m9_2.k(responseCode)) {
            String contactId = be.g_2.w(body).t().m("contact_id").n();
            contactQuery = new jd.l_2(contactId, true, null);
        }

        return contactQuery;
    }

    private List backendContext(SQLiteDatabase query) {
        // The join keeps only contexts referenced by at least one event, and distinct removes
        // repeats when several events share a context.
        return (List) h6.c0_2.F(
                query.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras"
                                + " FROM transport_contexts AS t, events AS e"
                                + " WHERE e.context_id = t._id",
                        new String[0]),
                Mappers.CONTEXTS);
    }

    private byte[] toastResult(xa.b_2 result) {
        // If encoder.a throws IOException, the bytes written before the failure are returned,
        // possibly an empty array.
        ma.h_2 encoder = wa.y_2.a;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            encoder.a(result, stream);
        } catch (IOException e) {
        }
        return stream.toByteArray();
    }

    @Override
    public Object d(JsonReader reader) {
        return y9.d_2.a(reader);
    }
}
