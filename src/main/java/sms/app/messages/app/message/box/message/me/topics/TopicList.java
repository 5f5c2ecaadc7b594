/*
 * Wraps the list it is given, without copying it, and compares lists of topics without regard to
 * order.
 */
package sms.app.messages.app.message.box.message.me.topics;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TopicList {
    private final List<TopicEntry> topics;

    public TopicList(List list) {
        Intrinsics.checkNotNullParameter(list, "topics");
        this.topics = list;
    }

    public final List getTopics() {
        return this.topics;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicList)) {
            return false;
        }
        // Sizes are compared first, then contents as sets, so order is ignored: [a, b] equals [b,
        // a], and [a, a, b] also equals [a, b, b].
        if (this.topics.size() != ((TopicList) obj).topics.size()) {
            return false;
        }
        return Intrinsics.areEqual(new HashSet((Collection) this.topics), new HashSet((Collection) ((TopicList) obj).topics));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.topics);
    }

    @Override
    public final String toString() {
        return "Topics=" + this.topics;
    }
}
