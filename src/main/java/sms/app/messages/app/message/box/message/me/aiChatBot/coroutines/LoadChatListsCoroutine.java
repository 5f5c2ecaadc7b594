/*
 * A suspend lambda that copies the chat adapter's current selections into the activity's
 * AiChatMessageViewModel: first the response-message selection, then the query-message selection.
 * Each list is read from the activity's AiChatAdapter. If the adapter is absent, or it returns
 * null for a list, the view model gets a new empty ArrayList, so neither update ever receives
 * null. invoke makes a fresh copy and runs the body once, without suspending.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel;
import sms.app.messages.app.message.box.message.me.aichat.AiChatAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


public final class LoadChatListsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;

    public LoadChatListsCoroutine(AiChatBotActivity aiChatBotActivity, Continuation completion) {
        super(2, completion);
        this.activity = aiChatBotActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadChatListsCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadChatListsCoroutine) create((CoroutineScope) scope,
                (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AiChatBotActivity aiChatBotActivity = this.activity;
        AiChatMessageViewModel aiChatMessageViewModel = aiChatBotActivity.getAiChatMessageViewModel();
        AiChatAdapter chatAdapter = AiChatBotActivity.getChatAdapter(aiChatBotActivity);
        ArrayList responseMessagesSelectedList;
        // The assignment inside the condition reads the list only once. For example, when the
        // adapter exists but returns null, an empty list is used, and updateResponseSelection
        // still runs with no items.
        if (chatAdapter == null || (responseMessagesSelectedList = chatAdapter.getResponseMessagesSelectedList()) == null) {
            responseMessagesSelectedList = new ArrayList();
        }
        // The response selection is pushed before the query selection; these are two separate
        // calls.
        aiChatMessageViewModel.updateResponseSelection(responseMessagesSelectedList);
        // The view model and adapter are fetched again through the activity, so the query update
        // uses their values at this point.
        AiChatMessageViewModel queryViewModel = aiChatBotActivity.getAiChatMessageViewModel();
        AiChatAdapter queryAdapter = AiChatBotActivity.getChatAdapter(aiChatBotActivity);
        ArrayList queryMessagesSelectedList;
        // The same fallback as above, so a missing adapter yields two separate empty lists.
        if (queryAdapter == null || (queryMessagesSelectedList = queryAdapter.getQueryMessagesSelectedList()) == null) {
            queryMessagesSelectedList = new ArrayList();
        }
        queryViewModel.updateQuerySelection(queryMessagesSelectedList);
        return Unit.INSTANCE;
    }
}
