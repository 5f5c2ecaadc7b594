package sms.app.messages.app.message.box.message.me.collect;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.primitives.ImmutableIntArray;

import java.util.function.IntConsumer;

/**
 * Lets an IntStream's forEach feed values into the caller's ImmutableIntArray.Builder. Each
 * accepted int is appended in arrival order, and the caller builds the array afterwards.
 */
public final class IntArrayCollector implements IntConsumer {
    public final ImmutableIntArray.Builder builder;

    public IntArrayCollector(ImmutableIntArray.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(int arg) {
        this.builder.add(arg);
    }
}
