/*
 * Forwards Google consent updates and paid-ad revenue events through one listener object whose
 * three untyped slots change meaning with the callback and with caseId. After a consent update,
 * the slots hold the consent info, an Activity and a continuation. The consent status is logged,
 * and then either the consent form is requested or the continuation runs at once. For a paid
 * event, the first slot is a string, the second a Context used to look up the event name, and the
 * third an ad object or an ad unit id chosen by caseId.
 */
package sms.app.messages.app.message.box.message.me.callbacks8;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.adupdates.ConsentDismissListener;

public final class MultiCallback implements OnPaidEventListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {

    /**
     * Picks the branch in onPaidEvent: 10 for interstitial, 11 for a plain id string, 12 for
     * rewarded, and any other value for app open; onConsentInfoUpdateSuccess ignores it.
     */
    public final int caseId;
    public final Object second;
    public final Object third;
    /**
     * The slots are typed Object and are only cast when used, so a mismatched layout throws
     * ClassCastException inside the callback, not in the constructor.
     */
    public final Object first;

    /**
     * The parameter order (first, caseId, second, third) differs from the order the fields are
     * declared in.
     */
    public MultiCallback(Object first, int caseId, Object second, Object third) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // These casts expect the consent layout, so an instance built for paid events would fail
        // here.
        ConsentInformation consentInformation = (ConsentInformation) this.first;
        final Activity activity = (Activity) this.second;
        final Function0 function0 = (Function0) this.third;

        // The status is appended to the event name; a status of 1 logs "consent_gather_1".
        AppUtils.logFirebaseEvent(null, "consent_gather_" + consentInformation.getConsentStatus());
        if (consentInformation.getConsentStatus() == 2) {
            // On this path function0 is not invoked here; it is handed, together with the
            // activity, to ConsentDismissListener.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener(activity, function0));
        } else {
            // Any other status continues straight away without showing a form.
            function0.invoke();
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // The same first-slot string is the first argument passed to the event callback in every
        // branch.
        String string = (String) this.first;
        switch (this.caseId) {
            case 10: {
                Context context = (Activity) this.second;
                InterstitialAd interstitialAd = (InterstitialAd) this.third;
                Function6 eventBundleCallback = AdConfig.getEventBundleCallback();
                // The event name comes from a string resource and is the same in all four
                // branches.
                String string2 = context.getResources().getString(R.string.ADLIB_CONST_PAID_AD_IMPRESSION);
                Long valueMicros = adValue.getValueMicros();
                String currencyCode = adValue.getCurrencyCode();
                Integer precisionType = adValue.getPrecisionType();
                String adUnitId = interstitialAd.getAdUnitId();
                // Argument order is the string, the event name, the value in micros, the currency,
                // the precision type and the ad unit id.
                eventBundleCallback.invoke(string, string2, valueMicros, currencyCode, precisionType, adUnitId);
                return;
            }
            // There is no ad object here: the third slot is already the ad unit id, and the second
            // slot only has to be a Context, not an Activity.
            case 11: {
                Context context = (Context) this.second;
                String adId = (String) this.third;
                Function6 eventBundleCallback2 = AdConfig.getEventBundleCallback();
                String string3 = context.getResources().getString(R.string.ADLIB_CONST_PAID_AD_IMPRESSION);
                Long valueMicros2 = adValue.getValueMicros();
                String currencyCode2 = adValue.getCurrencyCode();
                eventBundleCallback2.invoke(string, string3, valueMicros2, currencyCode2, adValue.getPrecisionType(), adId);
                return;
            }
            case 12: {
                Context context = (Activity) this.second;
                RewardedAd rewardedAd = (RewardedAd) this.third;
                Function6 eventBundleCallback3 = AdConfig.getEventBundleCallback();
                String string4 = context.getResources().getString(R.string.ADLIB_CONST_PAID_AD_IMPRESSION);
                Long valueMicros3 = adValue.getValueMicros();
                String currencyCode3 = adValue.getCurrencyCode();
                Integer precisionType2 = adValue.getPrecisionType();
                String adUnitId2 = rewardedAd.getAdUnitId();
                eventBundleCallback3.invoke(string, string4, valueMicros3, currencyCode3, precisionType2, adUnitId2);
                return;
            }
            // Every caseId other than 10, 11 and 12 lands here, so an unexpected id is treated as
            // an app open ad and cast to that type.
            default: {
                Context context = (Activity) this.second;
                AppOpenAd appOpenAd = (AppOpenAd) this.third;
                Function6 eventBundleCallback4 = AdConfig.getEventBundleCallback();
                String string5 = context.getResources().getString(R.string.ADLIB_CONST_PAID_AD_IMPRESSION);
                Long valueMicros4 = adValue.getValueMicros();
                String currencyCode4 = adValue.getCurrencyCode();
                Integer precisionType3 = adValue.getPrecisionType();
                String adUnitId3 = appOpenAd.getAdUnitId();
                eventBundleCallback4.invoke(string, string5, valueMicros4, currencyCode4, precisionType3, adUnitId3);
                return;
            }
        }
    }
}
