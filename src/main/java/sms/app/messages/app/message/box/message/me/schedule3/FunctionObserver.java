/*
 * Adapts a ScheduleActivityConsumer into a LiveData Observer, passing each onChanged value to the
 * consumer's invoke.
 */
package sms.app.messages.app.message.box.message.me.schedule3;

public final class FunctionObserver implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {

    private final kotlin.jvm.functions.Function1 function;

    public FunctionObserver(ScheduleActivityConsumer function) {
        this.function = function;
    }

    /**
     * Two wrappers are equal when their wrapped functions are equal, and hashCode follows the
     * function, so wrapping the same consumer twice yields observers that compare equal.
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
