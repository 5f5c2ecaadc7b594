/*
 * Zero-argument callback that resumes a suspended coroutine continuation with false and returns
 * Unit. The index is stored, but every switch branch makes the same call, so its value never
 * changes the outcome.
 */
package sms.app.messages.app.message.box.message.me.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ResumeFalseAction implements Function0 {
    public final int index;
    public final CancellableContinuation continuation;

    /**
     * Takes the continuation before the index, the reverse of the activity-then-index order of the
     * other callbacks in this package.
     */
    public ResumeFalseAction(CancellableContinuationImpl cancellableContinuation, int index) {
        this.index = index;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                switch (this.index) {
                    case 0:
                        // This hands false to the coroutine suspended on the continuation, so one
                        // instance should serve one suspended caller.
                        this.continuation.resumeWith(Boolean.FALSE);
                        break;
                    default:
                        this.continuation.resumeWith(Boolean.FALSE);
                        break;
                }
                return Unit.INSTANCE;
            default:
                switch (this.index) {
                    case 0:
                        this.continuation.resumeWith(Boolean.FALSE);
                        break;
                    default:
                        this.continuation.resumeWith(Boolean.FALSE);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
