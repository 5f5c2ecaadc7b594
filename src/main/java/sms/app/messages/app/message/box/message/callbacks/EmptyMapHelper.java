/*
 * Returns the shared immutable empty map from Collections for any source, including null.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.i5;

import java.util.Collections;
import java.util.Map;

public abstract class EmptyMapHelper {
    public static Map getEmptyMap(i5 source) {
        return Collections.emptyMap();
    }
}
