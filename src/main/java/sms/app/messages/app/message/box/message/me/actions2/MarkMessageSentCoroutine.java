/*
 * Suspend lambda that moves a thread to the outbox through the bundle's repository. When the
 * address field equals "sms", it also rewrites the provider row's type column. Afterwards it
 * launches ThreadReadCallbackCoroutine on the main scope, which posts a ContentBox event and then
 * runs onDone. The work is ordered so that the repository move comes first, the provider update
 * second, and the callback last.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.repository.SmsRepository;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;

public final class MarkMessageSentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String address;
    /**
     * Supplies both the repository, for the outbox move, and the Context, whose content resolver
     * applies the provider update.
     */
    public final ContextRepositoryBundle host;
    public final Function0<Unit> onDone;
    /**
     * May be null on the non-"sms" branch; on the "sms" branch it must be set.
     */
    public final Uri smsUri;
    public final long threadId;

    public MarkMessageSentCoroutine(ContextRepositoryBundle contextRepositoryBundle, long threadId, String address, Uri uri, Function0<Unit> function0, Continuation completion) {
        super(2, completion);
        this.host = contextRepositoryBundle;
        this.threadId = threadId;
        this.address = address;
        this.smsUri = uri;
        this.onDone = function0;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        // Copies all five captured values into a new instance tied to the given completion.
        return new MarkMessageSentCoroutine(this.host, this.threadId, this.address, this.smsUri, this.onDone, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MarkMessageSentCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ContextRepositoryBundle contextRepositoryBundle = this.host;
        SmsRepository messagesRepository = ContextRepositoryBundle.getMessagesRepository(contextRepositoryBundle);
        long threadId = this.threadId;
        // Runs before the address check, so the outbox move happens whatever the address is.
        messagesRepository.moveToOutbox(threadId);
        // Only the literal "sms" takes the provider-update path; any other value, including null,
        // goes to the other branch, which also runs onDone on the main scope.
        if (Intrinsics.areEqual(this.address, "sms")) {
            ContentValues contentValues = new ContentValues();
            // Only the type column is written, with the integer 2; every other column of the row
            // keeps its value.
            contentValues.put("type", new Integer(2));
            ContentResolver contentResolver = ContextRepositoryBundle.getContext(contextRepositoryBundle).getContentResolver();
            Uri uri = this.smsUri;
            // Throws NullPointerException when smsUri is null here, which also skips the callback
            // launch below.
            Intrinsics.checkNotNull(uri);
            // An exception from update is not caught, so onDone would not be scheduled in that
            // case.
            contentResolver.update(uri, contentValues, null, null);
            BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThreadReadCallbackCoroutine(threadId, this.onDone, null));
        } else {
            BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThreadReadCallbackCoroutine(threadId, this.onDone, null));
        }
        return Unit.INSTANCE;
    }
}
