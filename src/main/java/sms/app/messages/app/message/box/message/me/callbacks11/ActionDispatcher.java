/*
 * Page-change callback whose behaviour is picked by the integer kind given at construction, with
 * target cast to a different activity for each kind. On page selection, kind 1 highlights one row
 * and shows one icon of the call-end screen, kind 2 allows swiping the paywall pager only when
 * there is more than one plan, and kind 0 does nothing. Any other kind starts a background
 * coroutine that loads media for the selected position. No kind reacts to scroll-state changes.
 */
package sms.app.messages.app.message.box.message.me.callbacks11;

import android.view.View;

import com.example.demoapp.caller.activity.CallEndActivity;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.binding.HomeLayoutBinding;
import sms.app.messages.app.message.box.message.me.listeners.SubscriptionPlanAdapter;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.mediagallery.MediaPartLoader;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import sms.app.messages.app.message.box.message.me.ui.PagerLayoutBinding;

public final class ActionDispatcher extends OnPageChangeCallback {
    // Selects which kind of target this callback acts on
    public final int kind;
    /**
     * Cast to CallEndActivity for kind 1, PayWallActivity for kind 2 and MMSMediaActivity for any
     * kind above 2; an object of the wrong type throws ClassCastException when a page is selected.
     */
    public final Object target;

    /**
     * The argument order is target then kind, the reverse of the field order.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Both branches return, so scroll-state changes are ignored for every kind.
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // Starts true; only the kind 2 branch can clear it.
        boolean enabled = true;
        View view;
        switch (kind) {
            case 0:
                return;
            case 1:
                CallEndActivity callEndActivity = (CallEndActivity) target;
                int initialState = CallEndActivity.INITIAL_STATE;
                // Tabs are reset first, then positions map as 0 to middleRow and backIcon, 1 to
                // bottomRow and menuIcon, and 2 to topRow and shareIcon; any other position gets
                // only the reset.
                callEndActivity.resetTabs();
                if (position != 0) {
                    if (position == 1) {
                        // The binding is fetched again before each view and null-checked, so a
                        // null binding or view just skips that step.
                        HomeLayoutBinding binding = CallEndActivity.getBinding(callEndActivity);
                        if (!(binding == null || (view = binding.bottomRow) == null)) {
                            view.setBackgroundColor(callEndActivity.getColor(R.color.callercad_selectedColor));
                        }
                        HomeLayoutBinding binding2 = CallEndActivity.getBinding(callEndActivity);
                        if (!(binding2 == null || (view = binding2.menuIcon) == null)) {
                            view.setVisibility(View.VISIBLE);
                        }
                    } else if (position == 2) {
                        HomeLayoutBinding binding3 = CallEndActivity.getBinding(callEndActivity);
                        if (!(binding3 == null || (view = binding3.topRow) == null)) {
                            view.setBackgroundColor(callEndActivity.getColor(R.color.callercad_selectedColor));
                        }
                        HomeLayoutBinding binding4 = CallEndActivity.getBinding(callEndActivity);
                        if (!(binding4 == null || (view = binding4.shareIcon) == null)) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    HomeLayoutBinding binding5 = CallEndActivity.getBinding(callEndActivity);
                    if (!(binding5 == null || (view = binding5.middleRow) == null)) {
                        view.setBackgroundColor(callEndActivity.getColor(R.color.callercad_selectedColor));
                    }
                    HomeLayoutBinding binding6 = CallEndActivity.getBinding(callEndActivity);
                    if (!(binding6 == null || (view = binding6.backIcon) == null)) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
                return;
            case 2:
                PayWallActivity payWallActivity = (PayWallActivity) target;
                PagerLayoutBinding pagerBinding = PayWallActivity.getPagerBinding(payWallActivity);
                if (pagerBinding == null) {
                    // A null pager binding throws at this call, so the following throw is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SubscriptionPlanAdapter planAdapter = (SubscriptionPlanAdapter) PayWallActivity.getPlanAdapter(payWallActivity);
                // For example, one plan or a null adapter disables swiping, while three plans keep
                // it enabled.
                if (planAdapter == null || planAdapter.getItemCount() <= 1) {
                    enabled = false;
                }
                pagerBinding.pager.setUserInputEnabled(enabled);
                return;
            default:
                MMSMediaActivity mediaActivity = (MMSMediaActivity) target;
                // Throws NullPointerException here if target is null, before any coroutine is
                // launched.
                mediaActivity.getClass();
                // The load runs asynchronously on the background scope, so this method returns
                // before the media is loaded.
                BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaPartLoader(position, mediaActivity, null));
                return;
        }
    }
}
