/*
 * Coroutine body that starts a token refresh rather than performing it. It builds a
 * PreferenceWriter from the context and the view model's app preference. It then launches a
 * TokenRefreshLambda on AppUtils2's main scope, handing it the view model, that writer and the
 * onStart and onError callbacks. The launched job is not awaited, so invokeSuspend returns Unit
 * while the refresh may still be pending. create and invoke follow the same copy-then-run pattern
 * as the other coroutines in this package.
 */
package sms.app.messages.app.message.box.message.me.token;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.logging.PreferenceWriter;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReloadTokenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ApiViewmodel viewModel;
    /**
     * Passed on untouched to TokenRefreshLambda; this class never calls onStart or onError itself.
     */
    public final Function0 onStart;
    public final Function1 onError;

    public ReloadTokenCoroutine(Context context, ApiViewmodel apiViewmodel, Function0 onStart, Function1 onError, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = apiViewmodel;
        this.onStart = onStart;
        this.onError = onError;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReloadTokenCoroutine(this.context, this.viewModel, this.onStart, this.onError, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadTokenCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PreferenceWriter preferenceWriter = new PreferenceWriter(this.context, ApiViewmodel.getAppPreference(this.viewModel));
        // EmptyCoroutineContext adds nothing to the main scope's context, and
        // CoroutineStart.DEFAULT schedules the block right away; the returned Job is discarded, so
        // nothing here can cancel or join it.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TokenRefreshLambda(this.viewModel, preferenceWriter, this.onStart, this.onError, null));
        return Unit.INSTANCE;
    }
}
