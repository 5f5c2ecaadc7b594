/*
 * Immutable pair of an optional parallelism value and an optional executor, compared and hashed by
 * value. Instances come from the public constructor or from SettingsBuilder. DEFAULT is built by a
 * fresh builder whose fields start null, so both of its values are null.
 */
package sms.app.messages.app.message.box.message.me.settings2;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

import java.util.concurrent.Executor;

public final class IdentifierOptions {
    public static final IdentifierOptions DEFAULT = new SettingsBuilder().build();
    @Nullable
    private final Float parallelism;
    @Nullable
    private final Executor executor;
    
    public IdentifierOptions (Float parallelism, Executor executor) {
        this.parallelism = parallelism;
        this.executor = executor;
    }
    
    public final Float getParallelism() {
        return this.parallelism;
    }
    
    public final Executor getExecutor() {
        return this.executor;
    }
    
    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        Float localParallelism = null;
        Executor localExecutor = null;
        
        if (this == obj) {
            return true;
        }
        
        // A null or non-IdentifierOptions argument skips this block and leaves result false.
        if (obj instanceof IdentifierOptions) {
            localParallelism = parallelism;
            localExecutor = executor;
            IdentifierOptions options = (IdentifierOptions) obj;
            // Objects.equal treats two nulls as equal, so two all-null instances match, while
            // non-null executors are compared with the executor's own equals.
            result = Objects.equal(options.parallelism, localParallelism) && Objects.equal(options.executor, localExecutor);
        }
        
        return result;
    }
    
    @Override
    public final int hashCode() {
        // Hashes both fields in order, matching equals so equal options land in the same hash
        // bucket; null fields are accepted.
        int result = Objects.hashCode(parallelism, executor);
        return result;
    }
}
