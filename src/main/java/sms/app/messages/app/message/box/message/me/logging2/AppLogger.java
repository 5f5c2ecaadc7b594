package sms.app.messages.app.message.box.message.me.logging2;

import androidx.room.RoomDatabase;

/**
 * The caller database's Room callback; adds nothing to RoomDatabase.Callback.
 */
public final class AppLogger extends RoomDatabase.Callback {
}
