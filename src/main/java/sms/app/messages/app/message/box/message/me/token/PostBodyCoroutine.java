/*
 * Coroutine body that sends the captured params map through the repository's postForm. It hands
 * that Call, together with the view model's create-token state, to CursorUtil.executeCall. Each
 * create call yields a new instance sharing the same view model, map and context but tied to the
 * given continuation. invokeSuspend never suspends, so a single call runs the whole request setup.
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

public final class PostBodyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiViewmodel viewModel;
    public final HashMap params;
    public final Context context;

    public PostBodyCoroutine(ApiViewmodel apiViewmodel, HashMap params, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = apiViewmodel;
        this.params = params;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostBodyCoroutine(this.viewModel, this.params, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // scope must be a CoroutineScope and continuation a Continuation, or the casts throw
        // ClassCastException; create itself ignores the value it receives.
        return ((PostBodyCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // params goes to postForm unchanged, so an empty map still yields a Call.
        Call call = ApiViewmodel.getApiRepository(this.viewModel).postForm(this.params);
        CursorUtil.executeCall(this.context, call, ApiViewmodel.backingCreateTokenApiState(this.viewModel));
        return Unit.INSTANCE;
    }
}
