/*
 * A one-argument function object that, when invoked with a non-null SqliteStatement, starts or
 * ends a transaction on the AppDatabase it holds. The choice depends only on actionType: 0 begins
 * the transaction, and any other value ends it. The statement itself is only null-checked.
 */
package sms.app.messages.app.message.box.message.me.support3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.sqlite.SqliteStatement;

public final class SqliteStatementAction extends Lambda implements Function1 {
    public final int actionType;
    public final AppDatabase database;

    public SqliteStatementAction(AppDatabase database, int i) {
        // Declares arity 1 to the Kotlin function machinery, matching the single statement
        // argument.
        super(1);
        this.actionType = i;
        this.database = database;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both outer branches run the same inner switch, so the result depends only on actionType.
        switch (this.actionType) {
            case 0:
                SqliteStatement sqliteStatement = (SqliteStatement)obj;
                switch (this.actionType) {
                    case 0:
                        // A null statement fails this check before any transaction call is made.
                        Intrinsics.checkNotNullParameter(sqliteStatement, "it");
                        this.database.beginTransactionInternal();
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(sqliteStatement, "it");
                        this.database.endTransactionInternal();
                        break;
                }
                // Returns null rather than a value, so callers get nothing back from the
                // transaction call.
                return null;
            default:
                SqliteStatement sqliteStatement2 = (SqliteStatement)obj;
                switch (this.actionType) {
                    case 0:
                        Intrinsics.checkNotNullParameter(sqliteStatement2, "it");
                        this.database.beginTransactionInternal();
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(sqliteStatement2, "it");
                        this.database.endTransactionInternal();
                        break;
                }
                return null;
        }
    }
}
