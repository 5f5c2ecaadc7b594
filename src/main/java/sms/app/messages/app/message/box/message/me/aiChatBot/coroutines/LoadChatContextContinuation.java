/*
 * Loads earlier chat context when the remote default config allows it. The ai_chat_context value
 * is parsed as JSON, and if is_context_enable is true, the activity's context list is emptied. The
 * view model is then asked to load number_of_context entries, which a ChatBotDialogCallback
 * receives. Any failure, including a JSONException from a malformed string or a missing key,
 * leaves invokeSuspend unchecked and unwrapped.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.firebase.ConfigDefaults;
import kotlinx.coroutines.CoroutineScope;


public final class LoadChatContextContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AiChatBotActivity activity;

    public LoadChatContextContinuation( AiChatBotActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create( Object obj, Continuation continuation) {
        return new LoadChatContextContinuation(activity, continuation);
    }

    @Override
    public final Object invoke( Object obj, Object obj2) {
        return ((LoadChatContextContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);

            // A malformed config string or a missing is_context_enable key throws here, and
            // nothing is cleared or loaded.
            JSONObject jsonObject = new JSONObject(ConfigDefaults.getDefault("ai_chat_context"));

            if (jsonObject.getBoolean("is_context_enable")) {
                // The context list is emptied before loading starts.
                AiChatBotActivity.getChatContextList(this.activity).clear();
                // The config string is parsed a second time to read number_of_context. A missing
                // or non-integer value throws JSONException after the list has already been
                // cleared.
                this.activity.getAiChatMessageViewModel().loadChatContext(
                        (new JSONObject(ConfigDefaults.getDefault("ai_chat_context"))).getInt("number_of_context"),
                        new ChatBotDialogCallback(activity, 11));
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable itself rather than wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets javac treat the throw as type T, so checked exceptions pass
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
