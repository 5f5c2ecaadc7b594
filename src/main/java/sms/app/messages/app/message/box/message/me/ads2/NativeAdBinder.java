/*
 * Wraps an inflated native-ad template in a new NativeAdView and connects the template's views to
 * it, so the ad SDK knows which view shows the headline, icon, media and other assets. The
 * constructor detaches the template from any old parent, runs bindViews over it, then adds it into
 * the NativeAdView, which callers get from getNativeAdView. While walking the tree, bindViews also
 * records the main ad layout, the shimmer placeholder and the blur image in fields. showAdView and
 * showShimmerView then switch between the ad layout and the placeholder using those recorded
 * views.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import sms.app.messages.app.message.box.message.me.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;

public final class NativeAdBinder {
    /**
     * Group with id adLib_gnt_id_vg_adView_main. It is set only when that id is on a group with
     * children, and stays null otherwise, in which case both show methods skip it.
     */
    private View adMainLayout;
    private ImageView blurImageView;
    /**
     * Placeholder with id adLib_gnt_id_vg_shimmer_main, found either as a leaf or as a group. Its
     * animation is started or stopped only when it is a ShimmerFrameLayout.
     */
    private View shimmerMainLayout;
    private final Context context;
    /**
     * When false, showShimmerView hides the placeholder instead of showing it, and showAdView does
     * not stop its animation.
     */
    private final boolean isShimmerVisible;
    private NativeAdView nativeAdView;

    public NativeAdBinder(Context context, ViewGroup constraintLayout, boolean isShimmerVisible) {
        this.context = context;
        this.isShimmerVisible = isShimmerVisible;
        this.nativeAdView = new NativeAdView(context);
        // A template that is already attached to a container is detached from it first.
        ViewParent parent = constraintLayout.getParent();
        ViewGroup viewGroup2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup2 != null) {
            NativeAdView nativeAdView = this.nativeAdView;
            if (nativeAdView != null) {
                viewGroup2.removeView(constraintLayout);
            }
        }
        // Views must be bound before the template is added. constraintLayout was detached above,
        // so addView does not find an existing parent.
        bindViews(constraintLayout);
        NativeAdView nativeAdView2 = this.nativeAdView;
        if (nativeAdView2 != null) {
            nativeAdView2.addView(constraintLayout);
        }
    }

    /**
     * Used once an ad is ready. The placeholder is hidden whatever isShimmerVisible is, so a
     * placeholder that was never animated still ends up hidden.
     */
    public final void showAdView() {
        View adMainLayout = this.adMainLayout;
        if (adMainLayout != null) {
            NotificationEventManager.showView(adMainLayout);
        }
        if (this.isShimmerVisible) {
            View shimmerMainLayout = this.shimmerMainLayout;
            ShimmerFrameLayout shimmerLayout = shimmerMainLayout instanceof ShimmerFrameLayout ? (ShimmerFrameLayout) shimmerMainLayout : null;
            if (shimmerLayout != null) {
                shimmerLayout.stopShimmer();
            }
        }
        View shimmerMainLayout2 = this.shimmerMainLayout;
        if (shimmerMainLayout2 != null) {
            NotificationEventManager.hideView(shimmerMainLayout2);
        }
    }

    /**
     * Used while no ad is available. With isShimmerVisible false the placeholder is hidden as
     * well, so neither the ad layout nor the placeholder is visible.
     */
    public final void showShimmerView() {
        View adMainLayout = this.adMainLayout;
        if (adMainLayout != null) {
            NotificationEventManager.hideView(adMainLayout);
        }
        if (this.isShimmerVisible) {
            View shimmerMainLayout = this.shimmerMainLayout;
            if (shimmerMainLayout != null) {
                NotificationEventManager.showView(shimmerMainLayout);
            }
            View shimmerMainLayout2 = this.shimmerMainLayout;
            ShimmerFrameLayout shimmerLayout = shimmerMainLayout2 instanceof ShimmerFrameLayout ? (ShimmerFrameLayout) shimmerMainLayout2 : null;
            if (shimmerLayout != null) {
                shimmerLayout.startShimmer();
            }
            return;
        }
        View shimmerMainLayout3 = this.shimmerMainLayout;
        if (shimmerMainLayout3 != null) {
            NotificationEventManager.hideView(shimmerMainLayout3);
        }
    }

    /**
     * Null until bindViews meets a leaf with id adLib_gnt_id_img_blur_media. The template must
     * make that view an ImageView, or the cast in bindViews throws.
     */
    public final ImageView getBlurImageView() {
        return this.blurImageView;
    }

    /**
     * The view the caller puts on screen; once the constructor returns, it holds the template.
     */
    public final NativeAdView getNativeAdView() {
        return this.nativeAdView;
    }

    // Walks the template layout and hooks its views up to the NativeAdView by id
    public final void bindViews(ViewGroup viewGroup) {
        // The count is read once. The loop adds views only to child frames, never to viewGroup
        // itself, so the count stays valid.
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            ViewGroup viewGroup2 = childAt instanceof ViewGroup ? (ViewGroup) childAt : null;
            // Non-ViewGroups and empty ViewGroups are treated as leaves and matched against asset
            // ids, and a leaf with no id (View.NO_ID, -1) is skipped. For example, an empty
            // FrameLayout with id adLib_gnt_id_fl_media is a leaf here and gets a MediaView.
            if (viewGroup2 == null || viewGroup2.getChildCount() <= 0) {
                if (childAt.getId() != -1) {
                    int id = childAt.getId();
                    // If the template repeats an id, the field or slot is assigned again for each
                    // such view, in the order of this depth-first walk.
                    if (id == R.id.adLib_gnt_id_vg_shimmer_main) {
                        this.shimmerMainLayout = childAt;
                    } else if (id == R.id.adLib_gnt_id_img_icon) {
                        NativeAdView nativeAdView = this.nativeAdView;
                        if (nativeAdView != null) {
                            nativeAdView.setIconView(childAt);
                        }
                    } else if (id == R.id.adLib_gnt_id_txt_primary) {
                        NativeAdView nativeAdView2 = this.nativeAdView;
                        if (nativeAdView2 != null) {
                            nativeAdView2.setHeadlineView(childAt);
                        }
                    } else if (id == R.id.adLib_gnt_id_txt_description) {
                        NativeAdView nativeAdView3 = this.nativeAdView;
                        if (nativeAdView3 != null) {
                            nativeAdView3.setBodyView(childAt);
                        }
                    } else if (id == R.id.adLib_gnt_id_txt_cta) {
                        NativeAdView nativeAdView4 = this.nativeAdView;
                        if (nativeAdView4 != null) {
                            nativeAdView4.setCallToActionView(childAt);
                        }
                    } else if (id == R.id.adLib_gnt_id_txt_rating) {
                        NativeAdView nativeAdView5 = this.nativeAdView;
                        if (nativeAdView5 != null) {
                            nativeAdView5.setStarRatingView(childAt);
                        }
                    } else if (id == R.id.adLib_gnt_id_txt_price) {
                        NativeAdView nativeAdView6 = this.nativeAdView;
                        if (nativeAdView6 != null) {
                            nativeAdView6.setPriceView(childAt);
                        }
                    } else if (id == R.id.adLib_gnt_id_txt_advertiser) {
                        NativeAdView nativeAdView7 = this.nativeAdView;
                        if (nativeAdView7 != null) {
                            nativeAdView7.setAdvertiserView(childAt);
                        }
                    } else if (id == R.id.adLib_gnt_id_txt_store) {
                        NativeAdView nativeAdView8 = this.nativeAdView;
                        if (nativeAdView8 != null) {
                            nativeAdView8.setStoreView(childAt);
                        }
                    } else if (id == R.id.adLib_gnt_id_img_blur_media) {
                        this.blurImageView = (ImageView) childAt;
                    } else if (id == R.id.adLib_gnt_id_fl_media) {
                        // A new MediaView is added each time this runs. The frame must be a
                        // FrameLayout, and the view fills it.
                        MediaView mediaView = new MediaView(this.context);
                        mediaView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        FrameLayout frameLayout = (FrameLayout) childAt;
                        frameLayout.addView(mediaView);
                        NativeAdView nativeAdView9 = this.nativeAdView;
                        if (nativeAdView9 != null) {
                            nativeAdView9.setMediaView(mediaView);
                        }
                    }
                }
            } else {
                // A group with children is recursed into unless it is the shimmer group. Skipping
                // that group with continue keeps the placeholder's children from being registered
                // as asset views. A group without an id is still walked.
                if (viewGroup2.getId() != -1) {
                    int id2 = viewGroup2.getId();
                    // The main ad layout is recorded and then also walked, so its asset views get
                    // bound.
                    if (id2 == R.id.adLib_gnt_id_vg_adView_main) {
                        this.adMainLayout = childAt;
                    } else if (id2 == R.id.adLib_gnt_id_vg_shimmer_main) {
                        this.shimmerMainLayout = childAt;
                        continue;
                    }
                }
                bindViews(viewGroup2);
            }
        }
    }
}
