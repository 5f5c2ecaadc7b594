/*
 * Holds static helpers of several kinds. mapRows turns cursor rows into a list, and four other
 * names forward to it. Every message-sending entry point funnels through sendWithArgs into
 * ActionScope.sendMessage. Every push-module request method ends in send, which does the HTTP
 * exchange on a background pool and reports to a ResponseHandler on the main thread. The news
 * hub's state also lives here: loadNews builds the feed URL and passes the answer to
 * UiLoadCallback, while ErrorRunnable and NewsListAdapter read newsAdapter and preferenceStore.
 */
package sms.app.messages.app.message.box.message.me.args;

import android.app.Activity;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.me.logging.ApiConfig;
import sms.app.messages.app.message.box.message.mmsprocessing.ActionScope;

// Cursor mapping and message-sending helpers shared by the sync, receiver and compose code.
public final class CoroutineUtils {

    /**
     * Private, so the class is only a holder of static members and is never instantiated.
     */
    private CoroutineUtils() {
    }

    // Maps every row of the cursor, in order, with the given mapper. The cursor is left open.
    public static <T> ArrayList<T> mapRows(Cursor cursor, Function1<? super Cursor, ? extends T> mapper) {
        // The list is sized to the row count up front; an empty cursor yields an empty list and
        // the mapper is never called.
        ArrayList<T> list = new ArrayList<>(cursor.getCount());
        for (int i = 0; i < cursor.getCount(); i++) {
            // moveToPosition places the cursor on row i before the mapper reads it, so the mapper
            // must read the current row and not move the cursor itself; afterwards the cursor
            // stays on the last row.
            cursor.moveToPosition(i);
            list.add(mapper.invoke(cursor));
        }
        return list;
    }

    /**
     * Forwards unchanged to mapRows, as map and use do, so all three give the same list for the
     * same cursor.
     */
    public static <T> ArrayList<T> mapCursor(Cursor cursor, Function1<? super Cursor, ? extends T> mapper) {
        return mapRows(cursor, mapper);
    }

    public static <T> List<T> map(Cursor cursor, Function1<? super Cursor, ? extends T> mapper) {
        return mapRows(cursor, mapper);
    }

    public static <T> List<T> use(Cursor cursor, Function1<? super Cursor, ? extends T> mapper) {
        return mapRows(cursor, mapper);
    }

    /**
     * Sends through ActionScope.sendMessage. Bits of mask mark the arguments left at their
     * defaults: 16 attachments (none), 32 delay (0), 64 messageFrom (""); resend is always false.
     */
    public static void sendWithArgs(ActionScope scope, int subId, long threadId, List<String> addresses, String body,
                                    List<Attachment> attachments, int delay, String messageFrom,
                                    Function1<? super Long, Unit> onTaskFinish, int mask) {
        // A null attachments list becomes an empty one even when bit 16 is clear, so sendMessage
        // never receives null; for example mask 48 resets both attachments and delay.
        if ((mask & 16) != 0 || attachments == null) {
            attachments = CollectionsKt.emptyList();
        }
        if ((mask & 32) != 0) {
            delay = 0;
        }
        // Likewise a null messageFrom becomes "", whatever the mask.
        if ((mask & 64) != 0 || messageFrom == null) {
            messageFrom = "";
        }
        scope.sendMessage(subId, threadId, addresses, body, attachments, delay, messageFrom, false, onTaskFinish);
    }

    /**
     * Forwards unchanged to sendWithArgs, as executeSendMessage and sendMessageWithDefaults do, so
     * all of them apply the same mask handling.
     */
    public static void sendMessage(ActionScope scope, int subId, long threadId, List<String> addresses, String body,
                                   List<Attachment> attachments, int delay, String messageFrom,
                                   Function1<? super Long, Unit> onTaskFinish, int mask) {
        sendWithArgs(scope, subId, threadId, addresses, body, attachments, delay, messageFrom, onTaskFinish, mask);
    }

    public static void executeSendMessage(ActionScope scope, int subId, long threadId, List<String> addresses, String body,
                                          List<Attachment> attachments, int delay, String messageFrom,
                                          Function1<? super Long, Unit> onTaskFinish, int mask) {
        sendWithArgs(scope, subId, threadId, addresses, body, attachments, delay, messageFrom, onTaskFinish, mask);
    }

    public static void sendMessageWithDefaults(ActionScope scope, int subId, long threadId, List<String> addresses, String body,
                                               List<Attachment> attachments, int delay, String messageFrom,
                                               Function1<? super Long, Unit> onTaskFinish, int mask) {
        sendWithArgs(scope, subId, threadId, addresses, body, attachments, delay, messageFrom, onTaskFinish, mask);
    }

    // ---- the push module's REST calls (notification reports, impressions, clicks, payload fetches) ----

    /** Result of a REST call, delivered on the main thread. */
    public abstract static class ResponseHandler {
        /**
         * Does nothing by default, so a subclass that ignores the answer need not override it.
         */
        public void onSuccess(String response) {
        }

        public void onFailure(int statusCode, String response, Throwable throwable) {
            // The default failure path forwards to onError; a subclass that overrides onFailure
            // without calling super keeps onError from running.
            onError(statusCode, response, throwable);
        }

        /** The failure, under the name the news hub's UiLoadCallback takes it by. */
        public void onError(int statusCode, String response, Throwable throwable) {
        }
    }

    /**
     * A cached pool starts a new thread when none is idle and reuses idle ones, so concurrent
     * requests do not queue behind each other.
     */
    private static final ExecutorService REST_EXECUTOR = Executors.newCachedThreadPool();

    /** POSTs json when given, else params as a form; a null url or handler is allowed. */
    public static void postRequest(String url, Map<String, String> params, JSONObject json, ResponseHandler handler) {
        // The four POST names behave identically; only getRequest sends GET.
        send("POST", url, params, json, handler);
    }

