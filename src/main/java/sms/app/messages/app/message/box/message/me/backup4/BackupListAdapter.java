/*
 * Fills a RecyclerView from a caller-supplied list of backups and reports clicks on rows through
 * two callbacks. onCreateViewHolder inflates the row layout and checks its child views into a
 * LinearRowBinding held by a BackupViewHolder. onBindViewHolder writes the date, message count and
 * size into that binding and attaches BackupItemClickListener instances. Those listeners call back
 * into the static handlers here, which invoke the delete or selection callback with the bound
 * BackupFile.
 */
package sms.app.messages.app.message.box.message.me.backup4;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.app.Activity;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.BackupFile;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.backup3.BackupFileAction;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.LinearRowBinding;


public final class BackupListAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    /**
     * The adapter keeps this list itself rather than a copy, and the row count follows its size,
     * so after callers change it the adapter must be notified before the list redraws.
     */
    private final ArrayList<BackupFile> backupList;
    private final DateFormatter dateFormatter;
    /**
     * Invoked with the row's BackupFile when an option-0 listener fires; this callback and the
     * next one arrive as BackupFileAction instances through the constructor.
     */
    private final Function1<BackupFile, Unit> onDeleteClick;
    private final Function1<BackupFile, Unit> onBackupSelected;

    public BackupListAdapter(Activity activity, ArrayList backupList, DateFormatter dateFormatter, BackupFileAction onDeleteClick, BackupFileAction onBackupSelected) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(backupList, "backupList");
        this.activity = activity;
        this.backupList = backupList;
        this.dateFormatter = dateFormatter;
        this.onDeleteClick = onDeleteClick;
        this.onBackupSelected = onBackupSelected;
    }

    /**
     * Entry point for BackupItemClickListener with option 0; it throws on a null adapter or file
     * before invoking the delete callback.
     */
    public static void handleDeleteClick(BackupListAdapter adapter, BackupFile backup) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(backup, "$backup");
        adapter.onDeleteClick.invoke(backup);
    }

    public static void handleBackupSelected(BackupListAdapter adapter, BackupFile backup) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(backup, "$backup");
        adapter.onBackupSelected.invoke(backup);
    }

    @Override
    public final int getItemCount() {
        return backupList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only BackupViewHolder instances or
        // throws.
        BackupViewHolder holder = (BackupViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = backupList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        BackupFile file = (BackupFile) item;
        int messages = file.getMessages();
        LinearRowBinding binding = holder.getBinding();
        binding.detail.setText(dateFormatter.formatDate(file.getDate()));
        // The count both selects the plural form and fills the format argument, so a count of 1
        // and a count of 5 can use different wording in each locale.
        String quantityString = activity.getResources()
                .getQuantityString(R.plurals.backup_message_count, messages, Integer.valueOf(messages));
        binding.title.setText(quantityString);
        String size = Formatter.formatFileSize(activity, file.getSize());
        binding.subtitle.setText(size);
        // Listeners are replaced on every bind because holders are reused; each captures this
        // position's file, so a recycled view never reports the file it showed before.
        BackupItemClickListener deleteListener = new BackupItemClickListener(this, file, 0);
        binding.avatar.setOnClickListener(deleteListener);
        binding.getRootView().setOnClickListener(new BackupItemClickListener(this, file, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view is not attached to the parent here, because RecyclerView adds it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.backup_list_item, parent, false);
        // missingId always holds the ID being looked up next, so a null lookup reports the first
        // absent view; a layout lacking R.id.size, for example, fails after delete and messages
        // were found.
        int missingId = R.id.delete;
        AppCompatImageView deleteButton = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.delete);
        if (deleteButton != null) {
            missingId = R.id.messages;
            MessagesTextView messagesView = (MessagesTextView) ViewBindings.findChildViewById(itemView, R.id.messages);
            if (messagesView != null) {
                missingId = R.id.size;
                MessagesTextView sizeView = (MessagesTextView) ViewBindings.findChildViewById(itemView, R.id.size);
                if (sizeView != null) {
                    missingId = R.id.title;
                    MessagesTextView titleView = (MessagesTextView) ViewBindings.findChildViewById(itemView, R.id.title);
                    if (titleView != null) {
                        missingId = R.id.view;
                        View contentView = ViewBindings.findChildViewById(itemView, R.id.view);
                        if (contentView != null) {
                            // The inflated root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            LinearLayout rootLayout = (LinearLayout) itemView;
                            LinearRowBinding binding = new LinearRowBinding(rootLayout, deleteButton, messagesView, sizeView, titleView, contentView);
                            return new BackupViewHolder(binding);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
