/*
 * Main-side step of the notification image pipeline. LoadAndSaveBitmapCoroutine launches it on
 * Dispatchers.Main, and it passes the loaded bitmap to the handler's onPostExecute without
 * suspending.
 */
package sms.app.messages.app.message.box.message.me.notification2;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    private final FirebaseNotificationHandler handler;

    private final Bitmap bitmap;

    public SaveBitmapCoroutine(FirebaseNotificationHandler handler, Bitmap savedBitmap, Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
        this.bitmap = savedBitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Rebuilds with the same handler and bitmap for each new continuation, so the bitmap
        // captured at launch is the one delivered.
        return new SaveBitmapCoroutine(this.handler, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveBitmapCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Runs on whichever dispatcher launched this coroutine; the bitmap is forwarded as
        // received, with no null check.
        this.handler.onPostExecute(this.bitmap);
        return Unit.INSTANCE;
    }
}
