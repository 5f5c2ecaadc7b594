/*
 * Keeps callback objects in a CopyOnWriteArrayList and offers a static helper plus four getters
 * that each build and return a new ArrayList on every call, so callers never receive the backing
 * list.
 */
package sms.app.messages.app.message.box.message.me.callbacks11;

import com.facebook.login.StringHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackList {
    /**
     * Copy-on-write storage lets the getters iterate over a snapshot even if the list changes
     * during the loop; no method in this class adds entries.
     */
    private List<Object> mCallbacks = new CopyOnWriteArrayList<Object>();

    public CallbackList() {
    }

    /**
     * Treats the raw list as EventCallback elements and visits them in order; because each element
     * is cast by the loop, an element of another type raises ClassCastException.
     */
    public static void dispatchAll(List callbacks) {
        for (EventCallback callback : (List<EventCallback>) callbacks) {
            callback.getClass();
        }
    }

    /**
     * With no stored callbacks the loop body never runs and an empty list is returned.
     */
    public final ArrayList<EventCallback> getCallbacks() {
        ArrayList<EventCallback> calls = new ArrayList<EventCallback>();
        for (Object call : mCallbacks) {
            StringHelpers.requireNull(call);
            throw null;
        }
        return calls;
    }

    public final ArrayList<EventCallback> getActiveCallbacks() {
        ArrayList<EventCallback> calls = new ArrayList<EventCallback>();

        for (Object call : mCallbacks) {
            StringHelpers.requireNull(call);
            throw null;
        }
        return calls;
    }

    public final ArrayList<EventCallback> getPendingCallbacks() {
        ArrayList<EventCallback> calls = new ArrayList<EventCallback>();
        for (Object call : mCallbacks) {
            StringHelpers.requireNull(call);
            throw null;
        }
        return calls;
    }

    public final ArrayList<EventCallback> getRemovedCallbacks() {
        ArrayList<EventCallback> calls = new ArrayList<EventCallback>();
        for (Object call : mCallbacks) {
            StringHelpers.requireNull(call);
            throw null;
        }
        return calls;
    }
}
