/*
 * Runs a prepared Room query and maps each row to an entity object. Kind 0 reads Recent rows
 * through RecentDaoImpl's database, and any other kind reads Reminder rows through
 * ReminderDaoImpl's. call delegates to queryRows and may run many times. finalize releases the
 * statement only once, when the callable is garbage-collected, so the same statement is reused
 * across calls. The cursor is closed in a finally block even when mapping throws.
 */
package sms.app.messages.app.message.box.message.me.data;

import android.database.Cursor;

import com.example.demoapp.caller.database.recent.Recent;
import com.example.demoapp.caller.database.reminder.Reminder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import sms.app.messages.app.message.box.message.me.reminder.ReminderDaoImpl;

public final class RecentQueryCallable implements Callable {
    public final int kind;
    /**
     * The DAO whose database is queried, and its concrete type must match kind. Kind 0 needs a
     * RecentDaoImpl, and every other kind needs a ReminderDaoImpl.
     */
    public final Object input;
    public final RoomSQLiteQuery statement;

    public RecentQueryCallable(Object input, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.input = input;
        this.statement = statement;
    }

    /**
     * Builds and returns a fresh list on every call. An empty result set gives an empty list, not
     * null.
     */
    public final ArrayList queryRows() {
        int i = this.kind;
        RoomSQLiteQuery statement = this.statement;
        Object input = this.input;
        switch (i) {
            case 0: {
                final Cursor _cursor = DBUtil.query(RecentDaoImpl.getDatabase((RecentDaoImpl) input), statement, false);
                try {
                    // Each lookup throws IllegalArgumentException if the column is missing, so a
                    // schema mismatch fails before any row is read.
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Presizes the list to the cursor's row count.
                    final ArrayList _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Recent _item;
                        final String _tmpTitle;
                        // Title and id are nullable, so SQL NULL becomes Java null rather than an
                        // empty string or zero.
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        // For example, a row with title "Work" and a NULL id becomes new
                        // Recent("Work", null).
                        _item = new Recent(_tmpTitle, _tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            default: {
                // Reached for every kind other than 0.
                final Cursor _cursor = DBUtil.query(ReminderDaoImpl.getDatabase((ReminderDaoImpl) input), statement, false);
                try {
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
                    final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
                    final int _cursorIndexOfClr = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final ArrayList _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Reminder _item;
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        // Hours, minutes and color are read as primitive ints with no null check,
                        // unlike the nullable title, date and id.
                        final int _tmpHours;
                        _tmpHours = _cursor.getInt(_cursorIndexOfHours);
                        final int _tmpMin;
                        _tmpMin = _cursor.getInt(_cursorIndexOfMin);
                        final int _tmpClr;
                        _tmpClr = _cursor.getInt(_cursorIndexOfClr);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        // The constructor arguments are in the order title, hours, min, color,
                        // date, id.
                        _item = new Reminder(_tmpTitle,_tmpHours,_tmpMin,_tmpClr,_tmpDate,_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        }
    }


    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return this.queryRows();
            default:
                return this.queryRows();
        }
    }

    @Override
    public final void finalize() {
        int i = this.kind;
        RoomSQLiteQuery statement = this.statement;
        switch (i) {
            case 0:
                statement.release();
                return;
            default:
                statement.release();
                return;
        }
    }
}
