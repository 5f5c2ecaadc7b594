/*
 * Holds the views of one inflated settings block, so callers reach each preference row, the
 * contact layout and the copy icon through final fields instead of repeated lookups. The
 * constructor only stores the references it is given and looks nothing up itself. Whoever builds
 * it must pass views already found in one inflated tree, with rootView as that tree's root, which
 * getRoot returns.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;

/**
 * Views of the settings block of the conversation info screen (layout conversation_info_settings).
 */
public final class ConversationInfoSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final PreferenceView address;

    @NonNull
    public final PreferenceView archive;

    @NonNull
    public final LinearLayout contactLayout;

    @NonNull
    public final PreferenceView delete;

    @NonNull
    public final PreferenceView groupName;

    @NonNull
    public final AppCompatImageView ivCopy;

    @NonNull
    public final PreferenceView notifications;

    public ConversationInfoSettingsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull PreferenceView address,
            @NonNull PreferenceView archive,
            @NonNull LinearLayout contactLayout,
            @NonNull PreferenceView delete,
            @NonNull PreferenceView groupName,
            @NonNull AppCompatImageView ivCopy,
            @NonNull PreferenceView notifications) {
        this.rootView = rootView;
        this.address = address;
        this.archive = archive;
        this.contactLayout = contactLayout;
        this.delete = delete;
        this.groupName = groupName;
        this.ivCopy = ivCopy;
        this.notifications = notifications;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
