package sms.app.messages.app.message.box.message.me.ads2;

import android.graphics.drawable.Drawable;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import sms.app.messages.app.message.box.message.me.imagetarget.ResourceTarget;
import sms.app.messages.app.message.box.message.me.schedule.ScheduleMessageRepository;

/**
 * Glide-style target that shows the loaded drawable and fades the ImageView in.
 */
public final class FadeInImageTarget extends ResourceTarget {
    public final ImageView imageView;

    public FadeInImageTarget(ImageView imageView) {
        super();
        this.imageView = imageView;
    }

    @Override
    public final void onResourceReady(Object obj, ScheduleMessageRepository transition) {
        Drawable drawable = (Drawable) obj;
        this.imageView.setImageDrawable(drawable);
        // Fades from fully transparent to opaque over 500 ms, slowing toward the end.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setDuration(500L);
        // Makes the view visible (0 is View.VISIBLE) before the animation starts, so a view that
        // was hidden still shows the fade.
        this.imageView.setVisibility(0);
        this.imageView.startAnimation(alphaAnimation);
    }
}
