/*
 * Maps an integer action id, fixed at construction, to a small side effect that runs when this
 * no-argument Kotlin callback is invoked, such as a dialog button handler. Ids 4, 9, 10 and 26 log
 * a named analytics event, and 27 posts a ClearDrafts event on the default EventBus. Id 3 fetches
 * the Firebase Analytics instance, and any id above 28 or below 0 logs the exit dialog dismissal.
 * The remaining ids return Unit with no further work. The id is the only state, so one instance
 * can be invoked any number of times with the same effect.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.ClearDrafts;
import sms.app.messages.app.message.box.message.me.diagnostics.FirebaseHelper;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.callerSdk.CustomViewReceiver;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ClickEventDispatcher implements Function0 {
    /**
     * Chooses the branch in invoke, and since it is final a given instance always performs the
     * same action. Values outside 0 to 28 fall to the default branch.
     */
    public final int actionId;

    public ClickEventDispatcher(int i) {
        this.actionId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Unit is the result of every branch except 3, so a caller that ignores the return value
        // sees no difference between ids.
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                FirebaseHelper firebaseHelper = FirebaseHelper.INSTANCE;
                // Unlike the other branches, this returns the FirebaseAnalytics object for the
                // default FirebaseApp's application context. FirebaseApp.getInstance throws
                // IllegalStateException if the default app has not been initialized.
                return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
            case 4:
                int i4 = AiChatBotActivity.DEFAULT_CODE;
                // Logs the cancel button of the AI chat rename dialog. Every logging branch here
                // passes null as the first argument.
                AppUtils.logFirebaseEvent(null, "aichat_rename_dialog_btn_cancel");
                return unit;
            case 5:
                return unit;
            case 6:
                return unit;
            case 7:
                return unit;
            case 8:
                return unit;
            case 9:
                int i9 = DeepLinkRedirectActivity.REQUEST_CODE;
                AppUtils.logFirebaseEvent(null, "rateus_dialog_exit");
                return unit;
            case 10:
                int i10 = DeepLinkRedirectActivity.REQUEST_CODE;
                // Ids 10 and 26 log the same event name, so the two actions cannot be told apart
                // by name in analytics.
                AppUtils.logFirebaseEvent(null, "rateus_dialog_dismiss");
                return unit;
            case 11:
                int i11 = BackupActivity.REQUEST_CODE;
                return unit;
            case 12:
                int i12 = BlockingActivity.REQUEST_CODE;
                return unit;
            case 13:
                int i13 = BlockingActivity.REQUEST_CODE;
                return unit;
            case 14:
                ConversationInfoCompanion conversationInfoCompanion = MessagesBubbleActivity.companion;
                return unit;
            case 15:
                ConversationInfoCompanion conversationInfoCompanion2 = MessagesBubbleActivity.companion;
                return unit;
            case 16:
                ConversationInfoCompanion conversationInfoCompanion3 = MessagesBubbleActivity.companion;
                return unit;
            case 17:
                ConversationInfoCompanion conversationInfoCompanion4 = MessagesBubbleActivity.companion;
                return unit;
            case 18:
                ConversationInfoCompanion conversationInfoCompanion5 = MessagesBubbleActivity.companion;
                return unit;
            case 19:
                ConversationInfoCompanion conversationInfoCompanion6 = MessagesBubbleActivity.companion;
                return unit;
            case 20:
                int i14 = CustomViewReceiver.REQUEST_CODE;
                return unit;
            case 21:
                return unit;
            case 22:
                int i16 = ContactActivity.DEFAULT_VALUE;
                return unit;
            case 23:
                int i17 = ContactActivity.DEFAULT_VALUE;
                return unit;
            case 24:
                ConversationInfoCompanion conversationInfoCompanion7 = HomeActivity.companion;
                return unit;
            case 25:
                ConversationInfoCompanion conversationInfoCompanion8 = HomeActivity.companion;
                return unit;
            case 26:
                ConversationInfoCompanion conversationInfoCompanion9 = HomeActivity.companion;
                AppUtils.logFirebaseEvent(null, "rateus_dialog_dismiss");
                return unit;
            case 27:
                ConversationInfoCompanion conversationInfoCompanion10 = HomeActivity.companion;
                // Posts a new ClearDrafts with post rather than postSticky, so only subscribers
                // registered on the default bus at this moment receive it.
                EventBus.getDefault().post(new ClearDrafts());
                return unit;
            case 28:
                ConversationInfoCompanion conversationInfoCompanion11 = HomeActivity.companion;
                return unit;
            // Catches any id not listed, for example 29 or -1, and logs the exit dialog dismissal.
            default:
                ConversationInfoCompanion conversationInfoCompanion12 = HomeActivity.companion;
                AppUtils.logFirebaseEvent(null, "exit_dialog_dismiss");
                return unit;
        }
    }
}
