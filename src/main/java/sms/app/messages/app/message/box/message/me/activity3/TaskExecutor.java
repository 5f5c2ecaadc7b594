/*
 * An Executor subtype that adds no methods, usable wherever an Executor is expected.
 */
package sms.app.messages.app.message.box.message.me.activity3;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
