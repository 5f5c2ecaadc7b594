/*
 * Inflates the quick-reply popup layout and finds its three menu texts by id, so a caller gets a
 * ready binding from the static inflate method alone. Unlike the constructor-fed bindings beside
 * it, this one looks up its own views.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sms.app.messages.app.message.box.message.me.R;

/** Binding of layout/quick_reply_popup_menu (call, delete, open conversation). */
public final class QuickReplyPopupMenuBinding implements ViewBinding {
    private final View rootView;
    public final TextView menuCall;
    public final TextView menuDelete;
    public final TextView menuOpenConv;

    /**
     * The constructor is private, so inflate is the only way to build one. A missing id yields a
     * null field rather than an error at this point.
     */
    private QuickReplyPopupMenuBinding(View rootView) {
        this.rootView = rootView;
        this.menuCall = rootView.findViewById(R.id.menuCall);
        this.menuDelete = rootView.findViewById(R.id.menuDelete);
        this.menuOpenConv = rootView.findViewById(R.id.menuOpenConv);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickReplyPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the layout_ attributes on the XML
        // root are not applied at inflation.
        return new QuickReplyPopupMenuBinding(inflater.inflate(R.layout.quick_reply_popup_menu, null, false));
    }
}
