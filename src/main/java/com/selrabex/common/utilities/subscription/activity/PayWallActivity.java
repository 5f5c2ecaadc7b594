/*
 * Builds the subscription screen in onCreate: the views are bound, the configured texts and colors
 * are applied, the buttons and links are wired, and then the slider and billing are set up in that
 * order. BillingHelper's answer comes back through PayWallBillingListener to onBillingFinished,
 * which hands the loaded products to showPlans. The plan the user picks is kept in
 * selectedProduct, and the continue button buys that plan through BillingHelper. The many static
 * accessors let the listener, adapter and click-action classes read and change this activity's
 * private state and build its event names.
 */
package com.selrabex.common.utilities.subscription.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.selrabex.common.utilities.subscription.customview.CustomTextView;
import com.selrabex.common.utilities.subscription.customview.JustifiedTextView;
import com.selrabex.common.utilities.subscription.easycountdowntimer.EasyCountDownTextview;
import com.selrabex.common.utilities.subscription.purchase.ProductInfo;
import com.selrabex.common.utilities.subscription.slider.SliderData;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONException;
import org.json.JSONObject;

import sms.app.messages.app.message.box.message.base_module.utils.Base_commonKt$preloadSliderImage$1$arraySliderData$1;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.billing2.BillingHelper;
import sms.app.messages.app.message.box.message.me.billing3.PayWallSettings;
import sms.app.messages.app.message.box.message.me.billing3.PurchaseListener;
import sms.app.messages.app.message.box.message.me.billing3.SafeClickHandler;
import sms.app.messages.app.message.box.message.me.billing3.SafeClickListener;
import sms.app.messages.app.message.box.message.me.callback.PayWallBillingListener;
import sms.app.messages.app.message.box.message.me.callback.PayWallClickAction;
import sms.app.messages.app.message.box.message.me.callback.PayWallLinkSpan;
import sms.app.messages.app.message.box.message.me.callback.SliderPageChangeListener;
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper;
import sms.app.messages.app.message.box.message.me.listeners.PurchaseAdapter;
import sms.app.messages.app.message.box.message.me.listeners.SlideProvider;
import sms.app.messages.app.message.box.message.me.listeners.SliderViewHolder;
import sms.app.messages.app.message.box.message.me.listeners.SubscriptionPlanAdapter;
import sms.app.messages.app.message.box.message.me.logging.AppSettings;
import sms.app.messages.app.message.box.message.me.logging.PreloadSliderImagesCoroutine;
import sms.app.messages.app.message.box.message.me.logging.PurchaseEventListener;
import sms.app.messages.app.message.box.message.me.paywall.PayWallUtils;
import sms.app.messages.app.message.box.message.me.ui.PagerLayoutBinding;

/**
 * The subscription screen: title, slider, plan list, special offers, continue button, the
 * terms/privacy links and restore, configured through PayWallSettings. BillingHelper connects and
 * loads the plans; its answers reach PayWallBillingListener. Only a purchase the store hands over
 * marks the user as premium (PurchaseEventListener).
 */
public final class PayWallActivity extends AppCompatActivity {
    /** Read by callers only to load this class. */
    public static final int INIT_MARKER = 0;
    /**
     * Reading this field runs the class's static initialiser because it is a non-final static; a
     * read of the compile-time constant INIT_MARKER is inlined by the compiler and loads nothing.
     */
    public static int initMarker = INIT_MARKER;

    /**
     * Each event name built in this class starts with it, e.g. "paywall_open" or
     * "paywall_cancel_".
     */
    private static final String SCREEN_NAME = "paywall";
    /** The plans when none are configured: no product keys. */
    private static final String NO_PLANS = "{\"key\":\"\",\"subscription_offer\":[],\"special_offer\":[]}";

