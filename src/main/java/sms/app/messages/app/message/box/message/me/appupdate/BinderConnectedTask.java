/*
 * Runs once the service connection reports a binder, turning it into an AppUpdateInterface and
 * publishing it on the ServiceConnector. The connector is then registered for binder death and
 * leaves its binding state. Finally, tasks that runWhenBound queued while binding are run and the
 * queue is emptied.
 */
package sms.app.messages.app.message.box.message.me.appupdate;

import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

import sms.app.messages.app.message.box.message.me.connection.ServiceConnectionHandler;

/**
 * Task that responds to the service being bound.
 */
public final class BinderConnectedTask extends ServiceTask {

    // Handler for the service connection events.
    public final ServiceConnectionHandler handler;

    // Binder to be used for the service.
    public final IBinder binder;

    public BinderConnectedTask(ServiceConnectionHandler handler, IBinder binder) {
        this.handler = handler;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        ServiceConnectionHandler connectionHandler = handler;
        ServiceConnector connector = (ServiceConnector) connectionHandler.connector;
        int defaultValue = AppUpdateBase.DEFAULT_VALUE;
        // Initialize the service with the given binder.
        IBinder localBinder = binder;
        AppUpdateInterface localInterface;

        if (localBinder == null) {
            localInterface = null;
        } else {
            // The lookup returns the object itself when the binder lives in this process;
            // otherwise calls go through an AppUpdateProxy that transacts across processes.
            IInterface queried = localBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            if (queried instanceof AppUpdateInterface) {
                localInterface = (AppUpdateInterface) queried;
            } else {
                localInterface = new AppUpdateProxy(localBinder);
            }
        }

        // The service is stored before the queued tasks run, since they read it back from the
        // connector.
        ServiceConnector.setService(connector, localInterface);


        ServiceConnector.linkToDeath2((ServiceConnector) connectionHandler.connector);
        // With binding false and a service set, later runWhenBound calls run their task at once
        // instead of queueing it.
        ServiceConnector.clearBinding((ServiceConnector) connectionHandler.connector);
        for (Runnable runnable : (List<Runnable>) ServiceConnector.getPendingTasks((ServiceConnector) connectionHandler.connector)) {
            runnable.run();
        }
        // The queue is emptied only after every task has run, so none is run twice.
        ServiceConnector.getPendingTasks((ServiceConnector) connectionHandler.connector).clear();
    }
}
