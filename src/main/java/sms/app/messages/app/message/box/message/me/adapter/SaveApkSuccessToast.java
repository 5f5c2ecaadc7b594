/*
 * Coroutine body that shows the "APK saved to Downloads" toast through the host adapter's
 * activity. The save routine launches it on the main scope after a copy to a name that was not yet
 * taken succeeds.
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

public final class SaveApkSuccessToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MmsPreviewAdapter host;

    public SaveApkSuccessToast(MmsPreviewAdapter mmsPreviewAdapter, Continuation continuation2) {
        super(2, continuation2);
        this.host = mmsPreviewAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Carries only the host adapter into the new instance bound to the given continuation; the
        // scope is unused.
        return new SaveApkSuccessToast(this.host, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs its body right away with Unit as the resume value.
        return ((SaveApkSuccessToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The activity serves both as the toast context and as the source of the localized success
        // string.
        ToastUtils.showToast(MmsPreviewAdapter.getActivity(this.host), MmsPreviewAdapter.getActivity(this.host).getString(R.string.apk_save_to_download));
        return Unit.INSTANCE;
    }
}
