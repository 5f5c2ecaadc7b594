package sms.app.messages.app.message.box.message.me.logging;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The process-wide coroutine scopes: work launched here lives as long as the process and is not
 * cancelled when a screen closes. One failing job does not cancel the others.
 */
public final class AppScopes {
    /**
     * Each SupervisorJob has no parent, so nothing outside cancels it, and a failing child does
     * not cancel its siblings.
     */
    private static final CoroutineScope backgroundScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    private static final CoroutineScope mainScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    /**
     * Default is for CPU-bound work; blocking calls belong on the IO scope.
     */
    private static final CoroutineScope defaultScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    private AppScopes() {
    }

    public static CoroutineScope getBackgroundScope() {
        return backgroundScope;
    }

    /**
     * getBackgroundScope, getBackground and background all return the same scope.
     */
    public static CoroutineScope getBackground() {
        return backgroundScope;
    }

    public static CoroutineScope background() {
        return backgroundScope;
    }

    public static CoroutineScope getMainScope() {
        return mainScope;
    }

    /**
     * Same scope as getMainScope.
     */
    public static CoroutineScope getMain() {
        return mainScope;
    }

    public static CoroutineScope getDefaultScope() {
        return defaultScope;
    }
}
