/*
 * Passes two BloomFilter arguments to BloomFilter.Wja3o2vx62 and returns its result; an argument
 * of any other type throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.hashing;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.BloomFilter;

import java.util.function.BinaryOperator;

public final class BloomFilterMerger implements BinaryOperator {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return BloomFilter.Wja3o2vx62((BloomFilter) obj, (BloomFilter) obj2);
    }
}
