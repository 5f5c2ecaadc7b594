/*
 * Picks a title string for the compose screen, stores it in the activity and redraws the title. It
 * then starts a background load when recipients are not yet loaded. All state lives in the
 * activity and is read and written only through ComposeActivity's static accessors.
 * InitComposeCoroutine launches this body on the main scope after it has set the conversation, so
 * the lookups here see that result.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ConversationTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public ConversationTitleCoroutine(ComposeActivity activity, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same activity; the scope argument is not
        // kept.
        return new ConversationTitleCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend never suspends, so this returns Unit once the whole body has run.
        return ((ConversationTitleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any activity state is touched.
        ResultKt.throwOnFailure(obj);
        ComposeActivity composeActivity = this.activity;
        // Prefer the draft text, then the conversation title, then the last message's address
        String titleText;
        if (ComposeActivity.getDraftText(composeActivity).length() > 0
                && !Intrinsics.areEqual(ComposeActivity.getDraftText(composeActivity), "")) {
            titleText = ComposeActivity.getDraftText(composeActivity);
        } else {
            Conversation conversation = ComposeActivity.getConversation(composeActivity);
            String title;
            // The title is used only when the conversation exists and its title is non-null and
            // non-empty; an empty title falls through to the address branch.
            if (conversation != null && (title = conversation.getTitle()) != null && title.length() > 0) {
                Conversation currentConversation = ComposeActivity.getConversation(composeActivity);
                titleText = currentConversation != null ? currentConversation.getTitle() : null;
            } else {
                Conversation currentConversation = ComposeActivity.getConversation(composeActivity);
                // Without a conversation, or with one that has no last message, the title becomes
                // null.
                if (currentConversation != null) {
                    Message lastMessage = currentConversation.getLastMessage();
                    titleText = lastMessage != null ? lastMessage.getAddress() : null;
                } else {
                    titleText = null;
                }
            }
        }
        // The title is stored before refreshTitle so that the redraw reads the new value.
        ComposeActivity.setTitleText(composeActivity, titleText);
        ComposeActivity.refreshTitle(composeActivity);
        // LoadConversationJob starts only while recipients are not marked loaded, and it runs on
        // the background scope rather than on the scope that launched this body.
        if (!ComposeActivity.hasLoadedRecipients(composeActivity)) {
            BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadConversationJob(composeActivity, null));
        }
        return Unit.INSTANCE;
    }
}
