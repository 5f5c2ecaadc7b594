/*
 * Bundles the views of a message compose bar under a ConstraintLayout root: the text input, the
 * image buttons around it and an input bar view. Instances come only from the public constructor,
 * which callers fill with views they have already found. Nothing here looks views up or checks
 * them for null.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;

public final class ComposeBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final MessagesEditText input;

    public final AppCompatImageView attachButton;

    public final AppCompatImageView emojiButton;

    public final AppCompatImageView sendButton;

    public final AppCompatImageView yearlyButton;

    public final View inputBar;

    /**
     * Only some arguments are kept. The four LinearLayout spacers are accepted but not stored, and
     * the voiceButton argument becomes the yearlyButton field.
     */
    public ComposeBarBinding(ConstraintLayout rootView, MessagesEditText input,
            AppCompatImageView attachButton, AppCompatImageView emojiButton,
            AppCompatImageView sendButton, AppCompatImageView voiceButton,
            LinearLayout selectionSpacer, LinearLayout selectionSpacer2,
            LinearLayout selectionSpacer3, LinearLayout selectionSpacer4, View inputBar) {
        this.rootView = rootView;
        this.input = input;
        this.attachButton = attachButton;
        this.emojiButton = emojiButton;
        this.sendButton = sendButton;
        this.yearlyButton = voiceButton;
        this.inputBar = inputBar;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
