/*
 * Shows a full-width rating sheet at the bottom of the screen, collects a star rating, and sends
 * the result either to the app store or to a callback the caller supplies. onCreate sets up the
 * window, inflates the layout, checks it and stores it in binding, styles the button and stars
 * from the private "ExitDialog" preferences, and attaches the listeners. Every other method reads
 * binding, so each one needs onCreate to have run first. Rating changes reach onRatingChanged
 * through RateUsInsetsListener, and that method swaps the message and star artwork. The submit
 * button calls submitRating, which checks the network, reports the rating through the constructor
 * callbacks, sets the showRateUsDialog preference and dismisses.
 */
package sms.app.messages.app.message.box.message.me.exitdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.facebook.internal.CancelDispatcher;
import com.fuzzproductions.ratingbar.RatingBar;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.picker.PickerDismissListener;
import sms.app.messages.app.message.box.message.me.backup2.ClickEventDispatcher;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.notification3.RatingSubmitAction;
import sms.app.messages.app.message.box.message.me.databinding.RateUsFeedbackBinding;
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.view.CustomTextView;

public final class RateUsDialog extends Dialog {
    private final FragmentActivity activity;
    /**
     * Fixed package id appended to both store links in openInStore; it is not read from the
     * running context.
     */
    private final String appPackageName;
    /**
     * Assigned only in onCreate once every required view is found; each accessor before that
     * throws UninitializedPropertyAccessException through Intrinsics.
     */
    private RateUsFeedbackBinding binding;
    /**
     * Invoked by notifyDismissed with no arguments; never checked for null before use.
     */
    private final Function0<Unit> dialogDismissCallback;
    private final boolean isFromDeepLink;
    /**
     * Receives the rating as text and this dialog, but only for ratings that are not exactly 4 or
     * 5.
     */
    private final Function2<String, Dialog, Unit> ratingApiCall;
    /**
     * Receives the rating as a boxed Float on every online submit, whatever the star count.
     */
    private final Function1<Float, Unit> ratingCallBack;
    /**
     * Invoked by notifyCancelled; it arrives as a ClickEventDispatcher, which the field assignment
     * requires to be a Function0.
     */
    private final Function0<Unit> setOnCancelCallback;
    /**
     * Invoked only for submits of exactly 4 or 5 stars, before the rating is reported.
     */
    private final Function0<Unit> wantToRestrictAppOpen;

    /**
     * Only activity is null-checked; every callback is stored as given and later invoked without a
     * check, so a null one throws NullPointerException when its action runs.
     */
    public RateUsDialog(FragmentActivity activity, Function0 wantToRestrictAppOpen, Function1 ratingCallBack, Function0 dialogDismissCallback, ClickEventDispatcher setOnCancelCallback, boolean isFromDeepLink, RatingSubmitAction ratingApiCall) {
        super(activity, R.style.Theme_Dialog);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.wantToRestrictAppOpen = wantToRestrictAppOpen;
        this.ratingCallBack = ratingCallBack;
        this.dialogDismissCallback = dialogDismissCallback;
        this.setOnCancelCallback = setOnCancelCallback;
        this.appPackageName = "sms.app.messages.app.message.box.message.me";
        this.isFromDeepLink = isFromDeepLink;
        this.ratingApiCall = ratingApiCall;
    }

