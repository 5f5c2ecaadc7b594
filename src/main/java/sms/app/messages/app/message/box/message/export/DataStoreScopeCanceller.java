/*
 * Stateless two-argument callback, shared through INSTANCE, that completes the pending deferred of
 * a message with a failure. Only o00O messages are handled; any other message is ignored, and Unit
 * is returned in every case.
 */
package sms.app.messages.app.message.box.message.export;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.OoooOOo.o00O;
import sms.app.messages.app.message.box.message.me.OoooOOo.o00OO000;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.o0oOOOoo.l2;
import sms.app.messages.app.message.box.message.me.o0oOOOoo.m0;
import sms.app.messages.app.message.box.message.me.o0oOOOoo.n0;
import sms.app.messages.app.message.box.message.me.o0oOOOoo.r0;

public final class DataStoreScopeCanceller extends Lambda implements Function2 {
    public static final DataStoreScopeCanceller INSTANCE = new DataStoreScopeCanceller(2);

    @Override
    public final Object invoke(Object scopeMessage, Object throwable) {
        o00OO000 scopeMessage2 = (o00OO000) scopeMessage;
        Throwable th2 = (Throwable) throwable;
        // A null message throws here; a null throwable is allowed and handled below.
        Intrinsics.checkNotNullParameter(scopeMessage2, "msg");
        if (scopeMessage2 instanceof o00O) {
            m0 deferred = ((o00O) scopeMessage2).HISPj7KHQ7();
            // With no cause given, a CancellationException stands in, so the r0 built below always
            // carries a non-null throwable.
            if (th2 == null) {
                th2 = new CancellationException("DataStore scope was cancelled before updateData could complete");
            }
            l2 job = (n0) deferred;
            job.Oooo0O0(new r0(false, th2));
        }
        return Unit.INSTANCE;
    }

    public DataStoreScopeCanceller(int i) {
        super(i);
    }
}
