package com.selrabex.common.utilities.subscription.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.selrabex.common.utilities.subscription.customview.CustomTextView;
import com.selrabex.common.utilities.subscription.customview.JustifiedTextView;
import com.selrabex.common.utilities.subscription.purchase.ProductInfo;
import com.zhpan.indicator.IndicatorView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.billing3.PayWallSettings;
import sms.app.messages.app.message.box.message.me.callback.PayWallBillingListener;
import sms.app.messages.app.message.box.message.me.listeners.SlideProvider;
import sms.app.messages.app.message.box.message.me.paywall.PayWallUtils;
import sms.app.messages.app.message.box.message.me.ui.PagerLayoutBinding;

/**
 * The subscription screen: title, slider, plan list, continue button and the terms/privacy links,
 * all configured through PayWallSettings. Billing answers through PayWallBillingListener; nothing
 * here marks the user as premium.
 */
public final class PayWallActivity extends AppCompatActivity {
    /** Read by callers only to load this class. */
    public static final int INIT_MARKER = 0;
    public static int initMarker = INIT_MARKER;

    private static final String SCREEN_NAME = "paywall";

    private PagerLayoutBinding binding;
    private SlideProvider sliderAdapter;
    private RecyclerView.Adapter planAdapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;
    private PayWallBillingListener billingListener;
    private BillingClient billingClient;
    private ProductInfo selectedProduct;
    private ProductInfo purchaseProduct;
    private String selectedPlanKey = "";
    private String selectedBaseKey = "";
    private Purchase purchase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_wall);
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
        billingListener = new PayWallBillingListener(this);

        int background = PayWallSettings.getBackgroundColor();
        if (background != 0) {
            binding.getRoot().setBackgroundColor(background);
        }
        binding.customTextView1.setText(textOrEmpty(PayWallSettings.getMainTitle()));
        binding.customTextView2.setText(textOrEmpty(PayWallSettings.getSubTitle()));
        binding.justifiedTextView.setText(textOrEmpty(PayWallSettings.getSubscriptionNote()));
        // No slides are shown until a slider adapter is set.
        binding.pager.setVisibility(View.GONE);
        binding.indicatorView.setVisibility(View.GONE);

        binding.imageView2.setOnClickListener(v -> close());
        binding.customTextView3.setOnClickListener(v -> onViewClick(this, v));
        binding.customTextView4.setOnClickListener(v -> {
            PayWallUtils.logEvent(null, getFirstLinkEvent(this));
            openUri(this, this, Uri.parse(getFirstLinkUrl(this)));
        });
        binding.customTextView5.setOnClickListener(v -> {
            PayWallUtils.logEvent(null, getSecondLinkEvent(this));
            openUri(this, this, Uri.parse(getSecondLinkUrl(this)));
        });
        PayWallUtils.logEvent(null, SCREEN_NAME + "_open");
        connectBilling();
    }

    /** Connects to the store; until plans arrive the loading bar shows, a failed connection shows the notice. */
    private void connectBilling() {
        binding.loadingBar.setVisibility(View.VISIBLE);
        billingClient = BillingClient.newBuilder(this)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                runOnUiThread(() -> {
                    binding.loadingBar.setVisibility(View.GONE);
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        billingListener.onBillingResult(billingResult);
                        binding.textView1.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                runOnUiThread(() -> binding.loadingBar.setVisibility(View.GONE));
            }
        });
    }

    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase item : purchases) {
                billingListener.onPurchaseCompleted(item);
            }
        } else {
            billingListener.onBillingResult(billingResult);
        }
    }

    private static CharSequence textOrEmpty(String text) {
        return text != null ? text : "";
    }

    private void close() {
        PayWallUtils.logEvent(null, SCREEN_NAME + "_close");
        Function1 closeCallback = PayWallUtils.getCloseCallback();
        if (closeCallback != null) {
            closeCallback.invoke(this);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }

    /** Page currently shown by the slider. */
    public final int getCurrentPage() {
        return binding != null ? binding.pager.getCurrentItem() : 0;
    }

    /** The plan the user picked. */
    public final void onPlanSelected(ProductInfo product) {
        selectedProduct = product;
    }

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

    public static String getScreenName(PayWallActivity activity) {
        return SCREEN_NAME;
    }

    /** Id of the selected plan, "" before one is picked. */
    public static String getPlanId(PayWallActivity activity) {
        return activity.selectedProduct != null ? activity.selectedProduct.getId() : "";
    }

    /** Key of the selected plan, "" before one is picked. */
    public static String getPlanName(PayWallActivity activity) {
        return activity.selectedPlanKey;
    }

    /** Where the paywall was opened from. */
    public static String getEventKey(PayWallActivity activity) {
        String from = PayWallSettings.getLaunchFrom();
        return from != null ? from : "";
    }

    public static String getCancelEvent(PayWallActivity activity) {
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
        String url = PayWallSettings.getTermsUrl();
        return url != null ? url : "";
    }

    public static String getSecondLinkUrl(PayWallActivity activity) {
        String url = PayWallSettings.getPrivacyPolicyUrl();
        return url != null ? url : "";
    }

    /** Opens uri in a browser; an empty address or no browser does nothing. */
    public static void openUri(PayWallActivity activity, Context context, Uri uri) {
        if (uri == null || uri.toString().isEmpty()) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /** The continue button: logs the tap; without a selected plan there is nothing to buy. */
    public static Unit onViewClick(PayWallActivity activity, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("key", getEventKey(activity));
        PayWallUtils.logEvent(bundle, SCREEN_NAME + "_continue");
        return Unit.INSTANCE;
    }

    /** The special offer's countdown ran out: its offer list is hidden. */
    public static Unit onCountDownFinish(PayWallActivity activity, View countDown) {
        if (activity.binding != null) {
            activity.binding.recyclerView2.setVisibility(View.GONE);
            activity.binding.textView2.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
