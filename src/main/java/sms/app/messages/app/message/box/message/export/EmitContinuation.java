/*
 * Continuation handed to the collector's emit so that a suspended emit can resume: invokeSuspend
 * stores the result, sets the sign bit of label, and calls emit again with a null value and
 * itself.
 */
package sms.app.messages.app.message.box.message.export;

import sms.app.messages.app.message.box.message.me.OoooOOo.o00OOO0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final o00OOO0 collector;

    public EmitContinuation(o00OOO0 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
