/*
 * A Function0 bound to one MessagesReplyActivity, where the kind chooses the action. Kind 0
 * returns the result of MessagesReplyActivity.createBinding, and kind 1 forwards to
 * onActionClicked and returns Unit. Any other kind closes the screen in three steps: it refreshes
 * widgets, posts a MarkThreadsRead event for the current thread on the default EventBus, and then
 * finishes the activity.
 */
package sms.app.messages.app.message.box.message.me.callbacks7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.MarkThreadsRead;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class ReplyActionSupplier implements Function0 {
    public final int kind;
    public final MessagesReplyActivity activity;

    public ReplyActionSupplier(MessagesReplyActivity messagesReplyActivity, int i) {
        this.kind = i;
        this.activity = messagesReplyActivity;
    }

    @Override
    public final Object invoke() {
        // Every value other than 0 and 1, including negatives, takes the closing branch.
        switch (this.kind) {
            case 0:
                return MessagesReplyActivity.createBinding(this.activity);
            case 1:
                int i = MessagesReplyActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                MessagesReplyActivity messagesReplyActivity = this.activity;
                messagesReplyActivity.onActionClicked();
                return Unit.INSTANCE;
            default:
                MessagesReplyActivity messagesReplyActivity2 = this.activity;
                UiHelper.updateWidgets(messagesReplyActivity2);
                // The event carries a one-element list holding only this screen's thread id. It is
                // posted before finish() is called.
                EventBus.getDefault().post(new MarkThreadsRead(CollectionsKt.arrayListOf(new Long[]{MessagesReplyActivity.getThreadId(messagesReplyActivity2)})));
                messagesReplyActivity2.finish();
                return Unit.INSTANCE;
        }
    }
}
