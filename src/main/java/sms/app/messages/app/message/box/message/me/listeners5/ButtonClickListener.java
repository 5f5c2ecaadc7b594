/*
 * One click listener class serves many buttons. Each instance holds a target object and an integer
 * kind, and onClick picks the action by kind, casts the target to the type that action needs and
 * calls into it. The caller must pair each kind with a target of the matching type, because a
 * mismatch only shows up at click time as a ClassCastException. Some kinds hand the target to
 * static handlers on activities, a dialog or an adapter. Others invoke a stored function, cancel a
 * dialog, hide a chip, forward the click, or launch the home screen.
 */
package sms.app.messages.app.message.box.message.me.listeners5;

import android.app.Activity;
import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.views.ContactChipView;
import sms.app.messages.app.message.box.message.me.commondialogs.InternetDialog;
import sms.app.messages.app.message.box.message.me.viewbinding.GroupAvatarImageBinding;
import sms.app.messages.app.message.box.message.me.contactpicker.PhoneNumberAdapter;
import sms.app.messages.app.message.box.message.me.categories.ConversationConstants;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.exitdialog.RateUsDialog;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetActivity;
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int type;
    /**
     * Receiver of the action. Its runtime type must match what the chosen kind casts it to, for
     * example a Dialog for kind 1 or an Activity for kind 18.
     */
    public final Object target;

    public ButtonClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = type;
        Object o = target;
        // (Kinds 0, 2 to 5 and 13 served copied SDK internals and views that exist nowhere; they do
        // nothing.)
        // Each case casts `target` to its own type. Any `type` that is not 0 to 18, including a
        // negative one, falls through to default.
        switch (i) {
            case 0:
                return;
            case 1:
                android.app.Dialog dialog = (android.app.Dialog) o;
                // checkNotNullParameter throws a NullPointerException naming the parameter when
                // the target is null, so a missing target fails here rather than inside cancel.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.cancel();
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                Function0 function = (Function0) o;
                Intrinsics.checkNotNullParameter(function, "$onActionClick");
                function.invoke();
                return;
            case 7:
                ContactChipView chip = (ContactChipView) o;
                Intrinsics.checkNotNullParameter(chip, "this$0");
                chip.hideAnimated();
                return;
            case 8:
                Function1 function1 = (Function1) o;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Unlike kind 6, the function receives the clicked view, so one callback can tell
                // which view fired.
                function1.invoke(view);
                return;
            case 9:
                // Kinds 9 to 11 and 14 to 17 pass the target to a static handler on its own class.
                // Each cast throws if the target is of another type.
                InternetDialog.dismissDialog((InternetDialog) o);
                return;
            case 10:
                PhoneNumberAdapter.invokeNumberClick((PhoneNumberAdapter) o);
                return;
            case 11:
                ConversationInfoActivity.handleViewClick((ConversationInfoActivity) o);
                return;
            case 12:
                GroupAvatarImageBinding binding1 = (GroupAvatarImageBinding) o;
                Intrinsics.checkNotNullParameter(binding1, "$this_with");
                // The event is logged before the click is forwarded, so it is recorded even if the
                // root view's own listener throws.
                AppUtils.logFirebaseEvent(null, "home_conv_icon_click");
                // Re-dispatches the click to the binding's root view, so tapping the avatar runs
                // whatever click listener the root has.
                binding1.getRootView().performClick();
                return;
            case 13:
                return;
            case 14:
                ScheduleActivity.handleViewClick((ScheduleActivity) o);
                return;
            case 15:
                DefaultSimActivity.handleViewClick((DefaultSimActivity) o);
                return;
            case 16:
                WidgetActivity.handleViewClick((WidgetActivity) o);
                return;
            case 17:
                StarredActivity.handleViewClick((StarredActivity) o);
                return;
            case 18:
                Activity activity = (Activity) o;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // The screen key gets the suffix _custom_ad, so a key of home becomes
                // home_custom_ad. It is passed along with HomeActivity as the destination.
                ActivityLauncher.openActivity(activity, UiHelper.getScreenKey(activity).concat("_custom_ad"), HomeActivity.class);
                return;
            default:
                // Any other kind, such as 19, lands here and casts the target to RateUsDialog,
                // which throws ClassCastException for a target of another type.
                RateUsDialog.submitRating((RateUsDialog) o);
                return;
        }
    }
}
