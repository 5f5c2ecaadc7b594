/*
 * Groups a search item's views under a LinearLayout root: two image views, a FrameLayout and four
 * MessagesTextView fields. The caller passes every view to the constructor, which stores them in
 * final fields. getRoot and getRootView return the root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final MessagesTextView titleText;

    @NonNull
    public final FrameLayout searchContainer;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final MessagesTextView hintText;

    @NonNull
    public final MessagesTextView subtitleText;

    @NonNull
    public final MessagesTextView countText;

    /**
     * Parameter types run image, text, frame, image, then three texts. Swapping searchIcon with
     * clearIcon, or any two of hintText, subtitleText and countText, still compiles and mislabels
     * the views.
     */
    public ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView searchIcon, @NonNull MessagesTextView titleText, @NonNull FrameLayout searchContainer, @NonNull AppCompatImageView clearIcon, @NonNull MessagesTextView hintText, @NonNull MessagesTextView subtitleText, @NonNull MessagesTextView countText) {
        this.rootView = rootView;
        this.searchIcon = searchIcon;
        this.titleText = titleText;
        this.searchContainer = searchContainer;
        this.clearIcon = clearIcon;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View getRootView() {
        return rootView;
    }

}
