/*
 * Implements a six-argument Kotlin function whose behaviour is chosen by the type given at
 * construction. Type 0 serves as AdConfig's default bundle callback and only checks its arguments.
 * Type 1 is AppOpenAdConfig's default event callback: it lowercases the Activity's class name and
 * keeps the part after the last dot as a screen name. It then forwards the event to
 * AdConfig.getEventCallback(). Any other type builds a Bundle from revenue values and logs it to
 * Firebase Analytics under an event name normalised from the impression text.
 */
package sms.app.messages.app.message.box.message.me.adevents;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.os.Bundle;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

import sms.app.messages.app.message.box.message.me.adconfig2.AppOpenAdConfig;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.diagnostics.DebugLog;
import sms.app.messages.app.message.box.message.me.diagnostics.FirebaseHelper;

public final class AdEventListener implements Function6 {
    // 0: no-op bundle callback, 1: app open event forwarding, otherwise: revenue event logging
    public final int type;

    public AdEventListener(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        switch (type) {
            // Casts, unboxes and null-checks the values but records nothing, so it works as a
            // silent placeholder.
            case 0: {
                String name = (String) p1;
                String impression = (String) p2;
                ((Long) p3).longValue();
                String currencyCode = (String) p4;
                ((Integer) p5).intValue();
                String adUnitId = (String) p6;
                Intrinsics.checkNotNullParameter(name, "<unused var>");
                Intrinsics.checkNotNullParameter(impression, "<unused var>");
                Intrinsics.checkNotNullParameter(currencyCode, "<unused var>");
                Intrinsics.checkNotNullParameter(adUnitId, "<unused var>");
                return Unit.INSTANCE;
            }
            case 1: {
                String eventName = (String) p1;
                String paramName = (String) p2;
                Activity activity = (Activity) p3;
                String paramValue = (String) p4;
                String extra = (String) p5;
                String suffix = (String) p6;
                int defaultType = AppOpenAdConfig.defaultType;
                Intrinsics.checkNotNullParameter(eventName, "eName");
                Intrinsics.checkNotNullParameter(paramName, "pName");
                Intrinsics.checkNotNullParameter(activity, "act");
                String className = activity.getClass().getName();
                // Locale.ROOT keeps the lowercasing the same on every device, whatever the user's
                // language setting.
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                String lowerName = className.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                // For "com.example.ui.MainActivity" the lowercase name becomes
                // "com.example.ui.mainactivity", and the result is "mainactivity". A name with no
                // dot is returned whole.
                String screenName = StringsKt.substringAfterLast(lowerName, ".", lowerName);
                // The screen name goes in third place, before paramValue. In ParamEventListener's
                // logging branch it becomes the parameter value, and this paramValue becomes the
                // base value.
                AdConfig.getEventCallback().invoke(eventName, paramName, screenName, paramValue, "", extra, suffix);
                return Unit.INSTANCE;
            }
            default: {
                String name = (String) p1;
                String impression = (String) p2;
                long valueMicros = (Long) p3;
                String currencyCode = (String) p4;
                int precision = (Integer) p5;
                String adUnitId = (String) p6;
                Intrinsics.checkNotNullParameter(name, "<unused var>");
                Intrinsics.checkNotNullParameter(impression, "impression");
                Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                // Only valueMicros, currency, precision and ad unit id go into the Bundle. The
                // name argument is checked but not sent.
                Bundle bundle = new Bundle();
                bundle.putLong("valuemicros", valueMicros);
                bundle.putString("currency", currencyCode);
                bundle.putInt("precision", precision);
                bundle.putString("adunitid", adUnitId);
                FirebaseHelper firebaseHelper = FirebaseHelper.INSTANCE;
                // Trims, replaces spaces and then commas with underscores, and lowercases. " Ad
                // Impression, Banner " becomes "ad_impression__banner", with a double underscore
                // where ", " was.
                String eventName = StringsKt.replace(StringsKt.replace(StringsKt.trim((CharSequence) impression).toString(), " ", "_", false), ",", "_", false)
                        .toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(eventName, "toLowerCase(...)");
                DebugLog.log("firebaseEvents", eventName + ' ' + bundle);
                FirebaseHelper.getFirebaseAnalytics().logEvent(eventName, bundle);
                return Unit.INSTANCE;
            }
        }
    }
}
