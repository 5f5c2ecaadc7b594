/*
 * Wraps a finish action as a Function1 callback for Firebase Remote Config setup. Every branch
 * calls finish exactly once and returns Unit. The kind chosen at construction fixes which argument
 * type invoke expects.
 */
package sms.app.messages.app.message.box.message.me.firebase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.diagnostics.DebugLog;

public final class ConfigInitCallback implements Function1 {

    // Selects which callback variant runs
    public final int kind;

    public final Function0 finish;

    public ConfigInitCallback(Function0 finish, int kind) {

        this.kind = kind;
        this.finish = finish;
    }

    @Override
    public final Object invoke(Object obj) {

        Function0 function0 = this.finish;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(function0, "$finish");
                DebugLog.log("TAG", "Firebase Remote Config initialized successfully.");
                function0.invoke();
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 expects an ArrayList argument; the cast checks the type,
                // but the list itself is never read.
                ArrayList list = (ArrayList) obj;
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
