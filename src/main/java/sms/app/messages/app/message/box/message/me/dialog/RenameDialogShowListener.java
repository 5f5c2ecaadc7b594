/*
 * Runs when a RenameDialog is shown. It colors save with the theme color and cancel with grey,
 * then attaches a ClickDispatcher, built from the dialog, the rename callback and the activity, as
 * the save button's click handler.
 */
package sms.app.messages.app.message.box.message.me.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatBotDialogCallback;
import sms.app.messages.app.message.box.message.me.adapter.ClickDispatcher;

public final class RenameDialogShowListener implements DialogInterface.OnShowListener {
    public final RenameDialog dialog;
    public final Activity context;
    public final Function1 listener;

    public RenameDialogShowListener(RenameDialog dialog, AiChatBotActivity aiChatBotActivity, ChatBotDialogCallback listener) {
        this.dialog = dialog;
        this.context = aiChatBotActivity;
        this.listener = listener;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        // The buttons exist only after show, which is why coloring and the handler are set here
        // and not in the dialog constructor.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.color_app_theme));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.grey_color_new));
        // A listener set directly on the button view replaces AlertDialog's own button handling,
        // which would otherwise dismiss the dialog after every click.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickDispatcher(dialog, 3, listener, context));
    }
}
