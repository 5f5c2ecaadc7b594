package sms.app.messages.app.message.box.message.me.appupdate;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.facebook.login.StringHelpers;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import sms.app.messages.app.message.box.message.me.connection.ServiceConnectionHandler;
import sms.app.messages.app.message.box.message.me.errors.ServiceBindException;
import sms.app.messages.app.message.box.message.me.appupdate2.AppUpdateSingleton;

/**
 * Binds the update service on demand, queues work until the binder arrives, and tracks completion
 * sources so they can be failed when the binder dies or the connection is dropped.
 */
public final class ServiceConnector {

    // Static map to store handlers for each service name.
    private static final Map handlers = new HashMap();

    // Application context for binding the service.
    private final Context context;

    /**
     * Held for the connector's lifetime; not read by any method here.
     */
    private final AppUpdateSingleton state;

    // Logger to log the connector state.
    private final Logger2 logger;

    // The name of the service, set to 'AppUpdateService'.
    // Used as the handler thread name and in log messages.
    private final String serviceName;

    // The intent to bind the service.
    private final Intent bindIntent;

    // Flag to check if the binding operation is in progress.
    private boolean binding;

    // Connection object used to bind/unbind the service.
    @Nullable
    private ServiceConnection serviceConnection;

    // The IInterface implementation of the service.
    @Nullable
    private IInterface service;

    // List of pending tasks to be executed once binding is complete.
    private final List pendingTasks;

    // Set of pending completions (TaskCompletionSource for tracking task state).
    private final Set pendingCompletions;

    // Lock guarding the pending completions and unbinding.
    private final Object lock;

    // Always empty; only read when the binder dies.
    private final WeakReference weakRef;

    // Callback invoked when the binder dies to handle death cleanup.
    private final IBinder.DeathRecipient deathRecipient;

    // Number of calls still using the connection.
    private final AtomicInteger activeCalls;

    /**
     * The service name is fixed, so every connector shares one handler thread through the static
     * map.
     */
    public ServiceConnector(Context context, Logger2 logger, Intent bindIntent) {
        this.state = AppUpdateSingleton.INSTANCE;

        // Tasks waiting for the service connection.
        this.pendingTasks = new ArrayList();

        // Guarded by lock everywhere except the add in addPendingCompletion.
        this.pendingCompletions = new HashSet();

        this.lock = new Object();

        // Runs on a binder thread, not the handler thread, so it touches pendingTasks without the
        // handler's ordering.
        this.deathRecipient = () -> reportBinderDeath(this);

        this.activeCalls = new AtomicInteger(0);

        // Set the app context, logger, and the required bind intent.
        this.context = context;
        this.logger = logger;
        this.serviceName = "AppUpdateService";
        this.bindIntent = bindIntent;

        // Always holds null, so reportBinderDeath always passes null to the call that reads it.
        this.weakRef = new WeakReference(null);
    }

    public static IInterface getService(ServiceConnector connector) {
        return connector.service;
    }

    public static Context getContext(ServiceConnector connector) {
        return connector.context;
    }

    // Fails all waiting tasks and completions once the binder has died.
    public static void reportBinderDeath(ServiceConnector connector) {
        connector.logger.log("reportBinderDeath");
        StringHelpers.requireNull(connector.weakRef.get());
        connector.logger.log("%s : Binder has died.", connector.serviceName);
        // Each queued task is failed before the list is cleared, so none is left waiting on a dead
        // binder.
        for (ServiceTask task : (List<ServiceTask>) connector.pendingTasks) {
            task.fail(new RemoteException(String.valueOf(connector.serviceName).concat(" : Binder has died.")));
        }
        connector.pendingTasks.clear();
        // Completions are failed under the lock so an unbind cannot clear the set at the same
        // time.
        synchronized (connector.lock) {
            connector.failPendingCompletions();
        }
    }

    public static void clearServiceConnection(ServiceConnector connector) {
        connector.serviceConnection = null;
    }

    public static void clearBinding(ServiceConnector connector) {
        connector.binding = false;
    }

    public static void setService(ServiceConnector connector, AppUpdateInterface service) {
        connector.service = service;
    }

