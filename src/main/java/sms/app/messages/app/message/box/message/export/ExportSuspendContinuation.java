/*
 * Holds the suspended state of the static MessageExporter.export call, which includes the exporter
 * and an ExportState. On resumption it records the result and calls export again with a null first
 * argument and this object.
 */
package sms.app.messages.app.message.box.message.export;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sms.app.messages.app.message.box.message.me.state.ExportState;

public final class ExportSuspendContinuation extends ContinuationImpl {
    public Object L$0;
    public MessageExporter L$1;
    public ExportState L$2;
    public int label;
    public Object result;
    public final MessageExporter this$0;

    public ExportSuspendContinuation(MessageExporter $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing in Integer.MIN_VALUE keeps the low bits, so a label of 2 becomes Integer.MIN_VALUE
        // + 2 before export is re-entered.
        this.label |= Integer.MIN_VALUE;
        return MessageExporter.export(this.this$0, null, this);
    }
}
