/*
 * A one-field AlertDialog with cancel, delete and save buttons that is reused for several settings
 * texts, each identified by its hint. Save goes through SaveButtonClickListener to submitText,
 * which passes the trimmed text to the callback. Delete and cancel get listeners built from the
 * callback, activity or hint. DialogShowListener recolors the buttons once the dialog is shown.
 */
package sms.app.messages.app.message.box.message.me.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.login.OptionDialogButtonListener;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import androidx.appcompat.app.AlertDialog;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.adapter.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.viewbinding.FieldDialogBinding;

public final class TextInputDialog extends AlertDialog {
    public static final int INITIAL_VALUE = 0;
    public static final int classInitTrigger = 0;
    private final FieldDialogBinding binding;

    public TextInputDialog(MessageBaseActivity messageBaseActivity, String title, String hint, Function1 listener) {
        super(messageBaseActivity, R.style.FieldTheme);
        FieldDialogBinding inflate = FieldDialogBinding.inflate(getLayoutInflater());
        binding = inflate;
        binding.fieldText.setHint(hint);
        LinearLayoutCompat root = inflate.getRootView();
        setView(root);
        setTitle(title);
        // Cancel takes the neutral slot so that the negative slot is free for delete.
        setButton(DialogInterface.BUTTON_NEUTRAL, messageBaseActivity.getString(R.string.button_cancel), new OptionDialogButtonListener(hint, 4));
        setButton(DialogInterface.BUTTON_NEGATIVE, messageBaseActivity.getString(R.string.button_delete), new DialogClickListener( listener, messageBaseActivity, hint));
        setButton(DialogInterface.BUTTON_POSITIVE, messageBaseActivity.getString(R.string.button_save), new SaveButtonClickListener(this, listener, messageBaseActivity, hint));
        setOnShowListener(new DialogShowListener(this, messageBaseActivity));
    }

    public static void submitText(TextInputDialog dialog, Function1 listener, Activity activity, String hint) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(activity, "$context");
        Intrinsics.checkNotNullParameter(hint, "$hint");
        Editable text = dialog.binding.fieldText.getText();
        // Unlike RenameDialog, empty input is passed on: "   " trims to "" and the callback
        // receives "".
        listener.invoke(text != null ? new Regex("^\\s+|\\s+$").replace(text, "") : "");
        // The hint acts as an identifier, so only the dialog whose hint equals the signature hint
        // string logs a signature save event.
        if (Intrinsics.areEqual(activity.getResources().getString(R.string.settings_signature_hint), hint)) {
            AppUtils.logFirebaseEvent(null, "sett_gen_sign_save");
        }
    }

    /**
     * Prefills the field and puts the cursor at the end of the text.
     */
    public final void setInputText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        try {
            binding.fieldText.setText(text);
            binding.fieldText.setSelection(text.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
