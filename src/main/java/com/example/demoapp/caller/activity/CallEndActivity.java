/*
 * Shows a post-call screen: onCreate inflates a view binding, marks the first of three tabs as
 * selected, fills a ViewPager2 with three fragments, lets a helper from the base class load a
 * native ad into a container, and writes the call duration and time taken from CallState. Each of
 * the three tab rows gets a click listener built with index 0, 1 or 2, and selectFirstTab,
 * selectSecondTab and selectThirdTab each call resetTabs before highlighting one row, showing one
 * icon and moving the pager. App bar scrolling drives a MotionLayout and fades header views
 * through onAppBarOffsetChanged, which remembers the last fraction it applied. onResume launches a
 * coroutine that receives this activity, and applyDarkTheme or applyLightTheme recolor the views
 * and system bars. Shared static flags are set across the lifecycle: call-end state in ViewUtils,
 * visibility in ActivityVisibility and toast flags in ToastUtils.
 */
package com.example.demoapp.caller.activity;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.demoapp.CallerBaseActivity;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import sms.app.messages.app.message.box.message.me.R;
import androidx.activity.OnBackPressedCallback;
import sms.app.messages.app.message.box.message.me.binding.HomeLayoutBinding;
import sms.app.messages.app.message.box.message.me.callbacks.CallbackFunction;
import sms.app.messages.app.message.box.message.me.callbacks9.CallEndClickListener;
import sms.app.messages.app.message.box.message.me.callbacks9.CallEndFinishAction;
import sms.app.messages.app.message.box.message.me.callbacks9.CallEndThemeCoroutine;
import sms.app.messages.app.message.box.message.me.callbacks3.ActivityBackPressCallback;
import sms.app.messages.app.message.box.message.me.caller.ActivityVisibility;
import sms.app.messages.app.message.box.message.me.caller.CallState;
import sms.app.messages.app.message.box.message.me.caller.PermissionRequester;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.callerquote.BaseFragment;
import sms.app.messages.app.message.box.message.me.callerquote.CallerSettingsFragment;
import sms.app.messages.app.message.box.message.me.callerquote.CallerQuoteFragment;
import sms.app.messages.app.message.box.message.me.callerquote.CallerReminderFragment;
import sms.app.messages.app.message.box.message.me.callerquote.PagerAdapter;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.callbacks11.ActionDispatcher;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

public final class CallEndActivity extends CallerBaseActivity {

    /**
     * Null until a permission result reports a denial; each later denial replaces it with a new
     * requester.
     */
    private PermissionRequester managePermissions;
    public static final int INITIAL_STATE = 0;
    private HomeLayoutBinding binding;
    /**
     * Starts at 0f, so an app bar offset of 0 on the first callback is treated as unchanged and
     * nothing is restyled.
     */
    private float lastScrollFraction;
/**
 * Request code matched in onRequestPermissionsResult and handed to PermissionRequester, so the
 * rationale flow reports back under the same code.
 */
private int contactPermissionCode = 400;

    /**
     * Registered with the dispatcher near the end of onCreate with this activity as lifecycle
     * owner, so it is only active while the activity is at least started.
     */
    private final OnBackPressedCallback onBackPressedCallback = new ActivityBackPressCallback(this, 1);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and before any base-class helper is used.
        super.onCreate(savedInstanceState);
        // The binding is stored in the field before anything else, because every later step reads
        // it back through getBinding.
        binding = HomeLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        // The same flag is written false again in onDestroy, so it stays false on both entry and
        // exit of this screen.
        ViewUtils.setCallEnd(false);

        // Hands the helper a finish action built with index 0 for this activity; index 1 of the
        // same type goes to the ad loader below.
        getCallerDataHelper().setScreenFinishCallback(new CallEndFinishAction(this, 0));

        // This local shadows the field; every later assignment to binding in onCreate reassigns
        // the local only, and the field is never changed after inflation.
        HomeLayoutBinding binding = getBinding(this);
        if (binding != null) {
            ImageView editIcon = binding.editIcon;
            if (editIcon != null) {
                // A null icon from the helper falls back to the bundled R.drawable.ic_app_icon, so
                // editIcon always shows something.
                Integer img = getCallerDataHelper().getAppIcon();
                editIcon.setImageResource(img != null ? img : R.drawable.ic_app_icon);
            }
        }

