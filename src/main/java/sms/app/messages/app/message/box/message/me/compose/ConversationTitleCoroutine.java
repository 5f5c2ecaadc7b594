package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scopes.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/**
 * Picks the toolbar title text, applies it, and starts loading the conversation if recipients have
 * not been loaded yet.
 */
public final class ConversationTitleCoroutine extends SuspendLambda implements Function2 {
    public final ComposeActivity activity;

    public ConversationTitleCoroutine(ComposeActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ConversationTitleCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationTitleCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        ComposeActivity composeActivity = this.activity;
        // Prefer the draft text, then the conversation title, then the last message's address
        String titleText;
        // Both checks reject the empty draft; any non-empty draft wins over the conversation
        // title.
        if (ComposeActivity.getDraftText(composeActivity).length() > 0
                && !Intrinsics.areEqual(ComposeActivity.getDraftText(composeActivity), "")) {
            titleText = ComposeActivity.getDraftText(composeActivity);
        } else {
            Conversation conversation = ComposeActivity.getConversation(composeActivity);
            String title;
            // A null or empty conversation title falls through to the last message's address.
            if (conversation != null && (title = conversation.getTitle()) != null && title.length() > 0) {
                // The conversation is read again here, so the value used can differ from the one
                // just tested if it changes in between.
                Conversation currentConversation = ComposeActivity.getConversation(composeActivity);
                titleText = currentConversation != null ? currentConversation.getTitle() : null;
            } else {
                Conversation currentConversation = ComposeActivity.getConversation(composeActivity);
                if (currentConversation != null) {
                    Message lastMessage = currentConversation.getLastMessage();
                    titleText = lastMessage != null ? lastMessage.getAddress() : null;
                } else {
                    // With no conversation at all the title text becomes null.
                    titleText = null;
                }
            }
        }
        // The title is stored before refreshTitle so the refresh sees the new value.
        ComposeActivity.setTitleText(composeActivity, titleText);
        ComposeActivity.refreshTitle(composeActivity);
        // The background load is started only once recipients are unloaded, so repeated runs do
        // not queue duplicate loads.
        if (!ComposeActivity.hasLoadedRecipients(composeActivity)) {
            CoroutineUtils.launch(AppUtils2.getBackgroundScope(), null, new LoadConversationJob(composeActivity, null), 3);
        }
        return Unit.INSTANCE;
    }
}
