/*
 * Groups unrelated helpers: static SQL utilities (a parenthesis-tolerant value comparison, caching
 * of a wrapper around a raw SQLiteDatabase, positional argument binding and two factories),
 * fixed-value implementations of several progress and result interfaces, an instrumented HTTP GET
 * opener, and a version-keyed data migration on the WorkSpec table. The only state is version, set
 * at construction (25 by default) and read only by applyMigration, so instances built with
 * different versions run different migration SQL.
 */
package sms.app.messages.app.message.box.message.me.support3;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.play_billing.zzhe;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.connection.ConnectionOwner;
import sms.app.messages.app.message.box.message.me.connection.ConnectionProvider;
import sms.app.messages.app.message.box.message.me.sqlite.SqliteOpenHelper;
import sms.app.messages.app.message.box.message.me.sqlite.SqliteStatementBinder;
import sms.app.messages.app.message.box.message.me.db.DatabaseHolderStore;
import androidx.sqlite.db.SupportSQLiteDatabase;
import sms.app.messages.app.message.box.message.me.query.QueryCursor;
import sms.app.messages.app.message.box.message.me.net.HttpConnectionWrapper;
import sms.app.messages.app.message.box.message.me.net.ProgressListener;
import sms.app.messages.app.message.box.message.me.progress.ProgressSource;
import sms.app.messages.app.message.box.message.me.result.DefaultResult;
import sms.app.messages.app.message.box.message.me.work.WorkResultCallback;
import sms.app.messages.app.message.box.message.me.tracking.ProgressTracker;
import sms.app.messages.app.message.box.message.me.supplier.ResultSupplier;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.future.ResultFuture;

public final class SqlStatementHelper implements ResultSupplier, ProgressSource, ProgressListener, ProgressTracker, WorkResultCallback, ResultFuture {
    /**
     * Selects the applyMigration branch: 18 takes its own path, and every other value, including
     * the default 25, takes the general one. It is public and mutable, so it can change between
     * calls.
     */
    public int version;

    public SqlStatementHelper() {
        this(25);
    }

    public SqlStatementHelper(int i) {
        this.version = i;
    }

