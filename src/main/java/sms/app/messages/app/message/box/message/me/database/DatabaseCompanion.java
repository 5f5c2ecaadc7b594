package sms.app.messages.app.message.box.message.me.database;

import android.content.Context;

import androidx.room.Room;

import com.example.demoapp.caller.database.CallDatabase;

/**
 * CallDatabase.Companion: opens the caller database once per process.
 */
public final class DatabaseCompanion {
    public DatabaseCompanion(Object marker) {
    }

    public final synchronized CallDatabase getInstance(Context context) {
        if (CallDatabase.getInstance() == null) {
            CallDatabase.setInstance(Room.databaseBuilder(context.getApplicationContext(), CallDatabase.class, "caller_database")
                    .addCallback(CallDatabase.getRoomCallback())
                    .build());
        }
        return CallDatabase.getInstance();
    }
}
