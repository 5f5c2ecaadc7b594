/*
 * Runs one deferred call, chosen by the integer kind, on the three objects stored at construction,
 * so one Runnable type can be handed to executors, handlers or views for many unrelated callbacks.
 * The constructor only stores the four values. run reads them back, casts each object to the type
 * its case expects, then either forwards them to a static helper or runs a short inline sequence.
 * The cases cover fragment transitions, ad postbacks, Facebook login handlers, Firebase
 * performance transport and remote config, network result delivery, a target activity's deep-link
 * handling, notification text resolution, and session and file records. The caller must pair each
 * kind with objects of the matching types, or that case's cast throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.tasks;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.BsUTWEAMAI;
import androidx.fragment.app.DxDJysLV5r;
import androidx.fragment.app.OooOo;
import androidx.fragment.app.eyd3OXAZgV;

import com.applovin.impl.adview.a;
import com.applovin.impl.sdk.network.b;
import com.applovin.impl.sdk.network.d;
import com.applovin.sdk.AppLovinPostbackListener;
import com.facebook.FacebookRequestError;
import com.facebook.OooOO0O;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.facebook.o0OoOo0;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.miretix.NotificationActionReceiver;
import com.miretix.TargetActivity;

import java.io.File;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.events.EventHandler;
import sms.app.messages.app.message.box.message.me.events.EventData;
import sms.app.messages.app.message.box.message.me.util.Preconditions2;
import sms.app.messages.app.message.box.message.me.dispatch.DispatcherImpl;
import sms.app.messages.app.message.box.message.me.dispatch.ResponseTarget;
import sms.app.messages.app.message.box.message.me.routing.Dispatcher;
import sms.app.messages.app.message.box.message.me.listeners.Listener;
import sms.app.messages.app.message.box.message.me.results.RequestState;
import sms.app.messages.app.message.box.message.me.results.ResultListener;
import sms.app.messages.app.message.box.message.me.requests.RequestContext;
import sms.app.messages.app.message.box.message.me.requests.ResultSink;
import sms.app.messages.app.message.box.message.me.requests.RequestData;
import sms.app.messages.app.message.box.message.me.requests.ResponseInfo;
import sms.app.messages.app.message.box.message.me.scheduling.TaskScheduler;
import sms.app.messages.app.message.box.message.me.payloads.Payload;
import sms.app.messages.app.message.box.message.me.args.Tracker;
import sms.app.messages.app.message.box.message.me.args.Analytics;
import sms.app.messages.app.message.box.message.me.args.AppConfig;
import sms.app.messages.app.message.box.message.me.args.NotificationPayload;
import sms.app.messages.app.message.box.message.me.args.PreferenceStore;
import sms.app.messages.app.message.box.message.me.records.Record;
import sms.app.messages.app.message.box.message.me.records.Result;
import sms.app.messages.app.message.box.message.me.records.Processor;
import sms.app.messages.app.message.box.message.me.records.Completion;
import sms.app.messages.app.message.box.message.me.sessions.FileOps;
import sms.app.messages.app.message.box.message.me.sessions.SessionTracker;
import sms.app.messages.app.message.box.message.me.sessions.SessionRecord;
import sms.app.messages.app.message.box.message.me.rtb.SessionCallback;
import sms.app.messages.app.message.box.message.me.errors.ErrorSink;
import sms.app.messages.app.message.box.message.me.model.Event;
import sms.app.messages.app.message.box.message.me.callbacks3.TransitionImpl;
import sms.app.messages.app.message.box.message.me.callbacks3.FragmentOperation;
import sms.app.messages.app.message.box.message.me.cursor.CursorUtil;
import sms.app.messages.app.message.box.message.me.network.Reply;
import sms.app.messages.app.message.box.message.me.network.Router;
import sms.app.messages.app.message.box.message.me.network.Connection;
import sms.app.messages.app.message.box.message.me.network.ConnectionPool;
import sms.app.messages.app.message.box.message.me.database.Database;

/**
 * Runnable that performs one of several deferred calls, selected by {@code kind},
 * on its three stored arguments.
 */
