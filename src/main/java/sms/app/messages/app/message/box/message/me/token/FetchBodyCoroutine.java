/*
 * One-shot coroutine body that sends the captured params map through the repository's postBody. It
 * passes the resulting Call, with the view model's analytics response state, to
 * CursorUtil.executeCall. create copies the three captured fields into a fresh instance bound to a
 * new continuation, and invoke builds that instance and runs invokeSuspend at once. invokeSuspend
 * has no suspension point, so it finishes in a single pass.
 */
package sms.app.messages.app.message.box.message.me.token;

import android.content.Context;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import retrofit2.Call;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CursorUtil;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchBodyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiViewmodel viewModel;
    public final HashMap params;
    public final Context context;

    public FetchBodyCoroutine(ApiViewmodel apiViewmodel, HashMap params, Context context, Continuation continuation) {
        // Arity two matches the scope-and-continuation pair that invoke receives.
        super(2, continuation);
        this.viewModel = apiViewmodel;
        this.params = params;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchBodyCoroutine(this.viewModel, this.params, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchBodyCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, before any request is built.
        ResultKt.throwOnFailure(result);
        Call call = ApiViewmodel.getApiRepository(this.viewModel).postBody(this.params);
        CursorUtil.executeCall(this.context, call, ApiViewmodel.backingFirebaseAnalyticsResponseApiState(this.viewModel));
        return Unit.INSTANCE;
    }
}
