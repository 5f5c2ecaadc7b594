/*
 * Wraps a deferred adapter click as a three-argument Kotlin function. The constructor captures an
 * owner, a case number and two values, and invoke later adds three call-time values and forwards
 * all five to a static MessagesAdapter handler chosen by the case number. Casts happen only when
 * invoke runs, so a mismatched argument type shows up then as a ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.viewbinding.AttachmentItemBinding;

public final class ActionInvoker3 implements Function3 {
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public ActionInvoker3(Object target, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Object owner = this.target;
        int caseId = this.kind;
        Object extra = this.secondArg;
        Object data = this.firstArg;
        // Case 0 routes to the attachment handler with an AttachmentItemBinding, and case 1 to the
        // image handler with an AppCompatImageView; any other number calls nothing and just
        // returns Unit.
        switch (caseId) {
            case 0:
                return MessagesAdapter.onAttachmentClick((MessagesAdapter) owner, (Message) data, (RecyclerView.ViewHolder) extra, (MmsPart) first, (AttachmentItemBinding) second, (Boolean) third);
            case 1:
                return MessagesAdapter.onImagePartClick((MessagesAdapter) owner, (Message) data, (RecyclerView.ViewHolder) extra, (MmsPart) first, (AppCompatImageView) second, (Boolean) third);
            default:
                return Unit.INSTANCE;
        }
    }
}
