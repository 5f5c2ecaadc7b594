/*
 * Keeps one static set of IDs; the getter hands out that live set, so every caller shares the same
 * instance.
 */
package sms.app.messages.app.message.box.message.me.database;

import java.util.HashSet;

/**
 * Shared store of processed IDs.
 */
public abstract class ProcessedIdStore {
    private static final HashSet<Long> processedIds = new HashSet<>();

    public static HashSet getProcessedIds() {
        return processedIds;
    }
}
