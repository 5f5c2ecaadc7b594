/*
 * Tells DiffUtil how to match and compare Reminder entries in the reminder list. Two reminders
 * count as the same item when their titles are equal, and their contents count as equal when their
 * ids are equal. So when titles match but ids differ, the row is rebound, while a change to time
 * or date under the same id is not redrawn.
 */
package sms.app.messages.app.message.box.message.me.adapter2;

import com.example.demoapp.caller.database.reminder.Reminder;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;


public final class ReminderDiffCallback extends DiffUtil.ItemCallback {
    @Override // sms.app.messages.app.message.box.message.me.scroll.DiffCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Reminder reminder = (Reminder) obj;
        Reminder reminder2 = (Reminder) obj2;
        // areEqual is null-safe, so two null titles also count as the same item.
        return Intrinsics.areEqual(reminder.getTitle(), reminder2.getTitle()) && Intrinsics.areEqual(reminder.getTitle(), reminder2.getTitle());
    }

    @Override // sms.app.messages.app.message.box.message.me.scroll.DiffCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Reminder reminder = (Reminder) obj;
        Reminder reminder2 = (Reminder) obj2;
        // Only the id is compared, so edits to other fields of a kept reminder don't trigger a
        // rebind.
        return Intrinsics.areEqual(reminder.getId(), reminder2.getId());
    }
}
