/*
 * Keeps two lists of registered clients, pending and active, behind a singleton and hands out
 * read-only views of them. The active list drives volume observation: adding the first active
 * client starts it, and removing the last one stops it.
 */
package sms.app.messages.app.message.box.message.me.tracking;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import sms.app.messages.app.message.box.message.me.clients.RegisteredClient;

public final class ListenerRegistry {

    private static ListenerRegistry instance;

    static {
        ListenerRegistry registry = new ListenerRegistry();
        instance = registry;
    }

    public static ListenerRegistry getInstance() {
        return instance;
    }

    private final ArrayList<RegisteredClient> pending = new ArrayList<RegisteredClient>();
    private final ArrayList<RegisteredClient> active = new ArrayList<RegisteredClient>();

    public final void remove(RegisteredClient client) {
        // Captured before removal so stopObserving runs only on a transition from some active
        // clients to none; with an empty active list nothing is stopped.
        boolean hadListeners = this.active.size() > 0;
        this.pending.remove(client);
        this.active.remove(client);
        if (hadListeners && this.active.size() <= 0) {
            VolumeManager.getInstance().stopObserving();
        }
    }

    public final Collection getActive() {
        return Collections.unmodifiableCollection(this.active);
    }

    public final void addActive(RegisteredClient client) {
        boolean hadListeners = this.active.size() > 0;
        // ArrayList allows duplicates, so the same client can be counted twice and needs two
        // removals.
        this.active.add(client);
        if (!hadListeners) {
            VolumeManager.getInstance().startObserving();
        }
    }

    public final void addPending(RegisteredClient client) {
        this.pending.add(client);
    }

    public final Collection getPending() {
        return Collections.unmodifiableCollection(this.pending);
    }

}
