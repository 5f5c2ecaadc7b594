/*
 * Runs one viewability pass per poll. pollViewability refreshes ViewTracker, then sends one report
 * per not-visible session with that ad view and its reason. It then walks the window tree once for
 * all visible sessions together and reports that tree, or queues an empty report when no session
 * is visible. processView hands this tracker to the scanner as its ScanCallback; walkView
 * describes a view and goes deeper through processView. ViewTracker entries are consumed during
 * the walk and cleared at the end of the pass. One instance and a main-looper handler are created
 * when the class loads, and startPolling and stopPolling manage the poll handler.
 */
package sms.app.messages.app.message.box.message.me.viewability;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.facebook.login.StringHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.adsession.ProcessingNotifier;
import sms.app.messages.app.message.box.message.me.adsession.SessionRegistry;
import sms.app.messages.app.message.box.message.me.adsession.ViewInfo;
import sms.app.messages.app.message.box.message.me.dispatch.Dispatcher;
import sms.app.messages.app.message.box.message.me.json.JsonUtils;
import sms.app.messages.app.message.box.message.me.logging.LogUtils;
import sms.app.messages.app.message.box.message.me.ref.ViewReference;
import sms.app.messages.app.message.box.message.me.runnables.IndexedRunnable;
import sms.app.messages.app.message.box.message.me.scanner.ChildScanner;
import sms.app.messages.app.message.box.message.me.scanner.ScanCallback;
import sms.app.messages.app.message.box.message.me.scanner.ScannerHolder;
import sms.app.messages.app.message.box.message.me.scanner.ViewScanner;
import sms.app.messages.app.message.box.message.me.scanner.WindowScanner;
import sms.app.messages.app.message.box.message.me.session.AdSession;
import sms.app.messages.app.message.box.message.me.tasks.IndexedTask;
import sms.app.messages.app.message.box.message.me.util.ViewUtils;

public final class ViewabilityTracker implements ScanCallback {
    private static ViewabilityTracker instance;
    public static final ViewabilityTracker getInstance() {
        return instance;
    }
    private static final Runnable pollTask;
    private static final Runnable timeoutTask;
    private static Handler mainHandler;
    private static Handler pollHandler;

    public static final Runnable getPollTask() {
        return pollTask;
    }

    /**
     * The null check keeps repeated calls from stacking posts. pollTask runs at once and
     * timeoutTask after 200 ms, both on the main looper.
     */
    public static final void startPolling() {
        if (pollHandler == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            pollHandler = handler;
            handler.post(pollTask);
            pollHandler.postDelayed(timeoutTask, 200L);
        }
    }
    private ScannerHolder nodeFactory;
    private SessionReporter jsonReporter;
    /**
     * Set back to false at the start of each pass. walkView records obstruction views only while
     * it is true.
     */
    private boolean collectObstructions = false;
    /**
     * Cleared each pass. Holds references to obstruction views that are not covered by a friendly
     * obstruction above them.
     */
    private final List<ViewReference> obstructionViews;
    private List<Object> pending;
    /**
     * Counts views walkView described this pass. Hidden and underlying views are not counted; it
     * is reset to 0 when a pass starts.
     */
    private int viewCount;
    /**
     * Taken just before updateSessions, so the elapsed time covers the session update, the reports
     * and the reset.
     */
    private long startTime;

    private ViewTracker viewTracker;

    public static final Handler getPollHandler() {
        return pollHandler;
    }
    public static final SessionReporter getJsonReporter(ViewabilityTracker tracker) {
        return tracker.jsonReporter;
    }

    /**
     * Stops the poll handler and empties pending before posting an IndexedTask to the main
     * handler.
     */
    public final void reset() {
        stopPolling();
        pending.clear();
        mainHandler.post(new IndexedTask(this, 26));
    }

