/*
 * Multi-role callback with two untyped fields cast per entry point. onCancelled runs an error
 * action and then logs the cancellation. create reads stored remote data payloads, optionally
 * filtered by type, and wraps them in a stream bound to the manager's background looper. execute
 * loads a batch of events for a send context. parse turns a 200 response into a result whose
 * payloads carry metadata built from the request URL and the Last-Modified header.
 */
package app.background.work;

import android.database.Cursor;
import android.net.Uri;

import app.sharelink.LoggerMechanismHolder;

import bindings.ManagerBinding;

import common.Logging;

import functions.Action;

import guard.ExecutionGuard;

import json.JsonItem;
import json.JsonItemList;
import json.JsonParseException;
import json.JsonRecord;

import listeners.CancelListener;

import reactive.Dispatchers;
import reactive.Factory;
import reactive.Stream;

import remotedata.PayloadDao;
import remotedata.RemoteDataClient;
import remotedata.RemoteDataManager;
import remotedata.RemoteDataPayload;

import tasks.ResponseParser;

import transport.SendContext;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PayloadSyncHandler implements ExecutionGuard.Section, Factory, CancelListener, ResponseParser {
    public final Object owner;
    public final Object input;

    public PayloadSyncHandler(Object owner, Object input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public void onCancelled() {
        Action onError = (Action) this.owner;
        LoggerMechanismHolder holder = (LoggerMechanismHolder) this.input;
        onError.invoke();
        holder.loggerMechanism.log(4, LoggerMechanismHolder.class.getSimpleName(), "Dynamic link creation was cancelled");
    }

    @Override
    public Object create() {
        RemoteDataManager manager = (RemoteDataManager) this.owner;
        Collection<String> remoteDataId = (Collection) this.input;
        PayloadDao payloadDao = manager.payloadDao;
        Cursor c = null;
        Set<RemoteDataPayload> payloads;
        try {
            // A null type collection reads every payload row; an empty one builds the clause type
            // IN (  ) with no placeholders.
            if (remoteDataId == null) {
                c = payloadDao.query("payloads", null, null, null, null);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("type IN ( ");
                int length = remoteDataId.size();
                // One placeholder per requested type
                StringBuilder sb2 = new StringBuilder();
                // For types a, b and c this gives type IN ( ?, ?, ? ), and the three values are
                // bound in the collection's iteration order.
                for (int i = 0; i < length; i++) {
                    sb2.append("?");
                    if (i + 1 != length) {
                        sb2.append(", ");
                    }
                }
                sb.append(sb2.toString());
                sb.append(" )");
                c = payloadDao.query("payloads", null, sb.toString(), (String[]) remoteDataId.toArray(new String[0]), null);
            }
            // A null cursor from the query is treated as no rows.
            if (c != null) {
                payloads = payloadDao.readPayloads(c);
            } else {
                payloads = Collections.emptySet();
            }
        } finally {
            // The cursor is closed on every path, including when readPayloads throws.
            if (c != null) {
                c.close();
            }
        }
        // The query has already run by the time the stream is built; only the stream is bound to a
        // dispatcher on the background thread's looper.
        return Stream.of(payloads).runOn(new Dispatchers.LooperDispatcher(manager.backgroundThread.getLooper()));
    }

    @Override
    public Object execute() {
        return ((UploadCoordinator) this.owner).eventStore.loadBatch((SendContext) this.input);
    }

    @Override
    public Object parse(int i, Map map, String responseBody) throws JsonParseException {
        Uri dataUrl = (Uri) this.owner;
        RemoteDataClient.PayloadParser parser = (RemoteDataClient.PayloadParser) this.input;
        // Any status other than 200 returns null rather than a result.
        if (i == 200) {
            JsonItemList payloads = JsonItem.parseString(responseBody).optMap().opt("payloads").optList();
            // A body without a payloads list fails the whole parse, unlike a bad single payload
            // further down.
            if (payloads == null) {
                throw new JsonParseException("Response does not contain payloads");
            }
            if (map == null) {
                map = Collections.emptyMap();
            }
            RemoteDataManager manager = (RemoteDataManager) ((ManagerBinding) parser).manager;
            List list = (List) map.get("Last-Modified");
            String lastModified = null;
            // Only the first Last-Modified value is used; null headers or a missing header leave
            // it null.
            if (list != null && !list.isEmpty()) {
                lastModified = (String) list.get(0);
            }
            JsonRecord metadata = manager.createMetadata(dataUrl, lastModified);
            Set payloadSet;
            try {
                HashSet hashSet = new HashSet();
                Iterator<JsonItem> it = payloads.iterator();
                while (it.hasNext()) {
                    hashSet.add(RemoteDataPayload.parse(it.next(), metadata));
                }
                payloadSet = hashSet;
            } catch (JsonParseException unused) {
                Logging.error("Unable to parse remote data payloads: %s", payloads);
                payloadSet = Collections.emptySet();
            }
            return new RemoteDataClient.Result(dataUrl, payloadSet);
        }
        return null;
    }
}
