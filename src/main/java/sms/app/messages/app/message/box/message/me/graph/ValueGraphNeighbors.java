package sms.app.messages.app.message.box.message.me.graph;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.graph.ValueGraph;

/**
 * Static wrappers that return a ValueGraph node's predecessors or successors as Iterables, leaving
 * the edge values out. The node must be in the graph, or the library throws.
 */
public abstract class ValueGraphNeighbors {
    public static Iterable predecessors(ValueGraph valueGraph, Object node) {
        return valueGraph.predecessors(node);
    }

    public static Iterable successors(ValueGraph valueGraph, Object node) {
        return valueGraph.successors(node);
    }
}
