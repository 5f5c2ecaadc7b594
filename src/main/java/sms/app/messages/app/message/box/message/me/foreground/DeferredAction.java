/*
 * Runs one of several small deferred jobs, picked by an integer type, against an untyped payload
 * and an integer argument that are fixed when the object is built. The caller builds an instance
 * and hands it to whatever runs Runnables. run reads the three final fields and casts the payload
 * to the class that its type expects, so a payload of the wrong class fails with a
 * ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.foreground;

import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import androidx.work.impl.foreground.SystemForegroundService;

import org.json.JSONException;
import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.videocache.HttpHeaderStore;
import sms.app.messages.app.message.box.message.me.args.PreferenceStore;
import sms.app.messages.app.message.box.message.me.args.ClickResponseHandler;
import sms.app.messages.app.message.box.message.me.args.Analytics;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.session.DatabaseSession;
import sms.app.messages.app.message.box.message.me.session.ConnectionHolder;
import sms.app.messages.app.message.box.message.me.session.ServiceHolder;
import sms.app.messages.app.message.box.message.me.util.CursorUtil;
import sms.app.messages.app.message.box.message.me.common.ContextHolder;
import sms.app.messages.app.message.box.message.me.log.AppLogger;

public final class DeferredAction implements Runnable {
    /**
     * Selects the branch in run: values 0 to 5 each pick one action, and any other value falls
     * through to the toast branch.
     */
    public final int type;
    public final Object payload;
    /**
     * The integer given to the chosen action: a notification id, a delete key, a delivery value or
     * a string resource id, depending on type.
     */
    public final int argument;

    /**
     * Builds a type 2 job, which stores and posts the given JSON text; that branch ignores
     * argument, so it is set to 0.
     */
    public DeferredAction(String message) {
        this.type = 2;
        this.payload = message;
        this.argument = 0;
    }

    /**
     * Watch the parameter order: flag becomes argument and mode becomes type, so new
     * DeferredAction(7, 0, service) cancels notification 7.
     */
    public DeferredAction(int flag, int mode, Object target) {
        this.type = mode;
        this.payload = target;
        this.argument = flag;
    }

    // The type selects which action runs on the payload.
    @Override
    public final void run() {
        int mode = this.type;
        int flag = this.argument;
        Object target = this.payload;
        switch (mode) {
            case 0 :
                ((SystemForegroundService) target).mNotificationManager.cancel(flag);
                return;
            case 1 :
                try {
                    // Removes the stored header rows whose flag column equals argument; any
                    // failure, including opening the database, is swallowed and the job just ends.
                    SQLiteDatabase db = HttpHeaderStore.getOpenHelper((HttpHeaderStore) target).getWritableDatabase();
                    db.delete(
                            "video_http_header_t",
                            "flag=?",
                            new String[] {String.valueOf(flag)});
                } catch (Throwable th) {
                    // Deletion failures are ignored.
                    return;
                }
                return;
            case 2 :
                String jsonString = (String) target;
                // Null or empty text does nothing. Otherwise the raw text is saved before it is
                // parsed, so malformed JSON is still stored and then escapes as a RuntimeException
                // without being posted.
                if (jsonString != null && !jsonString.isEmpty()) {
                    CursorUtil.store(
                            Analytics.appContext,
                            jsonString,
                            "mediationClick");
                    JSONObject jSONObject;
                    try {
                        jSONObject = new JSONObject((String) target);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    PreferenceStore msgTbl =
                            PreferenceStore.getInstance(Analytics.appContext);
                    // Posts the parsed object with no extra headers; ClickResponseHandler receives
                    // this job and the preference store to handle the reply.
                    CoroutineUtils.postJson(
                            "https://med.dtblt.com/medc",
                            null,
                            jSONObject,
                            new ClickResponseHandler(this, msgTbl, 0));
                }
                return;
            case 3 :
                DatabaseSession dc = (DatabaseSession) target;
                // A closed connection skips delivery. If delivery throws, the error handler is
                // told and the connection is closed, so later type 3 jobs on it return here.
                if (DatabaseSession.getConnection(dc).isClosed()) return;

                try {
                    DatabaseSession.getConnection((DatabaseSession) target).deliver(flag);
                } catch (Throwable ex) {
                    DatabaseSession.getErrorHandler(dc).onError(ex);
                    DatabaseSession.getConnection(dc).close();
                }
                return;
            case 4 :
                ConnectionHolder dbc = (ConnectionHolder) target;
                // Unlike type 3, there is no closed check or error handling here, so exceptions
                // from deliver propagate out of run.
                ConnectionHolder.getConnection(dbc).deliver(flag);
                return;
            case 5 :
                ServiceHolder sc = (ServiceHolder) target;
                ServiceHolder.getService(sc).dispatch(flag);
                return;
            default :
                {
                    // Any type outside 0 to 5 lands here and shows argument as a string resource
                    // id. Duration 1 is Toast.LENGTH_LONG, and failures are printed and logged
                    // rather than thrown.
                    ContextHolder handler = (ContextHolder) target;
                    int resId = flag;
                    try {
                        Toast toast =
                                Toast.makeText(
                                        ContextHolder.getContext((ContextHolder) handler),
                                        resId,
                                        1);
                        toast.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLogger.logError(
                                "Caught an exception in showErrorCodeToast");
                    }
                }
        }
    }
}
