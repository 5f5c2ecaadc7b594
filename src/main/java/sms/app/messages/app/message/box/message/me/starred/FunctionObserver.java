/*
 * Wraps a ChangeCallback so that it can act as a LiveData Observer, passing each new value to the
 * callback. Equality and hashing follow the wrapped function, so two wrappers around the same
 * callback count as the same observer. This matters when an observer is removed by value.
 */
package sms.app.messages.app.message.box.message.me.starred;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.callbacks.ChangeCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(ChangeCallback changeCallback) {
        this.function = changeCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another Observer that is also a FunctionAdapter can be equal, and then only if both
        // wrap an equal function.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
