/*
 * Coroutine body that requests feedback categories for a key and a value, then hands the resulting
 * Retrofit Call, the context and the view model's feedback-category state holder to
 * CursorUtil.executeCall. It never suspends: invokeSuspend builds the call, passes it on and
 * returns Unit. create copies the four fields into a new instance for each start.
 */
package sms.app.messages.app.message.box.message.me.token;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel;
import kotlin.ResultKt;
import retrofit2.Call;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutines.CursorUtil;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ApiCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String key;
    public final String value;
    public final ApiViewmodel viewModel;

    /**
     * super(2, ...) records an arity of two, matching invoke's scope and continuation arguments.
     */
    public ApiCallCoroutine(ApiViewmodel viewModel, String key, String value, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.key = key;
        this.value = value;
        this.context = context;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new ApiCallCoroutine(this.viewModel, this.key, this.value, this.context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to CoroutineScope but not used, since create ignores its input.
        return ((ApiCallCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, so no request is built in that case.
        ResultKt.throwOnFailure(result);
        // The repository is reached through a static accessor on ApiViewmodel, with the view model
        // passed in; key and value go to getFeedbackCategories in that order.
        Call call = ApiViewmodel.getApiRepository(this.viewModel).getFeedbackCategories(this.key, this.value);
        ApiViewmodel apiViewmodel = this.viewModel;
        // Running or enqueuing the call is left to executeCall, and this method returns as soon as
        // executeCall returns.
        CursorUtil.executeCall(this.context, call, ApiViewmodel.getMutableFeedbackCatResponseApiState(apiViewmodel));
        return Unit.INSTANCE;
    }
}
