package sms.app.messages.app.message.box.message.me.token;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.calladapter.ApiCall;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.SuspendTask;
import sms.app.messages.app.message.box.message.me.scope.CursorUtil;
import sms.app.messages.app.message.box.message.me.scope.TaskScope;
import sms.app.messages.app.message.box.message.me.state.CoroutineState;

/**
 * Requests fetchDefault, which takes no input, and reports into the current-time state.
 */
public final class TokenFetchCoroutine extends SuspendTask implements Function2 {
    public final ApiViewmodel viewModel;
    public final Context context;

    public TokenFetchCoroutine(ApiViewmodel apiViewmodel, Context context2, Continuation2 continuation2) {
        // Arity 2 matches invoke(scope, continuation) from Function2.
        super(2, continuation2);
        this.viewModel = apiViewmodel;
        this.context = context2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new TokenFetchCoroutine(this.viewModel, this.context, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TokenFetchCoroutine) create((TaskScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        ApiCall call = ApiViewmodel.getApiRepository(this.viewModel).fetchDefault();
        CursorUtil.executeCall(this.context, call, ApiViewmodel.backingCurrentTimeApiState(this.viewModel));
        // Returns Unit right after handing the call to executeCall; no result is awaited here.
        return Unit.INSTANCE;
    }
}
