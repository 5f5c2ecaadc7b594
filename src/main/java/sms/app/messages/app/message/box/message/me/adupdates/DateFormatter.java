package sms.app.messages.app.message.box.message.me.adupdates;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

/**
 * Formats message times for lists and details: the time alone for today, the weekday this week,
 * month and day this year, the full date before that. 12- or 24-hour time follows the device.
 */
public class DateFormatter {
    private final Context context;
    private final AppPreference appPreference;

    public DateFormatter(Context context, AppPreference appPreference) {
        this.context = context;
        this.appPreference = appPreference;
    }

    /**
     * Each call builds a new SimpleDateFormat, so no formatter is shared between threads.
     */
    public SimpleDateFormat getFormatter(String pattern) {
        String localized = pattern;
        if (DateFormat.is24HourFormat(context)) {
            // In 24-hour mode "h:mm a" becomes "HH:mm"; "hh" would first become "HHHH" and is
            // folded back to "HH", and the am/pm marker is removed with its space.
            localized = localized.replace("h", "HH").replace("HHHH", "HH").replace(" a", "").replace("a", "");
        }
        return new SimpleDateFormat(localized, Locale.getDefault());
    }

    /** The time of day, e.g. "5:42 PM". */
    public String formatShort(long date) {
        return getFormatter("h:mm a").format(date);
    }

    /** A conversation-list time: the time today, else the weekday, else the date. */
    public String format(long date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(date);
        // Today's messages show only the time, e.g. "17:42" in 24-hour mode.
        if (sameDay(now, then)) {
            return getFormatter("h:mm a").format(date);
        }
        // The week check uses the default locale's first day of the week.
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.WEEK_OF_YEAR) == then.get(Calendar.WEEK_OF_YEAR)) {
            return getFormatter("E h:mm a").format(date);
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return getFormatter("MMM d, h:mm a").format(date);
        }
        return getFormatter("MMM d yyyy, h:mm a").format(date);
    }

    /** The date alone: the time today, else "MMM d" this year, else "MMM d, yyyy". */
    public String formatDate(long date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(date);
        // A date from today shows the time instead of the date.
        if (sameDay(now, then)) {
            return getFormatter("h:mm a").format(date);
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return getFormatter("MMM d").format(date);
        }
        return getFormatter("MMM d, yyyy").format(date);
    }

    /** The full date and time, for media and details. */
    public String formatTimestamp(long date) {
        return getFormatter("MMM d yyyy, h:mm a").format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Year and day-of-year must both match; day-of-year alone would merge the same date in
        // different years.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
