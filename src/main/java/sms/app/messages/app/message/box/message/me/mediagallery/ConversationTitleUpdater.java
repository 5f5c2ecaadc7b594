/*
 * Picks a toolbar title from the activity's stored conversation and then sets up the pager,
 * toolbar and observers. The title is the conversation title. When that is empty, it falls back to
 * the address of the conversation's last message, or to null when there is no last message. If no
 * conversation is stored, nothing happens, so the pager and observers are only set up once a
 * conversation is present.
 */
package sms.app.messages.app.message.box.message.me.mediagallery;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;

public final class ConversationTitleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MMSMediaActivity activity;

    public ConversationTitleUpdater(MMSMediaActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConversationTitleUpdater(activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationTitleUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MMSMediaActivity activity = this.activity;
        String title;
        Conversation conversation = MMSMediaActivity.getConversation(activity);
        // A null conversation skips both the title and all three init calls.
        if (conversation != null) {
            title = conversation.getTitle();
            // Example: title "" with a last message from address A gives the title A.
            if (title.length() == 0) {
                Conversation conversation2 = MMSMediaActivity.getConversation(activity);
                Intrinsics.checkNotNull(conversation2);
                Message latest = conversation2.getLastMessage();
                if (latest != null) {
                    title = latest.getAddress();
                } else {
                    // A null title is still passed to setToolbarTitle as is.
                    title = null;
                }
            }
            MMSMediaActivity.setToolbarTitle(activity, title);
            MMSMediaActivity.initPager(activity);
            MMSMediaActivity.initToolbar(activity);
            MMSMediaActivity.initObservers(activity);
        }
        return Unit.INSTANCE;
    }

}