public final class DispatchTask implements Runnable {

    /**
     * Selects the branch of run. Values 0 to 28 each have their own case. Every other value,
     * negative ones included, falls to the default file copy.
     */
    public final int kind;
    /**
     * The meaning of obj1, obj2 and obj3 depends on kind. For kind 11, for example, they must be a
     * Connection, a Pair and a RequestContext, in that order. All three are final, so a task
     * always runs with the objects it was built with.
     */
    public final Object obj1;
    public final Object obj2;
    public final Object obj3;

    /**
     * The parameter order differs from the field order: kind is the second argument, not the
     * first, as in new DispatchTask(list, 1, operation, controller).
     */
    public DispatchTask(Object obj1, int kind, Object obj2, Object obj3) {
        this.kind = kind;
        this.obj1 = obj1;
        this.obj2 = obj2;
        this.obj3 = obj3;
    }

    @Override
    public final void run() {
        // Each case casts its objects locally, so a wrong type only fails when that case actually
        // runs, not when the task is built.
        switch (this.kind) {
            case 0:
                PoolWorker worker = (PoolWorker) this.obj1;
                Preconditions2 preconditions = (Preconditions2) this.obj2;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.obj3;
                // All three stored objects go to the static PoolWorker.execute in their stored
                // order.
                PoolWorker.execute(worker, preconditions, executor);
                return;
            case 1:
                List list = (List) this.obj1;
                FragmentOperation operation = (FragmentOperation) this.obj2;
                BsUTWEAMAI controller = (BsUTWEAMAI) this.obj3;
                // The callback runs only while the operation is still in the list. A second task
                // for the same operation, or one for an operation already removed, does nothing.
                // The removal happens before the callback is made.
                if (list.contains(operation)) {
                    list.remove(operation);
                    BsUTWEAMAI.OooOO0(operation);
                }
                return;
            case 2:
                TransitionImpl impl = (TransitionImpl) this.obj1;
                View view = (View) this.obj2;
                Rect rect = (Rect) this.obj3;
                // Takes rect first and view second, the reverse of their field order. The
                // TransitionImpl instance itself is not passed.
                TransitionImpl.fillBoundsOnScreen(rect, view);
                return;
            case 3:
                OooOo effectsController = (BsUTWEAMAI) this.obj1;
                View view2 = (View) this.obj2;
                DxDJysLV5r animationInfo = (eyd3OXAZgV) this.obj3;
                // Ends the view's transition on the container returned by OooO0o0 first, and only
                // then calls HISPj7KHQ7 on the animation info.
                effectsController.OooO0o0().endViewTransition(view2);
                animationInfo.HISPj7KHQ7();
                return;
            case 4:
                Database database = (Database) this.obj1;
                String sql = (String) this.obj2;
                List list2 = (List) this.obj3;
                throw null;
            case 5:
                EventHandler eventHandler = (EventHandler) this.obj1;
                Payload payload = (Payload) this.obj2;
                EventData eventData = (EventData) this.obj3;
                // Hands the handler, payload and event data to the static EventHandler.deliver
                // unchanged.
                EventHandler.deliver(eventHandler, payload, eventData);
                return;
            case 6:
                a adView = (a) this.obj1;
                String string = (String) this.obj2;
                String str = (String) this.obj3;
                // Passes the ad view and its two strings to the static helper in stored order.
                a.R7N8DF4OVS(adView, string, str);
                return;
            case 7:
                b postbackSender = (b) this.obj1;
                d postbackRequest = (d) this.obj2;
                AppLovinPostbackListener appLovinPostbackListener = (AppLovinPostbackListener) this.obj3;
                // Forwards the sender, the postback request and its listener to the static helper,
                // so the listener belongs to this one request.
                b.Wja3o2vx62(postbackSender, postbackRequest, appLovinPostbackListener);
                return;
            case 8:
                CustomTabLoginMethodHandler CustomTabLoginMethodHandler = (CustomTabLoginMethodHandler) this.obj1;
                LoginClient.Request request = (LoginClient.Request) this.obj2;
                Bundle bundle = (Bundle) this.obj3;
                // OooO runs exactly once per pass. If OooO0Oo completes, OooO gets the bundle and
                // a null error. If it throws OooOO0O, OooO gets a null bundle and the exception
                // instead.
                try {
                    CustomTabLoginMethodHandler.OooO0Oo(bundle, request);
                    CustomTabLoginMethodHandler.OooO(request, bundle, null);
                } catch (OooOO0O e) {
                    CustomTabLoginMethodHandler.OooO(request, null, e);
                }
                return;
            case 9:
                NativeAppLoginMethodHandler NativeAppLoginMethodHandler = (NativeAppLoginMethodHandler) this.obj1;
                LoginClient.Request request2 = (LoginClient.Request) this.obj2;
                Bundle bundle2 = (Bundle) this.obj3;
                // On success this case calls OooOO0 with the bundle rather than OooO. OooO is used
                // only on the two failure paths below.
                try {
                    NativeAppLoginMethodHandler.OooO0Oo(bundle2, request2);
                    NativeAppLoginMethodHandler.OooOO0(bundle2, request2);
                } catch (o0OoOo0 serviceException) {
                    FacebookRequestError requestError = serviceException.HISPj7KHQ7();
                    // The first catch pulls a FacebookRequestError out of the exception and passes
                    // three of its values. String.valueOf turns the third into text whatever type
                    // it returns.
                    NativeAppLoginMethodHandler.OooO(request2, requestError.R7N8DF4OVS(), requestError.BsUTWEAMAI(),
                            String.valueOf(requestError.DxDJysLV5r()));
                } catch (OooOO0O e) {
                    // The general catch has no error object to read from, so only the exception
                    // message is passed, with nulls in the other two slots.
                    NativeAppLoginMethodHandler.OooO(request2, null, e.getMessage(), null);
                }
                return;
            case 10:
                Router router = (Router) this.obj1;
                Event event = (Event) this.obj2;
                ResponseInfo responseInfo = (ResponseInfo) this.obj3;
                // Router, event and response info go straight to the static Router.route.
                Router.route(router, event, responseInfo);
                return;
            case 11:
                Connection connection = (Connection) this.obj1;
                Pair pair = (Pair) this.obj2;
                RequestContext RequestContext = (RequestContext) this.obj3;
                // The dispatcher is looked up from the connection's handle, not held directly. The
                // Pair's first value is unboxed as an Integer and its second is read as the
                // ResponseInfo. A Pair(200, info) becomes onResult(200, info, context).
                ResponseTarget target = ConnectionPool.lookup(connection.handle);
                int intValue = (Integer) pair.first;
                ResponseInfo second = (ResponseInfo) pair.second;
                ((DispatcherImpl) target).onResult(intValue, second, RequestContext);
                return;
            case 12:
                Connection connection2 = (Connection) this.obj1;
                Pair pair2 = (Pair) this.obj2;
                Exception exception = (Exception) this.obj3;
                // Mirrors kind 11, but delivers the stored exception through onError instead of a
                // context through onResult.
                ResponseTarget target2 = ConnectionPool.lookup(connection2.handle);
                int intValue2 = (Integer) pair2.first;
                ResponseInfo second2 = (ResponseInfo) pair2.second;
                ((DispatcherImpl) target2).onError(intValue2, second2, exception);
                return;
            case 13:
                Dispatcher dispatcher = (Dispatcher) this.obj1;
                Reply reply = (Reply) this.obj2;
                Listener listener = (Listener) this.obj3;
                // Reply and listener are passed together, so the dispatcher receives both in one
                // call.
                Dispatcher.dispatch(dispatcher, reply, listener);
                return;
            case 14:
                RequestState requestState = (RequestState) this.obj1;
                ResultListener resultListener = (ResultListener) this.obj2;
                Exception exception2 = (Exception) this.obj3;
                // Code and info are read from the request state when the task runs, not when it
                // was built, and the exception is passed through unchanged.
                resultListener.onError(requestState.code, requestState.info, exception2);
                return;
            case 15:
                RequestData requestData = (RequestData) this.obj1;
                ResultSink resultSink = (ResultSink) this.obj2;
                RequestContext requestContext = (RequestContext) this.obj3;
                // Counterpart of kind 14 for success: code and info come from the request data,
                // with the context in place of an exception.
                resultSink.onResult(requestData.code, requestData.info, requestContext);
                return;
            case 16:
                TaskScheduler scheduler = (TaskScheduler) this.obj1;
                Reply reply2 = (Reply) this.obj2;
                Listener listener2 = (Listener) this.obj3;
                // Scheduler, reply and listener are forwarded together to the static
                // TaskScheduler.schedule.
                TaskScheduler.schedule(scheduler, reply2, listener2);
                return;
            case 17:
                SessionManager sessionManager = (SessionManager) this.obj1;
                Context context = (Context) this.obj2;
                PerfSession perfSession = (PerfSession) this.obj3;
                // The context and the new session are passed with the manager to its static
                // helper.
                SessionManager.HISPj7KHQ7(sessionManager, context, perfSession);
                return;
            case 18:
                TransportManager transportManager = (TransportManager) this.obj1;
                TraceMetric traceMetric = (TraceMetric) this.obj2;
                ApplicationProcessState applicationProcessState = (ApplicationProcessState) this.obj3;
                // Kinds 18, 19 and 20 differ only in the metric type (trace, network request,
                // gauge) and in which static TransportManager method receives it. Each passes the
                // process state along with the metric.
                TransportManager.R7N8DF4OVS(transportManager, traceMetric, applicationProcessState);
                return;
            case 19:
                TransportManager transportManager2 = (TransportManager) this.obj1;
                NetworkRequestMetric networkRequestMetric = (NetworkRequestMetric) this.obj2;
                ApplicationProcessState applicationProcessState2 = (ApplicationProcessState) this.obj3;
                TransportManager.BsUTWEAMAI(transportManager2, networkRequestMetric, applicationProcessState2);
                return;
            case 20:
                TransportManager transportManager3 = (TransportManager) this.obj1;
                GaugeMetric gaugeMetric = (GaugeMetric) this.obj2;
                ApplicationProcessState applicationProcessState3 = (ApplicationProcessState) this.obj3;
                // Gauge metrics use a different static method from traces and network requests.
                TransportManager.HISPj7KHQ7(transportManager3, gaugeMetric, applicationProcessState3);
                return;
            case 21:
                BiConsumer consumer = (BiConsumer) this.obj1;
                String string2 = (String) this.obj2;
                ConfigContainer ConfigContainer = (ConfigContainer) this.obj3;
                // The consumer, parameter key and config container go to the static handler in
                // stored order.
                ConfigGetParameterHandler.HISPj7KHQ7(consumer, string2, ConfigContainer);
                return;
            case 22:
                Tracker trackerSdkApp = (Tracker) this.obj1;
                Context context2 = (Context) this.obj2;
                AppConfig appConfig = (AppConfig) this.obj3;
                // Tracker, context and app config go to the static Tracker.track.
                Tracker.track(trackerSdkApp, context2, appConfig);
                return;
            case 23:
                // Reads only two flags from the preference store, isDeepLink and hybrid. The JSON
                // object is used only as text through toString.
                TargetActivity activity = (TargetActivity) this.obj1;
                PreferenceStore preferences = (PreferenceStore) this.obj2;
                JSONObject json = (JSONObject) this.obj3;
                String value = TargetActivity.lastAp;
                activity.getClass();
                // A deep link dispatches the payload and sets the static flag deepLinkHandled. That flag
                // stops the hybrid branch below from running in the same pass, so the activity is
                // finished only once on this path.
                if (preferences.getBoolean("isDeepLink")) {
                    // The JSON text is dispatched with an empty second argument and false.
                    Analytics.dispatchPayload(json.toString(), "", false);
                    TargetActivity.deepLinkHandled = true;
                    activity.finish();
                }
                // deepLinkHandled is static, so once any deep-link run has set it, the hybrid handling
                // stays skipped for every later task until something clears the flag.
                if (preferences.getBoolean("hybrid") && !TargetActivity.deepLinkHandled) {
                    // Every hybrid branch finishes the activity. Only the middle branch dispatches
                    // the payload; the other two hand webUrl to openInBrowser instead.
                    if (TargetActivity.isWebUrl(activity.webUrl) && CursorUtil.isValid(activity.webUrl)) {
                        json.toString();
                        String action = NotificationActionReceiver.lastAp;
                        // Reached only when webUrl passes both isWebUrl and CursorUtil.isValid.
                        TargetActivity.openInBrowser(activity.webUrl);
                        activity.finish();
                    } else if (CursorUtil.isValid(activity.webUrl)) {
                        // Reached when webUrl passes isValid but not isWebUrl. The dispatch uses
                        // the same empty second argument and false as the deep-link branch.
                        Analytics.dispatchPayload(json.toString(), "", false);
                        activity.finish();
                    } else {
                        json.toString();
                        String action2 = NotificationActionReceiver.lastAp;
                        // Reached when isValid rejects webUrl, yet the same webUrl is still handed
                        // to openInBrowser.
                        TargetActivity.openInBrowser(activity.webUrl);
                        activity.finish();
                    }
                }
                return;
            case 24:
                NotificationPayload notificationPayload = (NotificationPayload) this.obj1;
                Handler handler = (Handler) this.obj2;
                Runnable runnable = (Runnable) this.obj3;
                try {
                    // Each text is resolved only when it is non-null and non-empty, so null stays
                    // null and an empty string stays empty. Both texts are read before either
                    // setter runs.
                    String primaryText = notificationPayload.getPrimaryText();
                    String secondaryText = notificationPayload.getSecondaryText();
                    if (primaryText != null && !primaryText.isEmpty()) {
                        notificationPayload.setPrimaryText(CursorUtil.resolveText(primaryText));
                    }
                    if (secondaryText != null && !secondaryText.isEmpty()) {
                        notificationPayload.setSecondaryText(CursorUtil.resolveText(secondaryText));
                    }
                    // The runnable is posted only after both texts are resolved. If anything above
                    // throws, the catch runs instead and the runnable is never posted.
                    handler.post(runnable);
                } catch (Exception e) {
                    // Errors are reported with the app context from Analytics and fixed labels
                    // naming the service and the method.
                    CursorUtil.reportError(Analytics.appContext, e.toString(), "NotificationExecutorService",
                            "executeNotification");
                }
                return;
            case 25:
                Processor processor = (Processor) this.obj1;
                Result result = (Result) this.obj2;
                Completion completion = (Completion) this.obj3;
                // Processor, result and completion go to the static Processor.process unchanged.
                Processor.process(processor, result, completion);
                return;
            case 26:
                SessionTracker sessionTracker = (SessionTracker) this.obj1;
                SessionCallback sessionCallback = (SessionCallback) this.obj2;
                ErrorSink errorSink = (ErrorSink) this.obj3;
                // Starts a session record from the tracker, with the callback for the outcome and
                // the error sink for failures.
                SessionRecord.start(sessionTracker, sessionCallback, errorSink);
                return;
            case 27:
                SessionTracker sessionTracker2 = (SessionTracker) this.obj1;
                Throwable throwable = (Throwable) this.obj2;
                SessionCallback sessionCallback2 = (SessionCallback) this.obj3;
                // Records a failure for the tracker with the throwable, and notifies the callback
                // passed here.
                SessionRecord.fail(sessionTracker2, throwable, sessionCallback2);
                return;
            case 28:
                Record record = (Record) this.obj1;
                Result result2 = (Result) this.obj2;
                File file = (File) this.obj3;
                // Stores the record with its result in the given file.
                FileOps.store(record, result2, file);
                return;
            default:
                // Any kind without a case, such as 29 or -1, ends up here, so all three objects
                // must be File instances or null for the casts to succeed.
                FileOps.copy((File) this.obj1, (File) this.obj2, (File) this.obj3);
        }
    }
}
