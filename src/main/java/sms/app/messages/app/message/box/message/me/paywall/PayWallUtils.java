package sms.app.messages.app.message.box.message.me.paywall;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.billing3.PagerNavigator;
import sms.app.messages.app.message.box.message.me.billing3.PayWallSettings;
import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker;

/**
 * Paywall helpers over PayWallSettings: analytics, event name suffixes, the close callback and
 * the auto-advance navigator of each slider.
 */
public final class PayWallUtils {
    /**
     * Weak keys let a discarded pager be collected even while its entry is still in the map.
     */
    private static final Map<ViewPager2, PagerNavigator> navigators = new WeakHashMap<>();

    private PayWallUtils() {
    }

    public static void logEvent(Bundle bundle, String eventName) {
        PayWallSettings.logEvent(bundle, eventName);
    }

    /** Appended to the screen name in analytics: the configured session value. */
    public static String getScreenSuffix() {
        String value = PayWallSettings.getSessionValue();
        // With no configured value the event name gets no suffix rather than "null".
        return value != null ? value : "";
    }

    /** Appended to the plan name in analytics: the configured day value. */
    public static String getPlanSuffix() {
        String value = PayWallSettings.getDayValue();
        return value != null ? value : "";
    }

    /** Called with the paywall activity when it closes. */
    public static Function1 getCloseCallback() {
        return PayWallSettings.getDestroyCallBack();
    }

    /** The navigator that advances pager every few seconds, made on first use. */
    public static PagerNavigator getPagerNavigator(ViewPager2 pager) {
        PagerNavigator navigator = navigators.get(pager);
        if (navigator == null) {
            navigator = new PagerNavigator(new ActionInvoker(pager, 3));
            navigators.put(pager, navigator);
            final PagerNavigator created = navigator;
            // Detaching drops the map entry and re-attaching puts the same navigator back. A pager
            // therefore keeps one navigator across detach and attach.
            pager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    navigators.put(pager, created);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    navigators.remove(pager);
                }
            });
        }
        return navigator;
    }
}
