/*
 * Gives the app's reminder list and write actions through the shared CallDatabase. The constructor
 * opens the database and builds the observed list once. The static insert and delete methods take
 * the repository as their first argument, which lets ReminderActionCall call them.
 */
package sms.app.messages.app.message.box.message.me.reminder;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.example.demoapp.caller.database.CallDatabase;
import com.example.demoapp.caller.database.reminder.Reminder;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderRepository {

    private final CallDatabase database;
    private ReminderDao reminderDao;
    private LiveData<List<Reminder>> allNotes;

    public ReminderRepository(Application application) {

        Intrinsics.checkNotNullParameter(application, "application");

        // CallDatabase.Companion.getInstance returns the shared database for this application.
        database =CallDatabase.Companion.getInstance(application);
        reminderDao = database.getReminderDao();
        // The DAO is cast to ReminderDaoImpl because the ReminderDao interface declares no
        // methods; the LiveData is built once and shared by every caller of getAllNotes.
        allNotes = ((ReminderDaoImpl) reminderDao).getAllReminders();

    }

    public final LiveData<List<Reminder>> getAllNotes() {
        return this.allNotes;
    }
    public static Unit insertReminder(ReminderRepository repository, Reminder reminder) {
        // These checks throw at once on a null repository or reminder, before any database work
        // starts.
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(reminder, "$reminder");
        ((ReminderDaoImpl) repository.reminderDao).insertReminder(reminder);
        return Unit.INSTANCE;
    }

    /**
     * Same null checks as insertReminder, then a transactional delete matched by the reminder's
     * id.
     */
    public static Unit deleteReminder(ReminderRepository repository, Reminder reminder) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(reminder, "$reminder");
        ((ReminderDaoImpl) repository.reminderDao).deleteReminder(reminder);
        return Unit.INSTANCE;
    }
}
