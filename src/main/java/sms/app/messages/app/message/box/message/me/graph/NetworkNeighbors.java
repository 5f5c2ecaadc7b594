package sms.app.messages.app.message.box.message.me.graph;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.graph.Network;

/**
 * Static wrappers that return a Network node's predecessor or successor nodes as plain Iterables.
 * The node must belong to the network, or the library throws.
 */
public abstract class NetworkNeighbors {
    public static Iterable predecessors(Network network, Object node) {
        return network.predecessors(node);
    }

    public static Iterable successors(Network network, Object node) {
        return network.successors(node);
    }
}
