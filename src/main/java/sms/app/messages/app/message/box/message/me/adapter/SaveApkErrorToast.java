/*
 * Coroutine body that shows the "error saving APK" toast through the host adapter's activity; the
 * save routine launches it on the main scope when a copy to a free file name fails.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

public final class SaveApkErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MmsPreviewAdapter host;

    public SaveApkErrorToast(MmsPreviewAdapter mmsPreviewAdapter, Continuation continuation2) {
        super(2, continuation2);
        this.host = mmsPreviewAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is dropped; only the host adapter is carried into the new instance.
        return new SaveApkErrorToast(this.host, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs its body immediately with
        // Unit.
        return ((SaveApkErrorToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The activity is fetched twice, once as the toast's context and once to resolve the
        // message string from resources.
        ToastUtils.showToast(MmsPreviewAdapter.getActivity(this.host), MmsPreviewAdapter.getActivity(this.host).getString(R.string.error_save_apk));
        return Unit.INSTANCE;
    }
}
