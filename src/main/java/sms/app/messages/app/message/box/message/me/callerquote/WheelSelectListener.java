/*
 * Routes a wheel picker's selection to CallerReminderFragment by type. The selected item object is
 * passed on unchanged, and the position is not used.
 */
package sms.app.messages.app.message.box.message.me.callerquote;

import com.aigestudio.wheelpicker.WheelPicker;

/**
 * The wheels of the reminder page: 0 minutes, 1 date, 2 hour; the picked label is stored on the
 * page.
 */
public final class WheelSelectListener implements WheelPicker.OnItemSelectedListener {
    public final CallerReminderFragment fragment;
    /**
     * Fixed for each listener; decides which fragment handler receives every selection.
     */
    public final int type;

    public WheelSelectListener(CallerReminderFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        switch (type) {
            case 0:
                CallerReminderFragment.onMinuteSelected(fragment, data);
                return;
            case 1:
                CallerReminderFragment.onDateSelected(fragment, data);
                return;
            // Any type other than 0 or 1 is treated as the hour wheel.
            default:
                CallerReminderFragment.onHourSelected(fragment, data);
        }
    }
}
