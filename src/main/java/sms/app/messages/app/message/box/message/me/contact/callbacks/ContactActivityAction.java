/*
 * One no-argument callback class that serves several ContactActivity actions, chosen by the action
 * code given at construction. Codes 0, 4, 5 and 6 delegate to static ContactActivity helpers. Code
 * 1 and any unknown code finish the activity. Code 2 builds a ConversationObserver from the
 * activity's sync and SMS repositories, and code 3 builds the phone number picker dialog. The
 * dialog's buttons and cancel listener are DialogChoiceAction and ContactActivityAction instances,
 * so every path through the picker leads back into the activity.
 */
package sms.app.messages.app.message.box.message.me.contact.callbacks;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import sms.app.messages.app.message.box.message.me.contactdialog.AlertDialogBuilder;
import sms.app.messages.app.message.box.message.me.observer.ConversationObserver;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class ContactActivityAction implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 6, such as 9, falls to the default
     * branch and finishes the activity.
     */
    public final int action;
    public final ContactActivity activity;

    public ContactActivityAction(ContactActivity contactActivity, int i) {
        this.action = i;
        this.activity = contactActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        ContactActivity activity = this.activity;
        switch (i) {
            case 0:
                return ContactActivity.requestDefaultApp(activity);
            case 1: {
                int defaultValue = ContactActivity.DEFAULT_VALUE;
                // Throws a NullPointerException if the captured activity is null, before finish is
                // reached.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return Unit.INSTANCE;
            }
            case 2: {
                int defaultValue = ContactActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The observer is given a Handler bound to the main looper rather than to the
                // calling thread's looper.
                Handler handler = new Handler(Looper.getMainLooper());
                MessageSyncManager syncRepository = activity.syncRepository;
                // Both repositories must be injected before this action runs; an unset one throws
                // UninitializedPropertyAccessException.
                if (syncRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                    throw null;
                }
                SmsRepository conversationRepository = activity.smsRepository;
                if (conversationRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
                    throw null;
                }
                return new ConversationObserver(handler, syncRepository, conversationRepository);
            }
            case 3: {
                int defaultValue = ContactActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                alertDialogBuilder.setTitleRes(R.string.compose_number_picker_title);
                alertDialogBuilder.setAdapter(activity.getPhoneNumberPickerAdapter());
                // The positive button is labelled "always" and runs DialogChoiceAction code 0,
                // which is onPickAlways.
                alertDialogBuilder.setPositiveButton(R.string.compose_number_picker_always);
                alertDialogBuilder.setPositiveButtonListener(new DialogChoiceAction(activity, alertDialogBuilder, 0));
                // The negative button is labelled "once" and runs code 1, which is onPickOnce.
                alertDialogBuilder.setNegativeButton(R.string.compose_number_picker_once);
                alertDialogBuilder.setNegativeButtonListener(new DialogChoiceAction(activity, alertDialogBuilder, 1));
                // Cancelling the dialog runs this class with code 4, which calls resetPickerState.
                alertDialogBuilder.setCancelListener(new ContactActivityAction(activity, 4));
                // Returns the configured builder; the caller must still show it.
                return alertDialogBuilder;
            }
            case 4:
                return ContactActivity.resetPickerState(activity);
            case 5:
                return ContactActivity.hideAdView(activity);
            case 6:
                return ContactActivity.showAdView(activity);
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
