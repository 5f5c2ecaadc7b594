/*
 * Adapts a Function1 to an androidx LiveData Observer; each value given to onChanged goes straight
 * to the wrapped function.
 */
package sms.app.messages.app.message.box.message.me.mediagallery;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    public FunctionObserver(ActivityCallback function) {
        this.function = function;
    }

    /**
     * Two adapters are equal when they wrap equal functions. Removing an observer with a new
     * wrapper around the same function therefore matches the registered one, and hashCode uses the
     * same delegate to stay consistent with equals.
     */
    @Override
    public final boolean equals(Object obj) {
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
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

}
