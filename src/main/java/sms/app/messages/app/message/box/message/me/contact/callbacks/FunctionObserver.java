package sms.app.messages.app.message.box.message.me.contact.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.runtime.Checks;
import sms.app.messages.app.message.box.message.me.functions.BaseFunction;
import sms.app.messages.app.message.box.message.me.utils.ChangeHandler;
import sms.app.messages.app.message.box.message.me.lambdas.FunctionDelegateHolder;

/**
 * Adapts a function to a LiveData Observer.
 */
public final class FunctionObserver implements Observer, FunctionDelegateHolder {
    private final Function1 function;

    public FunctionObserver(ChangeHandler function) {
        this.function = function;
    }

    /**
     * Equality and hashCode both use only the wrapped function. Two wrappers of the same function
     * therefore count as one observer, for example when an observer is removed.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionDelegateHolder)) {
            return Checks.areEqual(getFunctionDelegate(), ((FunctionDelegateHolder) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override // sms.app.messages.app.message.box.message.me.lambdas.FunctionDelegateHolder
    public final BaseFunction getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
