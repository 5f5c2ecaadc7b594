/*
 * Lists the messages waiting for their send time and lets the user act on each one. onCreate
 * builds the layout and gives a ScheduledMessageAdapter one shared ArrayList, then subscribes to
 * the view model, whose updates refill that list in place through onScheduledMessages.
 * onScheduledMessage builds an options dialog for a message, and onScheduleAction$lambda$0 handles
 * the chosen option. The static helpers take the activity as an argument and use its private state
 * directly. scheduleMessage re-arms alarms from the same shared list, so it sees only what the
 * last update put there.
 */
package sms.app.messages.app.message.box.message.me.presenter.schedule.activity;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import sms.app.messages.app.message.box.message.me.callbacks3.ActivityBackPressCallback;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import sms.app.messages.app.message.box.message.me.dialog2.RecyclerDialog;
import sms.app.messages.app.message.box.message.me.dialogs.MenuItem2;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;
import sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel;
import sms.app.messages.app.message.box.message.me.schedule.ScheduledMessageScheduler;
import sms.app.messages.app.message.box.message.me.schedule2.ScheduleMenuAdapter;
import sms.app.messages.app.message.box.message.me.schedule2.ScheduledMessageAdapter;
import sms.app.messages.app.message.box.message.me.schedule3.ScheduleActivityAction;
import sms.app.messages.app.message.box.message.me.schedule3.ScheduleActivityBase;
import sms.app.messages.app.message.box.message.me.schedule3.ScheduleActivityConsumer;
import sms.app.messages.app.message.box.message.mmsprocessing.DeleteScheduledMessageJob;
import sms.app.messages.app.message.box.message.mmsprocessing.ScheduledMessageHolder;

/**
 * Scheduled messages: the messages waiting for their send time; a row opens its conversation.
 */
public final class ScheduleActivity extends ScheduleActivityBase {
    public static final int $stable = 8;
    public static final int DEFAULT_INDEX = 0;
    public static final int REQUEST_CODE = 0;

    /**
     * These public fields are read in onCreate and the helpers with no null check, so they must be
     * set before onCreate runs.
     */
    public ScheduleMessagesViewModel scheduleMessagesViewModel;
    public PermissionChecker permissionChecker;
    public ScheduledMessageScheduler scheduleMessagesHelper;
    public ScheduledMessageHolder scheduledMessageHolder;
    public DateFormatter deliveryHelper;

