/*
 * Carries the state of MessageExporter.writeFile across suspensions, including the target File and
 * two FileOutputStream references. On resumption it stores the result and re-enters writeFile with
 * a null first argument and this object.
 */
package sms.app.messages.app.message.box.message.export;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class WriteFileContinuation extends ContinuationImpl {
    public MessageExporter L$0;
    public File L$1;
    public FileOutputStream L$2;
    public FileOutputStream L$3;
    public int label;
    public Object result;
    public final MessageExporter this$0;

    public WriteFileContinuation(MessageExporter $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flips only the sign bit, so a label of 1 becomes -2147483647 while its low bits stay
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.writeFile(null, this);
    }
}
