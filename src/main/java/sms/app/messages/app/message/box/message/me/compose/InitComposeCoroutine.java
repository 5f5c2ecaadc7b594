package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scopes.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/**
 * Loads the conversation, closes the screen if a new conversation has none, loads messages when
 * draft text exists, then sets the title.
 */
public final class InitComposeCoroutine extends SuspendLambda implements Function2 {
    public final ComposeActivity activity;
    public final long $conversationId;

    public InitComposeCoroutine(ComposeActivity activity, long j, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.$conversationId = j;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new InitComposeCoroutine(this.activity, this.$conversationId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitComposeCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        ComposeActivity.setConversation(this.activity, this.activity.getSmsRepository().getConversation(this.$conversationId));
        // finish does not stop this body; the steps below still run.
        if (ComposeActivity.isNewConversation(this.activity) && ComposeActivity.getConversation(this.activity) == null) {
            this.activity.finish();
        }
        if (ComposeActivity.getDraftText(this.activity).length() > 0) {
            // Messages are appended to the existing list, not replacing it.
            ComposeActivity.getMessages(this.activity).addAll(this.activity.getMessageStore().getMessagesByThread(this.$conversationId, ComposeActivity.getDraftText(this.activity)));
            // Last position and scroll target both equal the message count after the append, e.g.
            // 12 for 12 messages.
            ComposeActivity.setLastPosition(this.activity, ComposeActivity.getMessages(this.activity).size());
            ComposeActivity.scrollToPosition(this.activity, ComposeActivity.getMessages(this.activity).size());
        }
        // Title work runs on the main scope after the conversation is set, since the title reads
        // it.
        CoroutineUtils.launch(AppUtils2.getMainScope(), null, new ConversationTitleCoroutine(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
