package sms.app.messages.app.message.box.message.me.dialog2;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.schedule2.ScheduleMenuAdapter;

/**
 * Shows a ScheduleMenuAdapter in a dialog; show must run before dismiss.
 */
public final class RecyclerDialog {

    private final Context context;
    private sms.app.messages.app.message.box.message.me.compat.AppDialog dialog;
    private final ScheduleMenuAdapter adapter;
    private String title;

    public RecyclerDialog(Context context, ScheduleMenuAdapter adapter) {
        sms.app.messages.app.message.box.message.me.args.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.adapter = adapter;
    }

    public final void show(Activity activity) {
        sms.app.messages.app.message.box.message.me.args.Intrinsics.checkNotNullParameter(activity, "activity");
        // The list is built in code for each show call, so the dialog and its view are new each
        // time.
        RecyclerView recycler = new RecyclerView(activity, null);
        // A LinearLayoutManager with orientation 1 gives a vertical list.
        recycler.setLayoutManager(new LinearLayoutManager(1));
        recycler.setAdapter(this.adapter);
        // The 8 dp padding is turned into pixels for this screen's density; on a density of 2 it
        // is 16 px on each side.
        int padding = sms.app.messages.app.message.box.message.me.events2.NotificationEventManager.dpToPx(8, this.context);
        recycler.setPadding(padding, padding, padding, padding);
        dialog = new sms.app.messages.app.message.box.message.me.compat.AppDialogBuilder(activity, R.style.MyOptionDialogTheme)
                .setView(recycler).create();
        sms.app.messages.app.message.box.message.me.args.Intrinsics.checkNotNull(dialog);
        // The title must be set before show to appear; a null title leaves the dialog without one.
        dialog.setTitle(title);
        sms.app.messages.app.message.box.message.me.args.Intrinsics.checkNotNull(dialog);
        dialog.show();
    }

    public final void dismiss() {
        // Calling this before show throws, as the dialog is still null.
        sms.app.messages.app.message.box.message.me.args.Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    public final ScheduleMenuAdapter getAdapter() { return this.adapter; }
    public final void setTitle(String title) { this.title = title; }

}
