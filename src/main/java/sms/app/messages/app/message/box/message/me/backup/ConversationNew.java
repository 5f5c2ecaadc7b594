/*
 * Pairs a conversation id with a snippet string and gives value equality over both fields. Only id
 * carries Gson's @Expose, so a Gson instance configured to skip unexposed fields writes the id and
 * drops the snippet.
 */
package sms.app.messages.app.message.box.message.me.backup;

import com.google.gson.annotations.Expose;

import kotlin.jvm.internal.Intrinsics;


public final class ConversationNew {

    @Expose
    private long id;
    private String snippet;

    public ConversationNew(long id, String snippet) {

        // A null snippet throws here, so hashCode can call snippet.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(snippet, "snippet");
        this.id = id;
        this.snippet = snippet;
    }

    public final long getId() {

        return this.id;
    }

    public final String getSnippet() {

        return this.snippet;
    }

    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationNew)) {
            return false;
        }
        ConversationNew conversationNew = (ConversationNew) obj;
        if (this.id != conversationNew.id) {
            return false;
        }
        return Intrinsics.areEqual(this.snippet, conversationNew.snippet);
    }

    public final int hashCode() {

        long id = this.id;
        // The id is folded to an int and multiplied by 31, then the snippet hash is added; for
        // example, id 5 with snippet "a" (hash 97) gives 97 + 155 = 252.
        return this.snippet.hashCode() + ((int) (id ^ (id >>> 32))) * 31;
    }

    public final String toString() {

        return "ConversationNew(id=" + this.id + ", snippet=" + this.snippet + ")";
    }
}
