package sms.app.messages.app.message.box.message.me.notification2;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.dispatchers.CoroutineScopes;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.AppConstants;

/**
 * Loads the notification image in the current context, then hands it to a second coroutine to show
 * it.
 */
public final class LoadAndSaveBitmapCoroutine extends SuspendLambda implements Function2 {

    private final FirebaseNotificationHandler handler;

    public LoadAndSaveBitmapCoroutine(FirebaseNotificationHandler handler, Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAndSaveBitmapCoroutine(this.handler, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadAndSaveBitmapCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Never returned; the body does not suspend, so the work finishes within one invokeSuspend
        // call.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        FirebaseNotificationHandler notificationHandler = this.handler;
        // Runs on whatever dispatcher launched this coroutine, so the load happens before any
        // switch of context.
        Bitmap bitmap = FirebaseNotificationHandler.access$getNotificationImage(notificationHandler);
        // Read but not used below.
        int flag = AppConstants.FLAG;
        // Hand the loaded image over to the main dispatcher
        CoroutineUtils.launch(CoroutineUtils.createScope(CoroutineScopes.dispatcher), null, new SaveBitmapCoroutine(notificationHandler, bitmap, null), 3);
        // Returns as soon as the second coroutine is launched, without waiting for the
        // notification to be shown.
        return Unit.INSTANCE;
    }
}
