/*
 * Holds one search hit from AiChatAdapter: the row position in the chat list, whether it lies in
 * the query or the response text, and the offset of the first occurrence; equals, hashCode and
 * toString cover all three fields.
 */
package sms.app.messages.app.message.box.message.me.aichat;

public final class SearchMatch {
    private final int position;
    private final ChatMessageType type;
    private final int startIndex;

    public SearchMatch(int position, ChatMessageType type, int startIndex) {
        this.position = position;
        this.type = type;
        this.startIndex = startIndex;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchMatch)) {
            return false;
        }
        SearchMatch searchMatch = (SearchMatch) obj;
        return this.position == searchMatch.position && this.type == searchMatch.type && this.startIndex == searchMatch.startIndex;
    }

    public final int getPosition() {
        return this.position;
    }

    public final ChatMessageType getType() {
        return this.type;
    }

    /**
     * Folds the fields with multiplier 31 in the order equals compares them, so equal matches hash
     * alike; (2, t, 5) gives (62 + t.hashCode()) * 31 + 5.
     */
    public int hashCode() {
        return (((this.position * 31) + this.type.hashCode()) * 31) + this.startIndex;
    }

    public String toString() {
        return "SearchMatch(position=" + this.position + ", type=" + this.type + ", startIndex=" + this.startIndex + ")";
    }
}
