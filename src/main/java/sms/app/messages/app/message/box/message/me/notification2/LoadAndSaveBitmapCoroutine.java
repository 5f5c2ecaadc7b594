/*
 * Loads a notification image and hands it to the main thread. invokeSuspend calls the handler's
 * doInBackground on whatever dispatcher started this coroutine, then launches a
 * SaveBitmapCoroutine on Dispatchers.Main with the result. It never suspends and returns Unit once
 * the launch is queued.
 */
package sms.app.messages.app.message.box.message.me.notification2;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadAndSaveBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    private final FirebaseNotificationHandler handler;

    public LoadAndSaveBitmapCoroutine(FirebaseNotificationHandler handler, Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each continuation gets a fresh instance that shares the same handler.
        return new LoadAndSaveBitmapCoroutine(this.handler, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadAndSaveBitmapCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result, before any work starts.
        ResultKt.throwOnFailure(obj);
        FirebaseNotificationHandler notificationHandler = this.handler;
        // The blocking load stays on the dispatcher that started this coroutine; only its result
        // crosses to the main thread.
        Bitmap bitmap = notificationHandler.doInBackground();
        // Hand the loaded image over to the main dispatcher
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveBitmapCoroutine(notificationHandler, bitmap, null));
        return Unit.INSTANCE;
    }
}
