/*
 * Receives push payloads, stops repeats using a stored list of recent pushes, chooses how each one
 * is shown, and sends reporting and impression requests; it also holds small view, cursor, MMS and
 * system-bar helpers. parseNotificationJson fills a payload's template fields from a JSON object,
 * then either fetches content (when the title is empty) or calls handleReceivedNotification, which
 * picks a runnable by preview type and either posts it to the main thread or hands it to
 * AdFetchHelper. dispatchNotification sends payloads with a fetch URL to allAdPush and the rest to
 * handleCloudPush. Unless the stored iz_Counter is 1, both first check the JSON array stored under
 * "Add", matching records by CT and RID. Many methods read the static Analytics.appContext and
 * return early when it is null.
 */
package sms.app.messages.app.message.box.message.me.events2;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.miretix.NotificationActionReceiver;
import com.miretix.TargetActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


import org.json.JSONArray;
import org.json.JSONObject;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.impression.ImpressionTask;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.runnables.DelayedActionRunnable;
import sms.app.messages.app.message.box.message.me.loader.AdFetchHelper;
import sms.app.messages.app.message.box.message.me.args.PreferenceStore;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.AppScope;
import sms.app.messages.app.message.box.message.me.args.NotificationRunnable;
import sms.app.messages.app.message.box.message.me.args.RequestCallback;
import sms.app.messages.app.message.box.message.me.args.AdResponseCallback;
import sms.app.messages.app.message.box.message.me.args.NotificationPayload;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.args.Analytics;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.me.util.CursorUtil;
import sms.app.messages.app.message.box.message.me.notification3.NotificationHelper;
import com.google.common.base.Strings;

/**
 * Declared abstract and holds only static members, so callers reach everything through the class
 * name.
 */
public abstract class NotificationEventManager {

    /**
     * Public mutable static that starts at "0"; any class can reassign it.
     */
    public static String sessionKey = "0";

    /**
     * Public static counter that starts at 0 and is shared by every caller of the class.
     */
    public static int lastNotificationCount;

    /**
     * Written during the duplicate scans in handleCloudPush and allAdPush and read right after
     * them. It ends true only when the scan stopped on a record whose CT and RID match the
     * incoming payload.
     */
    public static boolean alreadyMatched;

    /**
     * Gives the status and navigation bars the app background of the current day or night theme,
     * with dark icons on the light background.
     */
    public static void setSystemBarsForTheme(Activity activity) {
        // The mask keeps only the night bits of uiMode, so only an explicit night setting counts;
        // "no" and "undefined" both give the light colours.
        boolean night = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        Window window = activity.getWindow();
        // Both bars get the same colour, taken from the dark or the light background resource.
        int color = ContextCompat.getColor(activity, night ? R.color.app_background_dark : R.color.app_background);
        window.setStatusBarColor(color);
        window.setNavigationBarColor(color);
        // Light appearance means dark icons, so icons turn light only in night mode, when the
        // background is dark.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(!night);
        controller.setAppearanceLightNavigationBars(!night);
    }

    /**
     * Pulls a Base64 value out of a query-style string and keeps the result only if it is a "tel:"
     * link. Any other outcome returns the literal "NO".
     */
    public static String decodeUrl(String s) {
        try{
            // For "x&frwd=ABC&bkey=k", parts[1] is "ABC&bkey=k" and execParts[0] is "ABC", which
            // is then decoded. With no "&bkey=" the whole remainder is decoded.
            if (s.contains("&frwd")) {
                String[] parts = s.split("&frwd=");
                String[] execParts = parts[1].split("&bkey=");
                // Invalid Base64 throws IllegalArgumentException. So does text containing "&frwd"
                // with no "=" after it, where parts has one element and parts[1] is out of bounds.
                // Both are caught below, and s keeps its input value.
                s = new String(Base64.decode(execParts[0], Base64.DEFAULT));
            }
        }catch (Exception e)
        {
            CursorUtil.handleOnException(Analytics.appContext,e.toString(),"NotificationEventManager","decodeURL");
        }
        // This check runs on either the decoded text or the untouched input, so an input that
        // already contains "tel:" and no "&frwd" is returned unchanged.
        if (!s.contains("tel:")) {
            s = "NO";
        }
        return s;
    }

    /**
     * Returns why a view is not visibly shown, checking in this order: detached, GONE,
     * INVISIBLE, any other non-VISIBLE value, then alpha 0. null means none of these apply.
     */
    public static String getViewStatusCopy(View child) {
        if (!child.isAttachedToWindow()) {
            return "notAttached";
        }
        if (View.GONE == child.getVisibility()) {
            return "viewGone";
        }
        if (View.INVISIBLE == child.getVisibility()) {
            return "viewInvisible";
        }
        if (View.VISIBLE != child.getVisibility()) {
            return "viewNotVisible";
        }

        // The alpha test is exact, so a view with alpha 0.001 counts as visible.
        if (0 == child.getAlpha()) {
            return "viewAlphaZero";
        }

        return null;
    }

    /**
     * Picks one of three display paths. The first matching test wins, so preview type 2 goes to
     * the custom path even when the stored preference is 907135002. The stored
     * iz_notification_preview value can also force a path whatever the payload's own type: preview
     * type 1 with the preference 907135002 takes the second branch. In each path the runnable runs
     * directly when there is no fetch URL, or goes through AdFetchHelper when there is one.
     */
    public static void handleReceivedNotification(Context mContext, NotificationPayload jsonNotificationSchema) {
        // Returns before any preference is read, so a null context shows nothing and logs nothing.
        if (mContext == null) {
            return;
        }
        PreferenceStore instance = PreferenceStore.getInstance(mContext);
        if (jsonNotificationSchema.getPreviewType() == 2 || instance.getIntValue("iz_notification_preview") == 907135001) {
            // This branch also needs the static Analytics.appContext, checked separately from
            // mContext. When it is null the payload is dropped without a log entry.
            if (Analytics.appContext != null){    // Handling custom notification view into new class
                try {
                    // A handler on the main looper makes the runnable run on the UI thread
                    // whichever thread delivered the push.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    DelayedActionRunnable runnable = new DelayedActionRunnable(jsonNotificationSchema,18);
                    // A null or empty fetch URL means nothing has to be fetched first, so the
                    // runnable is queued at once.
                    if ((jsonNotificationSchema.getFetchUrl() == null) || (jsonNotificationSchema.getFetchUrl().isEmpty())){
                        mainHandler.post(runnable);
                    }else {
                    // The handler and runnable go to AdFetchHelper.fetchAndRun instead of being
                    // posted here.
                    new AdFetchHelper(Analytics.appContext,14).fetchAndRun(jsonNotificationSchema,mainHandler,runnable);
                    }
                } catch (Exception e) {
                    CursorUtil.handleOnException(Analytics.appContext,e.toString(),"receiveCustomNotification","NotificationCustomView");
                }
            }
        }else if (jsonNotificationSchema.getPreviewType() == 3 || instance.getIntValue("iz_notification_preview") == 907135002){ // show notification view
            try {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // Takes mode 0, where the last branch passes 1; that argument is the only
                // difference between the two NotificationRunnable paths.
                NotificationRunnable runnable = new NotificationRunnable(jsonNotificationSchema,0);
                if ((jsonNotificationSchema.getFetchUrl() == null) || (jsonNotificationSchema.getFetchUrl().isEmpty())){
                    mainHandler.post(runnable);
                }else {
                    new AdFetchHelper(Analytics.appContext,14).fetchAndRun(jsonNotificationSchema,mainHandler,runnable);
                }
            } catch (Exception e) {
                CursorUtil.handleOnException(Analytics.appContext,e.toString(),"NotificationEventManager","notificationView");
            }
        }else {
            try {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                NotificationRunnable runnable = new NotificationRunnable(jsonNotificationSchema,1);
                if ((jsonNotificationSchema.getFetchUrl() == null) || (jsonNotificationSchema.getFetchUrl().isEmpty())){
                    mainHandler.post(runnable);
                }else {
                    new AdFetchHelper(Analytics.appContext,14).fetchAndRun(jsonNotificationSchema,mainHandler,runnable);
                }
            } catch (Exception e) {
                CursorUtil.handleOnException(Analytics.appContext,e.toString(),"NotificationEventManager","receivedNotification");
            }
        }
    }

