/*
 * Contract for schedulers: accept work specs, receive a work spec id, report schedulability.
 */
package sms.app.messages.app.message.box.message.me.work;

import androidx.work.impl.model.WorkSpec;

public interface Scheduler {
    void scheduleWork(WorkSpec... workSpecs);

    void notifyWorkId(String workSpecid);

    boolean canSchedule();
}
