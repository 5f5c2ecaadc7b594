package sms.app.messages.app.message.box.message.me.backup2;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.refs.AdLoadResult;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Appends one chunk of bytes to the file held in the given result holder.
 */
public final class AppendFileCoroutine extends SuspendLambda implements Function2 {
    public final AdLoadResult $file;
    public final byte[] $data;

    public AppendFileCoroutine(AdLoadResult AdLoadResult, byte[] bArr, Continuation2 continuation) {
        super(2, continuation);
        this.$file = AdLoadResult;
        this.$data = bArr;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new AppendFileCoroutine(this.$file, this.$data, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppendFileCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineUtils.throwOnFailure(obj);
            // Append mode keeps each chunk after the earlier ones instead of overwriting the file;
            // the file must already be set in the holder.
            FileOutputStream fileOutputStream = new FileOutputStream((File) this.$file.value, true);
            byte[] bArr = this.$data;
            try {
                fileOutputStream.write(bArr);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                // Close the stream, then rethrow the original failure
                try {
                    throw th;
                } finally {
                    // The stream is closed with the original failure, so an error while closing
                    // does not hide it.
                    CoroutineUtils.closeFinally(fileOutputStream, th);
                }
            }
            // On success the stream is closed with no cause.
            CoroutineUtils.closeFinally(fileOutputStream, null);
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Any checked IO failure reaches the caller unchanged and is not wrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
