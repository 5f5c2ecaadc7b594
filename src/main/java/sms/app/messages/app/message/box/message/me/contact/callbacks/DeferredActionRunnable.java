/*
 * Runnable that defers one of two contact-screen actions on a captured activity, chosen by an
 * integer code fixed at construction.
 */
package sms.app.messages.app.message.box.message.me.contact.callbacks;

import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class DeferredActionRunnable implements Runnable {
    public final int action;
    public final ContactActivity activity;

    public DeferredActionRunnable(ContactActivity contactActivity, int i) {
        this.action = i;
        this.activity = contactActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        ContactActivity contactActivity = this.activity;
        // Only code 0 goes back; every other value, not just 1, opens the dial pad, so a new
        // action needs its own case ahead of default.
        switch (i) {
            case 0:
                ContactActivity.handleBackPressed(contactActivity);
                return;
            default:
                ContactActivity.showDialPad(contactActivity);
                return;
        }
    }
}
