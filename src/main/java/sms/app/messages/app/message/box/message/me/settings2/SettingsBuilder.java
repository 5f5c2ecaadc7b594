/*
 * Builder for IdentifierOptions holding a parallelism value and an executor. Nothing in this class
 * assigns either field, so build always yields options with both values null.
 */
package sms.app.messages.app.message.box.message.me.settings2;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public final class SettingsBuilder {
    @Nullable
    private Float parallelism;
    @Nullable
    private Executor executor;
    
    public SettingsBuilder () {
    }
    
    public final IdentifierOptions build() {
        Float localParallelismValue = this.parallelism;
        Executor localExecutor = this.executor;
        
        // Each call creates a new options object from the current field values, so one builder can
        // be reused.
        IdentifierOptions options = new IdentifierOptions(localParallelismValue, localExecutor);
        return options;
    }
}
