/*
 * Static helpers shared across the app: two coroutine scopes taken from AppScopes, many alias
 * getters that each return one of them, EventBus posts for conversation and reset events, and
 * runSafely, which turns a thrown exception into a null result. runAsync joins these pieces by
 * launching runSafely on the background scope. Callers get fire-and-forget work whose exceptions
 * are printed instead of thrown. Every scope getter except getDefaultScope returns one of the two
 * fields, so all callers share the same two scope instances.
 */
package sms.app.messages.app.message.box.message.me.logging;

import android.util.Log;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.EventBus;

import sms.app.messages.app.message.box.message.me.events.ConversationRef;
import sms.app.messages.app.message.box.message.me.events.ResetRequest;

public abstract class AppUtils2 {
    /**
     * Both scopes are read from AppScopes once, when the class is first loaded, and are not
     * replaced afterwards.
     */
    private static final CoroutineScope backgroundScope = AppScopes.getBackgroundScope();
    public static final CoroutineScope mainScope = AppScopes.getMainScope();

    public static final String getDisplayName(Contact contact) {
        // Strips every ❤ from the contact's name, matching case-sensitively. A name without one is
        // returned unchanged, so "Anna❤" gives "Anna" and "Anna" stays "Anna".
        return StringsKt.contains(contact.getName(), "❤", false) ? StringsKt.replace(contact.getName(), "❤", "", false) : contact.getName();
    }

    public static final void publishConversation(Conversation conversation) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        // The conversation is wrapped in a ConversationRef and delivered to subscribers registered
        // on the default EventBus.
        EventBus.getDefault().post(new ConversationRef(conversation));
    }

    public static final CoroutineScope getBackgroundScope() {
        return backgroundScope;
    }

    /**
     * Only Exception is caught, so Errors still propagate. A null result means either a failure or
     * a block that itself returned null.
     */
    public static final Object runSafely(Function0 function0, boolean z) {
        try {
            return function0.invoke();
        } catch (Exception e) {
            e.printStackTrace();
            if (z) {
                String message = e.getMessage();
                if (message == null) {
                    message = "Unknown error";
                }
                // The stack trace above is printed in every case, but the warning is logged under
                // MessageAppLog only when the flag is set.
                Log.w("MessageAppLog", message);
            }
            return null;
        }
    }

    public static final CoroutineScope getMainScope() {
        return mainScope;
    }

    /** Called before the compose screen posts its unblock event; the shared scopes need no setup. */
    public static final void prepare() {
    }

    public static final void postDefaultEvent() {
        // Each call posts a new ResetRequest on the default EventBus.
        EventBus.getDefault().post(new ResetRequest());
    }

    // The other names callers use for the same shared scopes.
    public static CoroutineScope getMain() {
        return mainScope;
    }

    public static CoroutineScope getScope() {
        return mainScope;
    }

    public static CoroutineScope getAppScope() {
        return mainScope;
    }

    public static CoroutineScope appScope() {
        return mainScope;
    }

    public static CoroutineScope getCoroutineScope() {
        return mainScope;
    }

    public static CoroutineScope backgroundScope() {
        return backgroundScope;
    }

    public static CoroutineScope applicationScope() {
        return backgroundScope;
    }

    public static CoroutineScope getIo() {
        return backgroundScope;
    }

    public static CoroutineScope getIoScope() {
        return backgroundScope;
    }

    public static CoroutineScope ioScope() {
        return backgroundScope;
    }

    public static CoroutineScope getWorkerScope() {
        return backgroundScope;
    }

    public static CoroutineScope getDefaultScope() {
        // Unlike the other getters, this one asks AppScopes on every call instead of reusing a
        // stored field.
        return AppScopes.getDefaultScope();
    }

    public static CoroutineDispatcher defaultDispatcher() {
        return Dispatchers.getDefault();
    }

    public static final Object execute(Function0 function0, boolean z) {
        return runSafely(function0, z);
    }

    /** Same as AppUtils.logFirebaseEvent. */
    public static final void logFirebaseEvent(android.os.Bundle bundle, String eventName) {
        AppUtils.logFirebaseEvent(bundle, eventName);
    }

    /**
     * Runs block on the background scope, with runSafely's handling (the exception is printed,
     * and logged too when logErrors is set).
     */
    public static final void runAsync(Function0 block, boolean logErrors) {
        // launch returns at once without waiting for the block. Because the block runs inside
        // runSafely, an Exception ends in a null result inside the coroutine instead of reaching
        // the scope.
        kotlinx.coroutines.BuildersKt.launch(getBackgroundScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
                    runSafely(block, logErrors);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