    /**
     * Sends one error report as a POST request with form parameters. The app id, browser key and
     * both stored token strings come from PreferenceStore, beside the caller's error text, payload
     * data, class name and method name. It does nothing when there is no app context, and failures
     * while building or sending are logged, not thrown.
     */
    public static void reportNotificationError(String error, String payloadData, String className, String methodType) {
        Context context = Analytics.appContext;
        if (context == null) {
            return;
        }
        PreferenceStore instance = PreferenceStore.getInstance(context);
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("pid", instance.getAppId());
            params.put("bKey", CursorUtil.getBrowserKey(Analytics.appContext));
            params.put("op", "view");
            params.put("fcm_token", instance.getStringValue("deviceToken"));
            params.put("hms_token", instance.getStringValue("hms_token"));
            params.put("error", error);
            params.put("payloadData", payloadData);
            params.put("className", className);
            params.put("sdk_version", "3.1.1");
            params.put("methodName", methodType);
            String NOTIFICATION_ERROR_URL = "https://aerr.miretix.com/aerr";
            // RequestCallback(5) gets the response. The call does not wait for the upload.
            CoroutineUtils.postRequest(NOTIFICATION_ERROR_URL, params, null, new RequestCallback(5));
        } catch (Exception e) {
            CursorUtil.handleOnException(Analytics.appContext, e.toString(), "NotificationEventManager", "handleNotificationError");
        }
    }

    /**
     * Shows a push unless the "Add" history says it is a repeat. Records are JSON objects with CT
     * (creation time), RID, TTL and CheckData. An iz_Counter of 1 turns off the history and shows
     * every push.
     */
    public static void handleCloudPush(NotificationPayload jsonNotificationSchema) {
        Context context = Analytics.appContext;
        if (context == null) {
            return;
        }
        PreferenceStore instance = PreferenceStore.getInstance(context);
        try {
            if (instance.getIntValue("iz_Counter") == 1) {
                showNotification(jsonNotificationSchema);
            } else {
                // An empty string means no history yet. The first push then starts the array with
                // one record and is shown.
                String replaceArray = instance.getStringValue("Add");
                JSONObject jsonObject = new JSONObject();
                if (replaceArray.isEmpty()) {
                    JSONArray jsonArray = new JSONArray();
                    jsonObject.put("CT", jsonNotificationSchema.getCreatedOn());
                    jsonObject.put("RID", jsonNotificationSchema.getRid());
                    jsonObject.put("TTL", jsonNotificationSchema.getTtl());
                    jsonObject.put("CheckData", "false");
                    jsonArray.put(jsonObject);
                    // The new history is saved before the display call, so an exception while
                    // showing still leaves the record in place.
                    instance.setStringValue("Add", jsonArray.toString());
                    showNotification(jsonNotificationSchema);
                } else {
                    JSONArray jsonArray = new JSONArray(replaceArray);
                    // Above 150 records the call only prunes, and saves the pruned list. The
                    // incoming payload is neither shown nor recorded in this branch.
                    if (jsonArray.length() > 150) {
                        long currentTime = System.currentTimeMillis();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            String currentSubStringTime = object.getString("CT");
                            long subStringTime = Long.parseLong(currentSubStringTime);
                            // CT is compared with System.currentTimeMillis, so ages are in
                            // milliseconds, and the incoming payload's TTL applies to every
                            // record. Example: now 10,000,000, CT 9,000,000 and TTL "500000" give
                            // an age of 1,000,000, so the record is removed. A CT or TTL that is
                            // not a number throws NumberFormatException, which the outer catch
                            // logs.
                            if ((currentTime - subStringTime) > Long.parseLong(jsonNotificationSchema.getTtl())) {
                                jsonArray.remove(i);
                            } else {
                                // Records that are still fresh are also removed while the index is
                                // below 10, so the front of the array is cut back too.
                                if (i < 10) {
                                    jsonArray.remove(i);
                                }
                            }
                        }
                        instance.setStringValue("Add", jsonArray.toString());
                    } else {
                        if (jsonArray.length() > 0) {
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject object = jsonArray.getJSONObject(j);
                                String currentSubStringTime = object.getString("CT");
                                String JSONCurrentRid = object.getString("RID");
                                // A repeat is a record whose CT and RID both match the payload,
                                // ignoring case. Example: the first push with CT "100" and RID "7"
                                // is shown and stored as "false". A second identical push matches,
                                // is not shown, and its record is replaced.
                                if (currentSubStringTime.equalsIgnoreCase(jsonNotificationSchema.getCreatedOn()) && JSONCurrentRid.equalsIgnoreCase(jsonNotificationSchema.getRid())) {
                                    alreadyMatched = true;
                                    String JSONCheckData = object.getString("CheckData");
                                    if (JSONCheckData.equalsIgnoreCase("yes")) {
                                        jsonArray.remove(j);
                                    } else {
                                        // The matched record is removed and a new one with
                                        // CheckData "true" is appended, which moves it to the end
                                        // of the array.
                                        jsonArray.remove(j);
                                        jsonObject.put("CT", jsonNotificationSchema.getCreatedOn());
                                        jsonObject.put("RID", jsonNotificationSchema.getRid());
                                        jsonObject.put("TTL", jsonNotificationSchema.getTtl());
                                        jsonObject.put("CheckData", "true");
                                        jsonArray.put(jsonObject);
                                        break;
                                    }
                                    break;
                                } else {
                                    alreadyMatched = false;
                                }
                            }

                            // When no record matched, the push is shown first and then appended as
                            // "false" and saved.
                            if (!alreadyMatched) {
                                showNotification(jsonNotificationSchema);
                                jsonObject.put("CT", jsonNotificationSchema.getCreatedOn());
                                jsonObject.put("RID", jsonNotificationSchema.getRid());
                                jsonObject.put("TTL", jsonNotificationSchema.getTtl());
                                jsonObject.put("CheckData", "false");
                                jsonArray.put(jsonObject);
                                instance.setStringValue("Add", jsonArray.toString());
                            } else {
                                // When a record matched, only the edited list is saved and nothing
                                // is shown.
                                instance.setStringValue("Add", jsonArray.toString());
                            }
                        } else {
                            // Reached when the stored string is an empty JSON array "[]": the push
                            // is shown and becomes the only record.
                            showNotification(jsonNotificationSchema);
                            jsonObject.put("CT", jsonNotificationSchema.getCreatedOn());
                            jsonObject.put("RID", jsonNotificationSchema.getRid());
                            jsonObject.put("TTL", jsonNotificationSchema.getTtl());
                            jsonObject.put("CheckData", "false");
                            jsonArray.put(jsonObject);
                            instance.setStringValue("Add", jsonArray.toString());
                        }
                    }
                }
            }
        } catch (Exception e) {
            CursorUtil.handleOnException(Analytics.appContext, e.toString(), "NotificationEventManager", "allCloudPush");
        }
    }

    /**
     * Sends the last-viewed request at most once per period. Each mode has its own stored date:
     * currentDateViewDaily, currentDateViewWeekly or currentDateView. The date is stored before
     * the request is sent, so a failed request still counts as sent for that period.
     */
    public static void lastViewNotificationApi(NotificationPayload jsonSchema, String push, String rDaily, String rWeekly) {
        if (Analytics.appContext == null) {
            return;
        }

        try {
            PreferenceStore instance = PreferenceStore.getInstance(Analytics.appContext);
            String today = CursorUtil.getCurrentDate();
            String currentDate = instance.getStringValue("currentDateViewWeekly");
            // Days between today and the stored weekly date. The isEmpty test below is checked
            // first, so this value is parsed only when a date was stored.
            String diffDateWeek = CursorUtil.getDaysBetween(today,currentDate);
            String currentWeekDate = instance.getStringValue("currentDateViewWeekly");
            String currentDaily = instance.getStringValue("currentDateViewDaily");
            String currentDailyNot = instance.getStringValue("currentDateView");
            String apiUrl;
            String domainCfg = jsonSchema.getCfg();
            // A positive domain index from the payload's cfg gives a numbered host and path; zero
            // or less gives the unnumbered one.
            int domainConfig = CursorUtil.getDomainIndex(domainCfg);
            if (domainConfig > 0) {
                apiUrl = "https://lim" + domainConfig + ".miretix.com/lim" + domainConfig;
            } else {
                apiUrl = "https://lim.miretix.com/lim";
            }

            if (rDaily.equalsIgnoreCase("1")) {
                if (rWeekly.equalsIgnoreCase("1")) { // daily
                    // Daily mode compares calendar-date strings, so it sends at most once per
                    // date, whatever the time of day.
                    if (!currentDaily.equalsIgnoreCase(CursorUtil.getCurrentDate())) {
                        instance.setStringValue("currentDateViewDaily", CursorUtil.getCurrentDate());
                        sendLastViewRequest(apiUrl);
                    }
                } else { //weekly
                    // Weekly mode sends when no date is stored or when at least 7 days have
                    // passed. Example: a stored date 6 days back gives "6" and nothing is sent; 7
                    // days back sends and stores today.
                    if (currentWeekDate.isEmpty() || Integer.parseInt(diffDateWeek) >= 7) {
                        instance.setStringValue("currentDateViewWeekly", CursorUtil.getCurrentDate());
                        sendLastViewRequest(apiUrl);
                    }
                }
            } else {  //normal view not daily, not weekly
                // With rDaily "0", only a push flag of "1" sends, using the same 7-day rule on
                // currentDateView. Any other rDaily value that is not "1" sends nothing.
                if (push.equalsIgnoreCase("1") && rDaily.equalsIgnoreCase("0")) {
                    String diffDateDailyWeek = CursorUtil.getDaysBetween(today,currentDailyNot);
                    if (currentDailyNot.isEmpty() || Integer.parseInt(diffDateDailyWeek) >= 7) {
                        instance.setStringValue("currentDateView",CursorUtil.getCurrentDate());
                        sendLastViewRequest(apiUrl);
                    }
                }
            }
        } catch (Exception e) {
            CursorUtil.handleOnException(Analytics.appContext, e.toString(), "NotificationEventManager", "lastViewNotificationApi");
        }
    }

    /**
     * Same checks in the same order as getViewStatusCopy, returning the same codes, with null
     * meaning the view is shown.
     */
    public static String getViewStatus(View child) {
        if (!child.isAttachedToWindow()) {
            return "notAttached";
        }
        if (View.GONE == child.getVisibility()) {
            return "viewGone";
        }
        if (View.INVISIBLE == child.getVisibility()) {
            return "viewInvisible";
        }
        if (View.VISIBLE != child.getVisibility()) {
            return "viewNotVisible";
        }

        if (0 == child.getAlpha()) {
            return "viewAlphaZero";
        }

        return null;
    }

    /**
     * Replaces each template field with its value resolved by AppScope.getParsedValue against
     * jsonObject, then shows the payload or fetches its content. Exceptions are caught once at the
     * bottom and logged, so a failure in one field leaves the later fields unparsed and nothing is
     * shown.
     */
    public static void parseNotificationJson(NotificationPayload notificationJsonSchema, JSONObject jsonObject) {
        try {
            if (notificationJsonSchema != null) {
                if (notificationJsonSchema.getLink() != null && !notificationJsonSchema.getLink().isEmpty()) {
                    String mBannerIcon = AppScope.getParsedValue(notificationJsonSchema.getLink(), jsonObject);
                    notificationJsonSchema.setLink(mBannerIcon);
                    if (!notificationJsonSchema.getLink().startsWith("http://") && !notificationJsonSchema.getLink().startsWith("https://")) {
                        notificationJsonSchema.setLink("https://" + notificationJsonSchema.getLink());
                    }
                }

                if (notificationJsonSchema.getTitle() != null && !notificationJsonSchema.getTitle().isEmpty()) {
                    notificationJsonSchema.setTitle(AppScope.getParsedValue(notificationJsonSchema.getTitle(), jsonObject));
                }

                if (notificationJsonSchema.getMessage() != null && !notificationJsonSchema.getMessage().isEmpty()) {
                    notificationJsonSchema.setMessage(AppScope.getParsedValue(notificationJsonSchema.getMessage(), jsonObject));
                }

                if (notificationJsonSchema.getBanner() != null && !notificationJsonSchema.getBanner().isEmpty()) {
                    notificationJsonSchema.setBanner(AppScope.getParsedValue(notificationJsonSchema.getBanner(), jsonObject));
                }

                if (notificationJsonSchema.getIcon() != null && !notificationJsonSchema.getIcon().isEmpty()) {
                    notificationJsonSchema.setIcon(AppScope.getParsedValue(notificationJsonSchema.getIcon(), jsonObject));
                }
                if (notificationJsonSchema.getAct1Title() != null && !notificationJsonSchema.getAct1Title().isEmpty()) {
                    notificationJsonSchema.setAct1Title(AppScope.getParsedValue(notificationJsonSchema.getAct1Title(), jsonObject));
                }
                // Unlike the other fields, the action URLs are resolved and given the scheme with
                // no null or empty check.
                notificationJsonSchema.setAct1Url(AppScope.getParsedValue(notificationJsonSchema.getAct1Url(), jsonObject));
                if (!notificationJsonSchema.getAct1Url().startsWith("http://") && !notificationJsonSchema.getAct1Url().startsWith("https://")) {
                    notificationJsonSchema.setAct1Url("https://" + notificationJsonSchema.getAct1Url());
                }
                if (notificationJsonSchema.getAct2Title() != null && !notificationJsonSchema.getAct2Title().isEmpty()) {
                    notificationJsonSchema.setAct2Title(AppScope.getParsedValue(notificationJsonSchema.getAct2Title(), jsonObject));
                }
                notificationJsonSchema.setAct2Url(AppScope.getParsedValue(notificationJsonSchema.getAct2Url(), jsonObject));
                if (!notificationJsonSchema.getAct2Url().startsWith("http://") && !notificationJsonSchema.getAct2Url().startsWith("https://")) {
                    notificationJsonSchema.setAct2Url("https://" + notificationJsonSchema.getAct2Url());
                }
                // Both parse steps read their paths from the same jsonObject. parseRvValues also
                // fires its GET request at this point.
                parseRvValues(notificationJsonSchema,jsonObject);
                parseRcValues(notificationJsonSchema,jsonObject);
                // The summary is cleared, and the in-app target is copied from the in-app flag,
                // before either display path reads them.
                notificationJsonSchema.setSummary("");
                notificationJsonSchema.setInAppTarget(notificationJsonSchema.getInApp());
                // An empty title after parsing means the content must come from the network: a
                // request URL is built from the payload and fetched.
                if ((notificationJsonSchema.getTitle() == null) || (notificationJsonSchema.getTitle().isEmpty())) {
                    final String url = AppScope.buildRequestUrl(notificationJsonSchema);
                    AppScope.fetchAd(url, notificationJsonSchema);
                }else {
                    // Display is started before the AppScope lists are cleared and processPayload
                    // runs on the same payload.
                    handleReceivedNotification(Analytics.appContext, notificationJsonSchema);
                    AppScope.payloadList.clear();
                    AppScope.responseList.clear();
                    AppScope.processPayload(notificationJsonSchema);
                }
            }
        } catch (Exception e) {
            CursorUtil.handleOnException(Analytics.appContext, e.toString(), "NotificationEventManager", "parseJson");
        }
    }

    /**
     * Sends an impression only when the last character of the config flags for cfg is "1".
     * Example: flags "0101" send, "0110" do not. Null or empty flags send nothing.
     */
    public static void trackImpression(NotificationPayload jsonSchema) {
        if (Analytics.appContext != null) {
            try {
                String config = jsonSchema.getCfg();
                String cfg = CursorUtil.getConfigFlags(config);
                if (cfg != null && !cfg.isEmpty()) {
                    String getPreviousValue = String.valueOf(cfg.charAt(cfg.length() - 1));
                    if (getPreviousValue.equalsIgnoreCase("1")) {
                        sendImpressionIfEnabled(jsonSchema);
                    }
                }
            } catch (Exception e) {
                CursorUtil.handleOnException(Analytics.appContext, e + "RID" + jsonSchema.getRid() + "CID" + jsonSchema.getCid(), "NotificationEventManager", "handleImpressionAPI");
            }
        }
    }

    /**
     * Appends a title, message, banner and prepared landing URL record to the stored
     * "payloadJsonArray". The oldest record is dropped first once there are 10, so a list of 10
     * becomes 9 and then 10 again.
     */
    public static void onReceiveNotificationHybrid(Context context, NotificationPayload payload) {
        if (context != null && payload != null) {
            PreferenceStore instance = PreferenceStore.getInstance(context);
            JSONObject payloadObject = new JSONObject();
            try {
                JSONArray payloadArray;
                if (!instance.getStringValue("payloadJsonArray").isEmpty()) {
                    payloadArray = new JSONArray(instance.getStringValue("payloadJsonArray"));
                } else {
                    payloadArray = new JSONArray();
                }
                // keep only the latest entries
                if (payloadArray.length() >= 10) {
                    payloadArray.remove(0);
                }
                // A failure while filling fields is logged here, and the partly filled object is
                // still appended and saved.
                try {
                    payloadObject.put("title", payload.getTitle());
                    payloadObject.put("message", payload.getMessage());
                    payloadObject.put("banner", payload.getBanner());
                    payloadObject.put("landingURL", CursorUtil.prepareUrl(payload.getLink()));
                } catch (Exception e) {
                    CursorUtil.handleOnException(context, e.toString(), "NotificationEventManager", "onReceiveNotificationHybrid");
                }
                payloadArray.put(payloadObject);
                instance.setStringValue("payloadJsonArray", payloadArray.toString());
            } catch (Exception e) {
                CursorUtil.handleOnException(context, e.toString(), "NotificationEventManager", "onReceiveNotificationHybrid");
            }
        }
    }

    /**
     * Runs ImpressionTask on a new single-thread executor. shutdown() lets the submitted task
     * finish but accepts no more work, so the thread ends when the task does.
     */
    public static void sendImpressionRequest(String apiUrl, String CID, String rid) {
        if (Analytics.appContext == null) {
            return;
        }
        try {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.submit(new ImpressionTask(CID, rid, apiUrl));
            executor.shutdown();
        } catch (Exception e) {
            CursorUtil.handleOnException(Analytics.appContext, e + "RID" + rid + "CID" + CID, "NotificationEventManager", "impressionNotification");
        }
    }

    /**
     * Posts a user-property update whose val parameter is the JSON text
     * {"last_notification_viewed":true}. RequestCallback(4) handles the reply.
     */
    public static void sendLastViewRequest(String apiUrl) {
        Context context = Analytics.appContext;
        if (context == null) {
            return;
        }
        try {
            PreferenceStore instance = PreferenceStore.getInstance(context);
            HashMap<String, Boolean> changeMap = new HashMap<>();
            changeMap.put("last_notification_viewed", true);
            JSONObject jsonObject = new JSONObject(changeMap);
            HashMap<String, String> params = new HashMap<>();
            params.put("pid", instance.getAppId());
            params.put("ver", "3.1.1");
            params.put("bKey", CursorUtil.getBrowserKey(Analytics.appContext));
            params.put("val", String.valueOf(jsonObject));
            params.put("act", "add");
            params.put("isid", "1");
            params.put("et", "userp");
            CoroutineUtils.postRequest(apiUrl, params, null, new RequestCallback(4));
        } catch (Exception e) {
            CursorUtil.handleOnException(Analytics.appContext, e.toString(), "NotificationEventManager", "lastViewNotification");
        }
    }

    /**
     * A non-empty fetch URL sends the payload through allAdPush, which fetches the content before
     * display. Otherwise it goes through handleCloudPush.
     */
    public static void dispatchNotification(NotificationPayload jsonSchema) {
        if (jsonSchema.getFetchUrl() != null && !jsonSchema.getFetchUrl().isEmpty()) {
            //manage mediation
            allAdPush(jsonSchema);
        } else {
            manageNotification(jsonSchema);
        }
    }

    /**
     * Uses the same "Add" history and 150-record pruning as handleCloudPush, but each display step
     * checks the stored "Mediation" flag. When the flag is true it shows the payload; otherwise it
     * sends a GET to the prepared fetch URL and leaves display to AdResponseCallback(payload, 0).
     */
    private static void allAdPush(NotificationPayload jsonNotificationSchema) {
        try {
            Context context = Analytics.appContext;
            if (context == null) {
                return;
            }
            PreferenceStore instance = PreferenceStore.getInstance(context);
            // An iz_Counter of 1 turns off the history: every push goes straight to the
            // show-or-fetch choice.
            if (instance.getIntValue("iz_Counter") == 1) {
                boolean checkMediation = instance.getBooleanValue("Mediation");
                if (checkMediation) {
                    showNotification(jsonNotificationSchema);
                } else {
                    String runUrl = CursorUtil.prepareUrl(jsonNotificationSchema.getFetchUrl());
                    CoroutineUtils.getRequest(new AdResponseCallback(jsonNotificationSchema,0), runUrl);
                }
            } else {
                String Add = instance.getStringValue("Add");
                JSONObject currentObject = new JSONObject();
                if (Add != null && !Add.isEmpty()) {
                    JSONArray jsonArray = new JSONArray(Add);
                    // As in handleCloudPush, this branch only prunes records older than the
                    // payload's TTL or below index 10. The incoming push is neither shown nor
                    // recorded.
                    if (jsonArray.length() > 150) {
                        long currentTime = System.currentTimeMillis();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObjects = jsonArray.getJSONObject(i);
                            String currentSubStringTime = jsonObjects.getString("CT");
                            long subStringTime = Long.parseLong(currentSubStringTime);
                            if ((currentTime - subStringTime) > Long.parseLong(jsonNotificationSchema.getTtl())) {
                                jsonArray.remove(i);
                            } else {
                                if (i < 10) {
                                    jsonArray.remove(i);
                                }
                            }
                        }
                        instance.setStringValue("Add", jsonArray.toString());
                    } else {
                        if (jsonArray.length() > 0) {
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject object = jsonArray.getJSONObject(j);
                                String currentSubStringTime = object.getString("CT");
                                String JSONCurrentRid = object.getString("RID");
                                // A CT and RID match suppresses display; the matched record is
                                // swapped for one marked "true" at the end of the array.
                                if (currentSubStringTime.equalsIgnoreCase(jsonNotificationSchema.getCreatedOn()) && JSONCurrentRid.equalsIgnoreCase(jsonNotificationSchema.getRid())) {
                                    alreadyMatched = true;
                                    String JSONCheckData = object.getString("CheckData");
                                    if (JSONCheckData.equalsIgnoreCase("yes")) {
                                        jsonArray.remove(j);
                                    } else {
                                        jsonArray.remove(j);
                                        currentObject.put("CT", jsonNotificationSchema.getCreatedOn());
                                        currentObject.put("RID", jsonNotificationSchema.getRid());
                                        currentObject.put("TTL", jsonNotificationSchema.getTtl());
                                        currentObject.put("CheckData", "true");
                                        jsonArray.put(currentObject);
                                        break;
                                    }
                                    break;
                                } else {
                                    alreadyMatched = false;
                                }
                            }

                            // When nothing matched, the show-or-fetch choice runs before the new
                            // "false" record is appended and saved.
                            if (!alreadyMatched) {
                                boolean checkMediation = instance.getBooleanValue("Mediation");
                                if (checkMediation) {
                                    showNotification(jsonNotificationSchema);
                                } else {
                                    String runUrl = CursorUtil.prepareUrl(jsonNotificationSchema.getFetchUrl());
                                    CoroutineUtils.getRequest(new AdResponseCallback(jsonNotificationSchema,0), runUrl);
                                }
                                currentObject.put("CT", jsonNotificationSchema.getCreatedOn());
                                currentObject.put("RID", jsonNotificationSchema.getRid());
                                currentObject.put("TTL", jsonNotificationSchema.getTtl());
                                currentObject.put("CheckData", "false");
                                jsonArray.put(currentObject);
                                instance.setStringValue("Add", jsonArray.toString());
                            } else {
                                instance.setStringValue("Add", jsonArray.toString());
                            }
                        } else {
                            // For an empty stored array, the record is saved before the
                            // show-or-fetch choice, the reverse of the no-match path above.
                            currentObject.put("CT", jsonNotificationSchema.getCreatedOn());
                            currentObject.put("RID", jsonNotificationSchema.getRid());
                            currentObject.put("TTL", jsonNotificationSchema.getTtl());
                            currentObject.put("CheckData", "false");
                            jsonArray.put(currentObject);
                            instance.setStringValue("Add", jsonArray.toString());
                            boolean checkMediation = instance.getBooleanValue("Mediation");
                            if (checkMediation) {
                                showNotification(jsonNotificationSchema);
                            } else {
                                String runUrl = CursorUtil.prepareUrl(jsonNotificationSchema.getFetchUrl());
                                CoroutineUtils.getRequest(new AdResponseCallback(jsonNotificationSchema,0), runUrl);
                            }
                        }

                    }
                } else {
                    // No history yet: the array starts with this push's record, which is saved
                    // both before and after the show-or-fetch choice.
                    JSONArray jsonArray = new JSONArray();
                    currentObject.put("CT", jsonNotificationSchema.getCreatedOn());
                    currentObject.put("RID", jsonNotificationSchema.getRid());
                    currentObject.put("TTL", jsonNotificationSchema.getTtl());
                    currentObject.put("CheckData", "false");
                    jsonArray.put(currentObject);
                    instance.setStringValue("Add", jsonArray.toString());
                    boolean checkMediation = instance.getBooleanValue("Mediation");
                    if (checkMediation) {
                        showNotification(jsonNotificationSchema);
                    } else {
                        String runUrl = CursorUtil.prepareUrl(jsonNotificationSchema.getFetchUrl());
                        CoroutineUtils.getRequest(new AdResponseCallback(jsonNotificationSchema,0), runUrl);
                    }
                    instance.setStringValue("Add", jsonArray.toString());
                }
            }
        } catch (Exception e) {
            CursorUtil.handleOnException(Analytics.appContext, e.toString(), "NotificationEventManager", "allAdPush");
        }
    }

    /**
     * Thin wrapper that logs anything thrown by handleCloudPush under its own tag.
     */
    private static void manageNotification(NotificationPayload jsonSchema) {
        try {
            handleCloudPush(jsonSchema);
        } catch (Exception e) {
            CursorUtil.handleOnException(Analytics.appContext, e.toString(), "NotificationEventManager", "manageNotification");
        }
    }

    /**
     * Resolves the payload's rcUrl path against localObject with CursorUtil.parseJsonPath and adds
     * a non-empty result to the shared AppScope.rcUrls. The payload's own rcUrl is left unchanged.
     */
    public static void parseRcValues(NotificationPayload jsonNotificationSchema, JSONObject localObject) {
        try {
            if (jsonNotificationSchema.getRcUrl() != null && !jsonNotificationSchema.getRcUrl().isEmpty()) {
                try {
                    String JSONThroughly = CursorUtil.parseJsonPath(jsonNotificationSchema.getRcUrl(), localObject);
                    if (!Strings.isNullOrEmpty(JSONThroughly)) {
                        AppScope.rcUrls.add(JSONThroughly);
                    }
                } catch (Exception localException) {
                    // Failures in path resolution are logged under their own class and method
                    // tags, apart from the outer catch.
                    CursorUtil.handleOnException(Analytics.appContext, localException.toString(), "AdMediation", "parseThoroughlyJson");
                }
            }
        } catch (Exception e) {
            CursorUtil.handleOnException(Analytics.appContext, e.toString(), "NotificationEventManager", "parseRcValues");
        }
    }

    /**
     * Makes no flag check itself; trackImpression checks the config flag before it calls this
     * method. The domain index from cfg picks a numbered or an unnumbered impression host, and the
     * payload's CID and RID are passed on.
     */
    public static void sendImpressionIfEnabled(NotificationPayload jsonSchema) {
        if (Analytics.appContext == null) {
            return;
        }
        String domainCfg = jsonSchema.getCfg();
        int domainConfig = CursorUtil.getDomainIndex(domainCfg);
        String apiUrl;
        if (domainConfig > 0) {
            apiUrl = "https://impr" + domainConfig + ".miretix.com/imp" + domainConfig;
        } else {
            apiUrl = "https://impr.miretix.com/imp";
        }

        String CID = jsonSchema.getCid();
        String rid = jsonSchema.getRid();
        sendImpressionRequest(apiUrl, CID, rid);
    }

    /**
     * Context guard plus a call to handleReceivedNotification with the static app context. It is
     * the one display entry point used by both history paths.
     */
    public static void showNotification(NotificationPayload jsonSchema) {
        Context context = Analytics.appContext;
        if (context == null) {
            return;
        }
        handleReceivedNotification(context, jsonSchema);
    }

    /**
     * Resolves the payload's rvUrl path against localObject, stores the result back into rvUrl,
     * and fires a GET request to it with RequestCallback(7). When resolution gives null or empty,
     * rvUrl keeps its template and no request is made.
     */
    public static void parseRvValues(NotificationPayload jsonNotificationSchema, JSONObject localObject) {
        try {
            if (jsonNotificationSchema.getRvUrl() != null && !jsonNotificationSchema.getRvUrl().isEmpty()) {
                try {
                    String JSONAgain = CursorUtil.parseJsonPath(jsonNotificationSchema.getRvUrl(), localObject);
                    if (!Strings.isNullOrEmpty(JSONAgain)) {
                        jsonNotificationSchema.setRvUrl(JSONAgain);
                        try {
                            if (JSONAgain != null && !JSONAgain.isEmpty()) {
                                CoroutineUtils.getRequest(new RequestCallback(7),JSONAgain);
                            }
                        } catch (Exception requestException) {
                            CursorUtil.handleOnException(Analytics.appContext, requestException.toString(), "NotificationEventManager", "callRandomView");
                        }
                    }
                } catch (Exception localException) {
                    CursorUtil.handleOnException(Analytics.appContext, localException.toString(), "NotificationEventManager", "parseAgainJson");
                }
            }
        } catch (Exception e) {
            CursorUtil.handleOnException(Analytics.appContext, e.toString(), "NotificationEventManager", "parseRvValues");
        }
    }

    /**
     * The result is truncated, not rounded.
     */
    public static final int dpToPx(int dp, Context context) {
        // Example: 10 dp at density 2.625 gives 26.25, returned as 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Lower-cases the name with Locale.ROOT and then compares it exactly with each string
     * resource, so those resources must be lower case to ever match. An unknown name maps to the
     * "none" type, and a null name throws NullPointerException.
     */
    public static final int getAdTypeFromName(Context context, String value) {
        String bannerAdControl = value.toLowerCase(Locale.ROOT);
        if (bannerAdControl.equals(context.getResources().getString(R.string.ADLIB_CONST_INTERSTITIAL))) {
            return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL);
        } else if (bannerAdControl.equals(context.getResources().getString(R.string.ADLIB_CONST_REWARD))) {
            return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_REWARD);
        } else if(bannerAdControl.equals(context.getResources().getString(R.string.ADLIB_CONST_REWARD_INTERSTITIAL))) {
            return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_REWARD_INTERSTITIAL);
        } else if (bannerAdControl.equals(context.getResources().getString(R.string.ADLIB_CONST_BANNER))) {
            return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_BANNER);
        } else if (bannerAdControl.equals(context.getResources().getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER))) {
            return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_ADAPTIVE_BANNER);
        } else if (bannerAdControl.equals(context.getResources().getString(R.string.ADLIB_CONST_LARGE_BANNER))) {
            return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_LARGE_BANNER);
        } else if (bannerAdControl.equals(context.getResources().getString(R.string.ADLIB_CONST_SQUARE_BANNER))) {
            return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_SQUARE_BANNER);
        } else if (bannerAdControl.equals(context.getResources().getString(R.string.ADLIB_CONST_BIG_NATIVE))) {
            return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_BIG_NATIVE);
        } else if (bannerAdControl.equals(context.getResources().getString(R.string.ADLIB_CONST_SMALL_NATIVE))) {
            return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_SMALL_NATIVE);
        } else if (bannerAdControl.equals(context.getResources().getString(R.string.ADLIB_CONST_MEDIUM_NATIVE))) {
            return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_MEDIUM_NATIVE);
        } else if (bannerAdControl.equals(context.getResources().getString(R.string.ADLIB_CONST_NONE))) {
            return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_NONE);
        } else if (bannerAdControl.equals(context.getResources().getString(R.string.ADLIB_CONST_APPOPEN))) {
            return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_APPOPEN);
        } else {
            return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_NONE);
        }
    }

    public static final int getIntColumn(Cursor cursor, String columnName) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the column is missing,
        // instead of reading index -1.
        return cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
    }

    public static final long getLongColumn(Cursor cursor, String columnName) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(columnName));
    }

    public static final void hide(View view) {
        // GONE also removes the view from layout, unlike INVISIBLE, which keeps its space.
        view.setVisibility(View.GONE);
    }

    public static final void hideView(View view) {
        // Alias of hide.
        hide(view);
    }

    public static final void showView(View view) {
        // Alias of show.
        show(view);
    }

    public static final int getIntByColumn(Cursor cursor, String columnName) {
        // Alias of getIntColumn.
        return getIntColumn(cursor, columnName);
    }

    public static final long getLongByColumn(Cursor cursor, String columnName) {
        // Alias of getLongColumn.
        return getLongColumn(cursor, columnName);
    }

    public static final long getLong(Cursor cursor, String columnName) {
        // Alias of getLongColumn.
        return getLongColumn(cursor, columnName);
    }

    /** Android 11 (API 30) and later: scoped storage only, shortcuts are pushed. */
    public static final boolean isAndroidROrAbove() {
        // All three flags below are the same isAtLeastR test.
        return isAtLeastR();
    }

    public static final boolean isScopedStorage() {
        return isAtLeastR();
    }

    public static final boolean isShortcutPushEnabled() {
        return isAtLeastR();
    }

    public static final boolean isImagePart(MmsPart part) {
        // Alias of isImage.
        return isImage(part);
    }

    /** The thread's notification update with the defaults mask of applyWithDefaults. */
    public static void setFlagsWithDefaults(MessageColumns columns, long threadId, boolean first, boolean second, int defaultsMask) {
        applyWithDefaults(columns, threadId, first, second, defaultsMask);
    }

    public static void update(MessageColumns columns, long threadId, boolean first, boolean second, int defaultsMask) {
        // Same call as setFlagsWithDefaults and updateThreadNotification.
        applyWithDefaults(columns, threadId, first, second, defaultsMask);
    }

    public static void updateThreadNotification(MessageColumns columns, long threadId, boolean first, boolean second, int defaultsMask) {
        // Same call as setFlagsWithDefaults and update.
        applyWithDefaults(columns, threadId, first, second, defaultsMask);
    }

    /**
     * Keeps at most maxCount untagged notifications in the tray by cancelling the oldest by post
     * time. Example: 7 untagged and maxCount 5 give toCancel 2, so the two earliest are cancelled.
     * When maxCount is at least the count, nothing is cancelled.
     */
    public static void trimNotificationTray(Context context, int maxCount) {
        if (context == null) {
            return;
        }
        try {
            StatusBarNotification[] activeNotifications = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .getActiveNotifications();
            // untagged notifications ordered by post time, oldest first
            TreeMap notificationsByTime = new TreeMap<>();
            for (StatusBarNotification notification : activeNotifications) {
                // Only untagged notifications are collected, because cancel(id) without a tag
                // reaches only notifications posted without one.
                if (notification.getTag() == null) {
                    // Keyed by the `when` timestamp: two notifications with equal times keep only
                    // the later id, so the other one is neither counted nor cancelled.
                    notificationsByTime.put(notification.getNotification().when, notification.getId());
                }
            }
            int toCancel = notificationsByTime.size() - maxCount;
            // TreeMap iterates in ascending key order, so the oldest timestamps come first.
            for (Map.Entry entry : (Set<Map.Entry>) notificationsByTime.entrySet()) {
                if (toCancel <= 0) {
                    return;
                }
                toCancel--;
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                        .cancel(((Integer) entry.getValue()).intValue());
            }
        } catch (Exception e) {
            CursorUtil.handleOnException(context, e.toString(), "NotificationEventManager", "MaxNotification in Tray");
        }
    }

    /**
     * Follows a dotted path with optional [n] indices and returns the value found as text.
     * Example: "data.items[1].name" on {"data":{"items":[{"name":"a"},{"name":"b"}]}} gives "b".
     * Each failure is rethrown as an Exception whose message starts with "Error while fetching
     * value: ".
     */
    public static String getJsonValueByPath(String path, JSONObject jsonObject) throws Exception {
        try {
            Object currentObject = jsonObject;
            String[] parts = path.split("\\.");

            for (String part : parts) {
                if (part.contains("[")) {
                    String arrayName = part.substring(0, part.indexOf("["));
                    // Only the first bracket pair in a segment is read, so "a[0][1]" uses index 0.
                    // A non-numeric index throws NumberFormatException, which is wrapped like the
                    // other errors.
                    int index = Integer.parseInt(part.substring(part.indexOf("[") + 1, part.indexOf("]")));

                    // A bracket segment applied to a value that is not an object leaves the
                    // current value as it is and moves on to the next segment.
                    if (currentObject instanceof JSONObject) {
                        JSONObject currentJsonObject = (JSONObject) currentObject;
                        if (!currentJsonObject.has(arrayName)) {
                            throw new Exception("Key '" + arrayName + "' not found.");
                        }
                        Object arrayObject = currentJsonObject.get(arrayName);
                        if (!(arrayObject instanceof JSONArray)) {
                            throw new Exception("Key '" + arrayName + "' is not an array.");
                        }
                        JSONArray jsonArray = (JSONArray) arrayObject;
                        if (index < 0 || index >= jsonArray.length()) {
                            throw new Exception("Index out of bounds for key '" + arrayName + "'");
                        }
                        currentObject = jsonArray.get(index);
                    }
                } else {
                    if (!(currentObject instanceof JSONObject)) {
                        throw new Exception("Unexpected data type encountered.");
                    }
                    JSONObject currentJsonObject = (JSONObject) currentObject;
                    if (!currentJsonObject.has(part)) {
                        throw new Exception("Key '" + part + "' not found.");
                    }
                    currentObject = currentJsonObject.get(part);
                }
            }

            // Arrays and objects both come back as JSON text, and a JSON null comes back as
            // "null".
            if (currentObject instanceof JSONArray) {
                return currentObject.toString();
            } else {
                return String.valueOf(currentObject);
            }

        } catch (Exception e) {
            throw new Exception("Error while fetching value: " + e.getMessage());
        }
    }

    public static int getDefaultIconResId() {
        // getIdentifier returns 0 when no drawable has that name in the app package, and the
        // platform reminder icon is used then.
        int resourceId = Analytics.appContext.getResources().getIdentifier("ic_stat_miretix_default", "drawable", Analytics.appContext.getPackageName());
        return resourceId != 0 ? resourceId : android.R.drawable.ic_popup_reminder;
    }

    /**
     * Only the argument's sign matters. Any positive value adds one to the stored "count": 0
     * becomes 1 and 3 becomes 4, and a stored value below 1 is reset to 1.
     */
    public static void incrementBadgeCount(int badgeCount) {
        PreferenceStore instance = PreferenceStore.getInstance(Analytics.appContext);
        try {
            if (badgeCount > 0) {
                if (instance.getIntValue("count") >= 1) {
                    instance.setIntValue(instance.getIntValue("count") + 1, "count");
                } else {
                    instance.setIntValue(1, "count");
                }
            }
        } catch (Exception e) {
            CursorUtil.handleOnException(Analytics.appContext, e.toString(), "NotificationEventManager", "badgeCountUpdate");
        }
    }

    /**
     * Builds the intent fired by a notification tap or button. URLs are passed through prepareUrl
     * only when the payload has no fetch URL. Null URLs become empty strings. It returns null if
     * an exception occurs, so callers must handle a null intent.
     */
    public static Intent buildClickIntent(NotificationPayload jsonNotificationSchema, String NextUrl, String callText, String doubleValue, String singleValue, int notificationId, int requestType) {
        String act1url = jsonNotificationSchema.getAct1Url();
        String act2url = jsonNotificationSchema.getAct2Url();
        String landingUrl = jsonNotificationSchema.getLink(); //landingUrl
        try {
            if ((jsonNotificationSchema.getFetchUrl() == null) || (jsonNotificationSchema.getFetchUrl().isEmpty())) {
                NextUrl = CursorUtil.prepareUrl(NextUrl);
                act1url = CursorUtil.prepareUrl(act1url);
                act2url = CursorUtil.prepareUrl(act2url);
                landingUrl = CursorUtil.prepareUrl(landingUrl);
            }

            Intent intent;
            // From Android 12 (API 31) the tap opens an activity directly, since the platform
            // blocks starting activities from receivers that a notification tap launched. Earlier
            // versions go through the broadcast receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                intent = new Intent(Analytics.appContext, TargetActivity.class);
            } else {
                intent = new Intent(Analytics.appContext, NotificationActionReceiver.class);
            }

            NextUrl = NextUrl == null ? "" : NextUrl;
            act1url = act1url == null ? "" : act1url;
            act2url = act2url == null ? "" : act2url;
            landingUrl = landingUrl == null ? "" : landingUrl;

            intent.putExtra("WEB_URL", NextUrl);
            intent.putExtra("keyNotificationId", notificationId);
            intent.putExtra("keyInApp", jsonNotificationSchema.getInApp());
            intent.putExtra("cid", jsonNotificationSchema.getCid());
            intent.putExtra("rid", jsonNotificationSchema.getRid());
            intent.putExtra("btn", requestType);
            intent.putExtra("ap", jsonNotificationSchema.getAp());
            intent.putExtra("call", callText);
            intent.putExtra("act1ID", jsonNotificationSchema.getAct1Id());
            intent.putExtra("act2ID", jsonNotificationSchema.getAct2Id());
            // The landingURL extra carries NextUrl, while the payload's own link goes in lnKey
            // below.
            intent.putExtra("landingURL", NextUrl);
            intent.putExtra("act1title", jsonNotificationSchema.getAct1Title());
            intent.putExtra("act2title", jsonNotificationSchema.getAct2Title());
            intent.putExtra("act1URL", act1url);
            intent.putExtra("act2URL", act2url);
            // Both click indexes are passed through as the caller's strings, without being read
            // here.
            intent.putExtra("clickIndex", doubleValue);
            intent.putExtra("lastclickIndex", singleValue);
            intent.putExtra("push_type", jsonNotificationSchema.getPushType());
            intent.putExtra("cfgfordomain", jsonNotificationSchema.getCfg());
            intent.putExtra("ti", jsonNotificationSchema.getTitle());
            intent.putExtra("m", jsonNotificationSchema.getMessage());
            intent.putExtra("bi", jsonNotificationSchema.getBanner());
            intent.putExtra("lnKey", landingUrl);
            return intent;
        } catch (Exception e) {
            CursorUtil.handleOnException(Analytics.appContext, e.toString(), "NotificationEventManager", "notificationClick");
            return null;
        }
    }

    public static final void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Example: hours 2 is 7,200,000 ms, so a timestamp one hour old (3,600,000 ms) returns true. A
     * timestamp in the future gives a negative difference and also returns true.
     */
    public static final boolean isWithinHours(long timestamp, long hours) {
        return new Date().getTime() - timestamp < hours * 3600000L;
    }

    /**
     * Bit 2 of defaultsMask forces the first flag to false and bit 4 the second. Example: mask 6
     * clears both, and mask 2 clears only the first. The fourth argument is always false, and
     * columns must be a NotificationHelper or the cast throws ClassCastException.
     */
    public static void applyWithDefaults(MessageColumns columns, long value, boolean first, boolean second, int defaultsMask) {
        boolean firstFlag = (defaultsMask & 2) != 0 ? false : first;
        boolean secondFlag = (defaultsMask & 4) != 0 ? false : second;
        ((NotificationHelper) columns).update(value, firstFlag, secondFlag, false);
    }

    public static final boolean isImage(MmsPart part) {
        String type = part.getType();
        // The prefix test is case-sensitive, and a null MIME type counts as not an image.
        return type != null && type.startsWith("image/");
    }

    public static final void applySystemBarColors(Activity activity) {
        boolean nightMode;
        // 0x30 and 32 are the values of UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES.
        if ((activity.getResources().getConfiguration().uiMode & 0x30) == 32) {
            nightMode = true;
        } else {
            nightMode = false;
        }
        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.setAppearanceLightStatusBars(!nightMode);
        controller.setAppearanceLightNavigationBars(!nightMode);
        // Unlike setSystemBarsForTheme, both bars always get the light background colour; only the
        // icon appearance follows night mode.
        activity.getWindow()
                .setNavigationBarColor(ContextCompat.getColor(activity, R.color.app_background));
        activity.getWindow()
                .setStatusBarColor(ContextCompat.getColor(activity, R.color.app_background));
    }

    public static final boolean isAtLeastR() {
        // 30 is Build.VERSION_CODES.R.
        return Build.VERSION.SDK_INT >= 30;
    }


}
