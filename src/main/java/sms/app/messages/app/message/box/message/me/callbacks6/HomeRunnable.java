/*
 * Holds several deferred home-screen tasks and picks one by the id given at construction. Three
 * ids open GuideActivity with an intent that an ActivityLaunchFunction prepares first. Others show
 * or animate the no-permission banner, handle a banner click, or hide the scroll-up arrow. run
 * performs the chosen task on whichever thread calls it.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import android.content.Intent;
import android.view.View;

import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.viewbinding.ActivityMainBinding;
import sms.app.messages.app.message.box.message.me.lambdas.ActivityLaunchFunction;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;

public final class HomeRunnable implements Runnable {
    public final int id;
    public final HomeActivity activity;

    public HomeRunnable(HomeActivity homeActivity, int i) {
        this.id = i;
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        int i = this.id;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            // Of the three guide launches, only case 0 also records the bubble guide as shown, by
            // writing true under "isBubbleGuideShown" after the start call.
            case 0:
                ConversationInfoCompanion conversationInfoCompanion = HomeActivity.Companion;
                // checkNotNullParameter throws if the activity reference is null, before any
                // intent is built.
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // The function fills in the intent before startActivity uses it. The argument it
                // gets differs between cases 0, 1 and 5 and is passed on unchanged.
                ActivityLaunchFunction activityLaunchFunction = new ActivityLaunchFunction(16);
                Intent intent = new Intent(homeActivity, GuideActivity.class);
                activityLaunchFunction.invoke(intent);
                homeActivity.startActivity(intent, null);
                homeActivity.getPreferences().putBoolean("isBubbleGuideShown", true);
                return;
            case 1:
                ConversationInfoCompanion conversationInfoCompanion2 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                ActivityLaunchFunction activityLaunchFunction2 = new ActivityLaunchFunction(14);
                Intent intent2 = new Intent(homeActivity, GuideActivity.class);
                activityLaunchFunction2.invoke(intent2);
                homeActivity.startActivity(intent2, null);
                return;
            case 2:
                HomeActivity.showNoPermissionBanner(homeActivity);
                return;
            case 3:
                HomeActivity.playBannerAnimation(homeActivity);
                return;
            case 4:
                HomeActivity.onBannerClick(homeActivity);
                return;
            case 5:
                ConversationInfoCompanion conversationInfoCompanion3 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                ActivityLaunchFunction activityLaunchFunction3 = new ActivityLaunchFunction(28);
                Intent intent3 = new Intent(homeActivity, GuideActivity.class);
                activityLaunchFunction3.invoke(intent3);
                homeActivity.startActivity(intent3, null);
                return;
            // Every id not matched above, not only 6, lands here and hides the scroll-up arrow in
            // the navigation header.
            default:
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                ActivityMainBinding binding = HomeActivity.getBinding(homeActivity);
                if (binding != null) {
                    View view = binding.navHeader.ivScrollUp;
                    Intrinsics.checkNotNullExpressionValue(view, "ivScrollUp");
                    view.setVisibility(View.GONE);
                    return;
                }
                // Reached when the activity's binding has not been set; the call throws, so the
                // throw null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
