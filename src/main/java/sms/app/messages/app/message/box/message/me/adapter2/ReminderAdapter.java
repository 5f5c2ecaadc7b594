/*
 * Shows stored reminders as cards in a RecyclerView and lets each card be deleted. Rows are
 * created by inflating a card layout and checking each child view it needs; binding then picks
 * colours from the saved theme mode or the system night mode and fills in the title, time, date
 * and accent colour. Deleting a row cancels the reminder's alarm, removes it from the view model
 * and submits a shortened copy of the list, so the adapter's own list stays in step with storage.
 * Item diffing uses the shared ReminderDiffCallback.
 */
package sms.app.messages.app.message.box.message.me.adapter2;

import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.demoapp.caller.database.reminder.Reminder;
import com.example.demoapp.caller.database.reminder.ReminderViewModel;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.CardTextBinding;
import sms.app.messages.app.message.box.message.me.callbacks.AiChatClickListener;
import sms.app.messages.app.message.box.message.me.helpers2.ViewInflater;
import sms.app.messages.app.message.box.message.me.caller.AlarmScheduler;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

/**
 * Row identity and change detection come from the diff callback passed to the superclass.
 */
public final class ReminderAdapter extends ListAdapter {
    private final Activity activity;
    private final AlarmScheduler alarmHandler;
    private final AppPreference callerPreference;
    /**
     * Target for deletes; the adapter does not read reminders back from it.
     */
    private final ReminderViewModel reminderViewModel;

    public ReminderAdapter(FragmentActivity activity, ReminderViewModel reminderViewModel, AppPreference appPreference) {
        super(ReminderDiffCallbackHolder.getReminderDiffCallback());
        this.activity = activity;
        this.reminderViewModel = reminderViewModel;
        this.callerPreference = appPreference;
        // The scheduler is built from the same activity, so alarms are cancelled in that
        // activity's context.
        this.alarmHandler = new AlarmScheduler(activity);
    }

    /**
     * Static so that a click listener holding both the holder and the adapter can call it.
     */
    public static void deleteReminder(ReminderViewHolder reminderViewHolder, ReminderAdapter reminderAdapter) {
        Intrinsics.checkNotNullParameter(reminderViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(reminderAdapter, "this$0");
        // RecyclerView reports -1 when the holder no longer has a position, for example during a
        // pending layout; the guard skips deletion then.
        int adapterPosition = reminderViewHolder.getAdapterPosition();
        if (adapterPosition != -1) {
            Reminder reminder = (Reminder) reminderAdapter.getCurrentList().get(adapterPosition);
            // The alarm is cancelled by title, so it must be read from the reminder before the row
            // is removed.
            reminderAdapter.alarmHandler.cancelAlarm(reminder.getTitle());
            reminderAdapter.reminderViewModel.delete(reminder);
            // getCurrentList returns a read-only list, so a mutable copy is edited and submitted
            // back; DiffUtil then animates the removal.
            ArrayList<Object> remaining = new ArrayList<>(reminderAdapter.getCurrentList());
            remaining.remove(adapterPosition);
            reminderAdapter.submitList(remaining);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int i2;
        ReminderViewHolder reminderViewHolder = (ReminderViewHolder) holder;
        Intrinsics.checkNotNullParameter(reminderViewHolder, "holder");
        Reminder reminder = (Reminder) getCurrentList().get(i);
        // A theme mode of 1 forces light colours and 2 forces dark colours; any other value,
        // including the default 0, follows the system.
        int i3 = this.callerPreference.getInt(0, "callerThemeMode");
        if (i3 != 1) {
            if (i3 != 2) {
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                // Masking uiMode with 48 keeps only the night-mode bits; 32 means night is on,
                // while 16 or 0 fall back to light. For example, mode 0 with the system in night
                // mode gives 32, so i2 is 2 and the dark card colours are used.
                int i4 = context.getResources().getConfiguration().uiMode & 48;
                if (i4 != 16 && i4 == 32) {
                    i2 = 2;
                } else {
                    i2 = 1;
                }
                if (i2 != 1) {
                    if (i2 != 2) {
                        reminderViewHolder.getBinding().itemCard.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.callercad_white_special_light));
                        reminderViewHolder.getBinding().title.setTextColor(ContextCompat.getColor(this.activity, R.color.callercad_black_light));
                    } else {
                        reminderViewHolder.getBinding().itemCard.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.callercad_white_special_dark));
                        reminderViewHolder.getBinding().title.setTextColor(ContextCompat.getColor(this.activity, R.color.callercad_black_dark));
                    }
                } else {
                    reminderViewHolder.getBinding().itemCard.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.callercad_white_special_light));
                    reminderViewHolder.getBinding().title.setTextColor(ContextCompat.getColor(this.activity, R.color.callercad_black_light));
                }
            } else {
                reminderViewHolder.getBinding().itemCard.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.callercad_white_special_dark));
                reminderViewHolder.getBinding().title.setTextColor(ContextCompat.getColor(this.activity, R.color.callercad_black_dark));
            }
        } else {
            reminderViewHolder.getBinding().itemCard.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.callercad_white_special_light));
            reminderViewHolder.getBinding().title.setTextColor(ContextCompat.getColor(this.activity, R.color.callercad_black_light));
        }
        reminderViewHolder.getBinding().title.setText(reminder.getTitle());
        // Hours and minutes are passed with the pattern %02d:%02d, so 9 and 5 are shown as 09:05.
        String string = ViewInflater.formatAndLog(new Object[]{reminder.getHours(), reminder.getMin()}, 2, "%02d:%02d", "format(...)");
        reminderViewHolder.getBinding().time.setText(string);
        reminderViewHolder.getBinding().date.setText(reminder.getDate());
        // The reminder's colour value is used as a colour resource id, not as a raw ARGB value.
        reminderViewHolder.getBinding().cardView.setCardBackgroundColor(ContextCompat.getColor(this.activity, reminder.getColor()));
        // The holder and adapter are handed to the listener rather than a position, so the row can
        // be found again when the click happens.
        reminderViewHolder.getBinding().recentItemDel.setOnClickListener(new AiChatClickListener(1, reminderViewHolder, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_task_caller, viewGroup, false);
        // id of the child view checked last, used in the error message when one is missing
        int id = R.id.calendar_icon;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.calendar_icon) != null) {
            id = R.id.cardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardView);
            if (cardView != null) {
                id = R.id.clock_icon;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.clock_icon) != null) {
                    id = R.id.date;
                    TextView date = (TextView) ViewBindings.findChildViewById(view, R.id.date);
                    if (date != null) {
                        // The inflated root must itself be a CardView; it is passed twice to the
                        // binding, as the root and as the item card.
                        CardView rootCard = (CardView) view;
                        id = R.id.linearLayout5;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout5) != null) {
                            id = R.id.recentItemDel;
                            ImageView recentItemDel = (ImageView) ViewBindings.findChildViewById(view, R.id.recentItemDel);
                            if (recentItemDel != null) {
                                id = R.id.time;
                                TextView time = (TextView) ViewBindings.findChildViewById(view, R.id.time);
                                if (time != null) {
                                    id = R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                    if (title != null) {
                                        CardTextBinding binding = new CardTextBinding(rootCard,
                                                cardView, date, rootCard, recentItemDel, time, title);
                                        return new ReminderViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // The message names whichever child view was checked last, which is the first one found
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
