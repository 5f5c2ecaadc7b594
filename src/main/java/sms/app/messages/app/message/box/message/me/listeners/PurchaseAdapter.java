/*
 * Lists special-offer subscription products in a RecyclerView. onCreateViewHolder inflates each
 * row and checks that its views exist. onBindViewHolder fills in the price, a header price derived
 * from the price and offer percent, the tag and the footer text. It also starts a countdown to a
 * per-product expiry kept in shared preferences. A single click on a row goes through
 * ProductActionFunction to handleProductClick, which records the choice on the pay-wall activity,
 * logs an event and launches the purchase. Each countdown view is also handed to the caller's
 * PayWallClickAction once it is set up.
 */
package sms.app.messages.app.message.box.message.me.listeners;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.StringHelpers;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;
import com.selrabex.common.utilities.subscription.customview.CustomTextView;
import com.selrabex.common.utilities.subscription.easycountdowntimer.EasyCountDownTextview;
import com.selrabex.common.utilities.subscription.purchase.ProductInfo;
import com.selrabex.common.utilities.subscription.purchase.SpecialPlan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.billing3.PayWallSettings;
import sms.app.messages.app.message.box.message.me.billing3.PrefKeys;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.billing2.BillingHelper;
import sms.app.messages.app.message.box.message.me.callback.PayWallBillingListener;
import sms.app.messages.app.message.box.message.me.callback.PayWallClickAction;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.helpers2.ViewInflater;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import sms.app.messages.app.message.box.message.me.address.AddressUtils;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import sms.app.messages.app.message.box.message.me.ui.CountdownBinding;
import androidx.viewbinding.ViewBindings;
import sms.app.messages.app.message.box.message.me.extensions.SingleClickExtensionsKt;

public final class PurchaseAdapter extends RecyclerView.Adapter<SpecialOfferViewHolder> {
    private final Context context;
    /**
     * setListData replaces this list without refreshing any rows; getItemCount and
     * onBindViewHolder read whichever list is current.
     */
    private ArrayList<ProductInfo> listData;
    /**
     * Always the PayWallBillingListener given to the constructor; handleProductClick casts it back
     * to reach its activity.
     */
    private final PurchaseClickListener onClick;
    /**
     * Receives each row's countdown view at the end of that row's setup in onBindViewHolder.
     */
    private final Function1<EasyCountDownTextview, Unit> countDownTextView;

