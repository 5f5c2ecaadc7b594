/*
 * Handles the date chosen in a DatePickerDialog for one of two activities, selected by which
 * constructor built the listener. For the bubble activity it follows up with a Material time
 * picker preset from the held calendar, and it wires cancel, confirm and dismiss listeners that
 * carry the picked year, month and day onward. For the compose activity it hands the date to
 * ComposeActivity.onScheduleDateSet. The same Calendar instance is passed on to those listeners,
 * so later steps work on the same object.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import java.util.Calendar;

import org.joda.time.LocalDate;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * 0 selects the bubble path and 1 the compose path. The activity field is cast to match, so
     * kind and activity type must agree or the cast fails.
     */
    public final int kind;
    public final Calendar calendar;
    public final MessageBaseActivity activity;

    public DateSetListener(Calendar calendar, MessagesBubbleActivity messagesBubbleActivity) {
        this.kind = 0;
        this.calendar = calendar;
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        MessageBaseActivity messageBaseActivity = this.activity;
        switch (this.kind) {
            case 0:
                Calendar calendar = this.calendar;
                MessagesBubbleActivity messagesBubbleActivity = (MessagesBubbleActivity) messageBaseActivity;
                ConversationInfoCompanion conversationInfoCompanion = MessagesBubbleActivity.Companion;
                // Throws if the cast activity is null, before any picker is built.
                Intrinsics.checkNotNullParameter(messagesBubbleActivity, "this$0");
                // For today's date the preset time is five minutes ahead of now
                MaterialTimePicker.Builder timePickerBuilder = new MaterialTimePicker.Builder();
                // When today is picked and the minute plus five exceeds 59, the hour is moved up by
                // one, e.g. 14:56 gives hour 15.
                timePickerBuilder.setHour(dayOfMonth == LocalDate.now().getDayOfMonth() && calendar.get(Calendar.MINUTE) + 5 > 59 ? (calendar.get(Calendar.HOUR_OF_DAY) + 1) % 24 : calendar.get(Calendar.HOUR_OF_DAY));
                // The picker face shows a 12-hour clock, while setHour still receives the 0 to 23
                // value computed above.
                timePickerBuilder.setTimeFormat(TimeFormat.CLOCK_12H);
                timePickerBuilder.setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK);
                // For today the minute adds five and wraps modulo 60, pairing with the hour rule
                // above: 14:58 becomes 15:03. For any other day the calendar's own hour and minute
                // are used unchanged.
                timePickerBuilder.setMinute(dayOfMonth == LocalDate.now().getDayOfMonth() ? (calendar.get(Calendar.MINUTE) + 5) % 60 : calendar.get(Calendar.MINUTE));
                MaterialTimePicker timePicker = timePickerBuilder.build();
                timePicker.addOnCancelListener(new DismissPickerOnCancelListener(messagesBubbleActivity, timePicker, 0));
                // Confirmation receives the picker, the shared calendar and the picked date, so
                // the date and time are combined in that listener.
                timePicker.addOnPositiveButtonClickListener(new PickTimeClickListener(timePicker, calendar, year, month, dayOfMonth, messagesBubbleActivity, 0));
                timePicker.addOnDismissListener(new DismissPickerOnDismissListener(messagesBubbleActivity, timePicker, 0));
                // The picker is shown as a fragment through the activity's support fragment
                // manager under the tag "frag".
                timePicker.show(messagesBubbleActivity.getSupportFragmentManager(), "frag");
                return;
            default:
                // The compose path opens no time picker here; everything after the date is left to
                // onScheduleDateSet.
                ComposeActivity.onScheduleDateSet((ComposeActivity) messageBaseActivity, this.calendar, year, month, dayOfMonth);
                return;
        }
    }

    /**
     * Compose variant: kind 1 sends onDateSet to its default branch.
     */
    public DateSetListener(ComposeActivity composeActivity, Calendar calendar) {
        this.kind = 1;
        this.activity = composeActivity;
        this.calendar = calendar;
    }
}
