/*
 * Implements several callback interfaces in one stateless object, so a single instance can be
 * handed to code expecting any of them. Each method forwards directly to a static helper and
 * returns its result unchanged.
 */
package sms.app.messages.app.message.box.message.callbacks;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.impl.a7;
import com.applovin.impl.k8;
import com.applovin.impl.o2;
import com.applovin.impl.o8;
import com.applovin.impl.r4;
import com.applovin.impl.we;
import com.applovin.impl.xa;
import com.applovin.impl.xq;
import com.applovin.impl.yc;
import com.applovin.impl.ye;

import java.util.Map;

import sms.app.messages.app.message.box.message.me.ads.AdEventListener;
import sms.app.messages.app.message.box.message.me.sdk.SdkCallback;

public final class AdCallbackAdapter implements r4, xa.a, o2.a, o8, we.a, SdkCallback, AdEventListener {
    @Override
    public k8[] a() {
        return yc.HISPj7KHQ7();
    }

    @Override
    public boolean a(int i, int i2, int i3, int i4, int i5) {
        return xa.HISPj7KHQ7(i, i2, i3, i4, i5);
    }

    @Override
    public o2 a(Bundle bundle) {
        return xq.HISPj7KHQ7(bundle);
    }

    @Override
    public k8[] a(Uri uri, Map map) {
        // Passes this adapter itself, together with the URI and map, to AdSlotHelper.getAdSources
        // and returns whatever array that builds.
        return AdSlotHelper.getAdSources(this, uri, map);
    }

    @Override
    public Object a_7(Object obj) {
        // The cast requires the argument to be a Long or null; any other type throws
        // ClassCastException before the helper runs.
        return ye.Wja3o2vx62((Long) obj);
    }

    @Override
    public void accept(Object obj) {
        ((a7.a) obj).a();
    }
}
