/*
 * Packs many unrelated one-argument callbacks into a single Function1: kind picks the body, and
 * target supplies the object that body works on, cast to whatever type that kind expects. Simple
 * kinds are handled inline in invoke, and the rest go to helper methods that switch on kind again.
 * The kind and target pair set at construction is the only state, so a mismatched pair fails with
 * ClassCastException at call time.
 */
package sms.app.messages.app.message.box.message.export;

import android.view.View;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.OoooOOo.o00O0O0;
import sms.app.messages.app.message.box.message.me.OoooOOo.o0O000O;
import sms.app.messages.app.message.box.message.me.Oooo0o.o000Oo0;
import sms.app.messages.app.message.box.message.me.Oooo0o.o0O0ooO;
import sms.app.messages.app.message.box.message.me.o000OO.OooOo00;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import sms.app.messages.app.message.box.message.me.o0OoOooO.o0O0O0o0;
import sms.app.messages.app.message.box.message.me.o0OoOooO.o0OO0o;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.o0Ooo00o.o0OO;
import sms.app.messages.app.message.box.message.me.o0Ooo00o.o0OOO0;
import sms.app.messages.app.message.box.message.me.o0Oooo.o000000;
import sms.app.messages.app.message.box.message.me.o0Oooo.o000OOo;
import sms.app.messages.app.message.box.message.me.o0Oooo.o00O0O;
import sms.app.messages.app.message.box.message.me.o0Oooo.o0OOO0o;
import sms.app.messages.app.message.box.message.me.o0Oooo.o0Oo0oo;
import sms.app.messages.app.message.box.message.me.o0Oooo0o.o0O00;
import sms.app.messages.app.message.box.message.me.o0Oooo0o.o0O000o0;
import sms.app.messages.app.message.box.message.me.o0Oooo0o.o0O00OO;
import sms.app.messages.app.message.box.message.me.o0Oooo0o.o0OoO00O;
import sms.app.messages.app.message.box.message.me.o0OoooOO.oO0Oo0o0;
import sms.app.messages.app.message.box.message.me.o0OoooOO.oOO0O000;
import sms.app.messages.app.message.box.message.me.o0OoooOO.oOO0O0O;
import sms.app.messages.app.message.box.message.me.o0OoooOO.oOo0o0oO;
import sms.app.messages.app.message.box.message.me.o0OoooOo.O0OO00;
import sms.app.messages.app.message.box.message.me.o0Ooooo0.o000OO;
import sms.app.messages.app.message.box.message.me.o0o0000o.o0OoOo0;
import sms.app.messages.app.message.box.message.me.events2.o00O0000;
import sms.app.messages.app.message.box.message.me.o0oOoOoo.c4;

