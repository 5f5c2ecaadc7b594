/*
 * Supplies slides to a RecyclerView, with each SliderData in the list shown as one item through
 * SliderViewHolder. onCreateViewHolder inflates sub_item_slider and checks each required child in
 * turn. It builds a LottieLayoutBinding only when every child is found. onBindViewHolder hands the
 * slide at that position to the holder's bind. The slider type, context and BillingCallback are
 * stored here and read back by the holder when it binds a slide and handles touches.
 */
package sms.app.messages.app.message.box.message.me.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.selrabex.common.utilities.subscription.customview.CustomTextView;
import com.selrabex.common.utilities.subscription.slider.SliderData;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callback3.BillingCallback;
import androidx.viewbinding.ViewBindings;
import sms.app.messages.app.message.box.message.me.helpers2.ViewInflater;
import sms.app.messages.app.message.box.message.me.ui.LottieLayoutBinding;

public final class SlideProvider extends RecyclerView.Adapter {
    /**
     * May be null; the holder checks it before each call.
     */
    private final BillingCallback animListener;
    private Context context;
    private ArrayList<SliderData> frags;
    /**
     * The holder compares this with "image", "gif" and "anim". Any other value binds no asset and
     * sets only the title and subtitle, leaving both asset views' visibility untouched.
     */
    private final String sliderType;

    public SlideProvider(
            Context context,
            ArrayList<SliderData> frags,
            String sliderType,
            BillingCallback animListener
    ) {
        this.context = context;
        // The list is stored by reference, not copied; getSlides hands back that same list, and
        // getItemCount follows its size.
        this.frags = frags;
        this.sliderType = sliderType;
        this.animListener = animListener;
    }

    public final String getSliderType() {
        return this.sliderType;
    }

    public final BillingCallback getAnimListener() {
        return this.animListener;
    }

    public final Context getContext() {
        return this.context;
    }

    public final ArrayList<SliderData> getSlides() {
        return this.frags;
    }

    @Override
    public final int getItemCount() {
        return this.frags.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The adapter uses the raw RecyclerView.Adapter type, so the holder is cast.
        // onCreateViewHolder only ever returns a SliderViewHolder.
        SliderViewHolder holder2 = (SliderViewHolder) holder;
        // The position must be within the list; if the list shrinks without the adapter being
        // notified, get throws IndexOutOfBoundsException.
        SliderData sliderData = this.frags.get(i);
        holder2.bind(sliderData);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = ViewInflater.inflateView(parent, R.layout.sub_item_slider, parent, false);
        // currentId is moved forward before each lookup. When a lookup returns null, the nested
        // checks fall through holding the ID of the first missing child.
        int currentId = R.id.cardView;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cardView);
        if (cardView != null) {
            currentId = R.id.detailView;
            LinearLayout detailView = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.detailView);
            if (detailView != null) {
                currentId = R.id.iv_banner;
                ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_banner);
                if (ivBanner != null) {
                    currentId = R.id.llSliderItem;
                    LinearLayout llSliderItem = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llSliderItem);
                    if (llSliderItem != null) {
                        currentId = R.id.lv_banner;
                        LottieAnimationView lvBanner = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lv_banner);
                        if (lvBanner != null) {
                            currentId = R.id.tv_sub_title;
                            CustomTextView tvSubTitle = (CustomTextView) ViewBindings.findChildViewById(inflate, R.id.tv_sub_title);
                            if (tvSubTitle != null) {
                                currentId = R.id.tv_title;
                                CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                if (tvTitle != null) {
                                    // The layout root is cast to RelativeLayout; a root of another
                                    // type would throw ClassCastException.
                                    RelativeLayout root = (RelativeLayout) inflate;
                                    // cardView and detailView are only checked for presence;
                                    // besides the root, the binding keeps the other five views.
                                    LottieLayoutBinding binding = new LottieLayoutBinding(root, ivBanner, llSliderItem, lvBanner, tvSubTitle, tvTitle);
                                    return new SliderViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:id/name form, so the message names exactly which child
        // is missing from the layout.
        String resourceName = inflate.getResources().getResourceName(currentId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
