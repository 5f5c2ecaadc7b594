/*
 * Saves a reminder from the fragment's current picker choices, then clears the title field. The
 * selected date label is resolved to a calendar day and combined with the chosen hour and minute.
 * An alarm is scheduled only when the isNotificationForReminder setting (default true) is on, but
 * a Reminder is inserted through the fragment's ReminderViewModel in every successful run. The
 * body has no suspension point, so one call to invoke runs it to completion. Parse and
 * number-format failures are rethrown unchanged through sneakyThrow.
 */
package sms.app.messages.app.message.box.message.me.callerquote;

import android.content.Context;

import com.example.demoapp.caller.database.reminder.Reminder;
import com.example.demoapp.caller.database.reminder.ReminderViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.joda.time.LocalDate;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.caller.AlarmScheduler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.binding.NotificationManagerHelper;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

public final class ReminderSaveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallerReminderFragment fragment;

    public ReminderSaveAction(CallerReminderFragment callerReminderFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = callerReminderFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Builds a fresh instance for each run so each launch has its own continuation; the scope
        // argument is not stored.
        return new ReminderSaveAction(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        // Casts the arguments, creates a new instance and runs its body at once with Unit as the
        // resume value.
        return ((ReminderSaveAction) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure result.
            ResultKt.throwOnFailure(obj);
            CallerReminderFragment callerReminderFragment = this.fragment;
            Context context = callerReminderFragment.getContext();
            AlarmScheduler alarmScheduler = new AlarmScheduler(context);
            Calendar calendarDate = Calendar.getInstance();
            Calendar calendarSet = Calendar.getInstance();
            Locale locale = Locale.getDefault();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
            String currentDate;
            // Resolves the date label to a yyyy-MM-dd string. "Today" and "Tomorrow" use
            // LocalDate, whose toString is already in that ISO form.
            if (Intrinsics.areEqual(CallerReminderFragment.getDateSelect(callerReminderFragment), "Today")) {
                currentDate = LocalDate.now().toString();
            } else if (Intrinsics.areEqual(CallerReminderFragment.getDateSelect(callerReminderFragment), "Tomorrow")) {
                currentDate = LocalDate.now().plusDays(1).toString();
            } else {
                // Any other label must match "E, dd MMM" in the default locale: a short weekday, a
                // two-digit day and a short month name. The pattern has no year, so the current
                // year is set below.
                Locale locale2 = Locale.getDefault();
                Date dateParse = new SimpleDateFormat("E, dd MMM", locale2).parse(CallerReminderFragment.getDateSelect(callerReminderFragment));
                if (dateParse != null) {
                    Calendar parsedCalendar = Calendar.getInstance();
                    parsedCalendar.setTime(dateParse);
                    parsedCalendar.set(Calendar.YEAR, calendarDate.get(Calendar.YEAR));
                    // A day already past in the current year moves to next year. With today in
                    // December, a label for a day in February resolves to next February. A label
                    // for today stays, because isBefore is strict.
                    if (LocalDate.fromCalendarFields(parsedCalendar).isBefore(LocalDate.now())) {
                        parsedCalendar.add(Calendar.YEAR, 1);
                    }
                    currentDate = dateFormat.format(parsedCalendar.getTime());
                    Intrinsics.checkNotNullExpressionValue(currentDate, "format(...)");
                } else {
                    // An empty string here makes the yyyy-MM-dd parse below throw ParseException.
                    currentDate = "";
                }
            }
            Locale locale3 = Locale.getDefault();
            // Round-trips the string through yyyy-MM-dd so that calendarDate holds the chosen day;
            // only its year, month and day are read next.
            Date dateParse2 = new SimpleDateFormat("yyyy-MM-dd", locale3).parse(currentDate);
            if (dateParse2 != null) {
                calendarDate.setTime(dateParse2);
            }
            // The hour goes into the 24-hour field, so hour "09" and minute "30" give 09:30:00.
            // Non-numeric hour or minute strings throw NumberFormatException.
            calendarSet.set(calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH), calendarDate.get(Calendar.DAY_OF_MONTH), Integer.parseInt(CallerReminderFragment.getHoursSelect(callerReminderFragment)), Integer.parseInt(CallerReminderFragment.getMinSelect(callerReminderFragment)), 0);
            NotificationManagerHelper wheelPickerBinding = CallerReminderFragment.getBinding(callerReminderFragment);
            if (wheelPickerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // An empty title field gives "No title" for both the alarm and the Reminder; otherwise
            // the typed text is used for both.
            CharSequence text = wheelPickerBinding.editText.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            if (text.length() == 0) {
                AppPreference appPreference = CallerReminderFragment.getCallerPreference(callerReminderFragment);
                if (appPreference == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callerPreference");
                    throw null;
                }
                // The isNotificationForReminder setting, default true, decides only whether an
                // alarm is scheduled; the Reminder is inserted either way.
                if (appPreference.getBoolean("isNotificationForReminder", true)) {
                    // The alarm is scheduled before the insert, so an exception from scheduling
                    // means the Reminder is not saved.
                    alarmScheduler.scheduleAlarm(calendarSet, "No title");
                    // The Reminder receives the raw date label, such as "Today", rather than the
                    // resolved day, along with the parsed hour, minute and selected color.
                    Reminder reminder = new Reminder("No title", Integer.parseInt(CallerReminderFragment.getHoursSelect(callerReminderFragment)), Integer.parseInt(CallerReminderFragment.getMinSelect(callerReminderFragment)), CallerReminderFragment.getColorSelect(callerReminderFragment), CallerReminderFragment.getDateSelect(callerReminderFragment), null);
                    ReminderViewModel reminderViewModel = CallerReminderFragment.getReminderViewModel(callerReminderFragment);
                    if (reminderViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reminderViewModel");
                        throw null;
                    }
                    reminderViewModel.insert(reminder);
                } else {
                    Reminder reminder2 = new Reminder("No title", Integer.parseInt(CallerReminderFragment.getHoursSelect(callerReminderFragment)), Integer.parseInt(CallerReminderFragment.getMinSelect(callerReminderFragment)), CallerReminderFragment.getColorSelect(callerReminderFragment), CallerReminderFragment.getDateSelect(callerReminderFragment), null);
                    ReminderViewModel reminderViewModel2 = CallerReminderFragment.getReminderViewModel(callerReminderFragment);
                    if (reminderViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reminderViewModel");
                        throw null;
                    }
                    reminderViewModel2.insert(reminder2);
                }
            } else {
                AppPreference appPreference2 = CallerReminderFragment.getCallerPreference(callerReminderFragment);
                if (appPreference2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callerPreference");
                    throw null;
                }
                if (appPreference2.getBoolean("isNotificationForReminder", true)) {
                    AlarmScheduler alarmScheduler2 = alarmScheduler;
                    Calendar calendar = calendarSet;
                    NotificationManagerHelper wheelPickerBinding3 = CallerReminderFragment.getBinding(callerReminderFragment);
                    if (wheelPickerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The title is read from the field again for the alarm and for the Reminder;
                    // nothing changes the field in between, so both get the same text.
                    alarmScheduler2.scheduleAlarm(calendar, wheelPickerBinding3.editText.getText().toString());
                    NotificationManagerHelper wheelPickerBinding4 = CallerReminderFragment.getBinding(callerReminderFragment);
                    if (wheelPickerBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Reminder reminder3 = new Reminder(wheelPickerBinding4.editText.getText().toString(), Integer.parseInt(CallerReminderFragment.getHoursSelect(callerReminderFragment)), Integer.parseInt(CallerReminderFragment.getMinSelect(callerReminderFragment)), CallerReminderFragment.getColorSelect(callerReminderFragment), CallerReminderFragment.getDateSelect(callerReminderFragment), null);
                    ReminderViewModel reminderViewModel3 = CallerReminderFragment.getReminderViewModel(callerReminderFragment);
                    if (reminderViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reminderViewModel");
                        throw null;
                    }
                    reminderViewModel3.insert(reminder3);
                } else {
                    NotificationManagerHelper wheelPickerBinding5 = CallerReminderFragment.getBinding(callerReminderFragment);
                    if (wheelPickerBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Reminder reminder4 = new Reminder(wheelPickerBinding5.editText.getText().toString(), Integer.parseInt(CallerReminderFragment.getHoursSelect(callerReminderFragment)), Integer.parseInt(CallerReminderFragment.getMinSelect(callerReminderFragment)), CallerReminderFragment.getColorSelect(callerReminderFragment), CallerReminderFragment.getDateSelect(callerReminderFragment), null);
                    ReminderViewModel reminderViewModel4 = CallerReminderFragment.getReminderViewModel(callerReminderFragment);
                    if (reminderViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reminderViewModel");
                        throw null;
                    }
                    reminderViewModel4.insert(reminder4);
                }
            }
            // The field is cleared and its hint reset so the next reminder starts blank. This runs
            // only if every step above succeeded.
            NotificationManagerHelper wheelPickerBinding6 = CallerReminderFragment.getBinding(callerReminderFragment);
            if (wheelPickerBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            wheelPickerBinding6.editText.setText("");
            NotificationManagerHelper wheelPickerBinding7 = CallerReminderFragment.getBinding(callerReminderFragment);
            if (wheelPickerBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String hint = callerReminderFragment.getResources().getString(R.string.callercad_create_new_remainder);
            wheelPickerBinding7.editText.setHint(hint);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as parse errors) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable passed in is thrown unchanged. T is
        // inferred as RuntimeException at the call site, so no throws clause is needed, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
