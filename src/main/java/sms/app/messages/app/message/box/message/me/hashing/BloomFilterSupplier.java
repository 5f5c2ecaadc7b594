/*
 * Stores a funnel, an expected insertion count and a false-positive rate, and hands all three to
 * BloomFilter.HISPj7KHQ7 on every get.
 */
package sms.app.messages.app.message.box.message.me.hashing;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.BloomFilter;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.Funnel;

import java.util.function.Supplier;

public final class BloomFilterSupplier implements Supplier {
    public final Funnel funnel;
    public final long expectedInsertions;
    public final double falsePositiveRate;

    public BloomFilterSupplier(Funnel funnel, long j, double d) {
        this.funnel = funnel;
        this.expectedInsertions = j;
        this.falsePositiveRate = d;
    }

    @Override
    public final Object get() {
        // Nothing is cached: each get call makes its own call to HISPj7KHQ7 with the same three
        // stored values.
        return BloomFilter.HISPj7KHQ7(this.funnel, this.expectedInsertions, this.falsePositiveRate);
    }
}