    private final Lazy root = LazyKt.lazy(new ScheduleActivityAction(this, 0));
    private final Lazy scheduledMessages = LazyKt.lazy(new ScheduleActivityAction(this, 1));
    /**
     * Null until onCreate assigns it; the static helpers that use it assume onCreate has already
     * run.
     */
    private ScheduledMessageAdapter scheduleMessagesAdapter;
    /**
     * Replaced on each row's dialog, so a dismiss acts on the most recently shown dialog.
     */
    private RecyclerDialog optionsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the lazy root here builds it, and the findViewById calls below depend on this
        // view already being set as the content.
        setContentView((View) root.getValue());
        // The adapter keeps the lazy list instance itself, which is why onScheduledMessages
        // refills that same list instead of replacing it.
        scheduleMessagesAdapter = new ScheduledMessageAdapter(this, appPrefs, getScheduledMessages(), deliveryHelper, new ScheduleActivityConsumer(this, 0));
        RecyclerView list = findViewById(R.id.rv_schedule);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(scheduleMessagesAdapter);
        // Routing the back arrow through the dispatcher makes it run the same registered back
        // callback as the system back button.
        findViewById(R.id.iv_back).setOnClickListener(v -> handleViewClick(this));
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackPressCallback(this, 13));
        scheduleMessagesViewModel.getUpdatedScheduleMessage().observe(this, messages -> onScheduledMessages(this, (List) messages));
        // The observer is registered first, so updates from the feed that starts here reach
        // onScheduledMessages.
        scheduleMessagesViewModel.observeScheduleMessages(this);
    }

    @SuppressWarnings("unchecked")
    private ArrayList<ScheduledMessage> getScheduledMessages() {
        return (ArrayList<ScheduledMessage>) scheduledMessages.getValue();
    }

    /** Sets the alarm of every listed message again (after the exact-alarm permission is given). */
    public final void scheduleMessage() {
        for (ScheduledMessage message : getScheduledMessages()) {
            // An id of 0 is skipped and gets no alarm; any other id has its alarm set for that
            // message's date.
            if (message.getId() != 0L) {
                scheduleMessagesHelper.setAlarm(message.getDate(), scheduleMessagesHelper.getScheduledMessageIntent(message.getId()));
            }
        }
    }

    public static void handleViewClick(ScheduleActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public static View provideFirstValue(ScheduleActivity activity) {
        // Passing a null parent inflates the layout unattached, ready for setContentView.
        return activity.getLayoutInflater().inflate(R.layout.activity_schedule, null);
    }

    public static ArrayList<ScheduledMessage> provideSecondValue(ScheduleActivity activity) {
        return new ArrayList<>();
    }

    public static RecyclerView.Adapter getScheduleMessagesAdapter(ScheduleActivity activity) {
        return activity.scheduleMessagesAdapter;
    }

    /** A row was clicked: its options (send now, copy text, delete) in a dialog. */
    public static Object onScheduledMessage(ScheduleActivity activity, ScheduledMessage message) {
        ScheduleMenuAdapter menu = new ScheduleMenuAdapter(activity, new LambdaDispatcher(27, activity, message));
        ScheduleMenuAdapter.loadMenuItems(menu);
        activity.optionsDialog = new RecyclerDialog(activity, menu);
        activity.optionsDialog.show(activity);
        return Unit.INSTANCE;
    }

    /** Shows the scheduled messages, or the empty text when there are none. */
    public static Object onScheduledMessages(ScheduleActivity activity, List<ScheduledMessage> messages) {
        // The list is cleared and refilled rather than replaced, because the adapter holds this
        // same instance. A null update counts as empty.
        ArrayList<ScheduledMessage> shown = activity.getScheduledMessages();
        shown.clear();
        if (messages != null) {
            shown.addAll(messages);
        }
        activity.scheduleMessagesAdapter.notifyDataSetChanged();
        // For example, three messages hide the empty text, while an empty or null update shows it.
        activity.findViewById(R.id.tv_empty).setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    /** Redraws the row at [position]. */
    public static Object onIntChanged(ScheduleActivity activity, Integer position) {
        // Out-of-range positions are ignored. With 5 rows, positions 0 to 4 redraw and 5 or -1 do
        // nothing.
        if (position != null && position >= 0 && position < activity.scheduleMessagesAdapter.getItemCount()) {
            activity.scheduleMessagesAdapter.notifyItemChanged(position);
        }
        return Unit.INSTANCE;
    }

    /**
     * A row's option was picked (R.array.scheduled_options): send now fires the message's alarm
     * intent at once, copy puts its text on the clipboard, delete removes it from the schedule.
     */
    public static Object onScheduleAction$lambda$0(ScheduleActivity activity, ScheduledMessage message, Object item) {
        // The dialog is closed before the action runs, so it closes whichever option is picked.
        activity.optionsDialog.dismiss();
        switch (((MenuItem2) item).getActionId()) {
            case 0:
                // A cancelled intent throws CanceledException, which is swallowed here, so nothing
                // is sent and no error is shown.
                try {
                    activity.scheduleMessagesHelper.getScheduledMessageIntent(message.getId()).send();
                } catch (PendingIntent.CanceledException ignored) {
                }
                break;
            case 1:
                activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("SMS", message.getBody()));
                break;
            default:
                // Any action id other than 0 or 1 deletes. The job runs on a background coroutine
                // scope, so the deletion does not block the UI thread, and the shown list is not
                // changed here.
                BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new DeleteScheduledMessageJob(activity.scheduledMessageHolder, message.getId(), null));
                break;
        }
        return Unit.INSTANCE;
    }
}
