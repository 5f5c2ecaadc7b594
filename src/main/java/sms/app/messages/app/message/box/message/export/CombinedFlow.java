/*
 * Collects a group of upstream flows into one downstream collector: collect casts the stored array
 * and wraps it, together with the collector and helper objects, into a block. That block then runs
 * in a scope tied to the caller's continuation and its context.
 */
package sms.app.messages.app.message.box.message.export;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.me.OoooOOo.o00OOOO0;
import sms.app.messages.app.message.box.message.me.o0000OOo.OooO0OO;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o00OO;
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.oo0O;
import sms.app.messages.app.message.box.message.me.o0Ooo0o0.o0000O0;
import sms.app.messages.app.message.box.message.me.o0Ooo0o0.o0000O00;
import sms.app.messages.app.message.box.message.me.o0oOOOoo.b1;

public final class CombinedFlow implements oo0O {
    /**
     * Declared as Object but must hold an oo0O array; any other value fails with
     * ClassCastException when collect runs, not at construction.
     */
    public final Object flows;

    public CombinedFlow(Object flows) {
        this.flows = flows;
    }

    @Override
    public final Object collect(o00OO flowCollector, Continuation continuation) {
        oo0O[] flowArr = (oo0O[]) this.flows;
        o00OOOO0 arrayFactory = new o00OOOO0(flowArr, 3);
        OooO0OO transform = new OooO0OO(3, null);
        o0000O00 block = new o0000O00(null, arrayFactory, transform, flowCollector, flowArr);
        o0000O0 scope = new o0000O0(continuation, continuation.getContext());
        Object result = b1.o0000Ooo(scope, scope, block);
        // A suspended run passes the marker up so the caller suspends too; otherwise collection
        // has finished and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
