/*
 * Wraps one repository call on one reminder as a no-argument function, so the insert or delete can
 * be passed around and run later. The constructor's int picks the action, and invoke() runs it on
 * whatever thread calls it.
 */
package sms.app.messages.app.message.box.message.me.reminder;

import com.example.demoapp.caller.database.reminder.Reminder;

import kotlin.jvm.functions.Function0;

public final class ReminderActionCall implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ReminderRepository f$0;
    public final /* synthetic */ Reminder f$1;

    public /* synthetic */ ReminderActionCall(ReminderRepository reminderRepository, Reminder reminder, int i) {
        this.$r8$classId = i;
        this.f$0 = reminderRepository;
        this.f$1 = reminder;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A value of 0 inserts; any other value, for example 1, deletes. Both branches return
        // Unit.INSTANCE from the repository.
        int i = this.$r8$classId;
        Reminder reminder = this.f$1;
        ReminderRepository reminderRepository = this.f$0;
        switch (i) {
            case 0:
                return ReminderRepository.insertReminder(reminderRepository, reminder);
            default:
                return ReminderRepository.deleteReminder(reminderRepository, reminder);
        }
    }
}
