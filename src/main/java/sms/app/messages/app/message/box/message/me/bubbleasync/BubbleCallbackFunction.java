/*
 * Gathers the bubble activity's single-argument callbacks into one Function1, with the branch
 * picked by the id fixed at construction. Id 0 forwards a clicked View and id 1 forwards an Intent
 * for sharing. Any other id treats the argument as the new message list: the activity's item list
 * is replaced in place, then RefreshAdapterCoroutine is launched on the application scope so the
 * displayed list catches up.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

// Single-argument callback whose action is chosen by the id given at construction.
public final class BubbleCallbackFunction implements Function1 {
    public final int id;
    public final MessagesBubbleActivity activity;

    public BubbleCallbackFunction(MessagesBubbleActivity messagesBubbleActivity, int i) {
        this.id = i;
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        switch (i) {
            case 0:
                return MessagesBubbleActivity.onItemViewClicked(messagesBubbleActivity, (View) obj);
            case 1:
                return MessagesBubbleActivity.handleShareIntent(messagesBubbleActivity, (Intent) obj);
            default:
                ArrayList arrayList = (ArrayList) obj;
                // The list is cleared before addAll, so its contents are replaced rather than
                // appended to, and the same list object stays in use. A non-ArrayList argument
                // fails at the cast above, before anything is cleared.
                MessagesBubbleActivity.getMessageItems(messagesBubbleActivity).clear();
                MessagesBubbleActivity.getMessageItems(messagesBubbleActivity).addAll(arrayList);
                // The refresh is launched, not awaited, so invoke returns Unit before the adapter
                // has been updated.
                BuildersKt.launch(AppUtils2.getAppScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshAdapterCoroutine(messagesBubbleActivity, null));
                return Unit.INSTANCE;
        }
    }
}