        binding = getBinding(this);
        {

            // Only the visual half of selectFirstTab is repeated here, because the pager has no
            // adapter yet; ViewPager2 starts at item 0, so the highlighted middle row and the
            // first page already agree.
            resetTabs();
            if (binding != null) {
                View view = binding.middleRow;
                if (view != null) {
                    view.setBackgroundColor(getColor(R.color.callercad_selectedColor));
                }
            }

            binding = getBinding(this);
            {

                if (binding != null) {
                    View view = binding.backIcon;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                 }
            }



        }

        // List order fixes the page indices: 0 is the quote page, 1 the reminder page and 2 the
        // settings page, matching setCurrentItem(0), (1) and (2) in the three select methods.
        List fragments = ArraysKt.asList(new BaseFragment[]{new CallerQuoteFragment(),
                new CallerReminderFragment(), new CallerSettingsFragment()});

        // The adapter is given this activity along with the fragment list.
        PagerAdapter adapter = new PagerAdapter(fragments, this);
        binding = getBinding(this);
        if (binding != null) {
            ViewPager2 viewPager = binding.pager;
            if (viewPager != null) {
                viewPager.setAdapter(adapter);
            }
        }

        // Native ad
        Function4 nativeAdFunction = getCallerDataHelper().getLoadAdShowNativeAdCallback();
        // When the helper has no ad callback, the container is left untouched and no ad or ad
        // callbacks are set up.
        if (nativeAdFunction != null) {
            binding = getBinding(this);
            FrameLayout adContainer = null;
            if (binding != null) {
                adContainer = binding.container;
            }
            // The container is passed as null if the binding is missing, and two callbacks of
            // types defined elsewhere are built with this activity.
            nativeAdFunction.invoke(this,
                    adContainer,
                    new CallEndFinishAction(this, 1),
                    new CallbackFunction(this, 0)
            );
        }

        // Tab 1 button
        binding = getBinding(this);
        if (binding != null) {
            // Listener indices follow the row each select method highlights: index 0 goes to
            // middleRow, which selectFirstTab highlights, 1 to bottomRow for selectSecondTab, and
            // 2 to topRow for selectThirdTab.
            View middleRow = binding.middleRow;
            if (middleRow != null)
                middleRow.setOnClickListener(new CallEndClickListener(this,0));
        }

        // Tab 2 button
        binding = getBinding(this);
        if (binding != null) {
            View bottomRow = binding.bottomRow;
            if (bottomRow != null)
                bottomRow.setOnClickListener(new CallEndClickListener(this,1));
        }

        // Tab 3 button
        binding = getBinding(this);
        if (binding != null) {
            View topRow = binding.topRow;
            if (topRow != null)
                topRow.setOnClickListener(new CallEndClickListener(this,2));
        }

        binding = getBinding(this);{
            if (binding != null) {
                ViewPager2 viewPager = binding.pager;
                if (viewPager != null) {
                    // A page change callback also reports swipes, not only taps on the tab rows.
                    viewPager.registerOnPageChangeCallback(new ActionDispatcher(this,1));
                }
            }
        }

        binding = getBinding(this);{
            if (binding != null) {
                AppBarLayout appBar = binding.appBarLayout;
                if (appBar != null) {
                    // The lambda forwards every offset to the static onAppBarOffsetChanged
                    // together with this activity.
                    appBar.addOnOffsetChangedListener((appBarLayout, i) -> onAppBarOffsetChanged(this,appBarLayout,i));
                }
            }
        }

        // The close icon gets listener index 3, beyond the three tab indices.
        binding = getBinding(this);
        if (binding != null) {
            View closeIcon = binding.closeIcon;
            if (closeIcon != null)
                closeIcon.setOnClickListener(new CallEndClickListener(this, 3));
        }

        // Back button
        getOnBackPressedDispatcher().addCallback(this, this.onBackPressedCallback);

        // Call details
        StringBuilder sb = new StringBuilder()
                .append(getString(R.string.caller_duration))
                .append(" : ")
                .append(CallState.getCallDuration());

