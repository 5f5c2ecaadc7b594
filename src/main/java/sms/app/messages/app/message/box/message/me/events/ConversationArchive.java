/*
 * Event carrying a list of conversations and a boolean archive flag, both returned unchanged by
 * the getters.
 */
package sms.app.messages.app.message.box.message.me.events;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;

public final class ConversationArchive extends BaseEvent {
    private ArrayList<Conversation> convList;
    private boolean isArchive;

    /**
     * The caller's list reference is stored as is, so later changes to that list show through
     * getConvList.
     */
    public ConversationArchive(ArrayList<Conversation> convList, boolean isArchive) {
        this.convList = convList;
        this.isArchive = isArchive;
    }

    public final ArrayList<Conversation> getConvList() {
        return this.convList;
    }

    public final boolean isArchive() {
        return this.isArchive;
    }

}
