package sms.app.messages.app.message.box.message.me.listeners;

import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.subscription.slider.SliderData;

import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.billing3.UiHelper;
import sms.app.messages.app.message.box.message.me.callback3.BillingCallback;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import sms.app.messages.app.message.box.message.me.ui.LottieLayoutBinding;

/**
 * Binds one SliderData into the slide layout; the owning adapter supplies the slider type, context
 * and listener shared by every slide.
 */
public final class SliderViewHolder extends RecyclerView.ViewHolder {
    public final SlideProvider adapter;
    private final LottieLayoutBinding binding;

    public SliderViewHolder(SlideProvider adapter, LottieLayoutBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    // Reacts to press (action 0) and release (action 1) on a slide and notifies the listener
    public static void handleTouch(SlideProvider this$0, SliderViewHolder this$1, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action != 0) {
            // Actions other than press and release, such as a move, return here without calling
            // the listener.
            if (action != 1) {
                return;
            }
            // Only the "anim" type drives the animation view; every type still notifies the
            // listener.
            if (Intrinsics.areEqual(this$0.getSliderType(), "anim")) {
                this$1.binding.animationView.resumeAnimation();
            }
            BillingCallback animListener = this$0.getAnimListener();
            if (animListener != null) {
                animListener.onValueChanged(false);
            }
        } else {
            if (Intrinsics.areEqual(this$0.getSliderType(), "anim")) {
                this$1.binding.animationView.pauseAnimation();
            }
            BillingCallback animListener2 = this$0.getAnimListener();
            if (animListener2 != null) {
                animListener2.onValueChanged(true);
            }
        }
    }

    /**
     * Does nothing unless the adapter's type is "anim", since only then is the animation view in
     * use.
     */
    public final void resetAnimation() {
        if (Intrinsics.areEqual(this.adapter.getSliderType(), "anim")) {
            this.binding.animationView.playAnimation();
        }
    }

    public final void bind(SliderData item) {
        SlideProvider slideProvider = this.adapter;
        String sliderType = slideProvider.getSliderType();
        // Each case value is the String.hashCode of the literal compared inside it; the equals
        // check decides the branch, as different strings can share a hash.
        switch (sliderType.hashCode()) {
            case 100313435:
                if (sliderType.equals("image")) {
                    Logger2.log("DemoInfiniteAdapter", "getType: image");
                    // 8 hides the animation view as GONE and 0 shows the image view as VISIBLE;
                    // the gif branch does the same.
                    this.binding.animationView.setVisibility(8);
                    this.binding.iconImage.setVisibility(0);
                    Function3 imageLoader = UiHelper.getImageLoader();
                    ImageView imageView = this.binding.iconImage;
                    imageLoader.invoke(imageView, item.getAsset(), slideProvider.getContext().getResources().getInteger(R.integer.SLIDER_TYPE_IMAGE));
                    break;
                }
                break;
            case 102340:
                if (sliderType.equals("gif")) {
                    Logger2.log("DemoInfiniteAdapter", "getType: gif");
                    this.binding.animationView.setVisibility(8);
                    this.binding.iconImage.setVisibility(0);
                    Function3 imageLoader2 = UiHelper.getImageLoader();
                    ImageView imageView2 = this.binding.iconImage;
                    imageLoader2.invoke(imageView2, item.getAsset(), slideProvider.getContext().getResources().getInteger(R.integer.SLIDER_TYPE_GIF));
                    break;
                }
                break;
            case 2998801:
                // An "anim" slide with an empty asset changes no visibility, so a recycled holder
                // keeps whatever views its previous bind showed.
                if (sliderType.equals("anim") && item.getAsset().length() > 0) {
                    Logger2.log("DemoInfiniteAdapter", "getType: anim");
                    this.binding.animationView.setVisibility(0);
                    this.binding.iconImage.setVisibility(8);
                    try {
                        this.binding.animationView.setAnimationFromUrl(item.getAsset());
                    } catch (Exception exc) {
                        exc.printStackTrace();
                    }
                    break;
                }
                break;
            // An unknown slider type loads no media but still gets its text and touch listener.
            default:
        }
        this.binding.titleText.setText(item.getTitle());
        this.binding.subtitleText.setText(item.getDescription());
        this.binding.titleText.setTextColor(UiHelper.getTitleColor(slideProvider.getContext()));
        this.binding.subtitleText.setTextColor(UiHelper.getDescriptionColor(slideProvider.getContext()));
        // Each bind installs a new touch listener, replacing the one from the item this holder
        // showed before.
        this.binding.contentContainer.setOnTouchListener(new PlanTouchListener(0, slideProvider, this));
    }

    public final LottieLayoutBinding getBinding() {
        return this.binding;
    }
}
