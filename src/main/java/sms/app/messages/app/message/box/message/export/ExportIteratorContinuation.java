/*
 * Keeps the locals of MessageExporter.exportIterator alive across a coroutine suspension. When the
 * awaited work finishes, the coroutine library calls invokeSuspend, which stores the result and
 * re-enters exportIterator with this same object.
 */
package sms.app.messages.app.message.box.message.export;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ExportIteratorContinuation extends ContinuationImpl {
    public MessageExporter L$0;
    public Object L$1;
    public Serializable L$2;
    public Object L$3;
    public Iterator L$4;
    public ExportItem L$5;
    public int label;
    public Object result;
    public final MessageExporter this$0;

    public ExportIteratorContinuation(MessageExporter $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the sign bit and keeps the low bits, so a label of 1 becomes Integer.MIN_VALUE
        // + 1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.exportIterator(this);
    }
}
