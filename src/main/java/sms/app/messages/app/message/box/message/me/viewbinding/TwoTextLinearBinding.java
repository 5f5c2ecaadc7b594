/*
 * Holds two MessagesTextView references, titleText and valueText, inside a LinearLayout root; all
 * three are passed in already found and stored without checking. Callers fill both texts through
 * the public fields. The root is reached through getRootView with its concrete type, or through
 * getRoot as the plain View the ViewBinding interface requires.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class TwoTextLinearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MessagesTextView titleText;

    @NonNull
    public final MessagesTextView valueText;

    public TwoTextLinearBinding(@NonNull LinearLayout rootView, @NonNull MessagesTextView titleText, @NonNull MessagesTextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
