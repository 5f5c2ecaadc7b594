/*
 * Serves as a single View.OnLongClickListener whose action is chosen by kind. The untyped target
 * is cast to the type that branch expects. A kind paired with the wrong target therefore fails
 * with ClassCastException only when the long click happens. Every branch returns true, marking the
 * long press as consumed.
 */
package sms.app.messages.app.message.box.message.me.listeners2;

import android.view.View;

import sms.app.messages.app.message.box.message.me.aichat.ImagesAttachmentAdapter;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.contactpicker.PhoneNumberAdapter;
import kotlin.jvm.internal.Ref;

public final class LongClickHandler implements View.OnLongClickListener {

    // Selects which long-click action runs on the target
    public final int kind;

    public final Object target;

    public LongClickHandler(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                // Sets a shared flag, so code holding the same BooleanRef can see that a long
                // press occurred.
                Ref.BooleanRef backupStats = (Ref.BooleanRef) this.target;
                Intrinsics.checkNotNullParameter(backupStats, "$isLongClick");
                backupStats.element = true;
                return true;
            case 1:
                // Kind 1 passes the adapter instance to a static handler on
                // ImagesAttachmentAdapter.
                ImagesAttachmentAdapter.onBindViewHolder$lambda$3((ImagesAttachmentAdapter) this.target);
                return true;
            default:
                // Any kind other than 0 or 1 is treated as a PhoneNumberAdapter target and
                // forwarded to its static long-click handler.
                PhoneNumberAdapter.invokeNumberLongClick((PhoneNumberAdapter) this.target);
                return true;
        }
    }
}
