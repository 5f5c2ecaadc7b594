/*
 * Wraps bubble-activity work as Runnables so it can be posted to run later, with the task picked
 * by the id fixed at construction. Id 0 scrolls to the latest message, id 1 opens the permission
 * guide screen, id 2 shows the keyboard, and any other id marks the conversation as read.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.lambdas.ActivityLaunchFunction;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;

// Deferred task whose action is chosen by the id given at construction.
public final class BubbleRunnable implements Runnable {
    public final int id;
    public final MessagesBubbleActivity activity;

    public BubbleRunnable(MessagesBubbleActivity messagesBubbleActivity, int i) {
        this.id = i;
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final void run() {
        int i = this.id;
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        switch (i) {
            case 0:
                MessagesBubbleActivity.scrollToLatest(messagesBubbleActivity);
                return;
            case 1:
                ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                Intrinsics.checkNotNullParameter(messagesBubbleActivity, "this$0");
                // ActivityLaunchFunction with id 2 is applied to the intent before the launch, so
                // whatever it sets on the intent is in place when startActivity reads it.
                ActivityLaunchFunction activityLaunchFunction = new ActivityLaunchFunction(2);
                Intent intent = new Intent(messagesBubbleActivity, (Class<?>) GuideActivity.class);
                activityLaunchFunction.invoke(intent);
                // The explicit Intent targets GuideActivity within this app and is started with no
                // options bundle.
                messagesBubbleActivity.startActivity(intent, null);
                return;
            case 2:
                MessagesBubbleActivity.showKeyboard(messagesBubbleActivity);
                return;
            default:
                MessagesBubbleActivity.markAsRead(messagesBubbleActivity);
                return;
        }
    }
}
