package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.billing2.BillingHelper;
import sms.app.messages.app.message.box.message.me.billing3.PrefKeys;
import sms.app.messages.app.message.box.message.me.logging.AppSettings;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class PayWallTest extends StartedAppTest {

    // The settings' premium row opens the paywall; billing answers unavailable, so the screen shows
    // its notice, and buying a plan is refused: the app stays without premium and ads stay on.
    @Test
    public void premiumRowOpensPaywallAndUnpaidBillingKeepsAdsOn() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.pref_premium).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(PayWallActivity.class.getName(), opened.getComponent().getClassName());

        PayWallActivity paywall = Robolectric.buildActivity(PayWallActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, paywall.findViewById(R.id.pw_continue).getVisibility());
        assertEquals(View.GONE, paywall.findViewById(R.id.pw_loading).getVisibility());
        assertEquals(View.VISIBLE, paywall.findViewById(R.id.pw_no_internet).getVisibility());

        paywall.findViewById(R.id.pw_continue).performClick();
        BillingHelper.purchaseProduct(paywall, "lifetime");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(paywall.getString(R.string.sub_item_not_found_or_google_play_billing_error), ShadowToast.getTextOfLatestToast());
        assertFalse(paywall.getSharedPreferences(PrefKeys.getPrefsName(), 0).getBoolean("inapp", false));
        assertFalse(new AppSettings(paywall).isAdsFree());
        assertFalse(AdConfig.isAdFree());
    }
}
