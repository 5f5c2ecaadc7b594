/*
 * Routes clicks on the reply screen to MessagesReplyActivity. One listener class serves several
 * views, and each instance gets an action code that picks the handler. Codes 0, 2, 3 and 4 call
 * the back, send, attachment and SIM handlers. Code 1 builds an alert dialog saying a short code
 * cannot be replied to. Any other code calls the call handler.
 */
package sms.app.messages.app.message.box.message.me.callbacks7;

import android.view.View;

import com.facebook.login.StringHelpers;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.commondialogs.AlertDialogBuilder;
import sms.app.messages.app.message.box.message.me.callbacks6.NavigationLambda;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class ReplyClickListener implements View.OnClickListener
{
    // Selects which activity action runs for the clicked view
    public final int action;
    public final MessagesReplyActivity activity;
    
    /**
     * The action is fixed at construction, so an instance performs the same handler on every
     * click.
     */
    public ReplyClickListener(final MessagesReplyActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final MessagesReplyActivity activity = this.activity;
        switch (action) {
            case 0: {
                MessagesReplyActivity.onBackClicked(activity);
                return;
            }
            case 1: {
                final int defaultIndex = MessagesReplyActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                final String string = activity.getResources().getString(R.string.cannot_reply_short_code_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The dialog body joins the two short-code message strings with a blank line
                // between them.
                final String message = StringHelpers.plus(activity.getResources().getString(R.string.cannot_reply_short_code_message), "\n\n", activity.getResources().getString(R.string.cannot_reply_short_code_message1));
                final String string2 = activity.getResources().getString(R.string.ok);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // Shows the dialog with the title, the joined message and the OK label, passing an
                // empty string as the second button label.
                AlertDialogBuilder.show$default(alertDialogBuilder, activity, string, message, string2, "", new NavigationLambda(9), null, null, 896);
                return;
            }
            case 2: {
                MessagesReplyActivity.onSendClicked(activity);
                return;
            }
            case 3: {
                MessagesReplyActivity.onAttachmentClicked(activity);
                return;
            }
            case 4: {
                MessagesReplyActivity.onSimClicked(activity);
                return;
            }
            // Any code outside 0 to 4, including negative values, lands here and runs the call
            // handler.
            default: {
                MessagesReplyActivity.onCallClicked(activity);
                return;
            }
        }
    }
}
