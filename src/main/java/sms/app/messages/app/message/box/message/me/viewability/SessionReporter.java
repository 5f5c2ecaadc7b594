/*
 * Queues viewability reports on a Dispatcher. Each report method wraps the view tree, session ids
 * and timestamp in a ReportTask: reportParentSession passes 1 as the last argument and
 * reportSession passes 0. reportEmpty queues a task that carries only this reporter. The data
 * field is read and written only through getData and setData; nothing in this class sets it.
 */
package sms.app.messages.app.message.box.message.me.viewability;

import java.util.HashSet;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.dispatch.Dispatcher;
import sms.app.messages.app.message.box.message.me.dispatch.EmptyReportTask;
import sms.app.messages.app.message.box.message.me.dispatch.ReportTask;

public final class SessionReporter {
    private JSONObject data;
    private final Dispatcher queue;

    public SessionReporter(Dispatcher queue) {
        this.queue = queue;
    }

    public final void reportParentSession(JSONObject viewTree, HashSet sessionIds, long timestamp) {
        Dispatcher dispatcher = this.queue;
        dispatcher.submit(new ReportTask(this, sessionIds, viewTree, timestamp, 1));
    }

    public final void reportEmpty() {
        Dispatcher dispatcher = this.queue;
        dispatcher.submit(new EmptyReportTask(this));
    }

    public final JSONObject getData() {
        return this.data;
    }

    public final void setData(JSONObject data) {
        this.data = data;
    }

    public final void reportSession(JSONObject viewTree, HashSet sessionIds, long timestamp) {
        Dispatcher dispatcher = this.queue;
        dispatcher.submit(new ReportTask(this, sessionIds, viewTree, timestamp, 0));
    }
}
