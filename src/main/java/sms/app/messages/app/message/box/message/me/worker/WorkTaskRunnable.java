/*
 * Bundles several unrelated deferred actions into one Runnable: the constructor stores an integer
 * selector and up to four untyped objects, and run() switches on the selector, casting those
 * objects to the types each branch expects. The branches cover a menu item handoff, toggling
 * WorkManager constraint-proxy receivers from a broadcast, and recording worker progress inside a
 * database transaction. Others send a view-report request, forward a request, response and failure
 * triple to one of three dispatchers, or run a pooled task that may shut its pool down. Callers
 * must pass objects whose runtime types match the chosen kind, or run() throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.worker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.UUID;

import sms.app.messages.app.message.box.message.me.menu.MenuPresenter;
import sms.app.messages.app.message.box.message.me.model.ProgressUpdater;
import sms.app.messages.app.message.box.message.me.model.WorkSpecDao;
import sms.app.messages.app.message.box.message.me.utils.ComponentToggler;
import sms.app.messages.app.message.box.message.me.utils.WorkerWrapper;
import sms.app.messages.app.message.box.message.me.futures.WorkResultSetter;
import sms.app.messages.app.message.box.message.me.CallInvocation.WorkInputData;
import sms.app.messages.app.message.box.message.me.CallInvocation.WorkState;
import sms.app.messages.app.message.box.message.me.CallInvocation.ErrorLogger;
import sms.app.messages.app.message.box.message.me.args.Analytics;
import sms.app.messages.app.message.box.message.me.args.PreferenceStore;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.ResponseCallback;
import sms.app.messages.app.message.box.message.me.request.FailureCallback;
import sms.app.messages.app.message.box.message.me.request.RequestData;
import sms.app.messages.app.message.box.message.me.executor.ResponseData;
import sms.app.messages.app.message.box.message.me.executor.Scheduler;
import sms.app.messages.app.message.box.message.me.executor.ServiceConnector;
import sms.app.messages.app.message.box.message.me.executor.ExecutorPool;
import sms.app.messages.app.message.box.message.me.executor.Executor2;
import sms.app.messages.app.message.box.message.me.executor.Task2;
import sms.app.messages.app.message.box.message.me.executor.Counter;
import sms.app.messages.app.message.box.message.me.common.CursorUtil;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind},
 * on the objects it was created with.
 */
