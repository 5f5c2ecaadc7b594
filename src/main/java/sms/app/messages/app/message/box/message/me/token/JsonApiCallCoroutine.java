/*
 * Coroutine body that sends a JSON payload to the repository's suggestion-prompt request, then
 * hands the resulting Retrofit Call, the context and the view model's suggestion-prompt state
 * holder to CursorUtil.executeCall. It never suspends: invokeSuspend builds the call, passes it on
 * and returns Unit. create copies the three fields into a new instance for each start, so every
 * launch works on its own copy.
 */
package sms.app.messages.app.message.box.message.me.token;

import android.content.Context;

import com.google.gson.JsonObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import retrofit2.Call;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutines.CursorUtil;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class JsonApiCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JsonObject payload;
    public final Context context;
    public final ApiViewmodel viewModel;

    /**
     * super(2, ...) records an arity of two, matching invoke's scope and continuation arguments;
     * the payload is stored as given.
     */
    public JsonApiCallCoroutine(ApiViewmodel viewModel, JsonObject payload, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new JsonApiCallCoroutine(this.viewModel, this.payload, this.context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to CoroutineScope but not used, since create ignores its input.
        return ((JsonApiCallCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, so no request is built in that case.
        ResultKt.throwOnFailure(result);
        // The payload is passed to getSuggestionPrompt as the only request argument, with the
        // repository reached through a static accessor on ApiViewmodel.
        Call call = ApiViewmodel.getApiRepository(this.viewModel).getSuggestionPrompt(this.payload);
        ApiViewmodel apiViewmodel = this.viewModel;
        // The state holder comes from backingSuggestionPromptApiState; running the call is left to
        // executeCall, and this method returns once executeCall returns.
        CursorUtil.executeCall(this.context, call, ApiViewmodel.backingSuggestionPromptApiState(apiViewmodel));
        return Unit.INSTANCE;
    }
}
