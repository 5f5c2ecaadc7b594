/*
 * Identity function used as a tracker decorator: it returns its argument unchanged after a null
 * check.
 */
package sms.app.messages.app.message.box.message.me.o0000O0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityDecorator extends Lambda implements Function1 {
    public static final IdentityDecorator instance = new IdentityDecorator(1);

    public IdentityDecorator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Arguments that are not trackers fail this cast with ClassCastException, while null
        // passes the cast and is rejected by the next line.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) obj;
        Intrinsics.checkNotNullParameter(analyticsTracker, "it");
        return analyticsTracker;
    }
}
