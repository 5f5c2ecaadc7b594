/*
 * Adapts Play Services task completion into Kotlin function callbacks. Each instance pairs a
 * payload function with an integer type, and onComplete uses that type to decide how to cast the
 * payload and what value to hand it. Topic unsubscribe, token and remote-config completions
 * receive a value built here. Any other type hands both the payload and the task to
 * RemoteConfigHelper.onFetchComplete.
 */
package sms.app.messages.app.message.box.message.me.diagnostics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper;

/**
 * The type passed to the constructor must match the payload's arity and meaning; a mismatch fails
 * with a ClassCastException when onComplete casts the payload.
 */
public final class FirebaseTaskCompleteListener implements OnCompleteListener {
    public final int type;
    public final Function payload;

    public FirebaseTaskCompleteListener(Function functionDelegate, int type) {
        this.type = type;
        this.payload = functionDelegate;
    }

    @Override
    public final void onComplete(final Task task) {

        Boolean valueOf;
        // type tells which callback the payload holds: 0 topic unsubscribe, 1 token, 2 remote config, else fetch handler
        switch (type) {
            case 0:
                Function1 unsubscribeCallback = (Function1) payload;
                Intrinsics.checkNotNullParameter(unsubscribeCallback, "$topicUnSubscribeSuccess");
                Intrinsics.checkNotNullParameter(task, "it");
                // The callback receives only success or failure; any exception on the task is not
                // passed on.
                if (task.isSuccessful()) {
                    valueOf = Boolean.TRUE;
                } else {
                    valueOf = Boolean.FALSE;
                }
                unsubscribeCallback.invoke(valueOf);
                return;

            case 1:
                Function1 tokenCallback = (Function1) payload;
                Intrinsics.checkNotNullParameter(tokenCallback, "$callbackIfTokenNeeded");
                Intrinsics.checkNotNullParameter(task, "task");
                // On success the task result is cast to String and must be non-null, or
                // checkNotNull throws before the callback runs.
                if (task.isSuccessful()) {
                    String token = (String) task.getResult();
                    DebugLog.log("FIREBASE_TOKEN ", "retrieve token successful");
                    Intrinsics.checkNotNull(token);
                    tokenCallback.invoke(token);
                } else {
                    DebugLog.log("FIREBASE_TOKEN ", "token should not be null...");
                    // On failure the callback still receives a non-empty string, so callers cannot
                    // tell failure from a real token by checking for null or empty.
                    tokenCallback.invoke("token is empty");
                }
                return;

            case 2:
                Function1 configCallback = (Function1) payload;
                int stable = RemoteConfigHelper.stable;
                Intrinsics.checkNotNullParameter(configCallback, "$onComplete");
                Intrinsics.checkNotNullParameter(task, "task");
                // The callback receives whether the task completed successfully, not the Boolean
                // result; a fetch that succeeds but activates nothing still passes TRUE.
                if (task.isSuccessful()) {
                    DebugLog.log("FIREBASE_CONFIG", "Fetch and activate succeeded: " + (Boolean) task.getResult());
                    configCallback.invoke(Boolean.TRUE);
                } else {
                    DebugLog.log("FIREBASE_CONFIG", "Fetch failed");
                    configCallback.invoke(Boolean.FALSE);
                }
                return;
            default:
                // Types other than 0, 1 and 2 all land here and expect a Function0 payload.
                RemoteConfigHelper.onFetchComplete((Function0) payload, task);
                return;
        }
    }
}
