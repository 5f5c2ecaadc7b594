/*
 * Receives billing outcomes for the paywall activity and turns them into analytics events,
 * shared-preference flags and screen actions. onBillingResult logs either a cancel event or a
 * failure event with a readable reason. saveBillingStatus, onProductPurchased and
 * clearPurchaseFlag write boolean flags into the preference file named by PrefKeys.
 * consumePurchase saves the purchase token in a coroutine and hands the purchase to the app-wide
 * listener. onPurchaseCompleted acts only when the purchase matches the product selected on
 * screen, and setPagerEnabled starts or stops the pager's scheduled navigation.
 */
package sms.app.messages.app.message.box.message.me.callback;

import android.os.Bundle;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.Purchase;
import com.facebook.login.StringHelpers;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;
import com.selrabex.common.utilities.subscription.purchase.ProductInfo;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.billing.BillingCallback;
import sms.app.messages.app.message.box.message.me.ui.PagerLayoutBinding;
import sms.app.messages.app.message.box.message.me.listeners.PurchaseCallback;
import sms.app.messages.app.message.box.message.me.listeners.PurchaseClickListener;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.paywall.BillingListener;
import sms.app.messages.app.message.box.message.me.billing3.PagerNavigator;
import sms.app.messages.app.message.box.message.me.billing3.PurchaseListener;
import sms.app.messages.app.message.box.message.me.paywall.PayWallUtils;
import sms.app.messages.app.message.box.message.me.billing3.PrefKeys;
import sms.app.messages.app.message.box.message.me.billing3.PayWallSettings;
import sms.app.messages.app.message.box.message.me.billing2.SavePurchaseCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PayWallBillingListener implements BillingCallback, BillingListener, PurchaseListener,
        PurchaseCallback, PurchaseClickListener {
    public final PayWallActivity activity;

    public PayWallBillingListener(PayWallActivity payWallActivity) {
        this.activity = payWallActivity;
    }

    @Override
    public void onBillingResult(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // The activity is told about every result first, including cancels and successes, before
        // any event is logged.
        PayWallActivity.onBillingFinished(this.activity, billingResult);
        String reason = null;
        int hasMessage = 1;
        // Response code 1 is a user cancel. It gets its own event, made from the cancel event name
        // and the plan id and tagged with the event key, and it skips the failure logging below.
        if (billingResult.getResponseCode() == 1) {
            String cancelEvent = StringHelpers.plus(PayWallActivity.getCancelEvent(this.activity), PayWallActivity.getPlanId(this.activity));
            Bundle bundle = new Bundle();
            bundle.putString("key", PayWallActivity.getEventKey(this.activity));
            PayWallUtils.logEvent(bundle, cancelEvent);
            return;
        }
        // Every other code, including 0, is logged as a failure event made from the failed event
        // name and the plan id.
        String failedEvent = StringHelpers.plus(PayWallActivity.getFailedEvent(this.activity), PayWallActivity.getPlanId(this.activity));
        Bundle bundle2 = new Bundle();
        bundle2.putString("failed_code", String.valueOf(billingResult.getResponseCode()));
        // Maps the response code to a name, and codes outside -3 to 8 become UNDEFINED_ERROR; the
        // raw number is also kept under failed_code.
        switch (billingResult.getResponseCode()) {
            case -3:
                reason = "SERVICE_TIMEOUT";
                break;
            case -2:
                reason = "FEATURE_NOT_SUPPORTED";
                break;
            case -1:
                reason = "SERVICE_DISCONNECTED";
                break;
            case 0:
                reason = "RESULT OK";
                break;
            case 1:
                reason = "USER_CANCELED";
                break;
            case 2:
                reason = "SERVICE_UNAVAILABLE";
                break;
            case 3:
                reason = "BILLING_UNAVAILABLE";
                break;
            case 4:
                reason = "ITEM_UNAVAILABLE";
                break;
            case 5:
                reason = "DEVELOPER_ERROR";
                break;
            case 6:
                reason = "ERROR";
                break;
            case 7:
                reason = "ITEM_ALREADY_OWNED";
                break;
            case 8:
                reason = "ITEM_NOT_OWNED";
                break;
            default:
                reason = "UNDEFINED_ERROR";
                break;
        }
        String debugMessage = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
        // A non-empty debug message is appended after an underscore. For example, code 3 with
        // message "Not ready" gives "BILLING_UNAVAILABLE_Not ready", which the lowercasing below
        // turns into "billing_unavailable_not ready".
        if (debugMessage.length() <= 0) {
            hasMessage = 0;
        }
        if (hasMessage != 0) {
            reason = StringHelpers.plus(reason, "_", billingResult.getDebugMessage());
        }
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = reason.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        bundle2.putString("failed_reason", lowerCase);
        // Builds a label from the screen name plus screen suffix, an underscore, then the plan
        // name plus plan suffix; onPurchaseCompleted logs the same label under "success".
        StringBuilder sb = new StringBuilder();
        sb.append(PayWallActivity.getScreenName(this.activity));
        sb.append(PayWallUtils.getScreenSuffix());
        sb.append('_');
        sb.append(PayWallActivity.getPlanName(this.activity));
        sb.append(PayWallUtils.getPlanSuffix());
        bundle2.putString("failed", sb.toString());
        PayWallUtils.logEvent(bundle2, failedEvent);
    }

    @Override
    public void clearPurchaseFlag(String str) {
        // Only "inapp" and "subs" are handled, and each resets the preference flag of that same
        // name to false; any other string, or null, leaves preferences untouched.
        if (Intrinsics.areEqual(str, "inapp")) {
            PayWallActivity payWallActivity = this.activity;
            if (payWallActivity != null) {
                payWallActivity.getSharedPreferences(PrefKeys.getPrefsName(), 0).edit().putBoolean("inapp", false).apply();
            }
        } else if (Intrinsics.areEqual(str, "subs")) {
            PayWallActivity payWallActivity2 = this.activity;
            if (payWallActivity2 == null) {
                return;
            }
            payWallActivity2.getSharedPreferences(PrefKeys.getPrefsName(), 0).edit().putBoolean("subs", false).apply();
        }
    }

    @Override
    public void saveBillingStatus(BillingResult billingResult) {
        PayWallActivity payWallActivity = this.activity;
        // Code 0 stores false under the purchase key and every other code stores true, and a later
        // call overwrites the value.
        if (billingResult.getResponseCode() == 0) {
            String key = PrefKeys.getPurchaseKey();
            if (payWallActivity != null) {
                payWallActivity.getSharedPreferences(PrefKeys.getPrefsName(), 0).edit().putBoolean(key, false).apply();
            }
        } else {
            String key = PrefKeys.getPurchaseKey();
            if (payWallActivity != null) {
                payWallActivity.getSharedPreferences(PrefKeys.getPrefsName(), 0).edit().putBoolean(key, true).apply();
            }
        }
    }

    @Override
    public void setPagerEnabled(boolean z) {
        // true resumes the pager's scheduled navigation and false cancels it; a pager with no
        // navigator attached is left alone.
        if (z) {
            PagerLayoutBinding binding = PayWallActivity.getBinding(this.activity);
            // A binding that was never set makes this throw instead of skipping the pager.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewPager2 viewPager2 = binding.pager;
            Intrinsics.checkNotNullExpressionValue(viewPager2, "viewpager");
            PagerNavigator navigator = PayWallUtils.getPagerNavigator(viewPager2);
            if (navigator != null) {
                navigator.schedule();
            }
        } else {
            PagerLayoutBinding binding = PayWallActivity.getBinding(this.activity);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewPager2 viewPager2 = binding.pager;
            Intrinsics.checkNotNullExpressionValue(viewPager2, "viewpager");
            PagerNavigator navigator = PayWallUtils.getPagerNavigator(viewPager2);
            if (navigator != null) {
                navigator.cancel();
            }
        }
    }

    @Override
    public void onProductDetailsLoaded(String str, List list) {
        // Loaded product details are not used here; only the product type is required to be
        // non-null.
        Intrinsics.checkNotNullParameter(str, "productType");
    }

    @Override
    public void onProductPurchased(String str) {
        Intrinsics.checkNotNullParameter(str, "productId");
        // Writes true under the same key saveBillingStatus uses, so it replaces whatever the last
        // billing result stored.
        String key = PrefKeys.getPurchaseKey();
        PayWallActivity payWallActivity = this.activity;
        if (payWallActivity != null) {
            payWallActivity.getSharedPreferences(PrefKeys.getPrefsName(), 0).edit().putBoolean(key, true).apply();
        }
    }

    /**
     * A purchase the store handed to BillingHelper: its token is saved, and the app's listener
     * takes the completed purchase.
     */
    @Override
    public void consumePurchase(Purchase purchase) {
        // The token is saved in a new scope on the main dispatcher without waiting for it, so the
        // app listener below is called once the coroutine is launched, not after the save ends.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SavePurchaseCoroutine(this.activity, purchase.getPurchaseToken(), null));
        PurchaseListener appListener = PayWallSettings.getPurchaseListener();
        if (appListener != null) {
            appListener.onPurchaseCompleted(purchase);
        }
    }

    @Override
    public void onPurchaseCompleted(Purchase purchase) {
        String tokenPart2;
        // Only the first product id of the purchase is compared. A purchase for another product,
        // or having no selected product, makes this method do nothing.
        String productId = (String) purchase.getProducts().get(0);
        PayWallActivity payWallActivity = this.activity;
        ProductInfo productInfo = PayWallActivity.getSelectedProduct(payWallActivity);
        if (productId.equals(productInfo != null ? productInfo.getId() : null)) {
            // The purchase is stored on the activity before any logging, so it is already set if a
            // later step throws.
            PayWallActivity.setPurchase(payWallActivity, purchase);
            String tokenPart1 = purchase.getPurchaseToken();
            Intrinsics.checkNotNullExpressionValue(tokenPart1, "getPurchaseToken(...)");
            // Long tokens are split over two analytics parameters
            if (purchase.getPurchaseToken().length() > 80) {
                // The first part keeps the first 81 characters and the second part gets the rest.
                // For example, a 100-character token gives parts of 81 and 19; a token of 80
                // characters or fewer goes whole into the first part with an empty second part.
                String firstPart = tokenPart1.substring(0, 81);
                Intrinsics.checkNotNullExpressionValue(firstPart, "substring(...)");
                tokenPart2 = tokenPart1.substring(81);
                Intrinsics.checkNotNullExpressionValue(tokenPart2, "substring(...)");
                tokenPart1 = firstPart;
            } else {
                tokenPart2 = "";
            }
            String successEvent = StringHelpers.plus(PayWallActivity.getSuccessEvent(payWallActivity), PayWallActivity.getPlanId(payWallActivity));
            Bundle bundle = new Bundle();
            bundle.putString("plan_id", PayWallActivity.getPlanId(payWallActivity));
            StringBuilder sb = new StringBuilder();
            sb.append(PayWallActivity.getScreenName(payWallActivity));
            sb.append(PayWallUtils.getScreenSuffix());
            sb.append('_');
            sb.append(PayWallActivity.getPlanName(payWallActivity));
            sb.append(PayWallUtils.getPlanSuffix());
            bundle.putString("success", sb.toString());
            bundle.putString("purchase_token_1", tokenPart1);
            bundle.putString("purchase_token_2", tokenPart2);
            PayWallUtils.logEvent(bundle, successEvent);
            String string = payWallActivity.getResources().getString(R.string.sub_thank_you_for_subscribe);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Any exception from the toast or the close callback is swallowed, so it cannot undo
            // the purchase already stored and logged above.
            try {
                if (!payWallActivity.isFinishing()) {
                    // Duration 1 is Toast.LENGTH_LONG; the close callback then runs with this
                    // activity.
                    Toast.makeText(payWallActivity, string, 1).show();
                    Function1 closeCallback = PayWallUtils.getCloseCallback();
                    if (closeCallback != null) {
                        closeCallback.invoke(payWallActivity);
                    }
                }
            } catch (Exception unused) {
            }
        }
    }
}
