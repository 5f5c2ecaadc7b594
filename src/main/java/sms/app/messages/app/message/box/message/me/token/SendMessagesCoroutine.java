/*
 * Coroutine body that submits feedback. It picks which list, if any, to forward, asks the
 * repository's sendMessages for a Call and hands it to CursorUtil.executeCall. That call also gets
 * the view model's feedback-add response state. create copies all eight captured fields unchanged
 * into each new instance. invokeSuspend runs once through without suspending.
 */
package sms.app.messages.app.message.box.message.me.token;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import okhttp3.MultipartBody;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CursorUtil;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SendMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiViewmodel viewModel;
    public final String token;
    public final String language;
    public final HashMap params;
    /**
     * Must not be null, since invokeSuspend calls isEmpty on it; only its emptiness is read, never
     * its contents.
     */
    public final ArrayList ids;
    /**
     * May be null only when ids is empty; otherwise Intrinsics.checkNotNull throws
     * NullPointerException before any request is built.
     */
    public final ArrayList items;
    public final MultipartBody.Part callback;
    public final Context context;

    public SendMessagesCoroutine(ApiViewmodel apiViewmodel, String token, String language, HashMap params, ArrayList ids, ArrayList items, MultipartBody.Part responseCallback, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = apiViewmodel;
        this.token = token;
        this.language = language;
        this.params = params;
        this.ids = ids;
        this.items = items;
        this.callback = responseCallback;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SendMessagesCoroutine(this.viewModel, this.token, this.language, this.params, this.ids, this.items, this.callback, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke expects a CoroutineScope and a Continuation; any other argument types fail the cast.
        return ((SendMessagesCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The items are only sent along when ids were given
        ArrayList list;
        // Example: ids = [7] with items = [a, b] forwards [a, b] and so reaches the attachment
        // variant; ids = [] forwards null whatever items holds; ids = [7] with items = [] forwards
        // an empty list, which sendMessages also treats as no attachments.
        if (!this.ids.isEmpty()) {
            list = this.items;
            Intrinsics.checkNotNull(list);
        } else {
            list = null;
        }
        Call call = ApiViewmodel.getApiRepository(this.viewModel).sendMessages(this.token, this.language, this.params, list, this.callback);
        CursorUtil.executeCall(this.context, call, ApiViewmodel.backingFeedbackAddResponseApiState(this.viewModel));
        return Unit.INSTANCE;
    }
}
