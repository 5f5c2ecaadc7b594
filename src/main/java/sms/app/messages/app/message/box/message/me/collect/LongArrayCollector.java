package sms.app.messages.app.message.box.message.me.collect;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.primitives.ImmutableLongArray;

import java.util.function.LongConsumer;

/**
 * Lets a LongStream's forEach feed values into the caller's ImmutableLongArray.Builder. Each
 * accepted long is appended in arrival order, and the caller builds the array once the stream is
 * done.
 */
public final class LongArrayCollector implements LongConsumer {
    public final ImmutableLongArray.Builder builder;

    public LongArrayCollector(ImmutableLongArray.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(long arg) {
        this.builder.add(arg);
    }
}