    /**
     * The order of steps matters. Counters are cleared, ViewTracker is refreshed, reports are
     * built from its state, and only then is the tracker reset, because the walk reads and
     * consumes its maps.
     */
    public static final void pollViewability(ViewabilityTracker obj) {
        obj.viewCount = 0;
        obj.obstructionViews.clear();
        obj.collectObstructions = false;
        // Only touches each active session; a null entry fails here.
        for (AdSession session : (Collection<AdSession>) SessionRegistry.getInstance().getActiveSessions()) {
            session.getClass();
        }
        obj.startTime = System.nanoTime();
        obj.viewTracker.updateSessions();
        // One timestamp, taken after the session update, is shared by every report in this pass.
        long timestamp = System.nanoTime();
        final WindowScanner nodeScanner = obj.nodeFactory.getWindowScanner();

        if (obj.viewTracker.getNotVisibleSessions().size() > 0) {
            Iterator iterator = obj.viewTracker.getNotVisibleSessions().iterator();
            while (iterator.hasNext()) {
                String adSessionId = (String) iterator.next();
                // Each not-visible session gets a fresh root description and its own report with a
                // one-element session set.
                JSONObject rootView = nodeScanner.describeView(null);
                View view = obj.viewTracker.getViewForSession(adSessionId);
                ChildScanner childScanner = obj.nodeFactory.getChildScanner();
                String notVisibleReason = obj.viewTracker.getNotVisibleReason(adSessionId);
                // ViewTracker stores a reason with every id it adds to the not-visible set, so
                // this branch runs for each such session.
                if (notVisibleReason != null) {
                    JSONObject mediaView = childScanner.describeView(view);
                    try {
                        mediaView.put("adSessionId", adSessionId);
                    } catch (JSONException e) {
                        LogUtils.error("Error with setting ad session id", e);
                    }
                    try {
                        mediaView.put("notVisibleReason", notVisibleReason);
                    } catch (JSONException e) {
                        LogUtils.error("Error with setting not visible reason", e);
                    }
                    JsonUtils.addChild(rootView, mediaView);
                }
                JsonUtils.prepareForReport(rootView);
                HashSet sessions = new HashSet();
                sessions.add(adSessionId);
                obj.jsonReporter.reportSession(rootView, sessions, timestamp);
            }
        }
        if (obj.viewTracker.getVisibleSessions().size() > 0) {
            // All visible sessions share one walk that starts at a null view in the PARENT_VIEW
            // state.
            JSONObject rootView = nodeScanner.describeView(null);
            obj.processView(null, nodeScanner, rootView, ViewType.PARENT_VIEW, false);
            JsonUtils.prepareForReport(rootView);
            obj.jsonReporter.reportParentSession(
                    rootView, obj.viewTracker.getVisibleSessions(), timestamp);

            boolean collectObstruction = obj.collectObstructions;
            if (collectObstruction) {
                for (AdSession session : (Collection<AdSession>) SessionRegistry.getInstance().getActiveSessions()) {
                    session.getClass();
                }
            }
        } else {
            // With no visible session, a single empty report is queued; not-visible reports above
            // have already been sent.
            obj.jsonReporter.reportEmpty();
        }
        // Cleared after the walk so the next pass starts from empty maps; the focus map survives.
        obj.viewTracker.reset();
        long elapsed = System.nanoTime() - obj.startTime;
        if (!obj.pending.isEmpty()) {
            Iterator<Object> pendingIterator = obj.pending.iterator();
            if (pendingIterator.hasNext()) {
                StringHelpers.requireNull(pendingIterator.next());
                TimeUnit.NANOSECONDS.toMillis(elapsed);
                throw null;
            }
        }

        // Signals that the tree for this pass has been processed.
        ProcessingNotifier.getInstance().onTreeProcessed();
    }

    /**
     * Each tracker owns its own ViewTracker, scanner holder, and reporter on a new Dispatcher.
     */
    public ViewabilityTracker() {
        this.pending = new ArrayList<>();
        this.obstructionViews = new ArrayList<>();
        this.viewTracker = new ViewTracker();
        this.nodeFactory = new ScannerHolder();
        this.jsonReporter = new SessionReporter(new Dispatcher());
    }

