/*
 * First stage of binding a pager item. It asks the adapter activity's ContentResolver for the mime
 * type of the part URI, then launches BindMediaAction on the app's main scope to do the view work.
 * The lookup runs on whatever context started this coroutine. The launch is not awaited, so this
 * body returns as soon as the bind is scheduled.
 */
package sms.app.messages.app.message.box.message.me.preview;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppScopes;

public final class LoadPartTypeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MmsPart $part;
    public final MediaPagerAdapter host;
    public final RecyclerView.ViewHolder $viewHolder;

    public LoadPartTypeAction(MmsPart part, MediaPagerAdapter host, RecyclerView.ViewHolder viewHolder, Continuation completion) {
        super(2, completion);
        this.$part = part;
        this.host = host;
        this.$viewHolder = viewHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadPartTypeAction($part, host, $viewHolder, completion );
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadPartTypeAction) create((CoroutineScope)value,
                (Continuation)completion )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Uri partUri = this.$part.getUri();
        // getType can return null for an unknown type; the null is passed on, and BindMediaAction
        // then loads image parts as drawables.
        String mimeType = MediaPagerAdapter.getActivity(host).getContentResolver().getType(partUri);

        // The returned Job is not kept, so the bind cannot be cancelled or awaited from here;
        // EmptyCoroutineContext adds nothing to the scope's context.
        BuildersKt.launch( AppScopes.getMainScope(),
                                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                 new BindMediaAction($viewHolder, mimeType, host, $part, null));
        return Unit.INSTANCE;
    }
}
