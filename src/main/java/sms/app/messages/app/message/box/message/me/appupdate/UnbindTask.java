/*
 * Action 0, posted by removeAndPostCompletion on the connector's handler thread, ends one call and
 * unbinds only when no other call is active. Unbinding resets the connection state and then fails
 * the outstanding completions. Any other action takes a connection handler, detaches death
 * notification and drops its service so the next request binds again.
 */
package sms.app.messages.app.message.box.message.me.appupdate;

import sms.app.messages.app.message.box.message.me.connection.ServiceConnectionHandler;

// Action 0 unbinds the service once no calls remain;
// other actions drop the service held by a connection handler.
public final class UnbindTask extends ServiceTask {

    // Either the connector or its connection handler.
    public final Object target;

    public final int action;

    public UnbindTask(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void execute() {
        Object lock;
        switch (action) {
            case 0:
                ServiceConnector manager = (ServiceConnector) this.target;
                lock = ServiceConnector.getLock(manager);
                synchronized (lock) {
                    // Count 2 becomes 1 and the connection stays open; count 1 becomes 0 and
                    // unbinding proceeds; count 0 skips the decrement and proceeds as well.
                    if (ServiceConnector.getActiveCalls(manager).get() > 0 && ServiceConnector.getActiveCalls(manager).decrementAndGet() > 0) {
                        ServiceConnector.getLogger(manager).log("Leaving the connection open for other ongoing calls.");
                    }
                    else {
                        // A null service means nothing is bound, so unbindService is skipped but
                        // completions are still failed.
                        if (ServiceConnector.getService(manager) != null) {
                            ServiceConnector.getLogger(manager).log("Unbind from service.");
                            ServiceConnector.getContext(manager).unbindService(ServiceConnector.getServiceConnection(manager));
                            ServiceConnector.clearBinding(manager);
                            ServiceConnector.setService(manager, null);
                            ServiceConnector.clearServiceConnection(manager);
                        }
                        manager.failPendingCompletions();
                    }
                }
                break;
            default:
                ServiceConnectionHandler handler = (ServiceConnectionHandler) this.target;
                // This runs before the service is cleared because unlinking reads the connector's
                // current service binder.
                ServiceConnector.unlinkToDeath2((ServiceConnector) handler.connector);
                ServiceConnector.setService((ServiceConnector) handler.connector, null);
                ServiceConnector.clearBinding((ServiceConnector) handler.connector);
        }
    }

}
