/*
 * Coroutine body that requests the current time. It asks the repository's fetchDefault for a Call
 * and passes it, with the view model's current-time state, to CursorUtil.executeCall. Only the
 * view model and context are captured. create rebuilds the instance around a new continuation, and
 * invoke runs it straight away without suspending.
 */
package sms.app.messages.app.message.box.message.me.token;

import kotlin.ResultKt;
import android.content.Context;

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

public final class TokenFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiViewmodel viewModel;
    public final Context context;

    public TokenFetchCoroutine(ApiViewmodel apiViewmodel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = apiViewmodel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TokenFetchCoroutine(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TokenFetchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is thrown here, so no request is made in that case.
        ResultKt.throwOnFailure(result);
        // fetchDefault takes no caller data, so nothing from the captured fields shapes the
        // request itself.
        Call call = ApiViewmodel.getApiRepository(this.viewModel).fetchDefault();
        CursorUtil.executeCall(this.context, call, ApiViewmodel.backingCurrentTimeApiState(this.viewModel));
        return Unit.INSTANCE;
    }
}
