/*
 * Routes clicks from many home-screen views through one OnClickListener type. Each instance is
 * built with a HomeActivity and an integer action id, and onClick switches on that id to run the
 * matching action on the activity. Most ids forward to a static HomeActivity.onActionClickN helper
 * that takes the activity as its argument. A few ids are handled inline by calling activity
 * methods, logging analytics events or opening screens. The id is fixed at construction, so a
 * given listener always runs the same branch.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import android.view.View;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Ids 0 to 28 have explicit cases, and any other value,
     * including negatives, reaches onActionClickDefault.
     */
    public final int actionId;
    /**
     * The activity every branch acts on. It is passed as an argument to the static helpers and is
     * the receiver of the inline calls.
     */
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int actionId) {
        this.actionId = actionId;
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both fields are copied into locals before dispatch. Each case returns right after its
        // action, so exactly one branch runs per click.
        int action = this.actionId;
        HomeActivity homeActivity = this.activity;
        switch (action) {
            case 0:
                HomeActivity.onActionClick0(homeActivity);
                return;
            case 1:
                HomeActivity.onActionClick1(homeActivity);
                return;
            case 2:
                HomeActivity.onActionClick2(homeActivity);
                return;
            case 3:
                HomeActivity.onActionClick3(homeActivity);
                return;
            case 4:
                HomeActivity.onActionClick4(homeActivity);
                return;
            case 5:
                HomeActivity.onActionClick5(homeActivity);
                return;
            case 6:
                HomeActivity.onActionClick6(homeActivity);
                return;
            case 7:
                HomeActivity.onActionClick7(homeActivity);
                return;
            case 8:
                HomeActivity.onActionClick8(homeActivity);
                return;
            case 9:
                HomeActivity.onActionClick9(homeActivity);
                return;
            case 10:
                HomeActivity.onActionClick10(homeActivity);
                return;
            case 11:
                HomeActivity.onActionClick11(homeActivity);
                return;
            case 12:
                HomeActivity.onActionClick12(homeActivity);
                return;
            case 13:
                HomeActivity.onActionClick13(homeActivity);
                return;
            case 14:
                HomeActivity.onActionClick14(homeActivity);
                return;
            case 15:
                // Cases 15 to 18 all do the same thing: a null check on the activity, then
                // handleMenuClick. For example, a listener built with id 17 ends up in
                // handleMenuClick.
                ConversationInfoCompanion conversationInfoCompanion = HomeActivity.Companion;
                // checkNotNullParameter throws before any activity method runs if the activity
                // reference is null. The same check precedes every inline branch below.
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.handleMenuClick();
                return;
            case 16:
                ConversationInfoCompanion conversationInfoCompanion2 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.handleMenuClick();
                return;
            case 17:
                ConversationInfoCompanion conversationInfoCompanion3 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.handleMenuClick();
                return;
            case 18:
                ConversationInfoCompanion conversationInfoCompanion4 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.handleMenuClick();
                return;
            case 19:
                ConversationInfoCompanion conversationInfoCompanion5 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Cases 19 and 20 share this sequence: log drawer_go_pro with a null first
                // argument, start the billing-checked launch tagged home_drawer_top, close the
                // drawer, then set the transition animations.
                AppUtils.logFirebaseEvent(null, "drawer_go_pro");
                ActivityLauncher.launchWithBillingCheck(homeActivity, "home_drawer_top", HomeActivity.class);
                homeActivity.closeDrawer();
                // Set after the launch call so that the slide_in and slide_out animations can
                // apply to the activity transition it requests.
                homeActivity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                return;
            case 20:
                ConversationInfoCompanion conversationInfoCompanion6 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                AppUtils.logFirebaseEvent(null, "drawer_go_pro");
                ActivityLauncher.launchWithBillingCheck(homeActivity, "home_drawer_top", HomeActivity.class);
                homeActivity.closeDrawer();
                homeActivity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                return;
            case 21:
                HomeActivity.onActionClick21(homeActivity);
                return;
            case 22:
                HomeActivity.onActionClick22(homeActivity);
                return;
            case 23:
                ConversationInfoCompanion conversationInfoCompanion7 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Id 23 is the only branch that goes to handleOptionClick.
                homeActivity.handleOptionClick();
                return;
            case 24:
                ConversationInfoCompanion conversationInfoCompanion8 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // The home_top_app_lang event is logged before the language settings are opened,
                // so it is recorded even if opening them throws.
                AppUtils.logFirebaseEvent(null, "home_top_app_lang");
                ActivityLauncher.openLanguageSettings(homeActivity);
                return;
            case 25:
                HomeActivity.onActionClick25(homeActivity);
                return;
            case 26:
                HomeActivity.onActionClick26(homeActivity);
                return;
            case 27:
                HomeActivity.onActionClick27(homeActivity);
                return;
            case 28:
                HomeActivity.onActionClick28(homeActivity);
                return;
            default:
                // Fallback for any id without its own case, so an out-of-range id still runs an
                // action instead of doing nothing.
                HomeActivity.onActionClickDefault(homeActivity);
                return;
        }
    }
}
