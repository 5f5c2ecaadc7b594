/*
 * Shows the given ScheduleMenuAdapter in a vertical RecyclerView inside an AlertDialog built on
 * the caller's activity. The title is stored by setTitle and applied only when show builds a new
 * dialog, so it must be set first. dismiss acts on the dialog from the latest show.
 */
package sms.app.messages.app.message.box.message.me.dialog2;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.schedule2.ScheduleMenuAdapter;

public final class RecyclerDialog {

    private final Context context;
    /**
     * Null until show runs. Each show replaces it with a new dialog, so dismiss closes only the
     * latest one, and dismiss throws from its null check if show was never called.
     */
    private androidx.appcompat.app.AlertDialog dialog;
    private final ScheduleMenuAdapter adapter;
    private String title;

    public RecyclerDialog(Context context, ScheduleMenuAdapter adapter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.adapter = adapter;
    }

    public final void show(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        RecyclerView recycler = new RecyclerView(activity, null);
        // Orientation 1 is vertical, and false keeps items in normal order.
        recycler.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        recycler.setAdapter(this.adapter);
        int padding = sms.app.messages.app.message.box.message.me.events2.NotificationEventManager.dpToPx(8, this.context);
        recycler.setPadding(padding, padding, padding, padding);
        dialog = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyOptionDialogTheme)
                .setView(recycler).create();
        kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
        dialog.setTitle(title);
        kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
        dialog.show();
    }

    public final void dismiss() {
        kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    public final ScheduleMenuAdapter getAdapter() { return this.adapter; }
    public final void setTitle(String title) { this.title = title; }

}
