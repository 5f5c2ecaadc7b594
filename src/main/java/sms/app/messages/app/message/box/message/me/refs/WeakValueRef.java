/*
 * Weak reference holder whose referent can be cleared once unreachable.
 */
package sms.app.messages.app.message.box.message.me.refs;

import java.lang.ref.WeakReference;

public final class WeakValueRef extends WeakReference {
    public WeakValueRef(Object obj) {
        super(obj);
    }
}
