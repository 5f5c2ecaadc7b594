/*
 * Holds the suspended state of a TopicsManagerBase.getTopics call: label, result and manager are
 * public so getTopics can read and write them, and invokeSuspend resumes by calling getTopics
 * again with this object.
 */
package sms.app.messages.app.message.box.message.me.topics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public final TopicsManagerBase owner;
    public Object result;
    public TopicsManagerBase manager;

    public SuspendContinuation(TopicsManagerBase topicsManager, Continuation continuation) {
        super(continuation);
        this.owner = topicsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed for the state machine.
        this.label |= 0x80000000;
        return TopicsManagerBase.getTopics(this.owner, null, this);
    }
}
