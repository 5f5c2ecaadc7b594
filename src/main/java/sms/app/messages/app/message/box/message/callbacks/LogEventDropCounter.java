/*
 * One holder of a target, a long and a request object serves five interfaces, and each method
 * casts those fields to its own types. The constructor arguments therefore decide which method can
 * be called without a ClassCastException. The apply method keeps a dropped-event count per source
 * and reason in the log_event_dropped table. The execute method passes the fields to
 * SessionEvents.applyRecord, then forwards a finished Task to ConfigFetchHandler.eyd3OXAZgV, and
 * a(result) forwards to r0.OooOOO0.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

/**
 * Shared callback object implementing several single-method interfaces;
 * each caller uses only the method matching the values it captured.
 */
public final class LogEventDropCounter implements
        hc.a,
        sms.app.messages.app.message.box.message.me.guard.GuardedWork,
        sms.app.messages.app.message.box.message.me.store.StoreWork,
        sms.app.messages.app.message.box.message.me.listeners.ListenerEvent,
        Continuation {

    public final Object target;    // s0.a, log source String, SessionEvents or ConfigFetchHandler
    /**
     * In apply this long is a count added to events_dropped_count, not a time; the other methods
     * pass it on unchanged.
     */
    public final long timestamp;
    public final Object request;   // payload, EventReason, SessionRecord or Map

    /**
     * Sets up the Continuation use, where then reads target as the ConfigFetchHandler and request
     * as the map.
     */
    public LogEventDropCounter(ConfigFetchHandler handler, long timestamp, HashMap map) {
        this.target = handler;
        this.timestamp = timestamp;
        this.request = map;
    }

    // hc.a
    @Override
    public void a(Object result) {
        // Reads target as an s0.a and passes the untyped request, the long and the result cast to
        // s0 to r0.OooOOO0.
        r0.OooOOO0((s0.a) target, request, timestamp, (s0) result);
    }

    /**
     * The db argument must be an SQLiteDatabase, and every path returns null.
     */
    @Override
    public Object apply(Object db) {
        String logSource = (String) target;
        sms.app.messages.app.message.box.message.me.events.EventReason reason =
                (sms.app.messages.app.message.box.message.me.events.EventReason) request;
        android.database.sqlite.SQLiteDatabase database =
                (android.database.sqlite.SQLiteDatabase) db;

        int SQLITE_SELECT_FROM_LOG_EVENT_DROPPED =
                sms.app.messages.app.message.box.message.me.store.CursorUtils.initMarker;
        // Looks for an existing row with the log source and the reason's number bound as strings.
        // The Boolean from readCursor is unboxed, so a null there throws NullPointerException.
        boolean existing = (Boolean) sms.app.messages.app.message.box.message.me.store.CursorUtils.readCursor(
                database.rawQuery(
                        "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                        new String[]{
                                logSource,
                                Integer.toString(reason.getNumber()),
                        }),
                new com.facebook.appevents.LambdaGroup(17));
        // The first drop for a source and reason inserts the count as given, e.g. 5 gives
        // events_dropped_count 5. A later call for the same pair runs the UPDATE, so adding 3
        // gives 8.
        if (!existing) {
            android.content.ContentValues contentValues =
                    new android.content.ContentValues();
            contentValues.put("log_source", logSource);
            contentValues.put("reason", Integer.valueOf(reason.getNumber()));
            contentValues.put("events_dropped_count", Long.valueOf(timestamp));
            database.insert("log_event_dropped", null, contentValues);
        } else {
            database.execSQL(
                    sms.app.messages.app.message.box.message.me.util.ToastHelper.concat(
                            "UPDATE log_event_dropped SET events_dropped_count = " +
                                    "events_dropped_count + ",
                            timestamp,
                            " WHERE log_source = ? AND reason = ?"),
                    new String[]{
                            logSource,
                            Integer.toString(reason.getNumber()),
                    });
        }
        return null;
    }

    @Override
    public Object execute() {
        // Reads target as SessionEvents and request as SessionRecord for applyRecord; the null
        // return carries no result.
        sms.app.messages.app.message.box.message.me.session.SessionEvents.applyRecord(
                (sms.app.messages.app.message.box.message.me.session.SessionEvents) target,
                (sms.app.messages.app.message.box.message.me.records.SessionRecord) request,
                timestamp);
        return null;
    }

    // ListenerEvent: only verifies the listener type, no callback is delivered.
    @Override
    public void invoke(Object listener) {
        ((sms.app.messages.app.message.box.message.me.ads.AdTarget) listener).getClass();
    }

    // Continuation
    @Override
    public Object then(Task task) {
        // Here request must be a Map. The value returned by ConfigFetchHandler.eyd3OXAZgV becomes
        // the continuation's result.
        java.util.Map rolloutParams = (java.util.Map) request;
        return ConfigFetchHandler.eyd3OXAZgV(
                (ConfigFetchHandler) target, timestamp, rolloutParams, task);
    }

    /**
     * The general constructor for the other modes. Both objects are stored untyped, so a wrong
     * type shows up only when the chosen method casts it.
     */
    public LogEventDropCounter(Object target, long timestamp, Object request) {
        this.target = target;
        this.request = request;
        this.timestamp = timestamp;
    }

}
