/*
 * Forwards each call straight to the DAO and returns its result unchanged, with no caching or
 * changes of its own. The one-shot reads and the LiveData read come from the same table; the
 * LiveData keeps delivering changes to its observers.
 */
package sms.app.messages.app.message.box.message.me.scheduled;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.dao.Migrations;

/**
 * The scheduled messages (schedule_message_table): read, saved and deleted through the app's DAO.
 */
public final class ScheduleRepository {
    /**
     * This is declared as Migrations, but every method casts it to MessageDao. The injected object
     * must implement both types, or the first call throws ClassCastException.
     */
    private final Migrations smsDao;

    public ScheduleRepository(Migrations smsDao) {
        Intrinsics.checkNotNullParameter(smsDao, "smsDao");
        this.smsDao = smsDao;
    }

    // Null when no scheduled message has this id.
    public final ScheduledMessage getScheduledMessage(long id) {
        return ((MessageDao) this.smsDao).getScheduledMessageById(id);
    }

    /**
     * This is a one-time snapshot, unlike the observable version below.
     */
    public final List<ScheduledMessage> getAll() {
        return ((MessageDao) this.smsDao).getAllScheduledMessages();
    }

    public final LiveData getScheduledMessagesLive() {
        return ((MessageDao) this.smsDao).observeScheduledMessages();
    }

    /**
     * Whether a message with an existing id is replaced or rejected depends on the DAO's insert
     * rule.
     */
    public final void save(ScheduledMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ((MessageDao) this.smsDao).insertScheduledMessage(message);
    }

    public final void deleteScheduledMessage(long id) {
        ((MessageDao) this.smsDao).deleteScheduledMessage(id);
    }
}
