/*
 * Receives a token string as a Function1 callback and records it in AppPreference. Both kinds
 * always store the token under "analytics_token". Only when ToastUtils.isAllowed(context) is true
 * do they also store it under "fcm_token". The two kinds differ only in that the default kind
 * writes a log line first. The preferences and context are supplied at construction and are read
 * on every call.
 */
package sms.app.messages.app.message.box.message.me.firebase;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

public final class TokenCallback implements Function1 {

    public final Context context;

    // Selects which token callback variant runs
    public final int kind;
    public final AppPreference prefs;

    public TokenCallback(AppPreference appPreference, Context context, int kind) {

        this.kind = kind;
        this.prefs = appPreference;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {

        String str = (String) obj;
        Context context = this.context;
        AppPreference appPreference = this.prefs;
        switch (this.kind) {
            case 0:
                // A null preference store, context or token throws here, before anything is
                // written.
                Intrinsics.checkNotNullParameter(appPreference, "$appPrefs");
                Intrinsics.checkNotNullParameter(context, "$this_initializeAllFirebaseData");
                Intrinsics.checkNotNullParameter(str, "it");
                // Written on every call, even when the value is unchanged.
                appPreference.putString("analytics_token", str);
                if (ToastUtils.isAllowed(context)) {
                    // The stored token is read with "" as its default, and the store is written
                    // only when the value differs. For example, a stored "abc" with an incoming
                    // "abc" writes nothing, while an incoming "xyz" replaces it. When isAllowed is
                    // false, fcm_token keeps its old value while analytics_token already holds the
                    // new one.
                    if (!Intrinsics.areEqual(str, appPreference.getString("fcm_token", ""))) {
                        appPreference.putString("fcm_token", str);
                    }
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(appPreference, "$appPrefs");
                Intrinsics.checkNotNullParameter(context, "$this_initializeAllFirebaseData");
                Intrinsics.checkNotNullParameter(str, "it");
                // Apart from this log line, the branch is identical to kind 0.
                Logger2.log("TAG", "onCreate: getFirebaseMessagingNewToken------------");
                appPreference.putString("analytics_token", str);
                if (ToastUtils.isAllowed(context)) {
                    if (!Intrinsics.areEqual(str, appPreference.getString("fcm_token", ""))) {
                        appPreference.putString("fcm_token", str);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
