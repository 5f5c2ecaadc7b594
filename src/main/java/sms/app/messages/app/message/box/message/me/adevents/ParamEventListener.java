/*
 * Implements a seven-argument Kotlin function used as AdConfig's event callback, with the branch
 * chosen by the constructor's type. Type 0 is the default installed by AdConfig and only
 * null-checks the first three strings. Any other type builds a combined event name from the value,
 * event and parameter names plus an optional suffix. It optionally prefixes the value with a base
 * value and passes the result to FirebaseHelper.logParamEvent. The fifth and sixth arguments are
 * cast but never used in either branch.
 */
package sms.app.messages.app.message.box.message.me.adevents;


import kotlin.Unit;
import kotlin.jvm.functions.Function7;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.diagnostics.FirebaseHelper;

public final class ParamEventListener implements Function7 {
    // 0: no-op event callback, otherwise: logs the event to Firebase
    public final int type;

    public ParamEventListener(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        switch (type) {
            case 0: {
                String eventName = (String) p1;
                String paramName = (String) p2;
                String paramValue = (String) p3;
                String baseValue = (String) p4;
                String unusedValue = (String) p5;
                String unusedExtra = (String) p6;
                String suffix = (String) p7;
                Intrinsics.checkNotNullParameter(eventName, "<unused var>");
                Intrinsics.checkNotNullParameter(paramName, "<unused var>");
                Intrinsics.checkNotNullParameter(paramValue, "<unused var>");
                return Unit.INSTANCE;
            }
            default: {
                String eventName = (String) p1;
                String paramName = (String) p2;
                String paramValue = (String) p3;
                String baseValue = (String) p4;
                String unusedValue = (String) p5;
                String unusedExtra = (String) p6;
                String suffix = (String) p7;
                Intrinsics.checkNotNullParameter(eventName, "eventName");
                Intrinsics.checkNotNullParameter(paramName, "paramName");
                Intrinsics.checkNotNullParameter(paramValue, "paramValue");
                // A null suffix adds nothing, and "x" adds "_x".
                String suffixPart = suffix == null ? "" : "_".concat(suffix);
                // Prefix the value with the base value when it differs
                String value;
                if ((baseValue != null) && !Intrinsics.areEqual(baseValue, paramValue)) {
                    value = baseValue + "_" + paramValue;
                } else {
                    value = paramValue;
                }
                // With eventName "click", paramName "btn", paramValue "home", baseValue "main" and
                // suffix "x", this gives "home_click_btn_x", and value is "main_home". With
                // baseValue null or "home", value stays "home".
                String fullEventName = paramValue + '_' + eventName + '_' + paramName + suffixPart;
                Intrinsics.checkNotNullParameter(fullEventName, "eventName");
                Intrinsics.checkNotNullParameter(value, "paramValue");
                FirebaseHelper firebaseHelper = FirebaseHelper.INSTANCE;
                FirebaseHelper.logParamEvent(fullEventName, paramName, value, true);
                return Unit.INSTANCE;
            }
        }
    }
}
