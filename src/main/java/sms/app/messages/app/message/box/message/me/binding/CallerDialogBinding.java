/*
 * Inflates caller_dialog with no parent and looks up its title, description, confirm and cancel
 * views by id once, in the constructor. Later code then reads these fields instead of calling
 * findViewById again. getRoot returns the LinearLayout that a dialog uses as its content.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sms.app.messages.app.message.box.message.me.R;

/** Binding of caller_dialog: the caller-ID settings' ask and confirm dialogs. */
public final class CallerDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView cancelButton;

    private CallerDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.caller_dialog_title);
        this.descriptionText = rootView.findViewById(R.id.caller_dialog_description);
        this.confirmButton = rootView.findViewById(R.id.caller_dialog_confirm);
        this.cancelButton = rootView.findViewById(R.id.caller_dialog_cancel);
    }

    @NonNull
    public static CallerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach set to false, the XML root's layout params are not
        // applied, and the caller must attach the root itself, for example through a dialog's
        // setContentView.
        return new CallerDialogBinding((LinearLayout) inflater.inflate(R.layout.caller_dialog, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
