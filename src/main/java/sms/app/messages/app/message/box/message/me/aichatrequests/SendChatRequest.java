/*
 * Runs one AI chat request as a suspend lambda: invoke builds a fresh copy through create and
 * starts invokeSuspend, which builds the JSON body from the message, context and history, then
 * calls the view model's repository with the token. If the repository suspends, the coroutine is
 * resumed later at label 1, where the delivered result is returned or its failure rethrown.
 */
package sms.app.messages.app.message.box.message.me.aichatrequests;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel;

/**
 * Asks the AI chat end point one question: the message, the context text and the chat so far
 * ({"message", "context", "chatHistory": [{"role", "content": [...]}]}), sent with the user's
 * token. The answer is what the request runner hands to its callback.
 */
public final class SendChatRequest extends SuspendLambda implements Function1<Continuation<? super Object>, Object> {
    private final String message;
    private final String context;
    private final List history;
    private final AiChatMessageViewModel viewModel;
    private final String token;
    /**
     * State-machine position: 0 before the request is sent, 1 once it is waiting for the
     * repository's answer.
     */
    private int label;

    public SendChatRequest(String message, String context, List history, AiChatMessageViewModel viewModel,
                           String token, Continuation continuation) {
        super(1, continuation);
        this.message = message;
        this.context = context;
        this.history = history;
        this.viewModel = viewModel;
        this.token = token;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Each invoke gets its own copy, so label starts at 0 and a running instance is not
        // restarted from the middle.
        return new SendChatRequest(message, context, history, viewModel, token, completion);
    }

    @Override
    public final Object invoke(Continuation<? super Object> completion) {
        return ((SendChatRequest) create(completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                JsonObject body = new JsonObject();
                body.addProperty("message", message);
                body.addProperty("context", context);
                body.add("chatHistory", new Gson().toJsonTree(history));
                // Set before the call so that a resume after suspension lands in case 1.
                label = 1;
                Object answer = AiChatMessageViewModel.getRepository(viewModel).sendChatRequest(token, body, this);
                // An immediate answer is returned directly; the suspended marker tells the caller
                // to wait for the resume.
                return answer == suspended ? suspended : answer;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
