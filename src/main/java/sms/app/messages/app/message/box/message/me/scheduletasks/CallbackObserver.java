/*
 * Wraps an ObserverCallback as a LiveData Observer, forwarding each changed value to the
 * callback's invoke.
 */
package sms.app.messages.app.message.box.message.me.scheduletasks;

public final class CallbackObserver implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {

    private final kotlin.jvm.functions.Function1 function;

    public CallbackObserver(sms.app.messages.app.message.box.message.me.callbacks.ObserverCallback function) {
        this.function = function;
    }

    /**
     * Equality and hashCode delegate to the wrapped function, so two CallbackObservers around the
     * same callback compare equal, as does any other Observer that is a FunctionAdapter with an
     * equal delegate.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof androidx.lifecycle.Observer && other instanceof kotlin.jvm.internal.FunctionAdapter)
            return kotlin.jvm.internal.Intrinsics.areEqual(this.getFunctionDelegate(),
                    ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate());
        return false;
    }

    @Override
    public final kotlin.Function getFunctionDelegate() { return function; }
    @Override
    public final int hashCode() { return this.getFunctionDelegate().hashCode(); }
    @Override
    public final void onChanged(Object p0) { function.invoke(p0); }
}
