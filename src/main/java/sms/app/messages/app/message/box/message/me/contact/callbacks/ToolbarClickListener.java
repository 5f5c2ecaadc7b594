/*
 * Click listener for toolbar and search controls on the contact screen, dispatching on an integer
 * code fixed at construction to one of five behaviors. Codes 0 to 2 delegate to static helpers on
 * ContactActivity. Code 3 opens the AI chat screen with the incoming message body and closes this
 * screen. Any other code clears the search text.
 */
package sms.app.messages.app.message.box.message.me.contact.callbacks;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import sms.app.messages.app.message.box.message.me.viewbinding.ContactSearchBinding;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final ContactActivity activity;

    public ToolbarClickListener(ContactActivity contactActivity, int i) {
        this.action = i;
        this.activity = contactActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ContactActivity contactActivity = this.activity;
        // Any value above 3 or below 0 falls to default and clears the search field.
        switch (i) {
            case 0:
                ContactActivity.showNumbersAlertDialog(contactActivity);
                return;
            case 1:
                ContactActivity.onContain(contactActivity);
                return;
            case 2:
                ContactActivity.makeCallOrNumberDialer(contactActivity);
                return;
            case 3:
                int i2 = ContactActivity.DEFAULT__INT__value;
                Intrinsics.checkNotNullParameter(contactActivity, "this$0");
                // The event is logged before the chat screen opens.
                AppUtils.logEvent(null, "contact_start_aichat");
                Log.e("Arlo", "setToolBar: CLICK -->" + contactActivity.getIntent().getStringExtra("messageBody"));
                // A missing messageBody extra becomes an empty string, so openAiChat always
                // receives non-null text.
                String stringExtra = contactActivity.getIntent().getStringExtra("messageBody");
                ActivityLauncher.openAiChat(contactActivity, true, true, stringExtra == null ? "" : stringExtra, false);
                // Finishing after the launch takes the contact screen off the back stack, so back
                // from the chat does not return here.
                contactActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(contactActivity, "this$0");
                ContactSearchBinding binding = ContactActivity.bindingOf(contactActivity);
                // A null binding throws an uninitialized-property exception instead of ignoring
                // the click.
                if (binding != null) {
                    binding.search.setText("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
