/*
 * Coroutine body that shows a toast with the save-APK error string, using the activity held by an
 * MmsPreviewAdapter. It has no suspension points: invoke builds a fresh instance through create
 * and runs invokeSuspend once, which returns Unit straight away.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

public final class SaveApkErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MmsPreviewAdapter adapter;

    public SaveApkErrorCoroutine(MmsPreviewAdapter mmsPreviewAdapter, Continuation continuation2) {
        // Arity 2 matches the Function2 shape of a scope plus a continuation.
        super(2, continuation2);
        this.adapter = mmsPreviewAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new SaveApkErrorCoroutine(this.adapter, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each run goes through create so that it gets its own instance bound to the new
        // continuation; the scope argument is not kept.
        return ((SaveApkErrorCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result is ignored; the body only reads the adapter's activity and the error
        // string.
        MmsPreviewAdapter mmsPreviewAdapter = this.adapter;
        Activity activity = MmsPreviewAdapter.getActivity(mmsPreviewAdapter);
        String string = MmsPreviewAdapter.getActivity(mmsPreviewAdapter).getString(R.string.error_save_apk);
        ToastUtils.showToast(activity, string);
        return Unit.INSTANCE;
    }
}
