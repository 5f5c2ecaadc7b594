/*
 * Shows a single ad slot in a RecyclerView and loads a "compose" ad into it on the first bind.
 * onCreateViewHolder inflates a FrameLayout host, and onBindViewHolder reads the ad config,
 * inflates and checks a native ad template, then hands both views to AdManagerKt.showAdByType. The
 * two AdResultCallback instances passed there route the outcome back to onAdFailed or onAdLoaded.
 * Those reset the in-flight flag, report visibility through isAdShow, and hide or show the host.
 * The isAdLoaded and isAdRequest flags make sure no more than one request is ever active, and none
 * is made after a load succeeds.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.ads4.AdManagerKt;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.callbacks7.NavigationLambda;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.DispatchRunnable;
import kotlin.Pair;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import sms.app.messages.app.message.box.message.me.viewbinding.FrameBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.RootOnlyBinding;

public final class AdAdapter extends RecyclerView.Adapter {
    /**
     * Used both to inflate the ad template and to resolve the screen name sent with the ad
     * request.
     */
    private final Activity activity;
    /**
     * Set only by onAdLoaded and never cleared, so once an ad has loaded, later binds do nothing.
     */
    private boolean isAdLoaded;
    /**
     * Told true when an ad loads and false when it fails, so the owning screen can react to
     * whether the slot shows anything.
     */
    private final Function1<Boolean, Unit> isAdShow;
    /**
     * True from the moment showAdByType is called until either callback runs, which blocks a
     * second request from overlapping binds.
     */
    private boolean isAdRequest = false;

    public AdAdapter(Activity activity, NavigationLambda navigationLambda) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.isAdShow = navigationLambda;
    }

    /**
     * Clearing isAdRequest without setting isAdLoaded means the next bind will try again, and the
     * host is collapsed with GONE so the empty slot takes no space.
     */
    public static Unit onAdFailed(AdAdapter adAdapter, AdViewHolder adViewHolder) {
        Intrinsics.checkNotNullParameter(adAdapter, "this$0");
        Intrinsics.checkNotNullParameter(adViewHolder, "$holder");
        adAdapter.isAdRequest = false;
        adAdapter.isAdShow.invoke(Boolean.FALSE);
        FrameLayout frameLayout = adViewHolder.getBinding().adsLay;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "adsLay");
        frameLayout.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    /**
     * Both flags are updated before the listener is invoked, so any bind it triggers already sees
     * the loaded state and returns early.
     */
    public static Unit onAdLoaded(AdAdapter adAdapter, AdViewHolder adViewHolder) {
        Intrinsics.checkNotNullParameter(adAdapter, "this$0");
        Intrinsics.checkNotNullParameter(adViewHolder, "$holder");
        adAdapter.isAdLoaded = true;
        adAdapter.isAdRequest = false;
        adAdapter.isAdShow.invoke(Boolean.TRUE);
        // Alpha is set to zero before the host becomes VISIBLE, and the posted DispatchRunnable
        // runs later from the UI thread's queue with the holder.
        adViewHolder.getBinding().adsLay.setAlpha(0.0f);
        FrameLayout frameLayout = adViewHolder.getBinding().adsLay;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "adsLay");
        frameLayout.setVisibility(View.VISIBLE);
        adViewHolder.getBinding().adsLay.post(new DispatchRunnable(adViewHolder, 6));
        return Unit.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        // Always exactly one row, the ad slot itself.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(adViewHolder, "holder");
        // Example: a bind arrives while a request is pending (isAdRequest true) or after a success
        // (isAdLoaded true), and it returns without touching the view.
        if (this.isAdLoaded || this.isAdRequest) {
            return;
        }
        // The pair holds the ad unit id first and an enabled flag second, and both are read for
        // the "compose" placement.
        Pair adConfig = AppUtils.getAdConfig("compose");
        String adUnitIdByScreenName = (String) adConfig.getFirst();
        boolean booleanValue = ((Boolean) adConfig.getSecond()).booleanValue();
        Activity activity = this.activity;
        // When the placement is disabled the host is hidden and nothing is inflated or requested.
        if (!booleanValue) {
            FrameLayout frameLayout = adViewHolder.getBinding().adsLay;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "adsLay");
            frameLayout.setVisibility(View.GONE);
            return;
        }
        // Inflated with no parent, so it is not attached until the ad code places it in the host.
        View view = LayoutInflater.from(activity).inflate(R.layout.gnt_compose_template_view_light, null, false);
        // Every required child of the ad template must exist before the binding is built
        int missingId = R.id.ad_icon;
        if ((MessagesTextView) ViewBindings.findChildViewById(view, R.id.ad_icon) != null) {
            missingId = R.id.adLib_gnt_id_img_icon;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.adLib_gnt_id_img_icon) != null) {
                missingId = R.id.adLib_gnt_id_txt_cta;
                if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.adLib_gnt_id_txt_cta) != null) {
                    missingId = R.id.adLib_gnt_id_txt_description;
                    if ((MessagesTextView) ViewBindings.findChildViewById(view, R.id.adLib_gnt_id_txt_description) != null) {
                        missingId = R.id.adLib_gnt_id_vg_adView_main;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.adLib_gnt_id_vg_adView_main) != null) {
                            missingId = R.id.adLib_gnt_id_vg_shimmer_main;
                            if ((ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.adLib_gnt_id_vg_shimmer_main) != null) {
                                missingId = R.id.cl_views;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_views) != null) {
                                    missingId = R.id.shimmer_ad_icon;
                                    if ((MessagesTextView) ViewBindings.findChildViewById(view, R.id.shimmer_ad_icon) != null) {
                                        missingId = R.id.shimmer_adView_main;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.shimmer_adView_main) != null) {
                                            missingId = R.id.shimmer_img_icon;
                                            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shimmer_img_icon) != null) {
                                                missingId = R.id.shimmer_txt_cta;
                                                if ((MessagesTextView) ViewBindings.findChildViewById(view, R.id.shimmer_txt_cta) != null) {
                                                    missingId = R.id.shimmer_txt_description;
                                                    if ((MessagesTextView) ViewBindings.findChildViewById(view, R.id.shimmer_txt_description) != null) {
                                                        // The template's root must be a ConstraintLayout, or
                                                        // this cast throws.
                                                        ConstraintLayout root = new RootOnlyBinding((ConstraintLayout) view).getRoot();
                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                        // Set before the request so that a re-entrant bind
                                                        // during loading is rejected.
                                                        this.isAdRequest = true;
                                                        Activity activity2 = this.activity;
                                                        String screenName = UiHelper.getScreenName(activity2);
                                                        FrameLayout frameLayout = adViewHolder.getBinding().adsLay;
                                                        Intrinsics.checkNotNullExpressionValue(frameLayout, "adsLay");
                                                        // Callback index 0 maps to onAdFailed and index 1 to
                                                        // onAdLoaded, as dispatched in AdResultCallback.
                                                        AdManagerKt.showAdByType(activity2, screenName, adUnitIdByScreenName, "compose", "compose", false, false, frameLayout, root, new AdResultCallback(this, adViewHolder, 0), new AdResultCallback(this, adViewHolder, 1), 96);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check fails. Example: the icon views exist but adLib_gnt_id_txt_cta
        // does not, so the exception names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent for its layout params, but not attached, as RecyclerView
        // requires.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_ads_layout, viewGroup, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout frameLayout = (FrameLayout) view;
        // The same FrameLayout is given for both constructor arguments.
        FrameBinding frameBinding = new FrameBinding(frameLayout, frameLayout);
        return new AdViewHolder(frameBinding);
    }
}
