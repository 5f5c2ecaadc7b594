/*
 * Exercises the subscription paywall reached from the settings screen's premium row while billing
 * answers unavailable: the screen shows its notice, buying and restoring end in a toast, and
 * premium stays off. Further tests drive the slide pager, special-offer countdowns, the terms and
 * privacy links, the billing setup listener, and a purchase handed straight to the billing helper,
 * which alone turns ads off. Click-time debounces, PayWallSettings values and the ad-free flag are
 * static and outlive a test, so the before-hook zeroes the click times and the after-hook clears
 * the settings. Timed behaviour is advanced with idleFor on the main looper; only the
 * handed-purchase test sleeps in real time.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;
import com.selrabex.common.utilities.subscription.easycountdowntimer.EasyCountDownTextview;
import com.selrabex.common.utilities.subscription.purchase.ProductInfo;
import com.selrabex.common.utilities.subscription.purchase.SpecialPlan;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.billing2.BillingHelper;
import sms.app.messages.app.message.box.message.me.billing2.BillingSetupListener;
import sms.app.messages.app.message.box.message.me.billing3.PayWallSettings;
import sms.app.messages.app.message.box.message.me.billing3.PrefKeys;
import sms.app.messages.app.message.box.message.me.billing3.SafeClickListener;
import sms.app.messages.app.message.box.message.me.logging.AppSettings;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class PayWallTest extends StartedAppTest {
    /**
     * PLANS is plan JSON with the yearly key, no subscription offers and one visible lifetime
     * special offer under OFFER_ID expiring after 1h; only the purchase test installs it.
     */
    private static final String OFFER_ID = "lifetime_offer";
    private static final String PLANS = "{\"key\":\"yearly\",\"subscription_offer\":[],\"special_offer\":"
            + "[{\"key\":\"" + OFFER_ID + "\",\"type\":\"lifetime\",\"is_visible\":1,\"expire\":\"1h\"}]}";

    // The click guard and the purchase debounce keep their last time across tests, while each test's clock starts over.
    @Before
    public void clearClickTimes() throws Exception {
        // Both fields are private statics, so they are set through reflection; zeroing them and
        // then moving the looper clock on two seconds means the first click of each test is at
        // least that far from the stored time.
        Field lastClick = SafeClickListener.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        Field lastPurchase = BillingHelper.class.getDeclaredField("lastClickTime");
        lastPurchase.setAccessible(true);
        lastPurchase.setLong(null, 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @After
    public void clearPaywallSettings() {
        // Null resets each setting so a plan or link set by one test does not reach the next; the
        // ad-free flag is a static too and is put back to false.
        PayWallSettings.setJsonSubscriptionPlan(null);
        PayWallSettings.setTermsUrl(null);
        PayWallSettings.setPrivacyPolicyUrl(null);
        AdConfig.setAdFree(false);
    }

    /**
     * Enters the way a user does: the premium row must start PayWallActivity, and that same
     * intent, extras included, builds the paywall; the final idle lets its startup posts run.
     */
    private static PayWallActivity openPaywall() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.pref_premium).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(PayWallActivity.class.getName(), opened.getComponent().getClassName());
        PayWallActivity paywall = Robolectric.buildActivity(PayWallActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return paywall;
    }

    /**
     * Moves the main looper's clock forward by millis and runs everything due by then, which the
     * slider and countdown tests use in place of waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // The settings' premium row opens the paywall; billing answers unavailable, so the screen shows
    // its notice, and buying a plan is refused: the app stays without premium and ads stay on.
    @Test
    public void premiumRowOpensPaywallAndUnpaidBillingKeepsAdsOn() {
        PayWallActivity paywall = openPaywall();
        assertEquals(View.VISIBLE, paywall.findViewById(R.id.pw_continue).getVisibility());
        assertEquals(View.GONE, paywall.findViewById(R.id.pw_loading).getVisibility());
        // Continue shows and loading is hidden, yet the no-internet notice is visible: this is how
        // unavailable billing appears on screen.
        assertEquals(View.VISIBLE, paywall.findViewById(R.id.pw_no_internet).getVisibility());

        paywall.findViewById(R.id.pw_continue).performClick();
        // Besides the button, a lifetime purchase is asked for directly; two idles let the posted
        // failure reach the toast.
        BillingHelper.purchaseProduct(paywall, "lifetime");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(paywall.getString(R.string.sub_item_not_found_or_google_play_billing_error), ShadowToast.getTextOfLatestToast());
        // All three premium flags are checked: the stored inapp key, AppSettings and the static in
        // AdConfig.
        assertFalse(paywall.getSharedPreferences(PrefKeys.getPrefsName(), 0).getBoolean("inapp", false));
        assertFalse(new AppSettings(paywall).isAdsFree());
        assertFalse(AdConfig.isAdFree());
    }

    // The slider shows the configured slides, pages on by itself, and appends the slides again at the last one.
    @Test
    public void sliderPagesMoveOnAndRepeat() {
        PayWallActivity paywall = openPaywall();
        ViewPager2 pager = paywall.findViewById(R.id.pw_pager);
        // Three slides are configured and the pager starts on page 0.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());

        // Each 3600 ms step is expected to advance exactly one page; reaching page 2, the last,
        // appends the three slides again, giving 6 items.
        idle(3600);
        assertEquals(1, pager.getCurrentItem());
        idle(3600);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(6, pager.getAdapter().getItemCount());
    }

    // A special offer counts down to the end stored for it (a new offer stores now plus its expire
    // period); at the end its countdown hides and the footer turns to the yearly subscription.
    // Tapping the offer tries to buy it, which ends unpaid.
    @Test
    @Config(qualifiers = "w400dp-h1400dp")
    public void specialOfferCountdownRunsDownAndEndsOffer() {
        PayWallActivity paywall = openPaywall();
        // The first offer's end is stored as now plus three seconds before the plans are shown, so
        // its countdown starts with under three seconds left and runs out within the idle(4000)
        // below.
        paywall.getSharedPreferences(PrefKeys.getPrefsName(), Context.MODE_PRIVATE).edit()
                .putLong("expire_" + OFFER_ID, System.currentTimeMillis() + 3000).apply();
        SpecialPlan plan = new SpecialPlan(OFFER_ID, "lifetime", "", "Pay once", "50", "", "Special offer", 1, 1, "1h", 0, "Ends in");
        ProductInfo offer = new ProductInfo(OFFER_ID, "lifetime", "", "", "$4.99", 4.99f, 4990000L, "USD", "One Time Purchase",
                -1, 1.0f, "Not Found", 0.0f, 0L, null, null, plan, OFFER_ID);
        // No expire key is stored for new_offer, so showing it stores one: now plus its 1h period.
        SpecialPlan newPlan = new SpecialPlan("new_offer", "lifetime", "", "New", "50", "", "", 2, 1, "1h", 0, "Ends in");
        ProductInfo newOffer = new ProductInfo("new_offer", "lifetime", "", "", "$4.99", 4.99f, 4990000L, "USD", "One Time Purchase",
                -1, 1.0f, "Not Found", 0.0f, 0L, null, null, newPlan, "new_offer");
        // Taken before showPlans so the stored end can be bounded: at least shown + 3 600 000 ms
        // (1h) and at most 100 000 ms (100 s) past that.
        long shown = System.currentTimeMillis();
        paywall.showPlans(Collections.emptyList(), java.util.Arrays.asList(offer, newOffer));
        idle(100);
        long newEnd = paywall.getSharedPreferences(PrefKeys.getPrefsName(), 0).getLong("expire_new_offer", 0L);
        assertTrue(newEnd >= shown + 3600000L && newEnd <= shown + 3700000L);

        RecyclerView offers = paywall.findViewById(R.id.pw_offers);
        // Row 0 is the offer ending in three seconds: its seconds are not yet 00 and its footer
        // still reads the plan's own text.
        View row = offers.getChildAt(0);
        EasyCountDownTextview countDown = row.findViewById(R.id.tvCountDownTextview);
        TextView footer = row.findViewById(R.id.tvTrialPeriod);
        assertEquals("Pay once", footer.getText().toString());
        // $ 9.98 is twice the 4.99 price, written with a space after the sign.
        assertEquals("$ 9.98", ((TextView) row.findViewById(R.id.tvActualPrice)).getText().toString());
        assertNotEquals("00", EasyCountDownTextview.getSecondView(countDown).getText().toString());
        assertEquals(View.VISIBLE, countDown.getVisibility());

        // Tapping the row tries to buy the offer; with billing unavailable the same not-found
        // toast comes back.
        row.performClick();
        idle(100);
        assertEquals(paywall.getString(R.string.sub_item_not_found_or_google_play_billing_error), ShadowToast.getTextOfLatestToast());

        // 4000 ms passes the three-second end: seconds read 00, the countdown hides and the footer
        // turns to the yearly text, while the new offer, with about an hour left, shows 59
        // minutes.
        idle(4000);
        assertEquals("00", EasyCountDownTextview.getSecondView(countDown).getText().toString());
        assertEquals(View.GONE, countDown.getVisibility());
        assertEquals(paywall.getString(R.string.subscribe_yearly), footer.getText().toString());
        EasyCountDownTextview newCountDown = ((RecyclerView) paywall.findViewById(R.id.pw_offers)).getChildAt(1)
                .findViewById(R.id.tvCountDownTextview);
        assertEquals(View.VISIBLE, newCountDown.getVisibility());
        assertEquals("59", EasyCountDownTextview.getMinuteView(newCountDown).getText().toString());
        assertFalse(new AppSettings(paywall).isAdsFree());
    }

    // The terms and privacy links open their addresses in a browser.
    @Test
    public void termsAndPrivacyLinksOpen() {
        // Both links are set before openPaywall so they are in place when the screen starts.
        PayWallSettings.setTermsUrl("https://example.com/terms");
        PayWallSettings.setPrivacyPolicyUrl("https://example.com/privacy");
        PayWallActivity paywall = openPaywall();

        String[] addresses = {"https://example.com/terms", "https://example.com/privacy"};
        int[] links = {R.id.pw_terms, R.id.pw_privacy};
        for (int i = 0; i < links.length; i++) {
            TextView link = paywall.findViewById(links[i]);
            Spanned text = (Spanned) link.getText();
            // The tap is simulated by calling onClick on the text's first ClickableSpan; each must
            // start an ACTION_VIEW intent whose data is its configured address.
            text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
            Intent opened = shadowOf(paywall).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(addresses[i], opened.getDataString());
        }
    }

    // Restore asks billing for the purchases again; with none, the screen says there is nothing to restore.
    @Test
    public void restorePurchasesReportsNone() {
        PayWallActivity paywall = openPaywall();
        // Restore asks billing for purchases again; the empty answer turns into the no-purchase
        // toast within 100 ms of looper time.
        paywall.findViewById(R.id.pw_restore).performClick();
        idle(100);
        assertEquals(paywall.getString(R.string.sub_no_purchase_found), ShadowToast.getTextOfLatestToast());
        assertFalse(new AppSettings(paywall).isAdsFree());
    }

    // Billing set up or unavailable: the purchases are queried again and the outcome stored (unavailable
    // leaves the purchase check pending); another failure starts no query.
    @Test
    public void billingSetupQueriesAgainAndStoresOutcome() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Built on the application context, with no paywall open.
        BillingSetupListener listener = new BillingSetupListener(context);
        String key = PrefKeys.getPurchaseKey();

        // ERROR starts no query, so the purchase key is never written.
        listener.onBillingSetupFinished(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ERROR).build());
        idle(100);
        assertFalse(context.getSharedPreferences(PrefKeys.getPrefsName(), 0).contains(key));

        // BILLING_UNAVAILABLE stores the key as true, the pending purchase check.
        listener.onBillingSetupFinished(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE).build());
        idle(100);
        assertTrue(context.getSharedPreferences(PrefKeys.getPrefsName(), 0).getBoolean(key, false));

        // OK runs the query and stores false; reading with a default of true shows the key was
        // written as false rather than left missing, and the process flag is clear afterwards.
        listener.onBillingSetupFinished(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build());
        idle(100);
        assertFalse(context.getSharedPreferences(PrefKeys.getPrefsName(), 0).getBoolean(key, true));
        assertFalse(BillingHelper.isProcessRunning());
    }

    // A purchase the store hands over is acknowledged, saved, and turns premium on: ads stop.
    @Test
    public void handedPurchaseIsAcknowledgedSavedAndStopsAds() throws Exception {
        // Set before opening so the paywall is built with OFFER_ID as a lifetime special offer.
        PayWallSettings.setJsonSubscriptionPlan(PLANS);
        PayWallActivity paywall = openPaywall();
        // Cleared so the search below only sees lines written after the purchase arrives.
        ShadowLog.clear();

        // The purchase names OFFER_ID, carries a token and is not yet acknowledged, so the helper
        // has to acknowledge it.
        Purchase purchase = new Purchase("{\"orderId\":\"order-1\",\"productId\":\"" + OFFER_ID
                + "\",\"purchaseToken\":\"token-1\",\"purchaseState\":0,\"acknowledged\":false}", "signature");
        // Called on the helper's singleton directly, as if the store had returned this purchase
        // with OK.
        BillingHelper.INSTANCE.onPurchasesUpdated(paywall,
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
        idle(100);
        // Acknowledgement is logged outside the looper, so this loop sleeps in real time, up to
        // 200 × 10 ms (two seconds), until an acknowledgePurchase line appears; it is logged as an
        // error, yet the purchase is still saved and inapp, the purchase key, AppSettings and
        // AdConfig all turn premium on.
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag("BillingHelper").stream()
                .noneMatch(log -> log.msg.startsWith("acknowledgePurchase")); i++) {
            Thread.sleep(10);
        }

        assertTrue(ShadowLog.getLogsForTag("BillingHelper").stream()
                .anyMatch(log -> log.type == Log.ERROR && log.msg.startsWith("acknowledgePurchase")));
        assertTrue(paywall.getSharedPreferences(PrefKeys.getPrefsName(), 0).getBoolean("inapp", false));
        assertTrue(paywall.getSharedPreferences(PrefKeys.getPrefsName(), 0).getBoolean(PrefKeys.getPurchaseKey(), false));
        assertTrue(new AppSettings(paywall).isAdsFree());
        assertTrue(AdConfig.isAdFree());
    }
}
