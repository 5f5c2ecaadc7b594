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

/**
 * Requests fetchDefault, which takes no input, and reports into the current-time state.
 */
public final class TokenFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiViewmodel viewModel;
    public final Context context;

    public TokenFetchCoroutine(ApiViewmodel apiViewmodel, Context context2, Continuation continuation2) {
        // Arity 2 matches invoke(scope, continuation) from Function2.
        super(2, continuation2);
        this.viewModel = apiViewmodel;
        this.context = context2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new TokenFetchCoroutine(this.viewModel, this.context, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TokenFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Call call = ApiViewmodel.getApiRepository(this.viewModel).fetchDefault();
        CursorUtil.executeCall(this.context, call, ApiViewmodel.backingCurrentTimeApiState(this.viewModel));
        // Returns Unit right after handing the call to executeCall; no result is awaited here.
        return Unit.INSTANCE;
    }
}
