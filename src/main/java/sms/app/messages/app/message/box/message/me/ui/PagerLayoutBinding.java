/*
 * Keeps typed references to the twenty-four views inside one ConstraintLayout root, covering a
 * ViewPager2 with a page indicator, two lists, a progress bar and several image and text views.
 * The constructor copies each argument into the matching field and nothing else happens here: no
 * view is configured, linked or shown. getRootLayout returns the root as ConstraintLayout and
 * getRoot returns the same object as View for the ViewBinding interface.
 */
package sms.app.messages.app.message.box.message.me.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.common.utilities.subscription.customview.CustomTextView;
import com.selrabex.common.utilities.subscription.customview.JustifiedTextView;
import com.zhpan.indicator.IndicatorView;

import androidx.viewbinding.ViewBinding;

public final class PagerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView customTextView1;

    @NonNull
    public final AppCompatImageView imageView1;

    @NonNull
    public final AppCompatImageView imageView2;

    @NonNull
    public final AppCompatImageView imageView3;

    /**
     * Nothing in this class ties the indicator to pager, so the code that fills the pager has to
     * connect the two.
     */
    @NonNull
    public final IndicatorView indicatorView;

    @NonNull
    public final AppCompatImageView imageView4;

    @NonNull
    public final ConstraintLayout constraintLayout1;

    @NonNull
    public final LinearLayoutCompat linearLayout1;

    @NonNull
    public final LinearLayoutCompat linearLayout2;

    @NonNull
    public final AppCompatImageView imageView5;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    /**
     * A plain TextView rather than a CustomTextView, as is textView2.
     */
    @NonNull
    public final TextView textView1;

    /**
     * Nothing here changes its visibility or progress.
     */
    @NonNull
    public final ProgressBar loadingBar;

    /**
     * recyclerView1 and recyclerView2 share a type and get no adapter or layout manager here, so
     * each must be set up by the caller before it shows items.
     */
    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final CustomTextView customTextView2;

    @NonNull
    public final JustifiedTextView justifiedTextView;

    @NonNull
    public final CustomTextView customTextView3;

    @NonNull
    public final CustomTextView customTextView4;

    @NonNull
    public final CustomTextView customTextView5;

    @NonNull
    public final CustomTextView customTextView6;

    /**
     * The pager gets no adapter here; until a caller sets one it has no pages to show.
     */
    @NonNull
    public final ViewPager2 pager;

    /**
     * Twenty-five parameters, with six CustomTextViews, five AppCompatImageViews, four
     * ConstraintLayouts counting the root, and two each of LinearLayoutCompat, TextView and
     * RecyclerView; same-typed arguments can be swapped without a compile error, so keep the call
     * order matched to the intended fields.
     */
    public PagerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView customTextView1,
            @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
            @NonNull AppCompatImageView imageView3, @NonNull IndicatorView indicatorView,
            @NonNull AppCompatImageView imageView4, @NonNull ConstraintLayout constraintLayout1,
            @NonNull LinearLayoutCompat linearLayout1, @NonNull LinearLayoutCompat linearLayout2,
            @NonNull AppCompatImageView imageView5, @NonNull ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout constraintLayout3, @NonNull TextView textView1,
            @NonNull ProgressBar loadingBar, @NonNull RecyclerView recyclerView1,
            @NonNull RecyclerView recyclerView2, @NonNull TextView textView2,
            @NonNull CustomTextView customTextView2, @NonNull JustifiedTextView justifiedTextView,
            @NonNull CustomTextView customTextView3, @NonNull CustomTextView customTextView4,
            @NonNull CustomTextView customTextView5, @NonNull CustomTextView customTextView6,
            @NonNull ViewPager2 pager) {
        // Each assignment mirrors one parameter; adding a view means adding a field, a parameter
        // and an assignment together.
        this.rootView = rootView;
        this.customTextView1 = customTextView1;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.indicatorView = indicatorView;
        this.imageView4 = imageView4;
        this.constraintLayout1 = constraintLayout1;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.imageView5 = imageView5;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.textView1 = textView1;
        this.loadingBar = loadingBar;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.textView2 = textView2;
        this.customTextView2 = customTextView2;
        this.justifiedTextView = justifiedTextView;
        this.customTextView3 = customTextView3;
        this.customTextView4 = customTextView4;
        this.customTextView5 = customTextView5;
        this.customTextView6 = customTextView6;
        this.pager = pager;
    }

    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Same object as getRootLayout, widened to View.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
