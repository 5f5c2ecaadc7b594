/*
 * Inflates gnt_language_medium_template_view and checks, one after another, that nineteen child
 * views exist with the expected types, but keeps only the media FrameLayout and the root. The
 * checked views form a content group and a ShimmerFrameLayout group whose ids mirror it: icon,
 * primary and description text, call-to-action, media area and main containers. Each lookup stores
 * its id in id before searching, so when one returns null the exception can name it. Both getters
 * return the ConstraintLayout root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;

public final class NativeAdMediumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child view kept as a field; the other views checked in inflate are reachable only
     * through the root.
     */
    @NonNull
    public final FrameLayout mediaContainer;

    public NativeAdMediumBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout mediaContainer) {
        this.rootView = rootView;
        this.mediaContainer = mediaContainer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public View getRootView() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the returned root is detached and must be placed by the caller.
     * Throws NullPointerException naming the first missing id, and ClassCastException if the root
     * or any found view is of a different class.
     */
    @NonNull
    public static NativeAdMediumBinding inflate(@NonNull LayoutInflater inflater) {
        int id;
        View inflate = inflater.inflate(R.layout.gnt_language_medium_template_view, null, false);
        id = R.id.ad_icon;
        // Each check casts the result only to assert its type; a non-null view of another class
        // throws ClassCastException even though the value is then discarded.
        if (((MaterialTextView) ViewBindings.findChildViewById(inflate, id)) != null) {
            id = R.id.adLib_gnt_id_fl_media;
            // Kept because it is the child passed to the constructor at the end of the chain.
            FrameLayout mediaContainer = (FrameLayout) ViewBindings.findChildViewById(inflate, id);
            if (mediaContainer != null) {
                id = R.id.adLib_gnt_id_img_icon;
                if (((ShapeableImageView) ViewBindings.findChildViewById(inflate, id)) != null) {
                    id = R.id.adLib_gnt_id_txt_cta;
                    if (((MaterialButton) ViewBindings.findChildViewById(inflate, id)) != null) {
                        id = R.id.adLib_gnt_id_txt_description;
                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                            id = R.id.adLib_gnt_id_txt_primary;
                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                id = R.id.adLib_gnt_id_vg_adView_main;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                    id = R.id.adLib_gnt_id_vg_shimmer_main;
                                    if (((ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                        id = R.id.cl_all_ad_data;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                            id = R.id.cl_media;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                // The shimmer_ ids mirror the content ids checked
                                                // above, and all must be present for inflate to
                                                // succeed. One type differs: the call-to-action is a
                                                // MaterialButton in the content group but a
                                                // MaterialTextView in the shimmer group.
                                                id = R.id.shimmer_ad_icon;
                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                    id = R.id.shimmer_adView_cl_media;
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                        id = R.id.shimmer_adView_main;
                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                            id = R.id.shimmer_all_ad_data;
                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                id = R.id.shimmer_img_icon;
                                                                if (((ShapeableImageView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                    id = R.id.shimmer_txt_cta;
                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                        id = R.id.shimmer_txt_description;
                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                            id = R.id.shimmer_txt_primary;
                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                                id = R.id.temp_icon;
                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                                    // The root is cast rather than looked up, so a
                                                                                    // layout whose top element is not a ConstraintLayout
                                                                                    // fails here, after all nineteen lookups have
                                                                                    // passed.
                                                                                    return new NativeAdMediumBinding((ConstraintLayout) inflate, mediaContainer);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that failed. For example, if everything through cl_media exists but
        // shimmer_ad_icon does not, the exception message ends with the resource name for
        // shimmer_ad_icon.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
