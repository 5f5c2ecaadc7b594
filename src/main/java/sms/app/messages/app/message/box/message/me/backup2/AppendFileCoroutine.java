/*
 * Appends a byte array to the end of a file as a coroutine body. The target file is read from a
 * shared Ref.ObjectRef when the body runs, not when the coroutine is built, so whatever File the
 * holder contains at that moment is used. invoke builds a fresh copy through create and runs
 * invokeSuspend once, which opens, writes and closes the stream without suspending.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;


public final class AppendFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holder read at run time; its element must be a File or the cast in invokeSuspend fails.
     */
    public final Ref.ObjectRef $file;
    public final byte[] $data;

    public AppendFileCoroutine(Ref.ObjectRef AdLoadResult, byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.$file = AdLoadResult;
        this.$data = bArr;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AppendFileCoroutine(this.$file, this.$data, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppendFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // The true flag opens the stream in append mode, so earlier contents are kept and each
            // call adds to the end.
            FileOutputStream fileOutputStream = new FileOutputStream((File) this.$file.element, true);
            byte[] bArr = this.$data;
            try {
                fileOutputStream.write(bArr);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                // Close the stream, then rethrow the original failure
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(fileOutputStream, th);
                }
            }
            // Reached only after a successful write; passing null means an error from close
            // propagates on its own.
            CloseableKt.closeFinally(fileOutputStream, null);
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Any failure leaves unchanged through sneakyThrow, whether it is checked or not.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
