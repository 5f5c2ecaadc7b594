/*
 * Gives every user of POOL the same ExecutorPool, created once when the interface is initialized.
 */
package sms.app.messages.app.message.box.message.me.executor;

import sms.app.messages.app.message.box.message.me.pool.ExecutorPool;

public interface PoolHolder {
    ExecutorPool POOL = new ExecutorPool(3);
}
