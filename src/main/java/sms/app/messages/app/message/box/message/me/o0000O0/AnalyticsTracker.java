/*
 * Interface whose constant exposes the shared ScreenMetricsFactory singleton instance.
 */
package sms.app.messages.app.message.box.message.me.o0000O0;

public interface AnalyticsTracker {
    ScreenMetricsFactory factory = ScreenMetricsFactory.instance;
}
