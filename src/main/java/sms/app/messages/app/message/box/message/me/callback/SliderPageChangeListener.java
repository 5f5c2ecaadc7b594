/*
 * Drives a ViewPager2 slider inside PayWallActivity and reaches the activity's binding and slider
 * adapter through static accessors on every callback. onPageScrolled turns the pager position into
 * the indicator position stored on each SliderData. Appended entries are the same SliderData
 * references as the originals, so they repeat the same indicator positions. onPageSelected allows
 * swiping only when there is more than one page, grows the adapter list by another copy of the
 * original slides when its last page is selected, and can post a scroll task. Both callbacks throw
 * if the activity's binding is still null.
 */
package sms.app.messages.app.message.box.message.me.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;
import com.selrabex.common.utilities.subscription.slider.SliderData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;
import sms.app.messages.app.message.box.message.me.listeners.SlideProvider;
import sms.app.messages.app.message.box.message.me.tasks.ScrollRunnable;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.ui.PagerLayoutBinding;

// Keeps the page indicator in sync and, once the last slide is shown, appends the slides again so paging can continue.
public final class SliderPageChangeListener extends OnPageChangeCallback {
    public final String animType;
    public final PayWallActivity activity;
    /**
     * The original slide set, which is read here as the block appended to the adapter list each
     * time its end is reached.
     */
    public final ArrayList slides;

    public SliderPageChangeListener(ArrayList slideDataArrayList, PayWallActivity payWallActivity, String animType) {
        this.slides = slideDataArrayList;
        this.activity = payWallActivity;
        this.animType = animType;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        int indicatorPos;
        // With a single original slide, the indicator is left untouched. Position i indexes the
        // adapter's own list, which grows longer than slides after appends, so the lookup goes
        // through the adapter.
        if (this.slides.size() > 1) {
            PayWallActivity payWallActivity = this.activity;
            PagerLayoutBinding binding = PayWallActivity.bindingOf(payWallActivity);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SlideProvider sliderAdapter = PayWallActivity.sliderAdapterOf(payWallActivity);
            ArrayList list = sliderAdapter != null ? sliderAdapter.getSlides() : null;
            // Throws if the adapter or its slide list is missing.
            Intrinsics.checkNotNull(list);
            indicatorPos = ((SliderData) list.get(i)).getIndicatorPos();
            binding.indicatorView.onPageScrolled(indicatorPos, f, i2);
        }
    }

    @Override
    public final void onPageSelected(int i) {
        ArrayList list;
        ArrayList list2;
        PayWallActivity payWallActivity = this.activity;
        PagerLayoutBinding binding = PayWallActivity.bindingOf(payWallActivity);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean z = true;
        PagerLayoutBinding binding2 = PayWallActivity.bindingOf(payWallActivity);
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The item count is read before any append below, so a one-page slider stays
        // non-swipeable, while a slider with 3 pages has swiping enabled.
        RecyclerView.Adapter adapter = binding2.pager.getAdapter();
        if (adapter == null || adapter.getItemCount() <= 1) {
            z = false;
        }
        binding.pager.setUserInputEnabled(z);
        ArrayList arrayList = this.slides;
        if (arrayList.size() > 1) {
            SlideProvider sliderAdapter = PayWallActivity.sliderAdapterOf(payWallActivity);
            if (sliderAdapter == null || (list = sliderAdapter.getSlides()) == null) {
                list = null;
            }
            Intrinsics.checkNotNull(list);
            // Example with 3 original slides: selecting position 2 of a 3-item adapter appends 3
            // slides, giving 6 items, with the insertion notified at 3. Later, selecting position
            // 5 grows the list to 9, so forward paging never reaches a final page.
            if (i == list.size() - 1) {
                SlideProvider sliderAdapter2 = PayWallActivity.sliderAdapterOf(payWallActivity);
                if (sliderAdapter2 == null || (list2 = sliderAdapter2.getSlides()) == null) {
                    list2 = null;
                }
                // Captured before addAll, so it marks the index where the appended items start.
                int size = list2 != null ? list2.size() : 0;
                SlideProvider sliderAdapter3 = PayWallActivity.sliderAdapterOf(payWallActivity);
                if (sliderAdapter3 != null) {
                    ArrayList list3 = sliderAdapter3.getSlides();
                    if (list3 != null) {
                        list3.addAll(arrayList);
                    }
                }
                RecyclerView.Adapter sliderAdapter4 = PayWallActivity.sliderAdapterOf(payWallActivity);
                if (sliderAdapter4 != null) {
                    SlideProvider sliderAdapter5 = PayWallActivity.sliderAdapterOf(payWallActivity);
                    ArrayList list4;
                    int newSize;
                    if (sliderAdapter5 == null || (list4 = sliderAdapter5.getSlides()) == null) {
                        newSize = 0;
                    } else {
                        // This is the number of slides appended, and it is what is passed as the
                        // item count.
                        newSize = list4.size() - size;
                    }
                    sliderAdapter4.notifyItemRangeInserted(size, newSize);
                }
            }
            // animType must equal "anim" exactly, including case, and the activity's recorded page
            // must differ from i. Posting defers the scroll until the pager's queued work runs.
            // Only exceptions thrown while posting are swallowed; the runnable itself runs later,
            // outside this try.
            if (StringsKt.equals(this.animType, "anim", false) && payWallActivity.getCurrentPage() != i) {
                try {
                    PagerLayoutBinding binding3 = PayWallActivity.bindingOf(payWallActivity);
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.pager.post(new ScrollRunnable(i, 6, payWallActivity));
                } catch (Exception unused) {
                }
            }
        }
    }
}