    /**
     * Context and list must be non-null or the checks throw; the two listeners are stored
     * unchecked.
     */
    public PurchaseAdapter(Context context, ArrayList<ProductInfo> arrayList, PayWallBillingListener payWallBillingListener, PayWallClickAction payWallClickAction) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "listData");
        this.context = context;
        this.listData = arrayList;
        this.onClick = payWallBillingListener;
        this.countDownTextView = payWallClickAction;
    }

    /**
     * Static so ProductActionFunction can call it with the adapter on a single click. It selects
     * the product on the activity and stores the base key, lower-cased in the default locale, as
     * both plan key and base key. For example "Yearly" becomes "yearly", and a null key becomes an
     * empty string. It then logs the event, starts billing for the product id and rebinds every
     * row.
     */
    public static Unit handleProductClick(PurchaseAdapter purchaseAdapter, ProductInfo productInfo, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PayWallBillingListener payWallBillingListener = (PayWallBillingListener) purchaseAdapter.onClick;
        // Throws NullPointerException here when no listener was given, before anything is
        // selected.
        payWallBillingListener.getClass();
        PayWallActivity payWallActivity = payWallBillingListener.activity;
        PayWallActivity.setSelectedProduct(payWallActivity, productInfo);
        String baseKey = productInfo.getBaseKey();
        String str = "";
        if (baseKey != null) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            baseKey = baseKey.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(baseKey, "toLowerCase(...)");
        }
        String str2 = "";
        if (baseKey == null) {
            baseKey = str2;
        }
        PayWallActivity.setSelectedPlanKey(payWallActivity, baseKey);
        String baseKey2 = productInfo.getBaseKey();
        if (baseKey2 != null) {
            Locale locale2 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
            str2 = baseKey2.toLowerCase(locale2);
            Intrinsics.checkNotNullExpressionValue(str2, "toLowerCase(...)");
        }
        if (str2 != null) {
            str = str2;
        }
        PayWallActivity.setSelectedBaseKey(payWallActivity, str);
        String eventName = StringHelpers.plus(PayWallActivity.getEventScreen(payWallActivity), PayWallActivity.getEventPlan(payWallActivity));
        Bundle bundle = new Bundle();
        bundle.putString("key", PayWallActivity.getEventKey(payWallActivity));
        PayWallSettings.logEvent(bundle, eventName);
        BillingHelper.purchaseProduct(payWallActivity, productInfo.getId());
        // Rebinding all rows reruns onBindViewHolder for each one, including its countdown setup.
        purchaseAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setListData(ArrayList<ProductInfo> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.listData = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.listData.size();
    }

    @Override
    public final void onBindViewHolder(SpecialOfferViewHolder holder, final int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.listData.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        final ProductInfo productInfo = (ProductInfo) obj;
        // Currency.getInstance throws IllegalArgumentException for an unknown ISO code. The symbol
        // is localized for the default locale, so it may come out as a code such as "USD" rather
        // than "$".
        String symbol = Currency.getInstance(productInfo.getPriceCurrencyCode()).getSymbol();
        CountdownBinding binding = holder.getBinding();
        binding.headerText.setTextColor(ContextCompat.getColor(this.context, R.color.lib_white));
        binding.labelText.setTextColor(ContextCompat.getColor(this.context, R.color.lib_white));
        binding.footerText.setTextColor(ContextCompat.getColor(this.context, R.color.lib_white));
        SpecialPlan specialPlan = productInfo.getSpecialPlan();
        // A missing special plan or tag leaves the tag empty.
        binding.offerTag.setText(PayWallSettings.stringOrDefault(specialPlan != null ? specialPlan.getOffer_tag() : null, ""));
        SpecialPlan specialPlan2 = productInfo.getSpecialPlan();
        String offer_end_text = PayWallSettings.stringOrDefault(specialPlan2 != null ? specialPlan2.getOffer_end_text() : null, "");
        binding.countdownText.setTvOfferEndIn(offer_end_text);
        binding.labelText.setText(PayWallSettings.stringOrDefault(productInfo.getFormattedPrice(), ""));
        String formattedPrice = productInfo.getFormattedPrice();
        // Keeps only digits and dots so the type test below can parse the price: "$4.99" gives
        // "4.99" (Double) and "$300" gives "300" (Integer). Integer is tested first, so a whole
        // number never takes the Double branch.
        String replace = new Regex("[^\\d.]").replace(formattedPrice, "");
        Integer parseInteger = StringsKt.toIntOrNull(replace);
        Double parseDouble = StringsKt.toDoubleOrNull(replace);
        String str2 = "Neither Integer nor Double";
        if (parseInteger != null) {
            str2 = "Integer";
        } else if (parseDouble != null) {
            str2 = "Double";
        }
        // Header price is price × 100 / offer percent. For example, 4.99 at percent "50" gives
        // 9.98, shown as "$ 9.98" with two decimals; English formatting keeps the separator a dot.
        // A missing or non-integer percent throws out of the bind, and "0" yields "Infinity".
        if (Intrinsics.areEqual(str2, "Double")) {
            Double parseDouble2 = StringsKt.toDoubleOrNull(replace);
            double doubleValue = parseDouble2 != null ? parseDouble2.doubleValue() : 0.0d;
            SpecialPlan specialPlan3 = productInfo.getSpecialPlan();
            String offerPercent = specialPlan3 != null ? specialPlan3.getOffer_percent() : null;
            Intrinsics.checkNotNull(offerPercent);
            String format = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf((100 * doubleValue) / Integer.parseInt(offerPercent))}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            binding.headerText.setText(symbol + " " + format);
        } else {
            // Also reached when the price parses as neither number. All non-digits are stripped
            // and integer division truncates, so "$300" at percent "40" gives 750. An empty result
            // or a percent of "0" throws out of the bind.
            int parseInt = Integer.parseInt(new Regex("\\D").replace(productInfo.getFormattedPrice(), ""));
            SpecialPlan specialPlan4 = productInfo.getSpecialPlan();
            String offerPercent = specialPlan4 != null ? specialPlan4.getOffer_percent() : null;
            Intrinsics.checkNotNull(offerPercent);
            binding.headerText.setText(symbol + " " + ((parseInt * 100) / Integer.parseInt(offerPercent)));
        }
        // Expire period is a count followed by a unit letter; it is turned into hours
        String expire = productInfo.getSpecialPlan().getExpire();
        // One hour is kept when expire is empty, null or has a non-numeric count, since the
        // exception is swallowed below.
        int i2 = 1;
        try {
            int length = expire.length();
            String substring = expire.substring(0, length - 1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            // A count of exactly "1" is blanked so the unit's default below applies, which gives
            // the same hours as an explicit 1.
            if (StringsKt.equals(substring, "1", true)) {
                substring = "";
            }
            String substring2 = expire.substring(length - 1, expire.length());
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            // Hours per unit are day 24, week 168, month 720 (30 days) and year 8760 (365 days),
            // so "3D" gives 72 and "M" gives 720. An unknown unit falls back to 24, and "H" with
            // no count keeps 1.
            switch (substring2) {
                case "H":
                case "h":
                    if (substring.length() > 0) {
                        i2 = Integer.valueOf(substring).intValue();
                    }
                    break;
                case "D":
                case "d":
                    i2 = substring.length() > 0 ? Integer.valueOf(substring).intValue() * 24 : 24;
                    break;
                case "W":
                case "w":
                    i2 = substring.length() > 0 ? Integer.valueOf(substring).intValue() * 168 : 168;
                    break;
                case "M":
                case "m":
                    i2 = substring.length() > 0 ? Integer.valueOf(substring).intValue() * 720 : 720;
                    break;
                case "Y":
                case "y":
                    i2 = substring.length() > 0 ? Integer.valueOf(substring).intValue() * 8760 : 8760;
                    break;
                default:
                    i2 = 24;
                    break;
            }
        } catch (Exception unused) {
        }
        Logger2.debug("MainActivity", "onBindViewHolder: ----------" + i2);
        Calendar instance = Calendar.getInstance();
        // Field 10 is Calendar.HOUR, so this moves now forward by the computed hours, giving the
        // end of a fresh offer period.
        instance.add(10, i2);
        Log.i("PurchaseAdapter", "timeInMillis: =>> getLongData -> " + AddressUtils.getLongData(this.context, "expire_" + productInfo.getId()));
        long storedMillis = AddressUtils.getLongData(this.context, "expire_" + productInfo.getId());
        long longData = 0L;
        // If no expiry has been stored for this product, the offer's end (now plus its expire
        // period) is written under its key, and the countdown runs to it.
        if (storedMillis == 0L) {
            Context context = this.context;
            String key = StringHelpers.concat("expire_", productInfo.getId());
            if (context != null) {
                context.getSharedPreferences(PrefKeys.getPrefsName(), 0).edit().putLong(key, instance.getTimeInMillis()).apply();
            }
            longData = instance.getTimeInMillis();
        } else {
            // Once a nonzero expiry is read back, it is reused on every bind, so rebinding does
            // not push the end forward.
            longData = AddressUtils.getLongData(this.context, "expire_" + productInfo.getId());
        }
        // The comparison only logs; it does not change which end time is used.
        if (instance.getTimeInMillis() > longData) {
            Log.i("PurchaseAdapter", "compare >>>");
        } else {
            Log.i("PurchaseAdapter", "compare <<<");
        }
        Log.i("PurchaseAdapter", "timeInMillis: =>> calendar.timeInMillis -> " + instance.getTimeInMillis());
        Log.i("PurchaseAdapter", "timeInMillis: =>> timeInMillis -> " + longData);
        // "Not Found" as the trial period means the footer shows the offer description, which,
        // like the expire read above, needs a non-null special plan. Otherwise the footer reads
        // sub_start, then the period with spaces turned into hyphens ("3 days" becomes "3-days"),
        // two spaces, then sub_free_trial.
        if (Intrinsics.areEqual(productInfo.getFreeTrialPeriod(), "Not Found")) {
            TextView textView = binding.footerText;
            textView.setText(PayWallSettings.stringOrDefault(productInfo.getSpecialPlan().getOffer_desc(), ""));
        } else {
            TextView textView2 = binding.footerText;
            String string = this.context.getString(R.string.sub_start);
            textView2.setText(string + " " + StringsKt.replace(productInfo.getFreeTrialPeriod(), " ", "-", false) + "  " + this.context.getString(R.string.sub_free_trial));
        }
        EasyCountDownTextview easyCountDownTextview = binding.countdownText;

        // longData is an absolute end time in epoch milliseconds, not a duration.
        easyCountDownTextview.setCountDownMillis(longData);
        // A new callback for each bind ties the finish action to this row's binding.
        easyCountDownTextview.setOnTick(new CountDownCallback(binding, this));

        // Called after the end time and tick callback are set, so the receiver gets a fully
        // configured view.
        this.countDownTextView.invoke(easyCountDownTextview);
        LinearLayout linearLayout = binding.innerLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "laySpecialOffer");
        // A kind-1 ProductActionFunction, so a single click calls handleProductClick with this
        // row's product.
        SingleClickExtensionsKt.setOnSingleClickListener(linearLayout, new ProductActionFunction(this, i, productInfo));
    }

    @Override
    public final SpecialOfferViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is not attached to the parent; RecyclerView adds it itself.
        View view = ViewInflater.inflate(viewGroup, R.layout.sub_item_special_offer, viewGroup, false);
        // The layout's root must be a LinearLayout or this cast throws.
        LinearLayout root = (LinearLayout) view;
        // missingId always names the view being looked up, so if a lookup fails the exception
        // below reports the first absent ID.
        int missingId = R.id.lifeTimeAndYearlyPlan;
        // lifeTimeAndYearlyPlan must exist but is not kept in the binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.lifeTimeAndYearlyPlan) != null) {
            missingId = R.id.tvActualPrice;
            CustomTextView actualPrice = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvActualPrice);
            if (actualPrice != null) {
                missingId = R.id.tvCountDownTextview;
                EasyCountDownTextview countDown = (EasyCountDownTextview) ViewBindings.findChildViewById(view, R.id.tvCountDownTextview);
                if (countDown != null) {
                    missingId = R.id.tvPrice;
                    CustomTextView price = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvPrice);
                    if (price != null) {
                        missingId = R.id.tv_special_offer;
                        CustomTextView specialOffer = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tv_special_offer);
                        if (specialOffer != null) {
                            missingId = R.id.tvTrialPeriod;
                            CustomTextView trialPeriod = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvTrialPeriod);
                            if (trialPeriod != null) {
                                missingId = R.id.view_ap;
                                View viewAp = ViewBindings.findChildViewById(view, R.id.view_ap);
                                if (viewAp != null) {
                                    // The root layout fills two of the binding's slots.
                                    CountdownBinding bind = new CountdownBinding(root, root, actualPrice, countDown, price, specialOffer, trialPeriod, viewAp);
                                    return new SpecialOfferViewHolder(bind);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; getResourceName turns the ID into its
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
