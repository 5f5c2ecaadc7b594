/*
 * Single View.OnClickListener that stands in for several click handlers. The constructor captures
 * an owner, a case number and two values, and onClick casts them and forwards them to the static
 * handler chosen by the case number. The clicked view itself is never passed on.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.dialog.RenameDialog;
import sms.app.messages.app.message.box.message.me.viewbinding.AttachmentItemBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.TransactionItemInBinding;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public ClickDispatcher(Object target, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.kind;
        Object extra = this.secondArg;
        Object data = this.firstArg;
        Object owner = this.target;
        // Case 1 handles an MMS thumbnail click and case 2 toggles a message's expansion. Every
        // other number, including 0, submits the rename dialog with a Function1 and an Activity,
        // so a wrong kind shows up here as a ClassCastException.
        switch (caseId) {
            case 1:
                MmsPreviewAdapter.onThumbnailClick((MmsPreviewAdapter) owner, (MmsPart) data, (AttachmentItemBinding) extra);
                return;
            case 2:
                MessagesAdapter.toggleExpand((MessagesAdapter) owner, (Message) data, (TransactionItemInBinding) extra);
                return;
            default:
                RenameDialog.submitRename((RenameDialog) owner, (Function1) data, (Activity) extra);
                return;
        }
    }
}
