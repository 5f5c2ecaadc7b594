/*
 * Adapts a StarredActivityAction1 into an androidx Observer by passing each onChanged value
 * straight to the wrapped function.
 */
package sms.app.messages.app.message.box.message.me.starred.support;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(StarredActivityAction1 function) {
        this.function = function;
    }

    /**
     * Two adapters are equal when they wrap equal functions, and hashCode follows the same
     * delegate, so the same function wrapped twice counts as one observer.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