        // titleText ends up as the caller_duration string, a colon and the duration value read
        // from CallState.
        binding = getBinding(this);
        if (binding != null) {
            TextView duration = binding.titleText;
            if (duration != null)
                duration.setText(sb.toString());
        }


        binding = getBinding(this);
        if (binding != null) {
            // countText shows the call time unchanged; both values are read once here and not
            // refreshed later.
            TextView txtTime = binding.countText;
            if (txtTime != null)
                txtTime.setText(CallState.getCallTime());
        }

    }

    /**
     * Static accessor so helpers and callbacks elsewhere can reach the views; it returns null if
     * called before onCreate has inflated the layout.
     */
    public static final HomeLayoutBinding getBinding(CallEndActivity activity) {
        return activity.binding; // exposes the private binding to other classes
    }

    /**
     * Returns Unit so Kotlin function types can call it directly; it only ever makes the divider
     * visible and never hides it.
     */
    public static Unit showDivider(CallEndActivity activity) {
        HomeLayoutBinding bnd = getBinding(activity);
        if (bnd != null) {
            View view = bnd.divider;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other helpers it does not null-check divider or container; false uses GONE, so
     * both views also give up their layout space.
     */
    public static Unit setDividerAndAdsVisible(CallEndActivity activity, boolean visible) {
        HomeLayoutBinding bnd = getBinding(activity);
        if (bnd != null) {
            View view = bnd.divider;
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            View container = bnd.container;
            container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return Unit.INSTANCE;
    }

    /**
     * scrollFraction is the absolute offset divided by the total scroll range; with a range of 300
     * and an offset of -150 it is 0.5, so header views fade to alpha 0.5, and at -300 it is 1 and
     * they are fully transparent.
     */
    public static void onAppBarOffsetChanged(CallEndActivity this$, AppBarLayout appBarLayout1, int i) {
        final float scrollFraction = (float) Math.abs((double) i / appBarLayout1.getTotalScrollRange());
        // Callbacks that report the fraction already applied are skipped, which avoids restyling
        // the same views repeatedly.
        if (scrollFraction != this$.lastScrollFraction) {
            // The inverse of the scroll fraction drives alpha and padding: 1 when expanded, 0 when
            // collapsed.
            float finishPosition = 1-scrollFraction;
            this$.lastScrollFraction = scrollFraction;
            HomeLayoutBinding bnd = getBinding(this$);
            if (bnd != null) {
                MotionLayout motionLayout = bnd.motionLayout;
                if (motionLayout != null) {
                    // The MotionLayout follows the scroll directly, while the other header views
                    // use the inverse value to fade out.
                    motionLayout.setProgress(scrollFraction);
                }
            }
            HomeLayoutBinding bnd1 = getBinding(this$);
            if (bnd1 != null) {
                View view = bnd1.deleteIcon;
                if (view != null) {
                    view.setAlpha(finishPosition);
                }
            }
            HomeLayoutBinding bnd2 = getBinding(this$);
            if (bnd2 != null) {
                View view = bnd2.guideline;
                if (view != null) {
                    view.setAlpha(finishPosition);
                }
            }
            HomeLayoutBinding bnd3 = getBinding(this$);
            if (bnd3 != null) {
                View view = bnd3.closeIcon;
                if (view != null) {
                    view.setAlpha(finishPosition);
                }
            }
            HomeLayoutBinding bnd4 = getBinding(this$);
            if (bnd4 != null) {
                View view = bnd4.titleText;
                if (view != null) {
                    view.setAlpha(finishPosition);
                }
            }
            HomeLayoutBinding bnd5 = getBinding(this$);
            if (bnd5 != null) {
                View view = bnd5.dateText;
                if (view != null) {
                    view.setAlpha(finishPosition);
                }
            }
            HomeLayoutBinding bnd6 = getBinding(this$);
            if (bnd6 != null) {
                View view = bnd6.countText;
                if (view != null) {
                    view.setAlpha(finishPosition);
                }
            }

            HomeLayoutBinding bnd8 = getBinding(this$);
            if (bnd8 != null) {
                View view = bnd8.topBackground;
                if (view != null) {
                    view.setAlpha(finishPosition);
                }
            }

            HomeLayoutBinding bnd10 = getBinding(this$);
            if (bnd10 != null) {
                TextView textView = bnd10.subtitleText;
                if (textView != null) {
                    // getDimension returns pixels as a float and the casts truncate; with a 140px
                    // dimension and a fraction of 0.25 the padding is (int)(0.75 * 140) = 105,
                    // shrinking to 0 when fully collapsed.
                    int padding = (int) this$.getResources().getDimension(R.dimen._70sdp);
                    int paddingofSubtitle = (int) (finishPosition * padding);
                    textView.setPadding(paddingofSubtitle, 0, 0, 0);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // When the helper provides a destroy listener it is called with this activity after
        // super.onDestroy has run.
        Function1 finishActivityListener = getCallerDataHelper().getAllActivityDestroyCall();
        if (finishActivityListener != null) {
            finishActivityListener.invoke(this);
        }
        ViewUtils.setCallEnd(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set true here and false in onPause, so the flag tracks whether this screen is in the
        // foreground.
        ActivityVisibility.setActivityVisible(true);

        // The coroutine is started on a shared scope from ViewUtils with default start, so it runs
        // again on every resume with this activity passed in.
        BuildersKt.launch(ViewUtils.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallEndThemeCoroutine(this, null));

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both toast flags are cleared along with visibility, so a toast left pending while paused
        // is dropped.
        ActivityVisibility.setActivityVisible(false);
        ToastUtils.setToastShowing(false);
        ToastUtils.setToastPending(false);
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are left to super alone.
        if (requestCode == this.contactPermissionCode) {
            // The first entry not granted shows the contacts rationale once and stops checking.
            // An empty result array shows nothing.
            for (int it : grantResults) {
                if (it != PackageManager.PERMISSION_GRANTED) {
                    // The new requester asks again only for READ_CONTACTS under the same request
                    // code and is kept in managePermissions.
                    PermissionRequester requester = new PermissionRequester(this,
                            CollectionsKt.listOf("android.permission.READ_CONTACTS"), this.contactPermissionCode);
                    this.managePermissions = requester;
                    String string = getResources().getString(R.string.caller_read_contact);
                    requester.showRationale(string);
                    return;
                }
            }
        }
    }

    public static void selectFirstTab(CallEndActivity activity) {
        // resetTabs must run first; it clears every highlight and hides every tab icon, so doing
        // the highlight first would be wiped out.
        activity.resetTabs();
        HomeLayoutBinding binding = getBinding(activity);
        if (binding != null) {
            View view = binding.middleRow;
            if (view != null) {
                view.setBackgroundColor(activity.getColor(R.color.callercad_selectedColor));
            }
        }

        HomeLayoutBinding binding1 = getBinding(activity);
        if (binding1 != null) {
            // The first tab shows backIcon, the second menuIcon and the third bottomBar; resetTabs
            // hides all three.
            View view = binding1.backIcon;
            if (view != null){
                view.setVisibility(View.VISIBLE);
            }
        }

        HomeLayoutBinding binding2 = getBinding(activity);
        if (binding2 != null) {
            ViewPager2 pager = binding2.pager;
            if (pager != null) {
                // Moves the pager to page 0; the page change callback registered in onCreate is
                // also notified.
                pager.setCurrentItem(0);
            }
        }

    }

    public static void selectSecondTab(CallEndActivity activity) {
        // As in selectFirstTab, the reset has to come before the highlight.
        activity.resetTabs();

        HomeLayoutBinding binding = getBinding(activity);
        if (binding != null) {
            View bottomRow = binding.bottomRow;
            if (bottomRow != null) {
                bottomRow.setBackgroundColor(activity.getColor(R.color.callercad_selectedColor));
            }
        }

        HomeLayoutBinding binding1 = getBinding(activity);
        if (binding1 != null) {
            View view = binding1.menuIcon;
            if (view != null){
                view.setVisibility(View.VISIBLE);
            }
        }

        HomeLayoutBinding binding2 = getBinding(activity);
        if (binding2 != null) {
            ViewPager2 pager = binding2.pager;
            if (pager != null) {
                pager.setCurrentItem(1);
            }
        }
    }

    /**
     * Same order as the other tabs: reset, highlight topRow, show bottomBar, then move to page 2.
     */
    public static void selectThirdTab(CallEndActivity activity) {
        activity.resetTabs();

        HomeLayoutBinding binding = getBinding(activity);
        if (binding != null) {
            View view = binding.topRow;
            if (view != null) {
                view.setBackgroundColor(activity.getColor(R.color.callercad_selectedColor));
            }
        }

        HomeLayoutBinding binding1 = getBinding(activity);
        if (binding1 != null) {
            View view = binding1.bottomBar;
            if (view != null){
                view.setVisibility(View.VISIBLE);}
        }

        HomeLayoutBinding binding2 = getBinding(activity);
        if (binding2 != null) {
            ViewPager2 pager = binding2.pager;
            if (pager != null) {
                pager.setCurrentItem(2);
            }
        }
    }

    /**
     * Puts every tab row back to the unselected color and hides every tab icon, including
     * footerRow and shareIcon, which none of the select methods turns on again.
     */
    public final void resetTabs() {
        HomeLayoutBinding binding = getBinding(this);
        if (binding != null) {
            View view = binding.middleRow;
            if (view != null) {
                view.setBackgroundColor(getColor(R.color.callercad_unselectedColor));
            }
        }

        HomeLayoutBinding binding1 = getBinding(this);
        if (binding1 != null) {
            View view = binding1.footerRow;
            if (view != null) {
                view.setBackgroundColor(getColor(R.color.callercad_unselectedColor));
            }
        }

        HomeLayoutBinding binding2 = getBinding(this);
        if (binding2 != null) {
            View view = binding2.bottomRow;
            if (view != null) {
                view.setBackgroundColor(getColor(R.color.callercad_unselectedColor));
            }
        }

        HomeLayoutBinding binding3 = getBinding(this);
        if (binding3 != null) {
            View view = binding3.topRow;
            if (view != null) {
                view.setBackgroundColor(getColor(R.color.callercad_unselectedColor));
            }
        }

        HomeLayoutBinding binding4 = getBinding(this);
        if (binding4 != null) {
            View view = binding4.backIcon;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        HomeLayoutBinding binding5 = getBinding(this);
        if (binding5 != null) {
            View view = binding5.shareIcon;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        HomeLayoutBinding binding6 = getBinding(this);
        if (binding6 != null) {
            View view = binding6.menuIcon;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        HomeLayoutBinding binding7 = getBinding(this);
        if (binding7 != null) {
            View view = binding7.bottomBar;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Colors the views from the dark palette, then paints the status and navigation bars with the
     * dark screen background.
     */
    public static final void applyDarkTheme(CallEndActivity activity) {
        HomeLayoutBinding binding = getBinding(activity);
        if (binding != null) {
            View view = binding.callIcon;
            if (view != null) {
                view.setBackgroundColor(ContextCompat.getColor(activity, R.color.callercad_screen_bg_dark));
            }
        }

        HomeLayoutBinding binding1 = getBinding(activity);
        if (binding1 != null) {
            TextView view = binding1.countText;
            if (view != null) {
                view.setTextColor(ContextCompat.getColor(activity, R.color.callercad_black_dark));
            }
        }

        HomeLayoutBinding binding2 = getBinding(activity);
        if (binding2 != null) {
            TextView view = binding2.dateText;
            if (view != null) {
                view.setTextColor(ContextCompat.getColor(activity, R.color.callercad_black_dark));
            }
        }

        HomeLayoutBinding binding3 = getBinding(activity);
        if (binding3 != null) {
            TextView view = binding3.titleText;
            if (view != null) {
                view.setTextColor(ContextCompat.getColor(activity, R.color.callercad_black_dark));
            }
        }

        HomeLayoutBinding binding4 = getBinding(activity);
        if (binding4 != null) {
            TextView view = binding4.subtitleText;
            if (view != null) {
                view.setTextColor(ContextCompat.getColor(activity, R.color.callercad_black_dark));
            }
        }

        HomeLayoutBinding binding5 = getBinding(activity);
        if (binding5 != null) {
            View view = binding5.upperBackground;
            if (view != null) {
                view.setBackgroundColor(ContextCompat.getColor(activity, R.color.callercad_uper_top_dark));
            }
        }

        HomeLayoutBinding binding6 = getBinding(activity);
        if (binding6 != null) {
            View view = binding6.topBackground;
            if (view != null) {
                view.setBackgroundColor(ContextCompat.getColor(activity, R.color.callercad_screen_bg_top_dark));
            }
        }

        HomeLayoutBinding binding7 = getBinding(activity);
        if (binding7 != null) {
            View view = binding7.container;
            if (view != null) {
                view.setBackgroundColor(ContextCompat.getColor(activity, R.color.calldorado_native_bg_dark));
            }
        }

        Window window = activity.getWindow();
        if (window != null) {
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.callercad_screen_bg_dark));
        }

        Window window1 = activity.getWindow();
        if (window1 != null) {
            window1.setNavigationBarColor(ContextCompat.getColor(activity, R.color.callercad_screen_bg_dark));
        }

        Window window2 = activity.getWindow();
        if (window2 != null) {
            View decorView = window2.getDecorView();
            if (decorView != null) {
                // Zero clears every system UI flag, including the light status bar flag set by
                // applyLightTheme, so the system bar icons switch back to their light variant for
                // the dark bars.
                decorView.setSystemUiVisibility(0);
            }
        }

    }

    /**
     * Mirrors applyDarkTheme with the light palette and then asks for dark system bar icons so
     * they remain visible on the light bars.
     */
    public static final void applyLightTheme(CallEndActivity activity) {
        HomeLayoutBinding binding = getBinding(activity);
        if (binding != null) {
            View view = binding.callIcon;
            if (view != null) {
                view.setBackgroundColor(ContextCompat.getColor(activity, R.color.callercad_screen_bg_light));
            }
        }

        HomeLayoutBinding binding1 = getBinding(activity);
        if (binding1 != null) {
            TextView view = binding1.countText;
            if (view != null) {
                view.setTextColor(ContextCompat.getColor(activity, R.color.callercad_black_light));
            }
        }

        HomeLayoutBinding binding2 = getBinding(activity);
        if (binding2 != null) {
            TextView view = binding2.dateText;
            if (view != null) {
                view.setTextColor(ContextCompat.getColor(activity, R.color.callercad_black_light));
            }
        }

        HomeLayoutBinding binding3 = getBinding(activity);
        if (binding3 != null) {
            TextView view = binding3.titleText;
            if (view != null) {
                view.setTextColor(ContextCompat.getColor(activity, R.color.callercad_black_light));
            }
        }

        HomeLayoutBinding binding4 = getBinding(activity);
        if (binding4 != null) {
            TextView view = binding4.subtitleText;
            if (view != null) {
                view.setTextColor(ContextCompat.getColor(activity, R.color.callercad_black_light));
            }
        }

        HomeLayoutBinding binding5 = getBinding(activity);
        if (binding5 != null) {
            View view = binding5.upperBackground;
            if (view != null) {
                view.setBackgroundColor(ContextCompat.getColor(activity, R.color.callercad_uper_top_light));
            }
        }

        HomeLayoutBinding binding6 = getBinding(activity);
        if (binding6 != null) {
            View view = binding6.topBackground;
            if (view != null) {
                view.setBackgroundColor(ContextCompat.getColor(activity, R.color.callercad_screen_bg_top_light));
            }
        }

        HomeLayoutBinding binding7 = getBinding(activity);
        if (binding7 != null) {
            View view = binding7.container;
            if (view != null) {
                view.setBackgroundColor(ContextCompat.getColor(activity, R.color.calldorado_native_bg_light));
            }
        }

        Window window = activity.getWindow();
        if (window != null) {
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.callercad_screen_bg_light));
        }

        Window window1 = activity.getWindow();
        if (window1 != null) {
            window1.setNavigationBarColor(ContextCompat.getColor(activity, R.color.callercad_screen_bg_light));
        }

        Window window2 = activity.getWindow();
        if (window2 != null) {
            View decorView = window2.getDecorView();
            if (decorView != null) {
                // This call replaces every existing flag with the light status bar flag, so the
                // navigation flag has to be added afterwards rather than before.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists only from Android O, so older devices keep
        // only the light status bar flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window window3 = activity.getWindow();
            if (window3 != null) {
                View decorView = window3.getDecorView();
                if (decorView != null) {
                    // ORing with the current flags keeps the light status bar flag set above and
                    // adds the light navigation bar flag on top of it.
                    decorView.setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
            }
        }

    }

}