    /**
     * It is null until onCreate assigns it. onBillingFinished, onDestroy and getCurrentPage test
     * it for null; the other methods assume onCreate has run.
     */
    private PagerLayoutBinding binding;
    private SlideProvider sliderAdapter;
    /**
     * Each call to showPlans replaces it with a new SubscriptionPlanAdapter.
     */
    private RecyclerView.Adapter planAdapter;
    /**
     * It is bound to the main looper, so any work posted through getHandler runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;
    /**
     * This one instance is given to PayWallSettings, BillingHelper and both list adapters, so
     * every billing answer reaches this activity.
     */
    private PayWallBillingListener billingListener;
    /**
     * It stays null until onPlanSelected or setSelectedProduct runs. While it is null, the
     * continue button buys nothing and getPlanId returns "".
     */
    private ProductInfo selectedProduct;
    private ProductInfo purchaseProduct;
    private String selectedPlanKey = "";
    /**
     * getEventSuffix and getEventPlan both return this key, and only setSelectedBaseKey changes
     * it.
     */
    private String selectedBaseKey = "";
    private Purchase purchase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_wall);
        // setContentView must run first, because the root is taken as the first child of the
        // content frame that it filled. The arguments are matched to the constructor by position.
        binding = new PagerLayoutBinding(
                (ConstraintLayout) ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0),
                (CustomTextView) findViewById(R.id.pw_title),
                (AppCompatImageView) findViewById(R.id.pw_background),
                (AppCompatImageView) findViewById(R.id.pw_close),
                (AppCompatImageView) findViewById(R.id.pw_diamond),
                (IndicatorView) findViewById(R.id.pw_indicator),
                (AppCompatImageView) findViewById(R.id.pw_header_image),
                (ConstraintLayout) findViewById(R.id.pw_top),
                (LinearLayoutCompat) findViewById(R.id.pw_plans_holder),
                (LinearLayoutCompat) findViewById(R.id.pw_links),
                (AppCompatImageView) findViewById(R.id.pw_offer_image),
                (ConstraintLayout) findViewById(R.id.pw_content),
                (ConstraintLayout) findViewById(R.id.pw_bottom),
                (TextView) findViewById(R.id.pw_no_internet),
                (ProgressBar) findViewById(R.id.pw_loading),
                (RecyclerView) findViewById(R.id.pw_plans),
                (RecyclerView) findViewById(R.id.pw_offers),
                (TextView) findViewById(R.id.pw_offer_title),
                (CustomTextView) findViewById(R.id.pw_subtitle),
                (JustifiedTextView) findViewById(R.id.pw_note),
                (CustomTextView) findViewById(R.id.pw_continue),
                (CustomTextView) findViewById(R.id.pw_terms),
                (CustomTextView) findViewById(R.id.pw_privacy),
                (CustomTextView) findViewById(R.id.pw_restore),
                (ViewPager2) findViewById(R.id.pw_pager));
        // It is created before any click handler or billing call, because all of them are handed
        // this listener.
        billingListener = new PayWallBillingListener(this);

        int background = PayWallSettings.getBackgroundColor();
        // A color of 0 counts as not configured, so the layout's own background stays.
        if (background != 0) {
            binding.getRoot().setBackgroundColor(background);
        }
        // A setting that is null shows as empty text.
        binding.customTextView1.setText(textOrEmpty(PayWallSettings.getMainTitle()));
        binding.customTextView2.setText(textOrEmpty(PayWallSettings.getSubTitle()));
        binding.justifiedTextView.setText(textOrEmpty(PayWallSettings.getSubscriptionNote()));
        // Both lists are vertical; their adapters are set only later, in showPlans.
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(this));

        // SafeClickHandler takes a function that returns kotlin.Unit, so each lambda ends by
        // returning Unit.INSTANCE.
        binding.imageView2.setOnClickListener(new SafeClickListener(new SafeClickHandler(v -> {
            close(v);
            return Unit.INSTANCE;
        })));
        // The kind number picks what PayWallClickAction does: close uses 0, this button uses 1 and
        // the offers list uses 2.
        binding.customTextView3.setOnClickListener(new SafeClickListener(new SafeClickHandler(new PayWallClickAction(this, 1))));
        // The whole existing label becomes a single clickable span. The movement method set on the
        // next line is what delivers taps to that span.
        binding.customTextView4.setText(linkText(binding.customTextView4.getText(), new PayWallLinkSpan(this, 0)));
        binding.customTextView4.setMovementMethod(LinkMovementMethod.getInstance());
        binding.customTextView5.setText(linkText(binding.customTextView5.getText(), new PayWallLinkSpan(this, 1)));
        binding.customTextView5.setMovementMethod(LinkMovementMethod.getInstance());
        binding.customTextView6.setOnClickListener(new SafeClickListener(new SafeClickHandler(v -> {
            restorePurchases();
            return Unit.INSTANCE;
        })));
        PayWallUtils.logEvent(null, SCREEN_NAME + "_open");
        setUpSlider();
        connectBilling();
    }

    private static CharSequence linkText(CharSequence text, PayWallLinkSpan span) {
        SpannableString link = new SpannableString(text);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either end outside the span.
        link.setSpan(span, 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return link;
    }

    /**
     * The slider reads the configured slider data ({"type", "slider_data"}), or else the remote
     * "paywall_slider_data"; its pages advance on their own, and their images are preloaded.
     */
    private void setUpSlider() {
        String config = PayWallSettings.getJsonSliderData();
        // A null or empty local setting falls back to the remote value.
        if (config == null || config.isEmpty()) {
            config = RemoteConfigHelper.getFirebaseConfigString("paywall_slider_data");
        }
        ArrayList<SliderData> slides = new ArrayList<>();
        String type = "";
        try {
            JSONObject json = new JSONObject(config);
            type = json.optString("type");
            // A missing "slider_data" parses as "[]" and gives an empty list; a value of "" makes
            // Gson return null, which the null check below handles.
            ArrayList<SliderData> parsed = new Gson().fromJson(json.optString("slider_data", "[]"),
                    new Base_commonKt$preloadSliderImage$1$arraySliderData$1().getType());
            if (parsed != null) {
                slides.addAll(parsed);
            }
        } catch (JSONException e) {
            slides.clear();
        }
        // With no slides, the pager and indicator are hidden and no adapter, page callback,
        // auto-advance or preload is set up.
        if (slides.isEmpty()) {
            binding.pager.setVisibility(View.GONE);
            binding.indicatorView.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < slides.size(); i++) {
            // Each slide's indicator position equals its index in the list.
            slides.get(i).setIndicatorPos(i);
        }
        sliderAdapter = new SlideProvider(this, slides, type, null);
        binding.pager.setAdapter(sliderAdapter);
        binding.indicatorView.setPageSize(slides.size());
        // The page callback gets its own copy of the slide list along with the slider type.
        binding.pager.registerOnPageChangeCallback(new SliderPageChangeListener(new ArrayList<>(slides), this, type));
        // This starts the automatic advance of pages; onDestroy cancels it.
        PayWallUtils.getPagerNavigator(binding.pager).schedule();
        // The preload runs in a new scope on the main dispatcher and starts right away.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new PreloadSliderImagesCoroutine(this, null));
    }

    /**
     * BillingHelper connects with the configured plans (their keys name the products to load);
     * until its result arrives the loading bar shows.
     */
    private void connectBilling() {
        // The loading bar stays visible until showPlans hides it.
        binding.loadingBar.setVisibility(View.VISIBLE);
        // This is set before initBillingClient, so that the first billing answer already reaches
        // billingListener.
        PayWallSettings.setPurchaseListenerForInternalPaywall(billingListener);
        String plans = PayWallSettings.getJsonSubscriptionPlan();
        JSONObject planJson;
        try {
            // The getString calls only test that all three keys are present. For example,
            // {"key":"pro"} lacks "subscription_offer", so it throws and NO_PLANS is used; text
            // that is not JSON does the same.
            planJson = new JSONObject(plans != null && !plans.isEmpty() ? plans : NO_PLANS);
            planJson.getString("key");
            planJson.getString("subscription_offer");
            planJson.getString("special_offer");
        } catch (JSONException e) {
            planJson = newNoPlans();
        }
        // PurchaseEventListener receives the same plan JSON that BillingHelper loads.
        PayWallSettings.setPurchaseListener(new PurchaseEventListener(new AppSettings(this), this, planJson));
        try {
            // The plan JSON has passed the checks above. A JSONException thrown from inside is
            // rethrown unchecked.
            BillingHelper.INSTANCE.initBillingClient(this, planJson, billingListener, new ArrayList<>(), new ArrayList<>());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject newNoPlans() {
        try {
            // NO_PLANS is a fixed, well-formed literal; the catch exists only because the
            // constructor declares a checked exception.
            return new JSONObject(NO_PLANS);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Billing answered: the plans and offers it loaded show, or the notice when it has none. */
    public static void onBillingFinished(PayWallActivity activity, BillingResult billingResult) {
        // The answer can arrive after the activity has begun finishing; in that case nothing is
        // updated.
        if (activity.binding == null || activity.isFinishing()) {
            return;
        }
        // The products shown are read from BillingHelper's visible lists, not from billingResult.
        activity.showPlans(BillingHelper.getVisibleSubscriptionProducts(), BillingHelper.getVisibleInAppProducts());
    }

    /** Shows the subscription plans and the special offers; with neither, the notice shows. */
    public final void showPlans(List<ProductInfo> plans, List<ProductInfo> offers) {
        binding.loadingBar.setVisibility(View.GONE);
        // Each adapter receives its own copy of the list it shows.
        planAdapter = new SubscriptionPlanAdapter(this, new ArrayList<>(plans), billingListener);
        binding.recyclerView1.setAdapter(planAdapter);
        binding.recyclerView2.setAdapter(new PurchaseAdapter(this, new ArrayList<>(offers), billingListener,
                new PayWallClickAction(this, 2)));
        // The offers title and the offers list share one visibility. For example, 3 plans and 0
        // offers hide both the offers and the notice; 0 plans and 0 offers show the notice.
        int offersShown = offers.isEmpty() ? View.GONE : View.VISIBLE;
        binding.recyclerView2.setVisibility(offersShown);
        binding.textView2.setVisibility(offersShown);
        binding.textView1.setVisibility(plans.isEmpty() && offers.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Asks the store for the purchases again; with none, the user is told so. */
    private void restorePurchases() {
        PayWallUtils.logEvent(null, SCREEN_NAME + "_restore");
        // Once the query is done, the app's listener is told that in-app history was restored. The
        // toast then reads isAdsFree as it stands after the query, and it is skipped if the
        // activity is finishing.
        BillingHelper.queryPurchasesAsync(this, () -> {
            PurchaseListener appListener = PayWallSettings.getPurchaseListener();
            if (appListener != null) {
                appListener.onPurchaseHistoryRestored(BillingClient.ProductType.INAPP);
            }
            if (!isFinishing()) {
                boolean restored = new AppSettings(this).isAdsFree();
                Toast.makeText(this, restored ? R.string.sub_package_already_bought : R.string.sub_no_purchase_found,
                        Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        });
    }

    private static CharSequence textOrEmpty(String text) {
        return text != null ? text : "";
    }

    private void close(View view) {
        PayWallUtils.logEvent(null, SCREEN_NAME + "_close");
        // PayWallClickAction kind 0 gets the tapped view before the activity finishes.
        new PayWallClickAction(this, 0).invoke(view);
        finish();
    }

    @Override
    protected void onDestroy() {
        // If onCreate ended before binding was set, there is no pager to stop; otherwise this
        // stops the auto-advance that setUpSlider scheduled.
        if (binding != null) {
            PayWallUtils.getPagerNavigator(binding.pager).cancel();
        }
        super.onDestroy();
    }

    /** Page currently shown by the slider. */
    public final int getCurrentPage() {
        // It returns 0 while there is no binding.
        return binding != null ? binding.pager.getCurrentItem() : 0;
    }

    /** The plan the user picked. */
    public final void onPlanSelected(ProductInfo product) {
        selectedProduct = product;
    }

    /**
     * This accessor and the next two all return the same binding.
     */
    public static PagerLayoutBinding getBinding(PayWallActivity activity) {
        return activity.binding;
    }

    public static PagerLayoutBinding getPagerBinding(PayWallActivity activity) {
        return activity.binding;
    }

    public static PagerLayoutBinding bindingOf(PayWallActivity activity) {
        return activity.binding;
    }

    public static SlideProvider sliderAdapterOf(PayWallActivity activity) {
        return activity.sliderAdapter;
    }

    public static RecyclerView.Adapter getPlanAdapter(PayWallActivity activity) {
        return activity.planAdapter;
    }

    public static Handler getHandler(PayWallActivity activity) {
        return activity.handler;
    }

    public static Runnable getRunnable(PayWallActivity activity) {
        return activity.runnable;
    }

    public static ProductInfo getSelectedProduct(PayWallActivity activity) {
        return activity.selectedProduct;
    }

    public static void setSelectedProduct(PayWallActivity activity, ProductInfo product) {
        activity.selectedProduct = product;
    }

    public static ProductInfo getPurchaseProduct(PayWallActivity activity) {
        return activity.purchaseProduct;
    }

    public static void setPurchaseProduct(PayWallActivity activity, ProductInfo product) {
        activity.purchaseProduct = product;
    }

    public static void setSelectedPlanKey(PayWallActivity activity, String key) {
        activity.selectedPlanKey = key;
    }

    public static void setSelectedBaseKey(PayWallActivity activity, String key) {
        activity.selectedBaseKey = key;
    }

    public static void setPurchase(PayWallActivity activity, Purchase purchase) {
        activity.purchase = purchase;
    }

    /**
     * The activity argument is not read; every event getter below works the same way, except
     * getEventKey, getEventSuffix and getEventPlan, which read state.
     */
    public static String getScreenName(PayWallActivity activity) {
        return SCREEN_NAME;
    }

    /** Id of the selected plan, "" before one is picked. */
    public static String getPlanId(PayWallActivity activity) {
        return activity.selectedProduct != null ? activity.selectedProduct.getId() : "";
    }

    /** Key of the selected plan, "" before one is picked. */
    public static String getPlanName(PayWallActivity activity) {
        // Only setSelectedPlanKey changes this key; onPlanSelected leaves it as it is.
        return activity.selectedPlanKey;
    }

    /** Where the paywall was opened from. */
    public static String getEventKey(PayWallActivity activity) {
        String from = PayWallSettings.getLaunchFrom();
        // A null launch source becomes "", so the "key" value logged on continue is never null.
        return from != null ? from : "";
    }

    public static String getCancelEvent(PayWallActivity activity) {
        // These prefixes end in an underscore so a key can be appended: with selectedBaseKey
        // "monthly", getEventPrefix plus getEventSuffix gives "paywall_plan_monthly".
        return SCREEN_NAME + "_cancel_";
    }

    public static String getFailedEvent(PayWallActivity activity) {
        return SCREEN_NAME + "_failed_";
    }

    public static String getSuccessEvent(PayWallActivity activity) {
        return SCREEN_NAME + "_success_";
    }

    public static String getEventPrefix(PayWallActivity activity) {
        return SCREEN_NAME + "_plan_";
    }

    public static String getEventSuffix(PayWallActivity activity) {
        return activity.selectedBaseKey;
    }

    public static String getEventScreen(PayWallActivity activity) {
        return SCREEN_NAME + "_offer_";
    }

    public static String getEventPlan(PayWallActivity activity) {
        return activity.selectedBaseKey;
    }

    public static String getFirstLinkEvent(PayWallActivity activity) {
        return SCREEN_NAME + "_terms";
    }

    public static String getSecondLinkEvent(PayWallActivity activity) {
        return SCREEN_NAME + "_privacy";
    }

    public static String getFirstLinkUrl(PayWallActivity activity) {
        // A null URL setting becomes "", which openUri then ignores.
        String url = PayWallSettings.getTermsUrl();
        return url != null ? url : "";
    }

    public static String getSecondLinkUrl(PayWallActivity activity) {
        String url = PayWallSettings.getPrivacyPolicyUrl();
        return url != null ? url : "";
    }

    /** Opens uri in a browser; an empty address or no browser does nothing. */
    public static void openUri(PayWallActivity activity, Context context, Uri uri) {
        // The uri is tested for null before toString is called on it.
        if (uri == null || uri.toString().isEmpty()) {
            return;
        }
        try {
            // A missing browser raises ActivityNotFoundException, which is swallowed so the tap
            // does nothing.
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /** The continue button: logs the tap and buys the selected plan; without one there is nothing to buy. */
    public static Unit onViewClick(PayWallActivity activity, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("key", getEventKey(activity));
        // The event is logged before the plan check, so taps made with no plan selected are
        // counted too.
        PayWallUtils.logEvent(bundle, SCREEN_NAME + "_continue");
        ProductInfo product = activity.selectedProduct;
        if (product != null) {
            // Only the SUBS type goes through subscribeProduct with the offer token. Any other
            // type, including a null type, is bought through purchaseProduct with the id alone.
            if (BillingClient.ProductType.SUBS.equals(product.getType())) {
                BillingHelper.subscribeProduct(activity, product.getId(), product.getOffer_token());
            } else {
                BillingHelper.purchaseProduct(activity, product.getId());
            }
        }
        return Unit.INSTANCE;
    }

    /** A special offer's countdown view is bound: its countdown to the offer's end starts. */
    public static Unit onCountDownFinish(PayWallActivity activity, EasyCountDownTextview countDown) {
        countDown.start();
        return Unit.INSTANCE;
    }

    /** Restarts the animation of the slide at position, when it is laid out. */
    public static void resetSlideAnimation(PayWallActivity activity, int position) {
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child. A
        // position that is not laid out has no holder, so nothing happens.
        View pages = activity.binding.pager.getChildAt(0);
        if (pages instanceof RecyclerView) {
            RecyclerView.ViewHolder holder = ((RecyclerView) pages).findViewHolderForAdapterPosition(position);
            if (holder instanceof SliderViewHolder) {
                ((SliderViewHolder) holder).resetAnimation();
            }
        }
    }
}
