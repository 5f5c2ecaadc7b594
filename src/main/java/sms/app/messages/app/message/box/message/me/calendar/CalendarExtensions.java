/*
 * Compares two calendars by year, day of year or week of year, each read in its own time zone.
 */
package sms.app.messages.app.message.box.message.me.calendar;

import java.util.Calendar;

/**
 * Calendar comparisons used to pick how much of a message date to show.
 */
public final class CalendarExtensions {
    private CalendarExtensions() {
    }

    public static boolean isSameYear(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR);
    }

    public static boolean isSameDay(Calendar first, Calendar second) {
        return isSameYear(first, second) && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Both calendars must also share YEAR, so 30 December and 2 January in one calendar week give
     * false.
     */
    public static boolean isSameWeek(Calendar first, Calendar second) {
        return isSameYear(first, second) && first.get(Calendar.WEEK_OF_YEAR) == second.get(Calendar.WEEK_OF_YEAR);
    }
}
