/*
 * Puts the second argument into the first, which must be a BloomFilter; any value put returns is
 * discarded.
 */
package sms.app.messages.app.message.box.message.me.hashing;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.BloomFilter;

import java.util.function.BiConsumer;

public final class BloomFilterPutter implements BiConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        ((BloomFilter) obj).put(obj2);
    }
}
