/*
 * Maps one integer, fixed at construction, to one of twenty-nine numbered one-argument bodies plus
 * a default, so a new MultiActionFunction(n) can be passed wherever a Kotlin Function1 is
 * expected. invoke casts its untyped argument to the type the chosen body needs, so an argument of
 * the wrong type fails with ClassCastException rather than being ignored. Most bodies only check
 * or read their argument and return Unit. A few return a value: a filtered list item, a recipient
 * name, an emptiness flag or an Activity class chosen by name. The class keeps no state beyond
 * actionId, so one instance can be called any number of times.
 */
package sms.app.messages.app.message.box.message.me.callback;

import com.miretix.NewsHubActivity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.data_module.receiver.HeadlessSmsSendService;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.backup2.BackupManager;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import id.zelory.compressor.constraint.DefaultConstraint;
import id.zelory.compressor.constraint.Compression;
import sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity.FeedBackActivity;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import sms.app.messages.app.message.box.message.me.list.ListItem;
import sms.app.messages.app.message.box.message.me.listitems.ConversationItem;
import sms.app.messages.app.message.box.message.me.listitems.MessageItem;
import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.firebasenotifications.FirebaseNotificationActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

// One Function1 class serving several small callbacks; actionId selects which body runs.
public final class MultiActionFunction implements Function1 {
    /**
     * Set once and never changed. Values 0 to 28 pick a numbered branch, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int actionId;

    public MultiActionFunction(int i) {
        this.actionId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns, so none falls through into the next. Branches with nothing to give
        // back return Unit.INSTANCE, as a Unit-returning Kotlin lambda would.
        switch (this.actionId) {
            case 0:
                int i = PayWallActivity.INIT_MARKER;
                // Only null-checks the View. A null argument makes checkNotNullParameter throw
                // instead of returning Unit.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                return Unit.INSTANCE;
            case 1:
                // Works as a type filter: a ConversationItem comes back as itself, and any other
                // ListItem yields null, so a caller that drops nulls keeps only conversations.
                ListItem listItem = (ListItem) obj;
                if (listItem instanceof ConversationItem) {
                    return (ConversationItem) listItem;
                }
                return null;
            case 2:
                // Mirrors branch 1 for MessageItem, so conversation items and other kinds map to
                // null.
                ListItem listItem2 = (ListItem) obj;
                if (listItem2 instanceof MessageItem) {
                    return (MessageItem) listItem2;
                }
                return null;
            case 3:
                // Identity: returns the argument unchanged, null included.
                return obj;
            // Unboxing only validates the argument: a null Boolean throws NullPointerException,
            // and otherwise the value is discarded. Branches 12, 16 and 17 do the same with Long.
            case 4:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 5:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                Logger2.log("TAG", "onCreate: getFirebaseInAppMessagingToken------------".concat(str));
                return Unit.INSTANCE;
            case 6:
                return ((Recipient) obj).getDisplayName();
            case 7:
                // Returns an empty string when the recipient has no linked contact. getContact()
                // is called twice, once to test it and once to read the name.
                return ((Recipient) obj).getContact() != null ? ((Recipient) obj).getContact().getName() : "";
            case 8:
                return (String) obj;
            case 9:
                return ((Recipient) obj).getDisplayName();
            case 10:
                return ((Recipient) obj).getDisplayName();
            case 11:
                // Branches 11, 14, 15 and 28 only require a non-null Cursor, Conversation or
                // String, and then return Unit.
                Intrinsics.checkNotNullParameter((Cursor) obj, "it");
                return Unit.INSTANCE;
            case 12:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 13:
                List list = (List) obj;
                int i3 = BackupManager.VERSION;
                Intrinsics.checkNotNullParameter(list, "it");
                return Unit.INSTANCE;
            case 14:
                Intrinsics.checkNotNullParameter((Conversation) obj, "it");
                return Unit.INSTANCE;
            case 15:
                Intrinsics.checkNotNullParameter((Conversation) obj, "it");
                return Unit.INSTANCE;
            case 16:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 17:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 18:
                String str2 = (String) obj;
                int i4 = MessagesApplication.defaultThemeMode;
                Intrinsics.checkNotNullParameter(str2, "activityName");
                // The hash picks a candidate name and equals confirms it, so a different string
                // that shares a hash falls back to HomeActivity, as does any unlisted name. For
                // example, "BlockActivity" returns BlockingActivity, while "Unknown" returns
                // HomeActivity.
                switch (str2.hashCode()) {
                    case -1454603150:
                        if (!str2.equals("SettingsActivity")) {
                            return HomeActivity.class;
                        }
                        return SettingsActivity.class;
                    case -1433370719:
                        if (!str2.equals("PayWallActivity")) {
                            return HomeActivity.class;
                        }
                        // PayWallActivity, ExternalURL and BubbleActivity break out of the switch
                        // here and reach the return after it.
                        break;
                    case -930813059:
                        if (!str2.equals("NotificationSettingsActivity")) {
                            return HomeActivity.class;
                        }
                        return NotificationSettingsActivity.class;
                    case -507607564:
                        if (!str2.equals("FeedBackActivity")) {
                            return HomeActivity.class;
                        }
                        return FirebaseNotificationActivity.class;
                    case -496552280:
                        if (!str2.equals("AppLanguageActivity")) {
                            return HomeActivity.class;
                        }
                        return AppLanguageActivity.class;
                    case 514782596:
                        if (!str2.equals("ExternalURL")) {
                            return HomeActivity.class;
                        }
                        break;
                    case 1572834267:
                        if (!str2.equals("BubbleActivity")) {
                            return HomeActivity.class;
                        }
                        break;
                    case 1577741980:
                        if (!str2.equals("BlockActivity")) {
                            return HomeActivity.class;
                        }
                        return BlockingActivity.class;
                    case -1169421775:
                        if (!str2.equals("NewsHubActivity")) {
                            return HomeActivity.class;
                        }
                        return NewsHubActivity.class;
                    default:
                        return HomeActivity.class;
                }
                return FirebaseNotificationActivity.class;
            case 19:
                // Branches 19 to 23 each add one extra to the Intent handed in as the receiver of
                // a launch block, and then return Unit. The Intent is changed in place, and
                // nothing new is built.
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra("guide_type", 2);
                return Unit.INSTANCE;
            case 20:
                Intent intent2 = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent2, "$this$launchActivity");
                intent2.putExtra("from", 4);
                return Unit.INSTANCE;
            case 21:
                Intent intent3 = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent3, "$this$launchActivity");
                intent3.putExtra("comeFrom", "from_setting");
                return Unit.INSTANCE;
            case 22:
                Intent intent4 = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent4, "$this$launchActivity");
                // Stored as the int 1, not as a boolean, so the receiving side must read it with
                // getIntExtra. getBooleanExtra would only see its default.
                intent4.putExtra("isPremium", 1);
                return Unit.INSTANCE;
            case 23:
                Intent intent5 = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent5, "$this$launchActivity");
                intent5.putExtra("isDeepLinkRateUs", true);
                return Unit.INSTANCE;
            // Adds a new DefaultConstraint to the Compression configuration on each call.
            case 24:
                ((Compression) obj).constraint(new DefaultConstraint());
                return Unit.INSTANCE;
            // Branches 25 and 27 are the same emptiness test: "" gives true and " " gives false,
            // because only the length is checked.
            case 25:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                return Boolean.valueOf(str3.length() == 0);
            case 26:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                return Unit.INSTANCE;
            case 27:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                return Boolean.valueOf(str5.length() == 0);
            case 28:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            default:
                // Reached by any actionId outside 0 to 28. It logs a restore result event: true
                // logs the success name and false the failure name. A null argument throws on
                // unboxing before anything is logged.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    AppUtils.logFirebaseEvent(null, "bckup_rest_restore_success");
                } else {
                    AppUtils.logFirebaseEvent(null, "bckup_rest_restore_fail");
                }
                return Unit.INSTANCE;
        }
    }
}
