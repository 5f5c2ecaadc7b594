/*
 * Startup coroutine body that runs three initialization steps in sequence for the application and
 * then completes. It calls AppInitializer2.init with the application, then initializes Joda-Time
 * through androidx.startup, then gives a new SmsReceivedReceiver to the application. invoke builds
 * a fresh instance through create and runs invokeSuspend directly, and the body returns without
 * suspending.
 */
package sms.app.messages.app.message.box.message.me.di;

import androidx.startup.AppInitializer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.danlew.android.joda.JodaTimeInitializer;

import sms.app.messages.app.message.box.message.data_module.receiver.SmsReceivedReceiver;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.timezone.AppInitializer2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AppInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesApplication application;

    public AppInitCoroutine(MessagesApplication application, Continuation continuation2) {
        // Arity 2 matches Function2: a receiver scope and a continuation.
        super(2, continuation2);
        this.application = application;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // The value argument (the scope) is ignored; only the application and the new continuation
        // are carried over.
        return new AppInitCoroutine(this.application, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a CoroutineScope and a Continuation, or the casts throw
        // ClassCastException.
        return ((AppInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failed result, so no
        // initialization step runs after a failure.
        ResultKt.throwOnFailure(obj);
        AppInitializer2.init(this.application);
        // androidx.startup runs a given initializer at most once per process and returns its
        // cached result on later calls.
        AppInitializer.getInstance(this.application.getApplicationContext()).initializeComponent(JodaTimeInitializer.class);
        MessagesApplication messagesApplication = this.application;
        // The receiver is created only after the two initializers above have run.
        MessagesApplication.setSmsBroadcastReceiver(messagesApplication, new SmsReceivedReceiver());
        return Unit.INSTANCE;
    }
}
