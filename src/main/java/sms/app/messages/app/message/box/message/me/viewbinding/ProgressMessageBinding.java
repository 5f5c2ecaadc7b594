/*
 * Binds the backup screen's views and exposes them as fields. bind looks up each view on the given
 * root with findViewById and hands them to the constructor in its parameter order. It builds a
 * nested ToolbarBinding from the toolbar view, then sets the extra progress field, which has no
 * constructor parameter. findViewById's generic result takes each parameter's type. As a result, a
 * missing id arrives as null, and a view of another class fails with ClassCastException at that
 * call.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.R;

public final class ProgressMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final MessagesTextView subtitle;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MessagesTextView titleText;

    @NonNull
    public final AppCompatImageView attachIcon;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatImageView playIcon;

    @NonNull
    public final MessagesTextView firstLabel;

    @NonNull
    public final MessagesTextView secondLabel;

    @NonNull
    public final MessagesTextView thirdLabel;

    /**
     * statusView is a nested ToolbarBinding built by bind from the view with id toolbar, not the
     * toolbar View itself.
     */
    @NonNull
    public final ToolbarBinding statusView;

    @NonNull
    public final MessagesTextView footerText;

    /** The finishing-backup indicator (activity_backup's "progress" view), set by bind. */
    public View progress;

    public ProgressMessageBinding(@NonNull final ConstraintLayout rootView, @NonNull final FrameLayout container,
            @NonNull final MessagesTextView subtitle, @NonNull final AppCompatImageView icon,
            @NonNull final LinearLayout contentLayout, @NonNull final MessagesTextView titleText,
            @NonNull final AppCompatImageView attachIcon, @NonNull final LinearLayout actionLayout,
            @NonNull final RelativeLayout progressLayout, @NonNull final ProgressBar progressBar,
            @NonNull final AppCompatImageView closeIcon, @NonNull final AppCompatImageView playIcon,
            @NonNull final MessagesTextView firstLabel, @NonNull final MessagesTextView secondLabel,
            @NonNull final MessagesTextView thirdLabel, @NonNull final ToolbarBinding statusView,
            @NonNull final MessagesTextView footerText) {
        this.rootView = rootView;
        this.container = container;
        this.subtitle = subtitle;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.attachIcon = attachIcon;
        this.actionLayout = actionLayout;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        this.closeIcon = closeIcon;
        this.playIcon = playIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.statusView = statusView;
        this.footerText = footerText;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same ConstraintLayout as getRootView, typed as View for the ViewBinding
        // interface.
        return rootView;
    }

    /** Binds the backup screen's layout (activity_backup). */
    @NonNull
    public static ProgressMessageBinding bind(@NonNull View root) {
        // Several ids do not match the fields they fill: backup_last goes to subtitle,
        // backup_start to contentLayout, backup_restore to actionLayout, backup_progress to
        // progressBar and progress_cancel to closeIcon. The layout and this call must change
        // together. The cast of root to ConstraintLayout also throws if the root is another type.
        ProgressMessageBinding binding = new ProgressMessageBinding((ConstraintLayout) root,
                root.findViewById(R.id.container), root.findViewById(R.id.backup_last), root.findViewById(R.id.icon),
                root.findViewById(R.id.backup_start), root.findViewById(R.id.title_text), root.findViewById(R.id.attach_icon),
                root.findViewById(R.id.backup_restore), root.findViewById(R.id.progress_layout), root.findViewById(R.id.backup_progress),
                root.findViewById(R.id.progress_cancel), root.findViewById(R.id.play_icon), root.findViewById(R.id.first_label),
                root.findViewById(R.id.second_label), root.findViewById(R.id.third_label),
                ToolbarBinding.bind(root.findViewById(R.id.toolbar)), root.findViewById(R.id.footer_text));
        // progress is assigned after construction because the constructor takes no parameter for
        // it. A layout without R.id.progress leaves the field null, as does any binding built
        // directly with the constructor.
        binding.progress = root.findViewById(R.id.progress);
        return binding;
    }
}
