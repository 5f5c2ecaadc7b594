/*
 * View model that exposes the live reminder list and sends inserts and deletes to the repository
 * off the calling path. Both writes wrap the repository and the reminder in a ReminderActionCall
 * and pass its invoke method to ViewUtils.runAsync.
 */
package com.example.demoapp.caller.database.reminder;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.reminder.ReminderActionCall;
import sms.app.messages.app.message.box.message.me.reminder.ReminderRepository;

public final class ReminderViewModel extends AndroidViewModel {

    private final ReminderRepository repository;
    private final LiveData<List<Reminder>> allNotes;

    public ReminderViewModel(Application application) {
        super(application);
        repository = new ReminderRepository(application);
        allNotes = repository.getAllNotes();
    }

    public final void delete(Reminder alert) {
        ReminderRepository repository = this.repository;
        // Delete passes action code 1 and insert passes 0 to the same ReminderActionCall class.
        // The code is the only difference between the two writes.
        ViewUtils.runAsync(new ReminderActionCall(repository, alert, 1)::invoke);
    }

    /**
     * Returns the raw LiveData type, unlike the typed getter in RecentViewModel, so callers must
     * cast elements to Reminder.
     */
    public final LiveData getAllNotes() {
        return allNotes;
    }

    public final void insert(Reminder alert) {
        ReminderRepository repository = this.repository;
        ViewUtils.runAsync(new ReminderActionCall(repository, alert, 0)::invoke);
    }
}
