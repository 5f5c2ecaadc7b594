/*
 * Passes a file to a callback only if the file exists on disk. The file comes from a shared
 * ObjectRef that is read when the body runs, not when the coroutine is created, so an assignment
 * made to the reference after creation is still seen. create copies the callback and reference
 * into a new instance, and the body finishes in one step.
 */
package sms.app.messages.app.message.box.message.me.files;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FileExistsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    /**
     * Its element must be a File; a null element fails with a NullPointerException, and an element
     * of another type fails with a ClassCastException.
     */
    public final ObjectRef fileRef;

    public FileExistsCoroutine(Function1 callback, ObjectRef fileRef, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.fileRef = fileRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileExistsCoroutine(this.callback, this.fileRef, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileExistsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The callback only gets the file if it exists, otherwise null
        Object file = this.fileRef.element;
        if (!((File) file).exists()) {
            file = null;
        }
        // The callback runs on the coroutine's own thread, and its return value is discarded.
        this.callback.invoke(file);
        return Unit.INSTANCE;
    }
}
