package sms.app.messages.app.message.box.message.me.callbacks6;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

// LiveData observer that forwards each change to a function.
public final class FunctionObserver implements androidx.lifecycle.Observer, FunctionAdapter {
    private final Function1 function;

    /**
     * The function is stored as given; onChanged forwards every value to it without filtering.
     */
    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Two observers are equal when they wrap equal function delegates, so the same lambda is
        // not treated as a different observer.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) return false;
        return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        // The cast fails unless the wrapped function is also a Function; equals and
        // hashCode both depend on it.
        return (Function) this.function;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object o) {
        this.function.invoke(o);
    }
}
