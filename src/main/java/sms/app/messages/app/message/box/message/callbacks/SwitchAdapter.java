/*
 * One class implements seven callback interfaces, and the int type fixed at construction picks the
 * behaviour inside the methods that branch on it.
 */
package sms.app.messages.app.message.box.message.callbacks;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.impl.a7;
import com.applovin.impl.b9;
import com.applovin.impl.hc;
import com.applovin.impl.k8;
import com.applovin.impl.l1;
import com.applovin.impl.lr;
import com.applovin.impl.m6;
import com.applovin.impl.na;
import com.applovin.impl.nh;
import com.applovin.impl.o2;
import com.applovin.impl.o8;
import com.applovin.impl.of;
import com.applovin.impl.oo;
import com.applovin.impl.pe;
import com.applovin.impl.pf;
import com.applovin.impl.ph;
import com.applovin.impl.po;
import com.applovin.impl.q0;
import com.applovin.impl.qh;
import com.applovin.impl.r0;
import com.applovin.impl.r3;
import com.applovin.impl.r4;
import com.applovin.impl.r6;
import com.applovin.impl.s0;
import com.applovin.impl.td;
import com.applovin.impl.tl;
import com.applovin.impl.u;
import com.applovin.impl.uo;
import com.applovin.impl.v8;
import com.applovin.impl.vd;
import com.applovin.impl.xa;

import java.util.Map;

import sms.app.messages.app.message.box.message.me.functions.ResultFunction;
import sms.app.messages.app.message.box.message.me.invocation.InvokeCallback;
import sms.app.messages.app.message.box.message.me.listeners.Listener;
import sms.app.messages.app.message.box.message.me.replies.Reply;
import sms.app.messages.app.message.box.message.me.targets.AdTarget;
import sms.app.messages.app.message.box.message.me.targets.TargetHost;

/**
 * Methods with no switch, such as the two-argument callback, the five-int check and apply, act the
 * same for every type.
 */
public final class SwitchAdapter implements o2.a, o8, xa.a, ResultFunction, hc.b, r4, InvokeCallback {

    /**
     * Acts as a shared case code across the methods, so one value can mean different things in
     * different interfaces.
     */
    public final int type;

    public SwitchAdapter(int i) {
        this.type = i;
    }

    @Override
    public final o2 a(Bundle bundle) {
        switch (this.type) {
            case 0:
                return l1.HISPj7KHQ7(bundle);
            case 2:
                return m6.d.Wja3o2vx62(bundle);
            case 3:
                return m6.f.HISPj7KHQ7(bundle);
            case 4:
                return na.Wja3o2vx62(bundle);
            case 5:
                // Type 5 is the only branch that calls a constructor instead of a static factory.
                return new nh(bundle);
            case 9:
                return oo.HISPj7KHQ7(bundle);
            case 12:
                return ph.HISPj7KHQ7(bundle);
            case 13:
                return po.HISPj7KHQ7(bundle);
            case 15:
                return qh.b.HISPj7KHQ7(bundle);
            case 16:
                return qh.f.HISPj7KHQ7(bundle);
            case 18:
                return r3.HISPj7KHQ7(bundle);
            case 19:
                return r6.HISPj7KHQ7(bundle);
            case 20:
                return td.HISPj7KHQ7(bundle);
            case 21:
                return td.d.HISPj7KHQ7(bundle);
            case 22:
                return td.f.HISPj7KHQ7(bundle);
            case 23:
                return u.HISPj7KHQ7(bundle);
            case 24:
                return u.a.HISPj7KHQ7(bundle);
            case 25:
                return uo.HISPj7KHQ7(bundle);
            default:
                return vd.HISPj7KHQ7(bundle);
        }
    }

    @Override
    public final void accept(Object obj) {
        a7.a listener = (a7.a) obj;
        // Type 28 calls c(); every other type, including 0, calls b().
        switch (this.type) {
            case 28:
                listener.c();
                return;
            default:
                listener.b();
                return;
        }
    }

    @Override
    public final void a(Object obj, b9 b9Value) {
        r0.OooOoo0((s0) obj, b9Value);
    }

    @Override
    public final k8[] a() {
        switch (this.type) {
            case 1:
                return lr.HISPj7KHQ7();
            case 6:
                return AdSlotHelper.emptyAdSources();
            case 7:
                return of.HISPj7KHQ7();
            case 11:
                return pf.Wja3o2vx62();
            case 14:
                return q0.HISPj7KHQ7();
            default:
                return v8.HISPj7KHQ7();
        }
    }

    @Override
    public final boolean a(int i, int i2, int i3, int i4, int i5) {
        return of.Wja3o2vx62(i, i2, i3, i4, i5);
    }

    @Override
    public final k8[] a(Uri uri, Map map) {
        switch (this.type) {
            case 6:
                return AdSlotHelper.getAdSources(this, uri, map);
            default:
                return AdSlotHelper.getAdSources(this, uri, map);
        }
    }

    @Override
    public final Object apply(Object obj) {
        return pe.HISPj7KHQ7((tl) obj);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((AdTarget) obj).getClass();
                return;
            default:
                ((AdTarget) obj).getClass();
                return;
        }
    }

    public SwitchAdapter(TargetHost host, Reply reply, Listener listener, int i) {
        this.type = i;
    }
}