public final class DispatchFunction extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Typed per kind, for example Collection for 1, Function0 for 5, CharSequence for 6 and
     * o0OoO00O for 15; the reference is never reassigned, though kind 14 writes a field inside it.
     */
    public final Object target;

    public DispatchFunction(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind outside 0..15, negative values included, lands in the default IOException
        // branch.
        switch (this.kind) {
            case 0:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 1: {
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                // The target collection and a value derived from the entry's View are handed to
                // o00000Oo; the entry key is not read.
                Iterable iterable = (Iterable) (Collection) this.target;
                View value = (View) entry.getValue();
                // Read only to initialize the owning class.
                int unused = o0O0ooO.HISPj7KHQ7;
                return sms.app.messages.app.message.box.message.me.o0OoOOOO.o00O.o00000Oo(iterable, o000Oo0.OooO0O0(value));
            }
            case 2:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 3:
                // Identity comparison, not equals: only the target object itself prints as the
                // placeholder, and a null element prints as "null" via String.valueOf.
                return obj == (sms.app.messages.app.message.box.message.me.o0OoOOOO.o00O00) this.target ? "(this Collection)" : String.valueOf(obj);
            case 4: {
                o0OOO0 projection = (o0OOO0) obj;
                Intrinsics.checkNotNullParameter(projection, "it");
                String text;
                // A null variance yields the star form; otherwise the type text is built first and
                // then prefixed by variance ordinal: 0 leaves it bare, 1 adds "in ", and 2 adds
                // "out ", so text "T" at ordinal 2 becomes "out T".
                if (projection.Wja3o2vx62() == null) {
                    text = "*";
                } else {
                    o0OO type = projection.HISPj7KHQ7();
                    sms.app.messages.app.message.box.message.me.o0OoOooO.o0OOO0 reference = type instanceof sms.app.messages.app.message.box.message.me.o0OoOooO.o0OOO0
                            ? (sms.app.messages.app.message.box.message.me.o0OoOooO.o0OOO0) type : null;
                    // Falls back to String.valueOf of the type when it is not an o0OoOooO.o0OOO0
                    // or when its HISPj7KHQ7(true) returns null.
                    if (reference == null || (text = reference.HISPj7KHQ7(true)) == null) {
                        text = String.valueOf(projection.HISPj7KHQ7());
                    }
                    int ordinal = projection.Wja3o2vx62().ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // An ordinal above 2 has no rendering and throws.
                                throw new NoWhenBranchMatchedException();
                            }
                            text = "out ".concat(text);
                        } else {
                            text = "in ".concat(text);
                        }
                    }
                }
                return text;
            }
            case 5:
                Intrinsics.checkNotNullParameter(obj, "it");
                // The argument is only null-checked; the result is whatever the stored Function0
                // returns.
                return ((Function0) this.target).invoke();
            case 6: {
                c4 match = (c4) obj;
                Intrinsics.checkNotNullParameter(match, "it");
                return sms.app.messages.app.message.box.message.me.o0Ooo0O0.o0Oo0oo.o0000o((CharSequence) this.target, match);
            }
            case 7:
                buildDescriptor((o00O0O) obj);
                return Unit.INSTANCE;
            case 8:
                buildDescriptor((o00O0O) obj);
                return Unit.INSTANCE;
            case 9:
                return describeArgument(((Number) obj).intValue());
            case 10:
                buildDescriptor((o00O0O) obj);
                return Unit.INSTANCE;
            case 11:
                return describeArgument(((Number) obj).intValue());
            case 12:
                buildDescriptor((o00O0O) obj);
                return Unit.INSTANCE;
            case 13:
                visitNode((O0OO00) obj);
                return Unit.INSTANCE;
            case 14:
                visitNode((O0OO00) obj);
                return Unit.INSTANCE;
            case 15:
                // Ignores the list's contents and always returns the same target object.
                Intrinsics.checkNotNullParameter((List) obj, "it");
                return (o0OoO00O) this.target;
            default: {
                // The IOException is only null-checked and not used further; the work is the
                // eyd3OXAZgV call on the target.
                Intrinsics.checkNotNullParameter((IOException) obj, "it");
                // Read only to initialize the owning class.
                byte[] unusedBytes = o0OoOo0.HISPj7KHQ7;
                sms.app.messages.app.message.box.message.me.o0o000.o0OoOo0.eyd3OXAZgV((sms.app.messages.app.message.box.message.me.o0o000.o0OoOo0) this.target);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds "name: text" for element i from two lookups on the target; for example, lookups
     * giving a and b yield "a: b". Kind 9 reads the target as o0Oo0oo, and every other kind reads
     * it as oO0Oo0o0.
     */
    public final String describeArgument(int i) {
        switch (this.kind) {
            case 9:
                o0Oo0oo argumentTable = (o0Oo0oo) this.target;
                return argumentTable.R7N8DF4OVS(i) + ": " + argumentTable.SJowARcXwM(i).OyIbF7L6XB();
            default:
                oO0Oo0o0 parameterTable = (oO0Oo0o0) this.target;
                return parameterTable.R7N8DF4OVS(i) + ": " + parameterTable.SJowARcXwM(i).OyIbF7L6XB();
        }
    }

    /**
     * Fills a descriptor builder for the calling kind; kind 12, and any kind other than 7, 8 or
     * 10, takes the default branch and adds three elements.
     */
    public final void buildDescriptor(o00O0O descriptorBuilder) {
        switch (this.kind) {
            case 7:
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                o0O00 serializer = o0O000o0.HISPj7KHQ7((o0O000o0) this.target);
                o0OOO0o descriptor;
                List annotations;
                // Takes the annotations from the target's serializer descriptor; if the
                // serializer, its descriptor or its annotation list is null, o00OO00O.OooOo00 is
                // passed instead.
                descriptorBuilder.cWbN6pumKk((serializer == null || (descriptor = serializer.getDescriptor()) == null || (annotations = descriptor.getAnnotations()) == null) ? sms.app.messages.app.message.box.message.me.o0OoOOOO.o00OO00O.OooOo00 : annotations);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                o00O0O.HISPj7KHQ7(descriptorBuilder, "type", oOO0O000.HISPj7KHQ7.getDescriptor());
                o0O00OO polymorphicTarget = (o0O00OO) this.target;
                // The value element gets a descriptor named after the target's class: a DxDJysLV5r
                // result of Foo gives "kotlinx.serialization.Polymorphic<Foo>". The type element
                // is added before it.
                StringBuilder sb = new StringBuilder("kotlinx.serialization.Polymorphic<");
                sb.append(((o0O0O0o0) polymorphicTarget.HISPj7KHQ7()).DxDJysLV5r());
                sb.append('>');
                o00O0O.HISPj7KHQ7(descriptorBuilder, "value", o00O0000.OooOo00(sb.toString(), o000000.HISPj7KHQ7, new o0OOO0o[0], o000OOo.OooOo00));
                descriptorBuilder.cWbN6pumKk(o0O00OO.Wja3o2vx62(polymorphicTarget));
                return;
            case 10:
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                descriptorBuilder.cWbN6pumKk(oOo0o0oO.HISPj7KHQ7((oOo0o0oO) this.target));
                return;
            default:
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildClassSerialDescriptor");
                oOO0O0O tripleSerializer = (oOO0O0O) this.target;
                // Elements are added as first, second and third, each taking its descriptor from
                // the matching accessor on the target.
                o00O0O.HISPj7KHQ7(descriptorBuilder, "first", oOO0O0O.HISPj7KHQ7(tripleSerializer).getDescriptor());
                o00O0O.HISPj7KHQ7(descriptorBuilder, "second", oOO0O0O.Wja3o2vx62(tripleSerializer).getDescriptor());
                o00O0O.HISPj7KHQ7(descriptorBuilder, "third", oOO0O0O.eyd3OXAZgV(tripleSerializer).getDescriptor());
                return;
        }
    }

    /**
     * Kind 13 hands the node to the target together with the String from OooOoo0; any other kind
     * stores the node in the target's OooOo00 field, replacing any earlier value.
     */
    public final void visitNode(O0OO00 node) {
        switch (this.kind) {
            case 13:
                Intrinsics.checkNotNullParameter(node, "node");
                o000OO treeBuilder = (o000OO) this.target;
                // OooOoo0's result is cast to String, so a non-String value throws
                // ClassCastException.
                treeBuilder.Oooo0((String) treeBuilder.OooOoo0(), node);
                return;
            default:
                Intrinsics.checkNotNullParameter(node, "it");
                ((o0OO0o) this.target).OooOo00 = node;
                return;
        }
    }

    /**
     * Completion callback: kind 0 handles the end of a store, and any other kind settles the
     * future held by the target.
     */
    public final void invoke(Throwable th) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // A failure is reported to the o0O000O.BsUTWEAMAI object as an o00O0O0 wrapping
                // the throwable; normal completion skips this step.
                if (th != null) {
                    o0O000O store = (o0O000O) obj;
                    ((sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o0O000O) o0O000O.BsUTWEAMAI(store)).BsUTWEAMAI(new o00O0O0(th));
                }
                // Runs whether or not there was a failure: the absolute path of the store's
                // OyIbF7L6XB file is removed from the shared Wja3o2vx62 collection while holding
                // the lock that eyd3OXAZgV returns.
                synchronized (o0O000O.eyd3OXAZgV()) {
                    o0O000O.Wja3o2vx62().remove(((o0O000O) obj).OyIbF7L6XB().getAbsolutePath());
                }
                return;
            default:
                OooOo00 futureHolder = (OooOo00) obj;
                // A null throwable means normal completion, which requires the future to be done
                // already; otherwise IllegalArgumentException is thrown.
                if (th == null) {
                    if (!OooOo00.HISPj7KHQ7(futureHolder).isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (th instanceof CancellationException) {
                    // Cancellation is forwarded as cancel(true) instead of being reported as a
                    // failure.
                    OooOo00.HISPj7KHQ7(futureHolder).cancel(true);
                } else {
                    sms.app.messages.app.message.box.message.me.o0000o0o.o000000 future = OooOo00.HISPj7KHQ7(futureHolder);
                    // One level of wrapping is removed: a wrapper whose cause is an IOException
                    // reports the IOException, while a throwable with no cause reports itself.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        cause = th;
                    }
                    future.OooO00o(cause);
                }
                return;
        }
    }
}
