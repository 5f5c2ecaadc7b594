/*
 * Holds the views of the AI chat screen's image-source popup: a CardView root, one divider, and
 * the camera and photos rows. It looks nothing up and has no inflate. The constructor keeps
 * exactly the four views it is given, and getRoot returns the root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the AI chat screen's image-source popup (layout aichat_screen_image_selection): camera
 * and photos rows with a divider between them.
 */
public final class AichatScreenImageSelectionBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final View dvd1;

    @NonNull
    public final LinearLayout llCamera;

    @NonNull
    public final LinearLayout llPhotos;

    /**
     * llCamera and llPhotos share a type, so the caller's argument order alone decides which row
     * is which.
     */
    public AichatScreenImageSelectionBinding(@NonNull CardView rootView, @NonNull View dvd1,
            @NonNull LinearLayout llCamera, @NonNull LinearLayout llPhotos) {
        this.rootView = rootView;
        this.dvd1 = dvd1;
        this.llCamera = llCamera;
        this.llPhotos = llPhotos;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
