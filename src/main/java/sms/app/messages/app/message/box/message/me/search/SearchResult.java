/*
 * Immutable value for one search hit: the query text, the matched conversation and a message
 * count. Equality, hashing and the string form all cover all three fields.
 */
package sms.app.messages.app.message.box.message.me.search;

import com.facebook.login.StringHelpers;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResult {
    private final Conversation conversation;
    private final int messages;
    private final String query;

    /**
     * Only the query is null-checked on entry; the conversation is stored as given.
     */
    public SearchResult(String query, Conversation conversation, int messages) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
        this.conversation = conversation;
        this.messages = messages;
    }

    public final Conversation getConversation() {
        return this.conversation;
    }

    public final int getMessages() {
        return this.messages;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResult)) {
            return false;
        }
        SearchResult searchResult = (SearchResult) obj;
        if (!Intrinsics.areEqual(this.query, searchResult.query)) {
            return false;
        }
        // All three fields must match, the same fields hashCode mixes, so equal results always
        // share a hash.
        return Intrinsics.areEqual(this.conversation, searchResult.conversation) && this.messages == searchResult.messages;
    }

    public final String getQuery() {
        return this.query;
    }

    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field: for query hash 1, conversation hash
        // 2 and 3 messages, the result is (1*31+2)*31+3 = 1026.
        return (((this.query.hashCode() * 31) + this.conversation.hashCode()) * 31) + this.messages;
    }

    public final String toString() {
        String str = this.query;
        Conversation conversation = this.conversation;
        int i = this.messages;
        StringBuilder sb = new StringBuilder("SearchResult(query=");
        sb.append(str);
        sb.append(", conversation=");
        sb.append(conversation);
        sb.append(", messages=");
        // The helper receives the message count and the closing parenthesis, giving
        // "SearchResult(query=…, conversation=…, messages=N)".
        return StringHelpers.appendToString(sb, i, ")");
    }
}
