/*
 * Phantom reference to a TrackedObject, tracked in a caller-supplied set and enqueued on the given
 * queue once the referent becomes phantom-reachable. cleanup removes it from the set, clears it
 * and runs its callback, which is always the no-op runnable.
 */
package sms.app.messages.app.message.box.message.me.tasks3;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    private final Set references;
    private final Runnable callback;
    
    public CleanupReference (TrackedObject caller, ReferenceQueue queue, Set references) {
        super(caller, queue);
        Runnable callback = NoOpRunnable.INSTANCE;
        this.references = references;
        this.callback = callback;
    }
    
    public final void cleanup() {
        // Removal succeeds only while this reference is still in the set, so later calls return
        // early and skip the callback.
        int r = references.remove(this) ? 1 : 0;
        if (r == 0) {
            return;
        }
        
        clear();
        callback.run();
    }
}
