/*
 * Decides which of two permission banners in the navigation header to show, then refreshes the
 * settings red dot. It reads permission state from the activity's permission manager and
 * Settings.canDrawOverlays, plus the current visibility of the default-SMS and no-permission
 * views. It walks an if-else chain in which the first matching case sets both the small and the
 * big banner. Every case hides at least one of the two, so they are never visible together. All
 * view access goes through HomeActivity.getBinding, and the body never suspends.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import android.provider.Settings;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.viewbinding.ActivityMainBinding;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class PermissionBannerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public PermissionBannerCoroutine(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PermissionBannerCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PermissionBannerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        ActivityMainBinding binding = HomeActivity.getBinding(homeActivity);
        // Target for the last binding lookup of each case. It starts null and is assigned only
        // when getBinding returned a value, since the throw path never continues.
        ActivityMainBinding activityMainBinding = null;
        if (binding == null) {
            // Throws when the binding is not set, so the null assignment never takes effect; every
            // lookup below follows the same pattern.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        View llEmpty = binding.navHeader.llEmpty;
        Intrinsics.checkNotNullExpressionValue(llEmpty, "llEmpty");
        // The empty-state view is hidden before any banner logic runs.
        llEmpty.setVisibility(View.GONE);
        // Case 1: with both the call-phone permission and overlay permission granted, both banners
        // are hidden, whatever the other header views show.
        if (((AndroidPermissions) homeActivity.getPermissionManager()).hasCallPhonePermission() && Settings.canDrawOverlays(homeActivity)) {
            ActivityMainBinding binding2 = HomeActivity.getBinding(homeActivity);
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding2 = null;
            }
            View smallPermBanner = binding2.navHeader.smallPermBanner;
            Intrinsics.checkNotNullExpressionValue(smallPermBanner, "smallPermBanner");
            smallPermBanner.setVisibility(View.GONE);
            ActivityMainBinding binding3 = HomeActivity.getBinding(homeActivity);
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activityMainBinding = binding3;
            }
            View bigPermBanner = activityMainBinding.navHeader.bigPermBanner;
            Intrinsics.checkNotNullExpressionValue(bigPermBanner, "bigPermBanner");
            bigPermBanner.setVisibility(View.GONE);
        } else {
            ActivityMainBinding binding4 = HomeActivity.getBinding(homeActivity);
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding4 = null;
            }
            View defaultSmsBanner = binding4.navHeader.defaultSmsBanner;
            Intrinsics.checkNotNullExpressionValue(defaultSmsBanner, "defaultSmsBanner");
            // Case 2: if the default-SMS banner is already visible, the small banner is shown with
            // it and the big one is hidden.
            if (defaultSmsBanner.getVisibility() == View.VISIBLE) {
                ActivityMainBinding binding5 = HomeActivity.getBinding(homeActivity);
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding5 = null;
                }
                View smallPermBanner2 = binding5.navHeader.smallPermBanner;
                Intrinsics.checkNotNullExpressionValue(smallPermBanner2, "smallPermBanner");
                smallPermBanner2.setVisibility(View.VISIBLE);
                ActivityMainBinding binding6 = HomeActivity.getBinding(homeActivity);
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    activityMainBinding = binding6;
                }
                View bigPermBanner2 = activityMainBinding.navHeader.bigPermBanner;
                Intrinsics.checkNotNullExpressionValue(bigPermBanner2, "bigPermBanner");
                bigPermBanner2.setVisibility(View.GONE);
            } else {
                ActivityMainBinding binding7 = HomeActivity.getBinding(homeActivity);
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding7 = null;
                }
                View llNoPermission = binding7.navHeader.llNoPermission;
                Intrinsics.checkNotNullExpressionValue(llNoPermission, "llNoPermission");
                // Case 3: while the no-permission view is visible, both banners stay hidden.
                if (llNoPermission.getVisibility() == View.VISIBLE) {
                    ActivityMainBinding binding8 = HomeActivity.getBinding(homeActivity);
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding8 = null;
                    }
                    View smallPermBanner3 = binding8.navHeader.smallPermBanner;
                    Intrinsics.checkNotNullExpressionValue(smallPermBanner3, "smallPermBanner");
                    smallPermBanner3.setVisibility(View.GONE);
                    ActivityMainBinding binding9 = HomeActivity.getBinding(homeActivity);
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        activityMainBinding = binding9;
                    }
                    View bigPermBanner3 = activityMainBinding.navHeader.bigPermBanner;
                    Intrinsics.checkNotNullExpressionValue(bigPermBanner3, "bigPermBanner");
                    bigPermBanner3.setVisibility(View.GONE);
                } else if (!((AndroidPermissions) homeActivity.getPermissionManager()).isDefaultSmsApp()) {
                    ActivityMainBinding binding10 = HomeActivity.getBinding(homeActivity);
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding10 = null;
                    }
                    View smallPermBanner4 = binding10.navHeader.smallPermBanner;
                    Intrinsics.checkNotNullExpressionValue(smallPermBanner4, "smallPermBanner");
                    smallPermBanner4.setVisibility(View.VISIBLE);
                    ActivityMainBinding binding11 = HomeActivity.getBinding(homeActivity);
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        activityMainBinding = binding11;
                    }
                    View bigPermBanner4 = activityMainBinding.navHeader.bigPermBanner;
                    Intrinsics.checkNotNullExpressionValue(bigPermBanner4, "bigPermBanner");
                    bigPermBanner4.setVisibility(View.GONE);
                } else if (homeActivity.countGrantedPermissions() == -2 && Settings.canDrawOverlays(homeActivity)) {
                    ActivityMainBinding binding12 = HomeActivity.getBinding(homeActivity);
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding12 = null;
                    }
                    View smallPermBanner5 = binding12.navHeader.smallPermBanner;
                    Intrinsics.checkNotNullExpressionValue(smallPermBanner5, "smallPermBanner");
                    smallPermBanner5.setVisibility(View.GONE);
                    ActivityMainBinding binding13 = HomeActivity.getBinding(homeActivity);
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        activityMainBinding = binding13;
                    }
                    View bigPermBanner5 = activityMainBinding.navHeader.bigPermBanner;
                    Intrinsics.checkNotNullExpressionValue(bigPermBanner5, "bigPermBanner");
                    bigPermBanner5.setVisibility(View.GONE);
                } else {
                    ActivityMainBinding binding14 = HomeActivity.getBinding(homeActivity);
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding14 = null;
                    }
                    View smallPermBanner6 = binding14.navHeader.smallPermBanner;
                    Intrinsics.checkNotNullExpressionValue(smallPermBanner6, "smallPermBanner");
                    smallPermBanner6.setVisibility(View.GONE);
                    ActivityMainBinding binding15 = HomeActivity.getBinding(homeActivity);
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        activityMainBinding = binding15;
                    }
                    View bigPermBanner6 = activityMainBinding.navHeader.bigPermBanner;
                    Intrinsics.checkNotNullExpressionValue(bigPermBanner6, "bigPermBanner");
                    bigPermBanner6.setVisibility(View.VISIBLE);
                }
            }
        }
        // Runs after every case, so the red dot is refreshed whichever banner was chosen.
        homeActivity.updateSettingRedDot();
        return Unit.INSTANCE;
    }
}
