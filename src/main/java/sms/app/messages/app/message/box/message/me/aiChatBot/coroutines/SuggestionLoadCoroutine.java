/*
 * Applies a suggestion response to the chat screen. The suggestion list is copied into the
 * activity's category adapter, and when the list has entries an AiChatBotAction of kind 11 is
 * posted to the activity. The Result given at construction is cast to Success, so the coroutine
 * may only be launched with a success; any other Result throws ClassCastException. The body
 * finishes in one step.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.SuggestionData;
import sms.app.messages.app.message.box.message.base_module.model.SuggestionPrompt;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.aichat.CategoryAdapter;
import sms.app.messages.app.message.box.message.me.result.Result;
import sms.app.messages.app.message.box.message.me.result.Success;
import kotlinx.coroutines.CoroutineScope;


public final class SuggestionLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result result;
    public final AiChatBotActivity activity;
    public SuggestionLoadCoroutine(Continuation continuation, Result result, AiChatBotActivity activity) {
        super(2, continuation);
        this.result = result;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SuggestionLoadCoroutine(completion, result, activity);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SuggestionLoadCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Success success = (Success) result;
        SuggestionPrompt responseData = (SuggestionPrompt) success.getData();
        // A missing adapter skips the copy but not the posting step below.
        CategoryAdapter categoryAdapter = AiChatBotActivity.getCategoryAdapter(activity);
        if (categoryAdapter != null) {
            SuggestionData data = responseData.getData();
            // The adapter gets its own ArrayList copy. It gets an empty list when the data or its
            // suggestions are null, so this call never hands it null.
            categoryAdapter.setOriginalList(new ArrayList(data == null || data.getSuggestions() == null ? new ArrayList() : data.getSuggestions()));
        }
        SuggestionData data = responseData.getData();
        // Posts only when suggestions exist and are non-empty. For example, an empty list sets the
        // adapter to empty but posts nothing.
        if (!((data == null ? null : data.getSuggestions()) == null || ((Collection) ((data == null ? null : data.getSuggestions()))).isEmpty())) {
            AiChatBotActivity.postAction(activity, new AiChatBotAction(activity, 11));
        }
        return Unit.INSTANCE;
    }
}
