/*
 * Inflates the field_dialog layout and holds its root LinearLayoutCompat and the MessagesEditText
 * inside it. inflate is the entry point: it builds the view tree, finds the edit text by id and
 * passes both views to the constructor. A binding made that way therefore always has a non-null
 * fieldText.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import androidx.viewbinding.ViewBindings;

/**
 * Field dialog
 */
public final class FieldDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MessagesEditText fieldText;

    public FieldDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull MessagesEditText fieldText) {
        this.rootView = rootView;
        this.fieldText = fieldText;
    }

    @NonNull
    public LinearLayoutCompat getRootView() {
        return rootView;
    }

    @NonNull
    public static FieldDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToParent false, so the root is returned detached and
        // receives no layout params from a parent.
        View root = inflater.inflate(R.layout.field_dialog, null, false);
        int id = R.id.field;
        MessagesEditText fieldText = (MessagesEditText) ViewBindings.findChildViewById(root, id);
        // A layout without the field id fails right here, with the id's full resource name in the
        // message. It does not fail later with a silent null.
        if (fieldText == null) {
            String name = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return new FieldDialogBinding((LinearLayoutCompat) root, fieldText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