public final class WorkTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 through 6 have their own case and any other value
     * falls to the pooled-task branch.
     */
    public final int kind;
    /**
     * Each slot's type depends on kind: for example, in kind 2 first is the WorkerWrapper, second
     * the UUID, third the WorkInputData and fourth the WorkResultSetter future.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Arguments are stored in order as first through fourth, with the selector passed last.
     */
    public WorkTaskRunnable(Object o, Object o1, Object o2, Object o3, int i) {
        this.kind = i;
        this.first = o;
        this.second = o1;
        this.third = o2;
        this.fourth = o3;
    }

    /**
     * Shortcut for kind 3: url lands in first and the two ids in second and third, so run() posts
     * them as the cid and rid fields with a fixed push_type.
     */
    public WorkTaskRunnable(String cid, String rid, String url) {
        this.kind = 3;
        this.second = cid;
        this.third = rid;
        this.fourth = "fcm";
        this.first = url;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The holder may be null; then the loading reset is skipped, but the menu item
                // check below still runs.
                ScheduleHolder holder = (ScheduleHolder) this.second;
                if (holder != null) {
                    MenuPresenter presenter = (MenuPresenter) this.first;
                    ((MenuState) presenter.second).busy = true;
                    // The busy flag on the presenter's state is raised only around this call and
                    // lowered right after it.
                    holder.ScheduleMessageRepository.setLoading(false);
                    ((MenuState) presenter.second).busy = false;
                }
                MenuItem item = (MenuItem) this.third;
                // Only an enabled item that has a submenu is passed on, with the value 4; any
                // other item ends the branch with no further action.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((ObserverAdapter) this.fourth).handleItem(item, null, 4);
                    return;
                }
                return;

            case 1:
                Object pendingResult = this.fourth;
                Object receiverContext = this.third;
                Object intent = this.second;
                // The finally block finishes the broadcast's PendingResult whether the toggles
                // succeed or throw, so the asynchronous receiver is released either way.
                try {
                    // Each flag defaults to false when its extra is absent, so a missing key
                    // disables that proxy receiver.
                    boolean batteryNotLow = ((Intent) intent).getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = ((Intent) intent).getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = ((Intent) intent).getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = ((Intent) intent).getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    ErrorLogger log = ErrorLogger.get();
                    String str = ConstraintProxyUpdateReceiver.TAG;
                    StringBuilder sb = new StringBuilder("Updating proxies: (BatteryNotLowProxy (");
                    sb.append(batteryNotLow);
                    sb.append("), BatteryChargingProxy (");
                    sb.append(batteryCharging);
                    sb.append("), StorageNotLowProxy (");
                    sb.append(storageNotLow);
                    sb.append("), NetworkStateProxy (");
                    sb.append(networkState);
                    sb.append("), ");
                    log.d(str, sb.toString());
                    // Each proxy receiver class is enabled or disabled to match its flag, in a
                    // fixed order; an exception partway through leaves the later proxies
                    // unchanged.
                    ComponentToggler.setComponentEnabled((Context) receiverContext, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLow);
                    ComponentToggler.setComponentEnabled((Context) receiverContext, ConstraintProxy$BatteryChargingProxy.class, batteryCharging);
                    ComponentToggler.setComponentEnabled((Context) receiverContext, ConstraintProxy$StorageNotLowProxy.class, storageNotLow);
                    ComponentToggler.setComponentEnabled((Context) receiverContext, ConstraintProxy$NetworkStateProxy.class, networkState);
                    return;
                } finally {
                    ((BroadcastReceiver.PendingResult) pendingResult).finish();
                }

            case 2:
                Object future = this.fourth;
                // The same id string is used both for the WorkSpec lookup and for the stored
                // progress row.
                String uuid = ((UUID) this.second).toString();
                ErrorLogger logger = ErrorLogger.get();
                String workerWrapper = WorkerWrapper.TAG;
                String valueOf = String.valueOf(this.second);
                sms.app.messages.app.message.box.message.me.CallInvocation.WorkInputData WorkInputData = (sms.app.messages.app.message.box.message.me.CallInvocation.WorkInputData) this.third;
                logger.d(workerWrapper, "Updating progress for " + valueOf + " (" + WorkInputData + ")");
                Object updater = this.first;
                ((WorkerWrapper) updater).workDatabase.beginTransaction();
                // The transaction begun above must end on every path: on success it is marked
                // successful before ending; on failure the catch reports the error to the future
                // and the transaction ends below without being marked, so nothing is committed.
                try {
                    WorkSpec spec = ((WorkSpecDao) ((WorkerWrapper) updater).workDatabase.workSpecDao()).getWorkSpec(uuid);
                    // A missing WorkSpec fails the caller's future with this exception by way of
                    // the catch block.
                    if (spec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    } else if (spec.state == WorkState.RUNNING) {
                        WorkProgress WorkProgress = new WorkProgress(uuid, (WorkInputData) this.third);
                        ((ProgressUpdater) ((WorkerWrapper) updater).workDatabase.progressUpdater()).updateProgress(WorkProgress);
                    } else {
                        // Work that is not RUNNING keeps its old progress, but the future still
                        // completes normally with null.
                        ErrorLogger.get().w(workerWrapper, "Ignoring setProgressAsync(...). WorkSpec (" + uuid + ") is not in a RUNNING state.");
                    }
                    ((WorkResultSetter) future).setResult(null);
                    ((WorkerWrapper) updater).workDatabase.setTransactionSuccessful();
                } catch (Throwable e) {
                    // If logging or setException itself throws, the transaction is ended here
                    // before rethrowing, because the endTransaction call after the catch would
                    // otherwise be skipped.
                    try {
                        ErrorLogger.get().e(WorkerWrapper.TAG, "Error updating Worker progress", e);
                        ((WorkResultSetter) future).setException(e);
                    } catch (Throwable inner) {
                        ((WorkerWrapper) updater).workDatabase.endTransaction();
                        throw inner;
                    }
                }
                ((WorkerWrapper) updater).workDatabase.endTransaction();
                return;

            case 3:
                // Builds the report body from the stored pid, the bKey value from CursorUtil, and
                // the ids and push tag held in the fields; op is always view.
                PreferenceStore prefs = PreferenceStore.getInstance(Analytics.appContext);
                HashMap hashMap = new HashMap();
                hashMap.put("pid", prefs.getPid());
                hashMap.put("cid", (String) this.second);
                hashMap.put("bKey", CursorUtil.getBKey(Analytics.appContext));
                hashMap.put("rid", (String) this.third);
                hashMap.put("op", "view");
                hashMap.put("push_type", (String) this.fourth);
                hashMap.put("ver", "3.1.1");
                // The request goes to the url held in first, with null as the third argument; the
                // response is handled by a ResponseCallback built from the same map and the value
                // 0.
                CoroutineUtils.request((String) this.first, hashMap, null, new ResponseCallback(hashMap, 0));
                return;

            // Kinds 4, 5 and 6 forward the same request, response and failure triple, differing
            // only in which object receives it.
            case 4:
                ((ServiceConnector) this.first).dispatch((RequestData) this.second, (ResponseData) this.third, (FailureCallback) this.fourth);
                return;

            case 5:
                // The Scheduler in first is passed to the static get, and deliver is called on the
                // object it returns.
                Scheduler.get((Scheduler) this.first).deliver((RequestData) this.second, (ResponseData) this.third, (FailureCallback) this.fourth);
                return;

            case 6:
                Executor2 executor = (Executor2) this.first;
                // ensureStarted runs before getExecutor, so the executor is fetched only after the
                // start step has been applied.
                Executor2.ensureStarted(executor);
                Executor2.getExecutor(executor).deliver((RequestData) this.second, (ResponseData) this.third, (FailureCallback) this.fourth);
                return;

            default:
                // Default branch: runs the task only when the counter reads zero, holding the
                // pool's monitor throughout so the check, removal and shutdown do not interleave
                // with other code synchronized on the pool.
                ExecutorPool pool = (ExecutorPool) this.first;
                Counter counter = (Counter) this.second;
                Task2 task = (Task2) this.third;
                Object argument = this.fourth;
                synchronized (pool) {
                    // A nonzero count skips the task entirely and leaves it in the pool's task
                    // collection.
                    if (counter.count == 0) {
                        try {
                            // Removal sits in finally, so a task that throws is still removed and
                            // can still trigger shutdown before the exception propagates.
                            task.run(argument);
                        } finally {
                            // Drop the finished task; shut the pool down once nothing is left
                            ExecutorPool.getTasks(pool).remove(task);
                            // Example: with two tasks in the collection, the first run leaves one
                            // and the pool stays up; the second run empties it, so the executor is
                            // shut down and the pool released.
                            if (ExecutorPool.getTasks(pool).isEmpty()) {
                                ExecutorPool.getExecutor(pool).shutdown();
                                ExecutorPool.release(pool);
                            }
                        }
                    }
                }
                return;
        }
    }
}