    public final void walkView(View view, ViewScanner viewScanner, JSONObject parent, boolean gettingObstructionCalled) {
        // See if we should ignore this view.
        if (ViewUtils.getHiddenReason(view) != null) {
            return;
        }

        // Classify the view relative to the tracked ad views.
        ViewType state = this.viewTracker.classifyView(view);
        // Underlying views are skipped with their whole subtree and are not counted.
        if (state == ViewType.UNDERLYING_VIEW) {
            return;
        }

        // The description is attached to the parent before the branch below decides whether to
        // descend.
        JSONObject viewState = viewScanner.describeView(view);
        JsonUtils.addChild(parent, viewState);
        // An ad view ends descent: its children are not scanned. markObstructed makes every later
        // non-parent view an obstruction.
        String sessionId = this.viewTracker.takeSessionId(view);
        if (sessionId != null) {
            try {
                viewState.put("adSessionId", sessionId);
            } catch (JSONException e) {
                LogUtils.error("Error with setting ad session id", e);
            }

            // False here means updateSessions saw the view without window focus; the call also
            // flags it so the next pass drops the session.
            Boolean hasWindowFocus = this.viewTracker.checkFocuslessView(view);
            try {
                viewState.put("hasWindowFocus", hasWindowFocus);
            } catch (JSONException e) {
                LogUtils.error("Error with setting has window focus", e);
            }

            Boolean isPipActive = this.viewTracker.isPictureInPicture(sessionId);
            // isPipActive is written only when true and is left out otherwise.
            if (isPipActive) {
                try {
                    viewState.put("isPipActive", isPipActive);
                } catch (JSONException e) {
                    LogUtils.error("Error with setting is picture-in-picture active", e);
                }
            }

            this.viewTracker.markObstructed();
        } else {
            boolean hasObstruction = false;
            // Consuming the entry tags the view once and attaches the ids of every session that
            // declared it.
            FriendlyObstruction obstruction = this.viewTracker.removeFriendlyObstruction(view);
            if (obstruction != null) {
                hasObstruction = true;
                ViewInfo info = obstruction.getObstructionInfo();
                JSONArray ids = new JSONArray();
                for (Object id : obstruction.getIds()) {
                    ids.put((String) id);
                }
                try {
                    viewState.put("isFriendlyObstructionFor", ids);
                    viewState.put("friendlyObstructionClass", info.getClassName());
                    viewState.put("friendlyObstructionPurpose", info.getContextHolder());
                    viewState.put("friendlyObstructionReason", info.getTag());
                } catch (JSONException e) {
                    LogUtils.error("Error with setting friendly obstruction", e);
                }
            }

            // Once set, the flag is passed down the whole subtree, so views under a friendly
            // obstruction are never collected as obstructions.
            if (gettingObstructionCalled || hasObstruction) {
                gettingObstructionCalled = true;
            }

            if (this.collectObstructions && state == ViewType.OBSTRUCTION_VIEW
                    && !gettingObstructionCalled) {
                ViewReference obs = new ViewReference(view);
                this.obstructionViews.add(obs);
            }

            // Descends into the children with this view's description as their parent.
            this.processView(view, viewScanner, viewState, state, gettingObstructionCalled);
        }

        ++this.viewCount;
    }
    /**
     * Tells the scanner whether the node is a parent view. A null view stands for the root, as
     * pollViewability uses it.
     */
    public final void processView(View view, ViewScanner viewScanner, JSONObject parent, ViewType state,
                                  boolean gettingObstructionCalled) {
        viewScanner.scanChildren(view, parent, this, state == ViewType.PARENT_VIEW,
                gettingObstructionCalled);
    }

    static {
        // Built when the class loads, so getInstance is non-null and mainHandler is ready for
        // reset. pollHandler starts null so the first startPolling call goes through.
        instance = new ViewabilityTracker();
        mainHandler = new Handler(Looper.getMainLooper());
        pollHandler = null;
        pollTask = new IndexedRunnable(1);
        timeoutTask = new IndexedRunnable(2);
    }

    /**
     * Removes timeoutTask callbacks and clears pollHandler, so a later startPolling creates a new
     * handler and posts again.
     */
    public static final void stopPolling() {
        Handler handler = pollHandler;
        if (handler != null) {
            handler.removeCallbacks(timeoutTask);
            pollHandler = null;
        }
    }

    public static final Runnable getTimeoutTask() {
        return timeoutTask;
    }

}
