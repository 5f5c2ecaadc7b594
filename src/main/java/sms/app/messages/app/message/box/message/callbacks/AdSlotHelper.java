/*
 * Two static helpers that yield arrays of k8: one asks the given factory for them, the other
 * returns a new zero-length array.
 */
package sms.app.messages.app.message.box.message.callbacks;

import android.net.Uri;

import com.applovin.impl.k8;
import com.applovin.impl.o8;

import java.util.Map;

public abstract class AdSlotHelper {
    /**
     * The uri and map arguments play no part in the result, which comes only from factory.a().
     */
    public static k8[] getAdSources(o8 factory, Uri uri, Map map) {
        return factory.a();
    }

    public static k8[] emptyAdSources() {
        return new k8[0];
    }
}
