/*
 * No-argument callback on the phone number picker dialog's buttons. Code 0 calls
 * ContactActivity.onPickAlways and any other code calls onPickOnce, and each handler gets both the
 * activity and the dialog builder that owns the button.
 */
package sms.app.messages.app.message.box.message.me.contact.callbacks;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.contactdialog.AlertDialogBuilder;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class DialogChoiceAction implements Function0 {
    public final int action;
    public final ContactActivity activity;
    public final AlertDialogBuilder dialog;

    public DialogChoiceAction(ContactActivity contactActivity, AlertDialogBuilder alertDialogBuilder, int i) {
        this.action = i;
        this.activity = contactActivity;
        this.dialog = alertDialogBuilder;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        AlertDialogBuilder alertDialogBuilder = this.dialog;
        ContactActivity contactActivity = this.activity;
        switch (i) {
            case 0:
                return ContactActivity.onPickAlways(contactActivity, alertDialogBuilder);
            default:
                return ContactActivity.onPickOnce(contactActivity, alertDialogBuilder);
        }
    }
}