    public static void sendRequest(String url, Map<String, String> params, JSONObject json, ResponseHandler handler) {
        send("POST", url, params, json, handler);
    }

    public static void request(String url, Map<String, String> params, JSONObject json, ResponseHandler handler) {
        send("POST", url, params, json, handler);
    }

    public static void postJson(String url, Map<String, String> params, JSONObject json, ResponseHandler handler) {
        send("POST", url, params, json, handler);
    }

    /**
     * Takes the handler first and then the url, unlike the POST methods; no body is sent.
     */
    public static void getRequest(ResponseHandler handler, String url) {
        send("GET", url, null, null, handler);
    }

    private static void send(String method, String url, Map<String, String> params, JSONObject json, ResponseHandler handler) {
        // The whole exchange, including opening the connection, runs on a pool thread, so callers
        // return at once and may call from the main thread.
        REST_EXECUTOR.execute(() -> {
            int code = 0;
            String body = null;
            Throwable error = null;
            try {
                // A null or malformed url throws here, and the catch below turns it into onFailure
                // with status 0 and a null body.
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(60000);
                connection.setReadTimeout(60000);
                connection.setRequestMethod(method);
                if ("POST".equals(method)) {
                    byte[] out;
                    // json takes precedence: when both json and params are given, the params are
                    // not sent.
                    if (json != null) {
                        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                        out = json.toString().getBytes("UTF-8");
                    } else {
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        StringBuilder form = new StringBuilder();
                        if (params != null) {
                            for (Map.Entry<String, String> entry : params.entrySet()) {
                                if (form.length() > 0) {
                                    form.append('&');
                                }
                                // Keys and values are URL-encoded and pairs joined with '&'; {q:
                                // "a b", n: "1"} becomes q=a+b&n=1 in the map's iteration order,
                                // and a null value is sent as the text "null".
                                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                            }
                        }
                        out = form.toString().getBytes("UTF-8");
                    }
                    // setDoOutput must be set before getOutputStream; the try-with-resources
                    // closes the stream so the body is complete before the response is read.
                    connection.setDoOutput(true);
                    try (OutputStream stream = connection.getOutputStream()) {
                        stream.write(out);
                    }
                }
                code = connection.getResponseCode();
                // For statuses of 400 and above the body comes from the error stream, which may be
                // null, leaving body null.
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                if (in != null) {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] chunk = new byte[4096];
                    int n;
                    while ((n = in.read(chunk)) != -1) {
                        buffer.write(chunk, 0, n);
                    }
                    in.close();
                    // Bytes are collected first and decoded once, so a multi-byte UTF-8 character
                    // split across 4096-byte chunks still decodes correctly.
                    body = buffer.toString("UTF-8");
                }
                connection.disconnect();
            } catch (Throwable t) {
                // Any Throwable, from connecting through reading, is kept instead of thrown, so
                // the handler still hears of it; the status keeps whatever getResponseCode had
                // already returned, else 0.
                error = t;
            }
            // With no handler the request is still made and its result dropped.
            if (handler == null) {
                return;
            }
            // Copied into final locals so the main-thread lambda can capture them.
            final int status = code;
            final String response = body;
            final Throwable failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                // Only a 2xx status with no exception counts as success; a 404 goes to onFailure
                // with the error body, and a 200 whose body read threw goes to onFailure with
                // status 200 and the exception.
                if (failure == null && status >= 200 && status < 300) {
                    handler.onSuccess(response);
                } else {
                    handler.onFailure(status, response, failure);
                }
            });
        });
    }

    // ---- the news hub (NewsHubActivity and its scroll listener) ----

    public static PreferenceStore preferenceStore;
    /**
     * ErrorRunnable counts a null adapter as having no news; NewsListAdapter's footer reads
     * "izPageNo" from preferenceStore and treats a null store as more pages to come.
     */
    public static NewsListAdapter newsAdapter;
    /** The page count the hub was opened with, sent along with each page request. */
    public static int pageNo;
    /** The page of the feed that the next load asks for. */
    public static int pageOffset;
    /** The feed's path on the app's API server, followed by the project's hash and the page. */
    public static final String NEWS_HUB_PATH = "newsHub/";

    /**
     * Asks the app's API server for page [page] of the feed of this install's push project (its
     * pid, hashed); UiLoadCallback adds the answer to the list, or shows the no-data view.
     */
    public static void loadNews(Activity activity, int page, int pageNo, RecyclerView recyclerView, ProgressBar progressBar,
                                ProgressBar secondProgressBar, LinearLayout noDataLayout, NestedScrollView scrollView)
            throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // The MD5 digest is 16 bytes, and "%02x" prints each byte's unsigned value as two
        // lowercase hex digits, so the project segment is always 32 characters.
        byte[] digest = MessageDigest.getInstance("MD5").digest(PreferenceStore.getInstance(activity).getPid().getBytes("UTF-8"));
        StringBuilder project = new StringBuilder();
        for (byte b : digest) {
            project.append(String.format("%02x", b));
        }
        // The parts are joined with no separator added after baseUrl(); for page 2 and pageNo 5
        // the tail is "newsHub/", the 32-character hash, then "/2?pageNo=5".
        String url = ApiConfig.baseUrl() + NEWS_HUB_PATH + project + "/" + page + "?pageNo=" + URLEncoder.encode(String.valueOf(pageNo), "UTF-8");
        // UiLoadCallback receives the page and the views it updates, and send delivers the answer
        // to it on the main thread.
        getRequest(new UiLoadCallback(activity, page, progressBar, recyclerView, scrollView, noDataLayout, secondProgressBar), url);
    }
}
