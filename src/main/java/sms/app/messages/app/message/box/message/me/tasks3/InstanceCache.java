/*
 * Lazily creates and memoizes one instance per key: subclasses supply create, and get calls it at
 * most once per key while holding the map's lock.
 */
package sms.app.messages.app.message.box.message.me.tasks3;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Map;

public abstract class InstanceCache {
    private final Map cache = new HashMap();

    @NonNull
    @KeepForSdk
    public Object get(@NonNull Object key) {
        synchronized (cache) {
            // Testing containsKey rather than a null result means a null returned by create is
            // cached too and never rebuilt.
            if (!cache.containsKey(key)) {
                Object value = create(key);
                cache.put(key, value);
                return value;
            }
            return cache.get(key);
        }
    }

    /**
     * create an instance of the typed key
     */
    public abstract Object create(Object type);
}
