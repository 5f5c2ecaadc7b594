/*
 * A one-field AlertDialog for renaming that shows a title and a hint and wires cancel and save
 * buttons. Save gets its handler once the dialog is shown, from RenameDialogShowListener.
 * submitRename trims the text, passes a non-empty result to the callback and dismisses the dialog;
 * otherwise it shows a toast and leaves the dialog open. onStart focuses the field and requests
 * the soft keyboard.
 */
package sms.app.messages.app.message.box.message.me.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.functions.Function1;

import androidx.appcompat.app.AlertDialog;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatBotDialogCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import sms.app.messages.app.message.box.message.me.backup2.ClickEventDispatcher;
import sms.app.messages.app.message.box.message.me.caller.IndexedClickListener;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.viewbinding.FieldDialogBinding;

public final class RenameDialog extends AlertDialog {
    public static final int INITIAL_VALUE = 0;
    private final FieldDialogBinding binding;

    public RenameDialog(AiChatBotActivity activity, String title, String hint, ChatBotDialogCallback listener, ClickEventDispatcher dispatcher) {
        super(activity, R.style.FieldTheme);
        FieldDialogBinding inflate = FieldDialogBinding.inflate(getLayoutInflater());
        binding = inflate;
        binding.fieldText.setHint(hint);
        LinearLayoutCompat root = inflate.getRootView();
        setView(root);
        setTitle(title);
        setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.button_cancel), new IndexedClickListener(dispatcher, 6));
        // The positive button's click handler is attached in the show listener so the dialog stays open on empty input
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.button_save), (DialogInterface.OnClickListener) null);
        setOnShowListener(new RenameDialogShowListener(this, activity, listener));
    }

    /**
     * Static and given the dialog, callback and activity as arguments, so an outside click handler
     * can call it without holding other state.
     */
    public static void submitRename(RenameDialog dialog, Function1 listener, Activity context) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(context, "$context");
        Editable text = dialog.binding.fieldText.getText();
        // Only leading and trailing whitespace is removed: "  My chat " becomes "My chat", and "
        // " becomes empty.
        String newTitle = text != null ? new Regex("^\\s+|\\s+$").replace(text, "") : "";
        // On empty input the dialog is not dismissed, so the user can fix the text and press save
        // again.
        if (newTitle.length() > 0) {
            listener.invoke(newTitle);
            dialog.dismiss();
        } else {
            ToastUtils.show(context, "Please enter something to rename.");
        }
    }

    /**
     * Prefills the field and puts the cursor after the last character, so typing appends to the
     * existing name.
     */
    public final void setInputText(String text) {
        try {
            binding.fieldText.setText(text);
            binding.fieldText.setSelection(text.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        binding.fieldText.requestFocus();
        // getWindow may return null. The keyboard is forced visible because the field has just
        // taken focus.
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
