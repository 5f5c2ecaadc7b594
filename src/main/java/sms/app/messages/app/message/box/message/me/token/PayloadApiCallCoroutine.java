/*
 * Coroutine body that sends a user rating, made of a key and a JSON payload, through the
 * repository's addUserRating request, then hands the resulting Retrofit Call, the context and the
 * view model's rating-response state holder to CursorUtil.executeCall. It never suspends:
 * invokeSuspend builds the call, passes it on and returns Unit. create copies the four fields into
 * a new instance for each start.
 */
package sms.app.messages.app.message.box.message.me.token;

import kotlin.ResultKt;
import android.content.Context;

import com.google.gson.JsonObject;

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

public final class PayloadApiCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String key;
    public final JsonObject payload;
    public final ApiViewmodel viewModel;

    /**
     * super(2, ...) records an arity of two, matching invoke's scope and continuation arguments;
     * key and payload are stored as given.
     */
    public PayloadApiCallCoroutine(ApiViewmodel viewModel, String key, JsonObject payload, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.key = key;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new PayloadApiCallCoroutine(this.viewModel, this.key, this.payload, this.context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to CoroutineScope but not used, since create ignores its input.
        return ((PayloadApiCallCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, so no rating request is built in that case.
        ResultKt.throwOnFailure(result);
        // key and payload go to addUserRating in that order, with the repository reached through a
        // static accessor on ApiViewmodel.
        Call call = ApiViewmodel.getApiRepository(this.viewModel).addUserRating(this.key, this.payload);
        ApiViewmodel apiViewmodel = this.viewModel;
        // The state holder comes from backingAddUserRatingResponseApiState; running the call is
        // left to executeCall, and this method returns once executeCall returns.
        CursorUtil.executeCall(this.context, call, ApiViewmodel.backingAddUserRatingResponseApiState(apiViewmodel));
        return Unit.INSTANCE;
    }
}
