/*
 * Event carrying a non-null list of conversations and a boolean unblock flag, both read back
 * through getters.
 */
package sms.app.messages.app.message.box.message.me.events;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationsUnblock extends BaseEvent {
    private ArrayList<Conversation> convList;
    private boolean isUnBlock;

    public ConversationsUnblock(ArrayList<Conversation> convList, boolean isUnBlock) {
        // A null list throws here, before either field is set. An empty list is accepted because
        // only null is tested.
        Intrinsics.checkNotNullParameter(convList, "convList");
        this.convList = convList;
        this.isUnBlock = isUnBlock;
    }

    public final ArrayList<Conversation> getConvList() {
        return this.convList;
    }

    public final boolean isUnBlock() {
        return this.isUnBlock;
    }
}
