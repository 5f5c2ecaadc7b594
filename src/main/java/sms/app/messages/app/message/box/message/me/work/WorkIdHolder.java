/*
 * Wraps a single WorkId, set once at construction, and returns it unchanged from getId.
 */
package sms.app.messages.app.message.box.message.me.work;

import sms.app.messages.app.message.box.message.me.model.WorkId;

public final class WorkIdHolder {
    private final WorkId id;

    public WorkIdHolder(WorkId id) {
        this.id = id;
    }

    public final WorkId getId() {
        return this.id;
    }
}
