/*
 * Coroutine body that shows the "saved to downloads" toast for MmsPreviewAdapter. invoke builds a
 * fresh instance through create and runs it at once. invokeSuspend has no suspension point, so it
 * shows the message and completes in one step.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import kotlin.ResultKt;
import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

public final class SaveToDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The adapter whose activity supplies both the toast context and the message string.
     */
    public final MmsPreviewAdapter this$0;

    public SaveToDownloadCoroutine(MmsPreviewAdapter mmsPreviewAdapter, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = mmsPreviewAdapter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new instance through create, so no state carries over between
        // runs.
        return ((SaveToDownloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SaveToDownloadCoroutine(this.this$0, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed in on resume, before anything is shown.
        ResultKt.throwOnFailure(obj);
        MmsPreviewAdapter mmsPreviewAdapter = this.this$0;
        Activity activity = MmsPreviewAdapter.getActivity(mmsPreviewAdapter);
        String string = MmsPreviewAdapter.getActivity(mmsPreviewAdapter).getString(R.string.apk_save_to_download);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The message comes from the apk_save_to_download resource, resolved with the same
        // activity that shows it.
        ToastUtils.show(activity, string);
        return Unit.INSTANCE;
    }
}
