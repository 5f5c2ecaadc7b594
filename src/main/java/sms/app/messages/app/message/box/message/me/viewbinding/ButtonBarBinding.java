/*
 * Holds the views of a layout rooted at a LinearLayout: a positive and a negative button, a nested
 * ToolbarBinding and a message text view, all set once by the constructor. getRoot and getRootView
 * return the same root object.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final AppCompatButton buttonPositive;
    public final AppCompatButton buttonNegative;
    /**
     * A binding nested inside this one; reach its own views through it rather than from this root.
     */
    public final ToolbarBinding footerBinding;
    public final MessagesTextView tvMessage;

    /**
     * Nothing is checked here, so each field holds exactly what the caller passed, null included.
     */
    public ButtonBarBinding(LinearLayout rootView, AppCompatButton buttonPositive, AppCompatButton buttonNegative, ToolbarBinding footerBinding, MessagesTextView tvMessage) {
        this.rootView = rootView;
        this.buttonPositive = buttonPositive;
        this.buttonNegative = buttonNegative;
        this.footerBinding = footerBinding;
        this.tvMessage = tvMessage;
    }

    public final LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