    // Equal either directly or after stripping one pair of parentheses that encloses the whole value.
    public static boolean matchesCurrentValue(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "current");
        if (Intrinsics.areEqual(str, str2)) {
            return true;
        }
        // An empty value has no bracket pair to strip, and it has already failed the direct
        // comparison.
        if (str.length() == 0) {
            return false;
        }
        // i tracks bracket nesting depth; i2 advances in step with the loop index and marks the
        // current position.
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < str.length(); i3++) {
            char charAt = str.charAt(i3);
            int i4 = i2 + 1;
            // The value must open with '(' to be a candidate at all, so "a(b)" is rejected at
            // once.
            if (i2 == 0 && charAt != '(') {
                return false;
            }
            if (charAt == '(') {
                i++;
            } else if (charAt == ')' && (i = i - 1) == 0 && i2 != str.length() - 1) {
                return false;
            }
            i2 = i4;
        }
        // Unbalanced input such as "((a)" ends with depth 1 and is rejected.
        if (i != 0) {
            return false;
        }
        // Only one outer pair is removed and the inside is trimmed: "( x )" matches "x", and
        // "((a))" matches "(a)" but not "a".
        String substring = str.substring(1, str.length() - 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        return Intrinsics.areEqual(StringsKt.trim(substring).toString(), str2);
    }

    public static SupportSQLiteDatabase obtainDatabaseHolder(DatabaseHolderStore databaseHolderStore, SQLiteDatabase sQLiteDatabase) {
        Intrinsics.checkNotNullParameter(databaseHolderStore, "refHolder");
        Intrinsics.checkNotNullParameter(sQLiteDatabase, "sqLiteDatabase");
        // The cached wrapper is reused only when it wraps this same raw database; otherwise a new
        // wrapper replaces it in the store.
        SupportSQLiteDatabase existing = databaseHolderStore.getDatabase();
        if (existing != null && existing.wraps(sQLiteDatabase)) {
            return existing;
        }
        SupportSQLiteDatabase supportDatabase = new SupportSQLiteDatabase(sQLiteDatabase);
        databaseHolderStore.setDatabase(supportDatabase);
        return supportDatabase;
    }

    public static ConnectionProvider createConnectionProvider(ConnectionOwner connectionOwner) {
        Intrinsics.checkNotNullParameter(connectionOwner, "owner");
        return new ConnectionProvider(connectionOwner);
    }

    public static SqliteOpenHelper createOpenHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new SqliteOpenHelper(context);
    }

    // Binding indexes start at 1.
    public static void bindArgs(SqliteStatementBinder sqliteStatementBinder, Object[] objArr) {
        // A null array means there are no arguments, so nothing is bound.
        if (objArr == null) {
            return;
        }
        int i = 0;
        for (Object obj : objArr) {
            i++;
            if (obj == null) {
                sqliteStatementBinder.bindNull(i);
            } else if (obj instanceof byte[]) {
                sqliteStatementBinder.bindBlob(i, (byte[]) obj);
            } else if (obj instanceof Float) {
                // Float is widened to double; this binder takes the value before the index, unlike
                // the other bind calls.
                sqliteStatementBinder.bindDouble(((Number) obj).floatValue(), i);
            } else if (obj instanceof Double) {
                sqliteStatementBinder.bindDouble(((Number) obj).doubleValue(), i);
            } else if (obj instanceof Long) {
                sqliteStatementBinder.bindLong(i, ((Number) obj).longValue());
            } else if (obj instanceof Integer) {
                sqliteStatementBinder.bindLong(i, ((Number) obj).intValue());
            } else if (obj instanceof Short) {
                sqliteStatementBinder.bindLong(i, ((Number) obj).shortValue());
            } else if (obj instanceof Byte) {
                sqliteStatementBinder.bindLong(i, ((Number) obj).byteValue());
            } else if (obj instanceof String) {
                sqliteStatementBinder.bindString(i, (String) obj);
            } else if (obj instanceof Boolean) {
                // Booleans are stored as the integers 1 and 0.
                sqliteStatementBinder.bindLong(i, ((Boolean) obj).booleanValue() ? 1L : 0L);
            } else {
                // Arguments before the failing one stay bound when this throws.
                throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
        }
    }

    /**
     * Together with getMaxProgress, this reports a fixed progress range from 0 to 1.
     */
    @Override
    public final float getMinProgress() {
        return 0.0f;
    }

    @Override
    public final boolean acceptsProgress(float f) {
        // Every progress value is rejected, regardless of the range above.
        return false;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a zzhe; any other type fails the cast with ClassCastException.
        return ((zzhe) obj).zzc();
    }

    @Override
    public final boolean checkProgress(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final QueryCursor createQuery() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final Object createEmptyResult() {
        // A new DefaultResult is made on each call, so callers never share one.
        return new DefaultResult();
    }

    @Override
    public final float getMaxProgress() {
        return 1.0f;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    public final HttpConnectionWrapper openConnection2(String str) throws IOException {
        // A malformed URL throws MalformedURLException, an IOException; a non-HTTP scheme fails
        // the HttpURLConnection cast.
        HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(str).openConnection());
        httpURLConnection.setRequestMethod("GET");
        // Connecting before wrapping hands the caller an open connection, and connect failures
        // surface here as IOException.
        httpURLConnection.connect();
        return new HttpConnectionWrapper(httpURLConnection);
    }

    public final void applyMigration(SupportSQLiteDatabase supportDatabase) {
        switch (this.version) {
            case 18:
                // This must run before the update below. It marks periodic rows already enqueued.
                // Reversed, rows just stamped with the current time would also have period_count
                // set to 1.
                supportDatabase.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
                ContentValues contentValues = new ContentValues(1);
                contentValues.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));
                // Periodic rows never enqueued get the current time, so they no longer match the
                // zero check.
                supportDatabase.update("WorkSpec", 3, contentValues, "last_enqueue_time = 0 AND interval_duration <> 0 ", new Object[0]);
                return;
            default:
                // Every branch other than 18 marks never-enqueued rows with -1 instead of leaving
                // them at 0.
                supportDatabase.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
                return;
        }
    }
}
