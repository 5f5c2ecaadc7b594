/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, passing each new value straight
 * to the function.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;


public final class LiveDataFunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public LiveDataFunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when they wrap equal functions, so a fresh wrapper around the
        // same function matches one that is already registered.
        return obj instanceof Observer && obj instanceof FunctionAdapter
                && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        // The cast throws if the function passed in is not also a Function.
        return (Function) function;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the same function that equals uses, which keeps the two consistent.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
