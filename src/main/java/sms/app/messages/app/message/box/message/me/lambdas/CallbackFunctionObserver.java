/*
 * Adapts a BlockingCallbackFunction to a lifecycle Observer by invoking it with each emitted
 * value.
 */
package sms.app.messages.app.message.box.message.me.lambdas;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class CallbackFunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public CallbackFunctionObserver(BlockingCallbackFunction blockingCallbackFunction) {
        this.function = blockingCallbackFunction;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when they wrap equal functions, even if the wrappers are
        // different objects, so a wrapper rebuilt around the same function matches the first.
        // hashCode uses the same delegate to stay consistent with equals.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
