/*
 * Carries up to three objects and a flag into a deferred task that run selects by kind. Kind 10
 * hands them, in order, as an address, the flag, a context and an exception to
 * RemoteConfigHelper's reachability handler. Any other kind does nothing.
 */
package sms.app.messages.app.message.box.message.me.callbacks3;

import android.content.Context;

import java.net.InetAddress;

import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper;

/**
 * Runnable whose kind picks the task. Kind 10 probes reachability after a failed Remote Config
 * load and logs the result.
 */
public final class IndexedRunnable implements Runnable {
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final int kind;

    public IndexedRunnable(Object first, boolean flag, Object second, Object third, int kind) {
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The casts are unchecked: a kind 10 instance built with other types fails here with
        // ClassCastException.
        switch (kind) {
            case 10:
                RemoteConfigHelper.initialize$lambda$3$lambda$2((InetAddress) first, flag, (Context) second, (Exception) third);
                return;
            default:
                return;
        }
    }
}
