/*
 * Sends analytics events to Firebase Analytics and holds two pieces of process-wide state: whether
 * remote config has been initialized and the callback that receives a new FCM token. Both event
 * methods normalize the event name, write a debug line through DebugLog (silent in this build),
 * then pass the event to the FirebaseAnalytics instance. That instance is created lazily on the
 * first getFirebaseAnalytics call and reused after that. Event names longer than 40 characters are
 * never sent.
 */
package sms.app.messages.app.message.box.message.me.diagnostics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import sms.app.messages.app.message.box.message.me.backup2.ClickEventDispatcher;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.firebase.TokenCallback;
import sms.app.messages.app.message.box.message.me.helpers.ToastHelper;

public final class FirebaseHelper {
    private static boolean isFirebaseRemoteConfigInitialize;

    private static Function1<? super String, Unit> newFCMToken;

    public static final FirebaseHelper INSTANCE = new FirebaseHelper();
    /**
     * Created on first access only, so reading the class does not touch Firebase until the first
     * event is logged.
     */
    private static final Lazy firebaseAnalytics$delegate = LazyKt.lazy(new ClickEventDispatcher(3));

    /**
     * Lowercases the name with Locale.ROOT, so "Open_Chat" is sent as "open_chat" on every device
     * locale; the bundle is passed through unchanged and may be null.
     */
    public static void logEvent(Bundle bundle, String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "eventName0");
        // The length is checked before lowercasing; a 41-character name is not sent and only the
        // size_error line is logged.
        if (eventName.length() <= 40) {

            String listString;
            String lowerCase = eventName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            StringBuilder append = new StringBuilder().append(lowerCase).append("  ");
            if (bundle == null) {
                listString = "";
            } else {
                listString = bundle.toString();
            }
            DebugLog.log("firebaseEvents", append + listString);

            getFirebaseAnalytics().logEvent(lowerCase, bundle);
        } else {
            DebugLog.log("firebaseEvents", "size_error MORE_THAN_CHARACTER " + bundle);
        }
    }


    /**
     * Sends one event whose bundle is built from the cleaned item name and the cleaned param.
     * Names over 40 characters are dropped without any log line.
     */
    public static void logParamEvent(String eventType, String itemName, String param, boolean isError) {
        Intrinsics.checkNotNullParameter(itemName, "paramName0");

        // The 40-character check applies to the raw eventType, before trimming, so leading or
        // trailing spaces count toward the limit.
        if (eventType.length() <= 40) {
            String trimmedEventType = StringsKt.trim(eventType).toString();
            String spacelessEventType = StringsKt.replace(trimmedEventType, " ", "_", false);
            // The event name has spaces and commas replaced but is not lowercased: " Send Msg,ok "
            // becomes "Send_Msg_ok".
            String eventCategory = StringsKt.replace(spacelessEventType, ",", "_", false);
            String trimmedItemName = StringsKt.trim(itemName).toString();
            String spacelessItemName = StringsKt.replace(trimmedItemName, " ", "_", false);
            String cleanItemName = StringsKt.replace(spacelessItemName, ",", "_", false);
            Locale locale = Locale.ROOT;
            String itemNameLower = cleanItemName.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(itemNameLower, "toLowerCase(...)");
            // Only error params also have spaces, commas and slashes turned into underscores: "
            // Net Error/Timeout " becomes "net_error_timeout", while a non-error "Net Error" only
            // becomes "net error".
            if (isError) {
                String trimmedParam = StringsKt.trim(param).toString();
                String spacelessParam = StringsKt.replace(trimmedParam, " ", "_", false);
                String commalessParam = StringsKt.replace(spacelessParam, ",", "_", false);
                String slashlessParam = StringsKt.replace(commalessParam, "/", "_", false);
                param = slashlessParam.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(param, "toLowerCase(...)");
            } else {
                param = param.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(param, "toLowerCase(...)");
            }
            Bundle bundle = ToastHelper.bundleOf(itemNameLower, param);
            DebugLog.log("firebaseEvents", eventCategory + " " + itemNameLower + " " + param);

            getFirebaseAnalytics().logEvent(eventCategory, bundle);
        }
    }

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return (FirebaseAnalytics) firebaseAnalytics$delegate.getValue();
    }

    /**
     * Replaces any earlier receiver; the stored value is read back through getFcmTokenCallback.
     */
    public final void setFcmTokenCallback(final TokenCallback receiver) {
        newFCMToken = receiver;
    }

    /**
     * One-way flag: nothing in this class resets it to false.
     */
    public static void setRemoteConfigInitialized() {
        isFirebaseRemoteConfigInitialize = true;
    }

    public static boolean isRemoteConfigInitialized() {
        return isFirebaseRemoteConfigInitialize;
    }

    public static Function1 getFcmTokenCallback() {
        return newFCMToken;
    }
}
