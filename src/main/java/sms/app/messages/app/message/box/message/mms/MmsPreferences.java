/*
 * Immutable value type grouping the details of one MMS message: a content URI, a file path, a
 * thread id, recipient addresses, a character count and a sender. Fields are set once in the
 * constructor, and equals, hashCode and toString all cover all six fields, so two instances built
 * from equal values compare and hash alike.
 */
package sms.app.messages.app.message.box.message.mms;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MmsPreferences {

    private final String contentUri;
    private final String filePath;
    private final long threadId;
    private final List<String> address;
    private final int msgCharCount;
    private final String messageFrom;

    /**
     * Kotlin's null check makes the constructor throw when address or messageFrom is null;
     * contentUri and filePath may be null, and equals and hashCode handle that.
     */
    public MmsPreferences(String contentUri, String filePath, long threadId, List address, int msgCharCount, String messageFrom) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(messageFrom, "messageFrom");
        this.contentUri = contentUri;
        this.filePath = filePath;
        this.threadId = threadId;
        // The list reference is stored as given, so later changes to it show up in equals,
        // hashCode and toString.
        this.address = address;
        this.msgCharCount = msgCharCount;
        this.messageFrom = messageFrom;
    }

    public final long getThreadId() {
        return threadId;
    }

    public final String getMessageFrom() {
        return messageFrom;
    }

    public final List getAddress() {
        return address;
    }

    public final String getContentUri() {
        return contentUri;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MmsPreferences)) {
            return false;
        }
        MmsPreferences other = (MmsPreferences) o;
        // Intrinsics.areEqual is null-safe, so two null URIs count as equal.
        if (!Intrinsics.areEqual(contentUri, other.contentUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(filePath, other.filePath)) {
            return false;
        }
        if (threadId != other.threadId) {
            return false;
        }
        if (!Intrinsics.areEqual(address, other.address)) {
            return false;
        }
        if (msgCharCount != other.msgCharCount) {
            return false;
        }
        if (!Intrinsics.areEqual(messageFrom, other.messageFrom)) {
            return false;
        }
        return true;
    }

    public final String getFilePath() {
        return filePath;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the multiplier 31, counting a null string
        // as 0, so the result matches equals.
        int hash = (contentUri == null ? 0 : contentUri.hashCode()) * 31;
        int filePathHash = (hash + (filePath == null ? 0 : filePath.hashCode())) * 31;
        long threadId = this.threadId;
        // The long id is folded into an int by XORing its high and low halves: threadId 4294967297
        // (2^32 + 1) gives 1 ^ 1 = 0 before the cast.
        int hash2 = ((address.hashCode() + (filePathHash + (int) (threadId ^ threadId >>> 32)) * 31) * 31 + msgCharCount) * 31;
        return messageFrom.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        String contentUri = this.contentUri;
        String filePath = this.filePath;
        long threadId = this.threadId;
        List<String> address = this.address;
        int msgCharCount = this.msgCharCount;
        String messageFrom = this.messageFrom;
        return new StringBuilder("MmsPreferences(contentUri=").append(contentUri).append(", filePath=").append(filePath).append(", threadId=")
                .append(threadId).append(", address=").append(address).append(", msgCharCount=").append(msgCharCount)
                .append(", messageFrom=").append(messageFrom).append(")").toString();
    }
}