    /**
     * Sets the root's bottom padding to the keyboard inset minus the navigation-bar inset, and the
     * other three sides to 0. For example, a keyboard bottom of 900 px and a navigation bar of 120
     * px give 780 px of padding. The view argument is ignored, and the method throws if onCreate
     * has not yet assigned binding.
     */
    public static void applyBottomInset(RateUsDialog this$0, View view, WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        int iBottom = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        int iBottom2 = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        RateUsFeedbackBinding rateUsFeedbackBinding = this$0.binding;
        if (rateUsFeedbackBinding != null) {
            // keep the content above the keyboard, without the navigation bar part
            rateUsFeedbackBinding.getRoot().setPadding(0, 0, 0, iBottom - iBottom2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Static entry point that takes the dialog explicitly; it only invokes the cancel callback
     * given to the constructor and touches no views.
     */
    public static void notifyCancelled(RateUsDialog this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.setOnCancelCallback.invoke();
    }

    /**
     * Static entry point that takes the dialog explicitly; it only invokes the dismiss callback
     * given to the constructor.
     */
    public static void notifyDismissed(RateUsDialog this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dialogDismissCallback.invoke();
    }

    /**
     * Tries the market-scheme store link first. If starting it throws any Exception, such as
     * ActivityNotFoundException when no app handles that scheme, it prints the trace and retries
     * with the web store page. The retry sits outside the try, so its exception reaches the
     * caller.
     */
    public final void openInStore() {
        try {
            StringBuilder sb = new StringBuilder("market://details?id=");
            sb.append(this.appPackageName);
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString())));
        } catch (Exception e) {
            e.printStackTrace();
            StringBuilder sb2 = new StringBuilder("https://play.google.com/store/apps/details?id=");
            sb2.append(this.appPackageName);
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sb2.toString())));
        }
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView below, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View decorView = null;
        // With no window, the whole setup is skipped and the dialog gets no content view or
        // listeners.
        if (getWindow() != null) {
            Window window = getWindow();
            if (window != null) {
                // A transparent window background means only the inflated layout's own background
                // is drawn.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            Window window2 = getWindow();
            if (window2 != null) {
                // Bottom gravity plus the match-parent width set next pins the sheet along the
                // whole bottom edge, with height following the content.
                window2.setGravity(Gravity.BOTTOM);
            }
            Window window3 = getWindow();
            if (window3 != null) {
                window3.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            Window window4 = getWindow();
            if (window4 != null) {
                // On API 30+ the insets listener pads for the keyboard instead.
                window4.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
            if (Build.VERSION.SDK_INT >= 30) {
                Window window5 = getWindow();
                if (window5 != null) {
                    decorView = window5.getDecorView();
                }
                // Throws NullPointerException here if the window went away between the getWindow()
                // calls, rather than installing a listener on nothing.
                Intrinsics.checkNotNull(decorView);
                // Each later inset dispatch on the decor view pads the root through
                // applyBottomInset.
                ViewCompat.setOnApplyWindowInsetsListener(decorView, new RateUsInsetsListener(this));
            } else {
                Window window6 = getWindow();
                if (window6 != null) {
                    // Below API 30 the listener is not installed, so ADJUST_RESIZE lets the
                    // window shrink for the keyboard.
                    window6.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }
            // Back presses and taps outside both cancel; Dialog.cancel fires the cancel listener
            // set at the end of onCreate and then dismisses.
            setCanceledOnTouchOutside(true);
            setCancelable(true);
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
            // Inflated with no parent, so the root's XML layout params are dropped and the
            // window's setLayout above decides the size.
            View viewInflate = layoutInflaterFrom.inflate(R.layout.dialog_rate__us_feedback, null, false);
            // i always holds the id of the view being checked, so a null lookup falls through the
            // nested ifs to the exception at the end, which names that id.
            int i = R.id.btn_rating_submit;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_rating_submit);
            if (appCompatButton != null) {
                i = R.id.cl_rating_submit;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.cl_rating_submit);
                if (linearLayout != null) {
                    i = R.id.cl_rating_view;
                    // Views such as cl_rating_view, main_bg, tvDesc and tvOpinionSub must exist in
                    // the layout, but they are only checked and never kept in the binding.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.cl_rating_view)) != null) {
                        i = R.id.main_bg;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.main_bg)) != null) {
                            i = R.id.ratingBar;
                            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(viewInflate, R.id.ratingBar);
                            if (ratingBar != null) {
                                // The layout root itself must be a NestedScrollView; any other
                                // root type throws ClassCastException here. It becomes the binding
                                // root.
                                NestedScrollView nestedScrollView = (NestedScrollView) viewInflate;
                                i = R.id.star_arrow;
                                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate, R.id.star_arrow);
                                if (shapeableImageView != null) {
                                    i = R.id.star_bg;
                                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate, R.id.star_bg);
                                    if (shapeableImageView2 != null) {
                                        i = R.id.star_view;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.star_view);
                                        if (constraintLayout != null) {
                                            i = R.id.textViewOpinion;
                                            CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(viewInflate, R.id.textViewOpinion);
                                            if (customTextView != null) {
                                                i = R.id.tvDesc;
                                                if (((CustomTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvDesc)) != null) {
                                                    i = R.id.tvOpinionSub;
                                                    if (((CustomTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvOpinionSub)) != null) {
                                                        // The binding keeps only the views the rest of the
                                                        // class touches: the submit button, its container,
                                                        // the rating bar, the two star images, the star view
                                                        // and the opinion text.
                                                        this.binding = new RateUsFeedbackBinding(nestedScrollView, appCompatButton, linearLayout, ratingBar, shapeableImageView, shapeableImageView2, constraintLayout, customTextView);
                                                        setContentView(this.binding.getRoot());
                                                        // The arrow is mirrored
                                                        // so it points the right way in right-to-left
                                                        // locales.
                                                        if (getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                                                            RateUsFeedbackBinding rateUsFeedbackBinding = this.binding;
                                                            if (rateUsFeedbackBinding != null) {
                                                                rateUsFeedbackBinding.starArrow.setScaleX(-1.0f);
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        }
                                                        RateUsFeedbackBinding rateUsFeedbackBinding2 = this.binding;
                                                        if (rateUsFeedbackBinding2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Context context2 = getContext();
                                                        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                                                        // Same private preferences file that submitRating
                                                        // writes showRateUsDialog into.
                                                        SharedPreferences sharedPrefs = context2.getSharedPreferences("ExitDialog", Context.MODE_PRIVATE);
                                                        Typeface typeface;
                                                        // A true isSystemFont flag leads to Typeface.DEFAULT
                                                        // through the null check below. A false or missing
                                                        // flag loads roboto_regular.
                                                        if (sharedPrefs != null && sharedPrefs.getBoolean("isSystemFont", false)) {
                                                            typeface = null;
                                                        } else {
                                                            typeface = ResourcesCompat.getFont(context2, R.font.roboto_regular);
                                                            // Throws if the font resource cannot be loaded, so
                                                            // the DEFAULT fallback below covers only the
                                                            // system-font case.
                                                            Intrinsics.checkNotNull(typeface);
                                                        }
                                                        if (typeface == null) {
                                                            typeface = Typeface.DEFAULT;
                                                            Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");
                                                        }
                                                        RateUsFeedbackBinding rateUsFeedbackBinding3 = this.binding;
                                                        if (rateUsFeedbackBinding3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // Changes the family but keeps the button's current
                                                        // style, such as bold. Both bindings here are the
                                                        // same object.
                                                        rateUsFeedbackBinding2.button.setTypeface(typeface, rateUsFeedbackBinding3.button.getTypeface().getStyle());
                                                        RateUsFeedbackBinding rateUsFeedbackBinding4 = this.binding;
                                                        if (rateUsFeedbackBinding4 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Context context3 = getContext();
                                                        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                                                        SharedPreferences prefs = context3.getSharedPreferences("ExitDialog", Context.MODE_PRIVATE);
                                                        // A drawable resource id read from preferences, 0
                                                        // when the key was never stored; the filled drawable
                                                        // below is read the same way.
                                                        int i2 = prefs != null ? prefs.getInt("ratingBarUnSelected", 0) : 0;
                                                        rateUsFeedbackBinding4.ratingBar.setEmptyDrawable(i2);
                                                        RateUsFeedbackBinding rateUsFeedbackBinding5 = this.binding;
                                                        if (rateUsFeedbackBinding5 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Context context4 = getContext();
                                                        Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                                                        SharedPreferences prefs2 = context4.getSharedPreferences("ExitDialog", Context.MODE_PRIVATE);
                                                        int i3 = prefs2 != null ? prefs2.getInt("ratingBarSelected", 0) : 0;
                                                        rateUsFeedbackBinding5.ratingBar.setFilledDrawable(i3);
                                                        RateUsFeedbackBinding rateUsFeedbackBinding6 = this.binding;
                                                        if (rateUsFeedbackBinding6 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // Every submit tap goes through submitRating, which
                                                        // leaves the dialog open when there is no network.
                                                        rateUsFeedbackBinding6.button.setOnClickListener(v -> submitRating(this));
                                                        RateUsFeedbackBinding rateUsFeedbackBinding7 = this.binding;
                                                        if (rateUsFeedbackBinding7 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // Checked once, against whatever rating the bar
                                                        // holds at creation. onRatingChanged never touches
                                                        // this container, so later moves to 5 stars do not
                                                        // change its visibility.
                                                        if (rateUsFeedbackBinding7.ratingBar.getRating() == 5.0f) {
                                                            RateUsFeedbackBinding rateUsFeedbackBinding8 = this.binding;
                                                            if (rateUsFeedbackBinding8 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            rateUsFeedbackBinding8.clRatingSubmit.setVisibility(View.VISIBLE);
                                                        }
                                                        RateUsFeedbackBinding rateUsFeedbackBinding9 = this.binding;
                                                        if (rateUsFeedbackBinding9 != null) {
                                                            // A fresh RateUsInsetsListener, separate from the
                                                            // one on the decor view, passes only the new rating
                                                            // value to onRatingChanged.
                                                            rateUsFeedbackBinding9.ratingBar.setOnRatingBarChangeListener(new RateUsInsetsListener(this));
                                                            // Cancel and dismiss listeners are attached last,
                                                            // after binding exists. Each is built from this
                                                            // dialog and the value 4.
                                                            setOnCancelListener(new CancelDispatcher(this, 4));
                                                            setOnDismissListener(new PickerDismissListener(this, 4));
                                                            return;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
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
            // Reached only when a lookup returned null. The message carries the full resource name
            // of the id in i, so a missing star_arrow reports its star_arrow entry.
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        }
    }

    /**
     * Maps whole-star ratings to a message, a star image and a background. 1 and 2 give the sorry
     * text with the plain ellipse, 3 gives the thanks text with the plain ellipse, and 4 and 5
     * give the thanks text with the green ellipse. Each value has its own star drawable.
     * Comparisons are exact, so 0 or a fraction such as 2.5 matches no branch and the previous
     * look stays.
     */
    public static void onRatingChanged(RateUsDialog this$0, float f) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (f == 1.0f) {
            RateUsFeedbackBinding rateUsFeedbackBinding = this$0.binding;
            if (rateUsFeedbackBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            rateUsFeedbackBinding.textViewOpinion.setText(this$0.getContext().getString(R.string.ohh_we_re_sorry));
            RateUsFeedbackBinding rateUsFeedbackBinding2 = this$0.binding;
            if (rateUsFeedbackBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            rateUsFeedbackBinding2.starView.setBackgroundResource(R.drawable.ic_rate_star_1);
            RateUsFeedbackBinding rateUsFeedbackBinding3 = this$0.binding;
            if (rateUsFeedbackBinding3 != null) {
                rateUsFeedbackBinding3.starBg.setBackgroundResource(R.drawable.star_bg_ellipse);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Two stars differs from one star only in the star drawable; the text and ellipse are the
        // same.
        if (f == 2.0f) {
            RateUsFeedbackBinding rateUsFeedbackBinding4 = this$0.binding;
            if (rateUsFeedbackBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            rateUsFeedbackBinding4.textViewOpinion.setText(this$0.getContext().getString(R.string.ohh_we_re_sorry));
            RateUsFeedbackBinding rateUsFeedbackBinding5 = this$0.binding;
            if (rateUsFeedbackBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            rateUsFeedbackBinding5.starView.setBackgroundResource(R.drawable.ic_rate_star_2);
            RateUsFeedbackBinding rateUsFeedbackBinding6 = this$0.binding;
            if (rateUsFeedbackBinding6 != null) {
                rateUsFeedbackBinding6.starBg.setBackgroundResource(R.drawable.star_bg_ellipse);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Three stars is the lowest rating that shows the thanks text, yet it keeps the plain
        // ellipse.
        if (f == 3.0f) {
            RateUsFeedbackBinding rateUsFeedbackBinding7 = this$0.binding;
            if (rateUsFeedbackBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            rateUsFeedbackBinding7.textViewOpinion.setText(this$0.getContext().getString(R.string.thanks_for_your_support));
            RateUsFeedbackBinding rateUsFeedbackBinding8 = this$0.binding;
            if (rateUsFeedbackBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            rateUsFeedbackBinding8.starView.setBackgroundResource(R.drawable.ic_rate_star_3);
            RateUsFeedbackBinding rateUsFeedbackBinding9 = this$0.binding;
            if (rateUsFeedbackBinding9 != null) {
                rateUsFeedbackBinding9.starBg.setBackgroundResource(R.drawable.star_bg_ellipse);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // From 4 stars the background turns to the green ellipse; these are the same two ratings
        // that submitRating sends to the store.
        if (f == 4.0f) {
            RateUsFeedbackBinding rateUsFeedbackBinding10 = this$0.binding;
            if (rateUsFeedbackBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            rateUsFeedbackBinding10.textViewOpinion.setText(this$0.getContext().getString(R.string.thanks_for_your_support));
            RateUsFeedbackBinding rateUsFeedbackBinding11 = this$0.binding;
            if (rateUsFeedbackBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            rateUsFeedbackBinding11.starView.setBackgroundResource(R.drawable.ic_rate_star_4);
            RateUsFeedbackBinding rateUsFeedbackBinding12 = this$0.binding;
            if (rateUsFeedbackBinding12 != null) {
                rateUsFeedbackBinding12.starBg.setBackgroundResource(R.drawable.star_bg_ellipse_green);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Five stars uses the unnumbered ic_rate_star drawable, and this branch ends without a
        // return because it is the last one.
        if (f == 5.0f) {
            RateUsFeedbackBinding rateUsFeedbackBinding13 = this$0.binding;
            if (rateUsFeedbackBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            rateUsFeedbackBinding13.textViewOpinion.setText(this$0.getContext().getString(R.string.thanks_for_your_support));
            RateUsFeedbackBinding rateUsFeedbackBinding14 = this$0.binding;
            if (rateUsFeedbackBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            rateUsFeedbackBinding14.starView.setBackgroundResource(R.drawable.ic_rate_star);
            RateUsFeedbackBinding rateUsFeedbackBinding15 = this$0.binding;
            if (rateUsFeedbackBinding15 != null) {
                rateUsFeedbackBinding15.starBg.setBackgroundResource(R.drawable.star_bg_ellipse_green);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Without a network it only shows a toast and returns, so nothing is recorded and the dialog
     * stays open. With a network, every branch reports the rating through ratingCallBack, stores
     * showRateUsDialog as true and dismisses. Exactly 4 or 5 stars also call wantToRestrictAppOpen
     * and open the store; any other value, including 0 and fractions, goes to ratingApiCall
     * instead.
     */
    public static void submitRating(RateUsDialog this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = this$0.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        if (!ToastUtils.isNetworkAvailable(context)) {
            Context context2 = this$0.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            ToastUtils.showToast(context2, "No Internet");
            return;
        }
        RateUsFeedbackBinding rateUsFeedbackBinding = this$0.binding;
        if (rateUsFeedbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Read once to pick a branch; the later direct reads of binding are non-null because of
        // the check just above.
        float rating = rateUsFeedbackBinding.ratingBar.getRating();
        if (rating == 4.0f) {
            // Runs before the rating is reported, so the caller hears about it first for ratings
            // sent to the store.
            this$0.wantToRestrictAppOpen.invoke();
            this$0.ratingCallBack.invoke(Float.valueOf(this$0.binding.ratingBar.getRating()));
            Context context3 = this$0.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            SharedPreferences sharedPreferences = context3.getSharedPreferences("ExitDialog", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                // apply() writes asynchronously, so the flag is visible in memory at once but may
                // reach disk after the dialog is gone.
                editorEdit.putBoolean("showRateUsDialog", true);
                editorEdit.apply();
            }
            // The store opens before dismiss; if openInStore's web retry throws, dismiss is not
            // reached and the dialog stays up.
            this$0.openInStore();
            this$0.dismiss();
        } else if (rating == 5.0f) {
            // Same steps as the 4-star branch above, so 4 and 5 stars behave the same when
            // submitted.
            this$0.wantToRestrictAppOpen.invoke();
            this$0.ratingCallBack.invoke(Float.valueOf(this$0.binding.ratingBar.getRating()));
            Context context4 = this$0.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
            SharedPreferences sharedPreferences2 = context4.getSharedPreferences("ExitDialog", Context.MODE_PRIVATE);
            if (sharedPreferences2 != null) {
                SharedPreferences.Editor editorEdit2 = sharedPreferences2.edit();
                editorEdit2.putBoolean("showRateUsDialog", true);
                editorEdit2.apply();
            }
            this$0.openInStore();
            this$0.dismiss();
        } else {
            // Covers every rating except exactly 4 or 5, including 0 when no star was picked.
            this$0.ratingCallBack.invoke(Float.valueOf(this$0.binding.ratingBar.getRating()));
            Context context5 = this$0.getContext();
            Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
            SharedPreferences sharedPreferences3 = context5.getSharedPreferences("ExitDialog", Context.MODE_PRIVATE);
            if (sharedPreferences3 != null) {
                SharedPreferences.Editor editorEdit3 = sharedPreferences3.edit();
                editorEdit3.putBoolean("showRateUsDialog", true);
                editorEdit3.apply();
            }
            // The rating goes out as text, for example 3 stars becomes "3.0", together with this
            // dialog while it is still showing; dismiss follows right after.
            this$0.ratingApiCall.invoke(String.valueOf(this$0.binding.ratingBar.getRating()), this$0);
            this$0.dismiss();
        }
    }
}
