package sms.app.messages.app.message.box.message.me.o0000O0;

import kotlin.jvm.functions.Function1;

public final class ScreenMetricsFactory {
    public static final ScreenMetricsFactory instance = new ScreenMetricsFactory();
    // Applied to the default tracker each time one is requested
    private static Function1<? super AnalyticsTracker, ? extends AnalyticsTracker> decorator = IdentityDecorator.instance;

    public static AnalyticsTracker decorate() {
        // With IdentityDecorator, this returns DefaultAnalyticsTracker.instance itself.
        return decorator.invoke(DefaultAnalyticsTracker.instance);
    }
}
