/*
 * A Function1 whose invoke casts its argument to the type that the stored kind expects. Every
 * numbered branch returns Unit, while the default branch returns a value. Many kinds receive an
 * Intent, which is null-checked under the name "$this$launchActivity". Some of these add an int
 * "guide_type" extra or a "comeFrom" string extra, and the rest leave the Intent unchanged. Other
 * kinds take a Conversation, Boolean, List or Dialog. If a kind is given the wrong argument type,
 * the cast throws ClassCastException before any work is done.
 */
package sms.app.messages.app.message.box.message.me.callbacks7;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;

// Shared single-argument callbacks of several activities; kind selects which body runs.
public final class NavigationLambda implements Function1 {
    /**
     * Fixed at construction. Values 0 to 24 pick a numbered branch, and every other value,
     * including negatives, falls to the default Activity branch.
     */
    public final int kind;

    public NavigationLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 3 take a Conversation and do nothing beyond the null check, so passing
            // null throws from Intrinsics and passing a Conversation has no effect.
            case 0:
                int i = MessagesReplyActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter((Conversation) obj, "it");
                return Unit.INSTANCE;
            // Kinds 1 and 24 unbox a Boolean and ignore the result. A null argument throws
            // NullPointerException at the unboxing.
            case 1:
                ((Boolean) obj).booleanValue();
                int i2 = ComposeActivity.DEFAULT_INDEX;
                return Unit.INSTANCE;
            // Kinds 2, 5, 6, 7, 9, 11, 15, 16, 17 and 19 only null-check the Intent and leave it
            // unchanged.
            case 2:
                Intent launchActivity = (Intent) obj;
                int i3 = ComposeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launchActivity, "$this$launchActivity");
                return Unit.INSTANCE;
            case 3:
                int i4 = ComposeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter((Conversation) obj, "it");
                return Unit.INSTANCE;
            // Kinds 4, 8 and 20 put the same "guide_type" value of 3, so the target screen cannot
            // tell these callers apart by this extra.
            case 4:
                Intent launchActivity2 = (Intent) obj;
                int i5 = ComposeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launchActivity2, "$this$launchActivity");
                launchActivity2.putExtra("guide_type", 3);
                return Unit.INSTANCE;
            case 5:
                Intent launchActivity3 = (Intent) obj;
                int i6 = ComposeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launchActivity3, "$this$launchActivity");
                return Unit.INSTANCE;
            case 6:
                Intent launchActivity4 = (Intent) obj;
                int i7 = ComposeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launchActivity4, "$this$launchActivity");
                return Unit.INSTANCE;
            case 7:
                Intent launchActivity5 = (Intent) obj;
                int i8 = ScheduleActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launchActivity5, "$this$launchActivity");
                return Unit.INSTANCE;
            case 8:
                Intent launchActivity6 = (Intent) obj;
                int i9 = ScheduleActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launchActivity6, "$this$launchActivity");
                launchActivity6.putExtra("guide_type", 3);
                return Unit.INSTANCE;
            case 9:
                Intent launchActivity7 = (Intent) obj;
                int i10 = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launchActivity7, "$this$launchActivity");
                return Unit.INSTANCE;
            // Kind 10 null-checks a List and otherwise ignores it.
            case 10:
                List list = (List) obj;
                int i11 = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(list, "it");
                return Unit.INSTANCE;
            case 11:
                Intent launchActivity8 = (Intent) obj;
                int i12 = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launchActivity8, "$this$launchActivity");
                return Unit.INSTANCE;
            // Kinds 12 and 22 both put "guide_type" 2.
            case 12:
                Intent launchActivity9 = (Intent) obj;
                int i13 = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launchActivity9, "$this$launchActivity");
                launchActivity9.putExtra("guide_type", 2);
                return Unit.INSTANCE;
            // Kind 13 acts on its argument directly: it dismisses the Dialog it is given.
            case 13:
                Dialog dialog = (Dialog) obj;
                int i14 = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return Unit.INSTANCE;
            // Kinds 14 and 21 both put "guide_type" 4.
            case 14:
                Intent launchActivity10 = (Intent) obj;
                int i15 = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launchActivity10, "$this$launchActivity");
                launchActivity10.putExtra("guide_type", 4);
                return Unit.INSTANCE;
            case 15:
                Intent launchActivity11 = (Intent) obj;
                int i16 = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launchActivity11, "$this$launchActivity");
                return Unit.INSTANCE;
            case 16:
                Intent launchActivity12 = (Intent) obj;
                int i17 = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launchActivity12, "$this$launchActivity");
                return Unit.INSTANCE;
            case 17:
                Intent launchActivity13 = (Intent) obj;
                int i18 = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launchActivity13, "$this$launchActivity");
                return Unit.INSTANCE;
            // Kind 18 is the only kind that adds a "comeFrom" extra, which it sets to the string
            // "from_setting".
            case 18:
                Intent launchActivity14 = (Intent) obj;
                int i19 = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launchActivity14, "$this$launchActivity");
                launchActivity14.putExtra("comeFrom", "from_setting");
                return Unit.INSTANCE;
            case 19:
                Intent launchActivity15 = (Intent) obj;
                int i20 = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launchActivity15, "$this$launchActivity");
                return Unit.INSTANCE;
            case 20:
                Intent launchActivity16 = (Intent) obj;
                int i21 = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launchActivity16, "$this$launchActivity");
                launchActivity16.putExtra("guide_type", 3);
                return Unit.INSTANCE;
            case 21:
                Intent launchActivity17 = (Intent) obj;
                int i22 = NotificationSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launchActivity17, "$this$launchActivity");
                launchActivity17.putExtra("guide_type", 4);
                return Unit.INSTANCE;
            case 22:
                Intent launchActivity18 = (Intent) obj;
                int i23 = NotificationSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launchActivity18, "$this$launchActivity");
                launchActivity18.putExtra("guide_type", 2);
                return Unit.INSTANCE;
            // Kind 23 is the only kind that puts "guide_type" 1.
            case 23:
                Intent launchActivity19 = (Intent) obj;
                int i24 = SetAsDefaultScreenActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launchActivity19, "$this$launchActivity");
                launchActivity19.putExtra("guide_type", 1);
                return Unit.INSTANCE;
            case 24:
                ((Boolean) obj).booleanValue();
                int i25 = SetAsDefaultScreenActivity.DEFAULT_INDEX;
                return Unit.INSTANCE;
            // The default branch is the only one that does not return Unit. It returns whatever
            // UiHelper.getScreenName gives for the Activity passed in.
            default:
                Activity activity = (Activity) obj;
                int i26 = SplashActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "it");
                return UiHelper.getScreenName(activity);
        }
    }
}
