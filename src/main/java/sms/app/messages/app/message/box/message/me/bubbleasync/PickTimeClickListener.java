/*
 * Click listener for a time picker's confirm button. It forwards the picker, a Calendar and a
 * year, month and day to the static onTimePicked of the bubble activity (type 0) or the compose
 * activity (any other type). All of these values are captured at construction and are not read
 * again when the click arrives.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Calendar;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class PickTimeClickListener implements View.OnClickListener {
    public final MaterialTimePicker picker;
    public final Calendar calendar;
    public final int year;
    public final int month;
    public final int day;
    public final MessageBaseActivity activity;
    public final int type;

    public PickTimeClickListener(MaterialTimePicker picker, Calendar calendar, int year, int month, int day, MessageBaseActivity messageBaseActivity, int type) {
        this.type = type;
        this.picker = picker;
        this.calendar = calendar;
        this.year = year;
        this.month = month;
        this.day = day;
        this.activity = messageBaseActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int day = this.day;
        int month = this.month;
        int year = this.year;
        Calendar calendar = this.calendar;
        MessageBaseActivity messageBaseActivity = this.activity;
        MaterialTimePicker picker = this.picker;
        // The activity is cast to match the type. A mismatched type and activity throw
        // ClassCastException before any handler runs.
        switch (type) {
            case 0:
                MessagesBubbleActivity.onTimePicked(picker, calendar, year, month, day, (MessagesBubbleActivity) messageBaseActivity);
                return;
            default:
                ComposeActivity.onTimePicked(picker, calendar, year, month, day, (ComposeActivity) messageBaseActivity);
                return;
        }
    }
}