    // Runs the task right away when connected, otherwise queues it and starts binding if needed.
    public static void runWhenBound(ServiceConnector connector, ServiceTask task) {
        // A null service while no bind is in progress means nothing is connected, so this call is
        // the one that starts binding.
        if (connector.service == null && !connector.binding) {
            connector.logger.log("Initiate binding to the service.");
            // Queued before bindService, so the task is already in the list when the connection
            // result arrives.
            connector.pendingTasks.add(task);
            ServiceConnectionHandler connectionHandler = new ServiceConnectionHandler(connector);
            connector.serviceConnection = connectionHandler;
            // Set before bindService, so a second call made meanwhile queues instead of binding
            // twice.
            connector.binding = true;
            // A false result means no connection callback will come, so every queued task must be
            // failed here.
            if (!connector.context.bindService(connector.bindIntent, connectionHandler, Context.BIND_AUTO_CREATE)) {
                connector.logger.log("Failed to bind to the service.");
                connector.binding = false;
                for (ServiceTask pending : (List<ServiceTask>) connector.pendingTasks) {
                    pending.fail(new ServiceBindException("Failed to bind to the service."));
                }
                connector.pendingTasks.clear();
            }
            return;
        }
        // A bind is already running; the task runs later, when the binder arrives.
        if (connector.binding) {
            connector.logger.log("Waiting to bind to the service.");
            connector.pendingTasks.add(task);
            return;
        }
        // Reached only with a live service and no bind in progress.
        task.run();
    }

    public static void addPendingCompletion(ServiceConnector connector, TaskCompletionSource completionSource) {
        connector.pendingCompletions.add(completionSource);
        // The listener drops the source from the set once its task completes, whatever the
        // outcome.
        completionSource.getTask().addOnCompleteListener(new TaskRemovalListener(connector, completionSource));
    }

    public static void linkToDeath2(ServiceConnector connector) {
        connector.logger.log("linkToDeath");
        try {
            // Requires service to be non-null; throws NullPointerException otherwise.
            connector.service.asBinder().linkToDeath(connector.deathRecipient, 0);
        } catch (RemoteException e) {
            connector.logger.error(e, "linkToDeath failed");
        }
    }

    public static void unlinkToDeath2(ServiceConnector connector) {
        connector.logger.log("unlinkToDeath");
        // Same non-null precondition as linkToDeath2.
        connector.service.asBinder().unlinkToDeath(connector.deathRecipient, 0);
    }

    public static AtomicInteger getActiveCalls(ServiceConnector connector) {
        return connector.activeCalls;
    }

    public static Logger2 getLogger(ServiceConnector connector) {
        return connector.logger;
    }

    public static List getPendingTasks(ServiceConnector connector) {
        return connector.pendingTasks;
    }

    public static ServiceConnection getServiceConnection(ServiceConnector connector) {
        return connector.serviceConnection;
    }

    public static Object getLock(ServiceConnector connector) {
        return connector.lock;
    }

    public final IInterface currentService() {
        IInterface current = service;
        return current;
    }


    public final void removePendingCompletion(TaskCompletionSource completionSource) {
        synchronized (lock) {
            pendingCompletions.remove(completionSource);
        }
    }

    // Removes the completion and posts an unbind attempt to the handler thread.
    public final void removeAndPostCompletion(TaskCompletionSource completionSource) {
        synchronized (lock) {
            pendingCompletions.remove(completionSource);
        }

        // Action 0 unbinds only after the last active call has ended.
        UnbindTask unbindTask = new UnbindTask(this, 0);
        Handler handler = this.getHandler();
        handler.post(unbindTask);
    }

    /**
     * Callers hold lock; the set is emptied so each source is failed at most once.
     */
    public final void failPendingCompletions() {
        for (Object entry : pendingCompletions) {
            TaskCompletionSource completionSource = (TaskCompletionSource) entry;
            // trySetException leaves already completed sources unchanged.
            completionSource.trySetException(new RemoteException(String.valueOf(serviceName).concat(" : Binder has died.")));
        }

        pendingCompletions.clear();
    }

    // Returns a handler for this service connection manager.
    // If a handler for the service name does not exist, one is created.
    public final Handler getHandler() {
        Map handlerMap = handlers;
        synchronized (handlerMap) {
            if (!handlerMap.containsKey(serviceName)) {
                // Priority 10 is passed as the thread priority.
                HandlerThread thread = new HandlerThread(serviceName, 10);
                thread.start();
                handlerMap.put(serviceName, new Handler(thread.getLooper()));
            }

            Handler handler = (Handler) handlerMap.get(serviceName);
            return handler;
        }
    }

}
