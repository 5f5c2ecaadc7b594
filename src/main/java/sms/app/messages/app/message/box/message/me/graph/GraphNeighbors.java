package sms.app.messages.app.message.box.message.me.graph;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.graph.Graph;

/**
 * Static wrappers that return a Graph node's predecessors or successors as plain Iterables. The
 * node must already be in the graph, or the graph library throws.
 */
public abstract class GraphNeighbors {
    public static Iterable predecessors(Graph graph, Object node) {
        return graph.predecessors(node);
    }

    public static Iterable successors(Graph graph, Object node) {
        return graph.successors(node);
    }
}
