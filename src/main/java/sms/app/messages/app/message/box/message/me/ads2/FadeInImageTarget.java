/*
 * A Glide target that shows a loaded drawable in an ImageView and fades it in from fully
 * transparent to opaque over 500 milliseconds, using a decelerating curve.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import android.graphics.drawable.Drawable;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class FadeInImageTarget extends SimpleTarget {
    public final ImageView imageView;

    public FadeInImageTarget(ImageView imageView) {
        super();
        this.imageView = imageView;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // The request must produce a Drawable; any other resource type makes this cast throw
        // ClassCastException.
        Drawable drawable = (Drawable) obj;
        this.imageView.setImageDrawable(drawable);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setDuration(500L);
        // Makes the view visible before the animation starts, so a view that
        // was hidden still shows the fade.
        this.imageView.setVisibility(View.VISIBLE);
        this.imageView.startAnimation(alphaAnimation);
    }
}
