/*
 * Runs one of three actions on the activity's selected conversation ids when invoked. The block
 * and unblock paths log a Firebase event and start a coroutine on the shared background scope,
 * returning Unit without waiting for it; the delete path returns whatever the activity's delete
 * method returns.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

// Blocks (0), deletes (1) or unblocks (other) the selected conversations.
public final class ConversationBlockAction implements Function0 {

    /**
     * Only 0 and 1 are matched; any other value, such as 2, takes the unblock path.
     */
    public final int caseIndex;

    public final ConversationInfoActivity activity;

    public final List selectedConvIds;

    public ConversationBlockAction(ConversationInfoActivity conversationInfoActivity, List list, int i) {
        this.caseIndex = i;
        this.activity = conversationInfoActivity;
        this.selectedConvIds = list;
    }

    @Override
    public final Object invoke() {
        List selectedConvIds = this.selectedConvIds;
        ConversationInfoActivity conversationInfoActivity = this.activity;
        switch (this.caseIndex) {
            case 0: {
                ConversationInfoCompanion companion = ConversationInfoActivity.companion;
                // Both null checks throw before anything is logged or launched.
                Intrinsics.checkNotNullParameter(conversationInfoActivity, "this$0");
                Intrinsics.checkNotNullParameter(selectedConvIds, "$selectedConvId");
                AppUtils.logFirebaseEvent(null, "conver_info_block");
                // Default start schedules the coroutine right away; with an empty context it uses
                // the background scope's own context, and the returned Job is not kept here.
                BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessSelectedIdsCoroutine(conversationInfoActivity, selectedConvIds, null));
                return Unit.INSTANCE;
            }
            case 1:
                // Deletion runs through the activity, and its return value is passed back
                // unchanged.
                return ConversationInfoActivity.deleteConversations(conversationInfoActivity, selectedConvIds);
            default: {
                ConversationInfoCompanion companion3 = ConversationInfoActivity.companion;
                Intrinsics.checkNotNullParameter(conversationInfoActivity, "this$0");
                Intrinsics.checkNotNullParameter(selectedConvIds, "$selectedConvId");
                AppUtils.logFirebaseEvent(null, "conver_info_unblock");
                // Same launch as the block path, but with the unblock coroutine.
                BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessSelectedNegatedCoroutine(conversationInfoActivity, selectedConvIds, null));
                return Unit.INSTANCE;
            }
        }
    }
}
