package sms.app.messages.app.message.box.message.me.databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Native ad template of the conversation info screen (layout gnt_conv_info_template_view): the root
 * that the ad loaders receive and its media frame.
 */
public final class GntConvInfoTemplateViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adLibGntIdFlMedia;

    /**
     * Stores views already found by the caller. adLibGntIdFlMedia must be a child of rootView from
     * the same inflation.
     */
    public GntConvInfoTemplateViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adLibGntIdFlMedia) {
        this.rootView = rootView;
        this.adLibGntIdFlMedia = adLibGntIdFlMedia;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
