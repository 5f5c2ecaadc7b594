/*
 * Builds and logs a Firebase analytics event. The activity name from activityNameCallback,
 * eventName and paramName are joined with underscores, followed by an optional suffix, and an
 * ad_id parameter is attached when present.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import android.app.Activity;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;

public final class AnalyticsEventFunction implements Function6 {
    public final Function1 activityNameCallback;

    public AnalyticsEventFunction(Function1 activityNameCallback) {
        this.activityNameCallback = activityNameCallback;
    }

    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object eventNameArg, Object paramNameArg, Object activityArg, Object adIdArg, Object unusedArg, Object suffixArg) {
        String eventName = (String) eventNameArg;
        String paramName = (String) paramNameArg;
        Activity activity = (Activity) activityArg;
        String adId = (String) adIdArg;
        String unused = (String) unusedArg;
        String suffix = (String) suffixArg;
        Function1 activityNameCallback = this.activityNameCallback;
        // The callback, eventName, paramName and activity must be non-null or the call throws;
        // adId and suffix may be null.
        Intrinsics.checkNotNullParameter(activityNameCallback, "$activityNameCallback");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(paramName, "paramName");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Example: callback gives "Main", eventName "banner", paramName "load", suffix "ok" yields
        // "Main_banner_load_ok"; with a null suffix it is "Main_banner_load".
        String fullEventName = ((String) activityNameCallback.invoke(activity)) + "_" + eventName + "_" + paramName + (suffix == null ? "" : "_".concat(suffix));
        Bundle bundle = new Bundle();
        // A null or empty adId leaves the bundle empty rather than logging a blank ad_id.
        if (adId != null && adId.length() != 0) {
            bundle.putString("ad_id", adId);
        }
        AppUtils.logFirebaseEvent(bundle, fullEventName);
        return Unit.INSTANCE;
    }
}
