/*
 * Loads the conversation for a captured id into the compose activity and closes the activity when
 * a new conversation finds none. It appends messages when draft text exists, then hands off to
 * ConversationTitleCoroutine on the main scope. All state lives in the activity and changes
 * through its static accessors. The title step is launched last so that it reads the conversation
 * and messages set here.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class InitComposeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;
    public final long $conversationId;

    public InitComposeCoroutine(ComposeActivity activity, long j, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.$conversationId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitComposeCoroutine(this.activity, this.$conversationId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitComposeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The repository result replaces the stored conversation before the checks below read it
        // back.
        ComposeActivity.setConversation(this.activity, this.activity.getSmsRepository().getConversation(this.$conversationId));
        // finish() only asks the activity to close; this body still runs the draft and title steps
        // afterwards.
        if (ComposeActivity.isNewConversation(this.activity) && ComposeActivity.getConversation(this.activity) == null) {
            this.activity.finish();
        }
        if (ComposeActivity.getDraftText(this.activity).length() > 0) {
            // Messages are appended, not replaced, so existing entries stay ahead of the loaded
            // ones.
            ComposeActivity.getMessages(this.activity).addAll(this.activity.getMessageStore().getMessagesByThread(this.$conversationId, ComposeActivity.getDraftText(this.activity)));
            // The list size after appending feeds both the last position and the scroll target;
            // for example, 2 existing plus 3 loaded gives 5 for each.
            ComposeActivity.setLastPosition(this.activity, ComposeActivity.getMessages(this.activity).size());
            ComposeActivity.scrollToPosition(this.activity, ComposeActivity.getMessages(this.activity).size());
        }
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationTitleCoroutine(this.activity, null));
        return Unit.INSTANCE;
    }
}
