package sms.app.messages.app.message.box.message.me.collect;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.primitives.ImmutableDoubleArray;

import java.util.function.DoubleConsumer;

/**
 * Lets a primitive double stream's forEach feed values into the caller's
 * ImmutableDoubleArray.Builder. Each accepted value is appended in arrival order, and the caller
 * builds the array once the stream finishes.
 */
public final class DoubleArrayCollector implements DoubleConsumer {
    public final ImmutableDoubleArray.Builder builder;

    public DoubleArrayCollector(ImmutableDoubleArray.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(double arg) {
        this.builder.add(arg);
    }
}
