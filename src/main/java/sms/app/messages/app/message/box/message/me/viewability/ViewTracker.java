/*
 * Builds, once per pass, the state the viewability walk reads. updateSessions goes through the
 * registry's active sessions and sorts each into a visible or a not-visible set, with a reason for
 * the not-visible ones. For each visible ad view it records the view and every ancestor as parent
 * views, and records its friendly obstructions by view. The walk then calls classifyView,
 * takeSessionId and removeFriendlyObstruction; the last two remove the entries they return. reset
 * clears every structure except the focus map, which carries window-focus state across passes.
 */
package sms.app.messages.app.message.box.message.me.viewability;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import sms.app.messages.app.message.box.message.me.adsession.SessionRegistry;
import sms.app.messages.app.message.box.message.me.adsession.ViewInfo;
import sms.app.messages.app.message.box.message.me.session.AdSession;
import sms.app.messages.app.message.box.message.me.util.ViewUtils;

public final class ViewTracker {
    /**
     * Set by markObstructed once the walk reaches an ad view. After that, non-parent views
     * classify as OBSTRUCTION_VIEW instead of UNDERLYING_VIEW until reset.
     */
    private boolean obstructed;
    /**
     * Maps each visible ad view to its session id. updateSessions fills it and takeSessionId
     * drains it.
     */
    private final HashMap<View, String> viewSessionIds = new HashMap<>();
    /**
     * Maps an obstruction view to the one entry listing every visible session that declared it.
     */
    private final HashMap<View, FriendlyObstruction> friendlyObstructions = new HashMap<>();
    /**
     * Filled only for not-visible sessions that have an ad view, so getViewForSession returns null
     * for noAdView sessions and for visible ones.
     */
    private final HashMap<String, View> sessionViews = new HashMap<>();
    /**
     * Holds every visible ad view plus all its ancestors up to the root. classifyView checks it
     * first.
     */
    private final HashSet<View> parentViews = new HashSet<>();
    private final HashSet<String> visibleSessions = new HashSet<>();
    private final HashSet<String> notVisibleSessions = new HashSet<>();
    private final HashMap<String, String> notVisibleReasons = new HashMap<>();
    private final HashSet<String> pictureInPictureSessions = new HashSet<>();
    /**
     * Kept across passes because reset leaves it alone. A false value means the view was seen
     * without window focus once; true means the walk has since reported it without focus.
     * WeakHashMap keys let views that are no longer referenced drop out.
     */
    private final Map<View, Boolean> focuslessViews = new WeakHashMap<>();

    /**
     * Removes the entry it returns, so a view is tagged as a friendly obstruction only once per
     * walk. Returns null when no visible session declared the view.
     */
    public final FriendlyObstruction removeFriendlyObstruction(View view) {
        FriendlyObstruction value = friendlyObstructions.get(view);
        if (value != null) {
            friendlyObstructions.remove(view);
        }
        return value;
    }
    /**
     * Returns the live set, which reset empties at the end of each pass.
     */
    public final HashSet getNotVisibleSessions() {
        return this.notVisibleSessions;
    }

    public final HashSet getVisibleSessions() {
        return this.visibleSessions;
    }

    public final String getNotVisibleReason(String adSessionId) {
        return this.notVisibleReasons.get(adSessionId);
    }

    public final View getViewForSession(String adSessionId) {
        return sessionViews.get(adSessionId);
    }

    /**
     * Returns true unless updateSessions left an entry because the view lacked window focus. In
     * that case it stores true and returns false, so the next updateSessions gives the session
     * noWindowFocus unless picture-in-picture is on.
     */
    public final boolean checkFocuslessView(View mainView) {
        if (focuslessViews.containsKey(mainView)) {
            focuslessViews.put(mainView, true);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Parent views win. Any other view is underlying until markObstructed has run, and an
     * obstruction after that.
     */
    public final ViewType classifyView(View view) {
        if (parentViews.contains(view)) {
            return ViewType.PARENT_VIEW;
        } else {
            return this.obstructed ? ViewType.OBSTRUCTION_VIEW : ViewType.UNDERLYING_VIEW;
        }
    }

    /**
     * Removes the mapping it returns, so only the first visit to an ad view yields its id. Returns
     * null for any other view.
     */
    public final String takeSessionId(View view) {
        if (this.viewSessionIds.size() == 0) {
            return null;
        } else {
            String sessionId = viewSessionIds.get(view);
            if (sessionId != null) {
                this.viewSessionIds.remove(view);
            }

            return sessionId;
        }
    }
    public final boolean isPictureInPicture(String sessionID) {
        return pictureInPictureSessions.contains(sessionID);
    }

    public final void markObstructed() {
        this.obstructed = true;
    }

    /**
     * focuslessViews is deliberately left intact so focus loss can be detected on the next pass.
     */
    public final void reset() {
        viewSessionIds.clear();
        friendlyObstructions.clear();
        sessionViews.clear();
        parentViews.clear();
        visibleSessions.clear();
        notVisibleSessions.clear();
        notVisibleReasons.clear();
        this.obstructed = false;
        pictureInPictureSessions.clear();
    }

    /**
     * Sessions that are not active are skipped entirely. A null registry leaves all sets empty for
     * this pass.
     */
    public final void updateSessions() {
        SessionRegistry registry = SessionRegistry.getInstance();
        if (registry != null) {
            for (AdSession session : (Collection<AdSession>) registry.getActiveSessions()) {
                View rootUI = session.getAdView();
                if (session.isActive()) {
                    String this_id = session.getAdSessionId();
                    if (rootUI != null) {
                        String reason = null;
                        boolean isPictureInPictureActive = false;

                        // Picture-in-picture mode is read only on API 24 and up. The loop unwraps
                        // ContextWrapper layers until it reaches an Activity, and stops with false
                        // when the chain ends in a non-wrapper context.
                        if (Build.VERSION.SDK_INT >= 24) {
                            Context context = rootUI.getContext();
                            boolean isWrapper = context instanceof ContextWrapper;

                            while (true) {
                                if (!isWrapper) {
                                    break;
                                }
                                if (context instanceof Activity) {
                                    Activity act = (Activity) context;
                                    isPictureInPictureActive = act.isInPictureInPictureMode();
                                    break;
                                }
                                context = ((ContextWrapper) context).getBaseContext();
                                isWrapper = context instanceof ContextWrapper;
                            }
                        }

                        if (isPictureInPictureActive) {
                            this.pictureInPictureSessions.add(this_id);
                        }

                        // Finds why the ad view is not visible; otherwise records it and its ancestors as parent views.
                        findReason:
                        {
                            // A detached view gets notAttached before focus is considered.
                            if (!rootUI.isAttachedToWindow()) {
                                reason = "notAttached";
                            } else {
                                // Trace for a view without focus: the first pass stores false, so
                                // the view is treated as visible. The walk's checkFocuslessView
                                // then stores true, so the second pass sees true and ends with
                                // noWindowFocus. Regaining focus removes the entry.
                                Boolean lostFocus;
                                if (rootUI.hasWindowFocus()) {
                                    focuslessViews.remove(rootUI);
                                    lostFocus = Boolean.FALSE;
                                } else if (this.focuslessViews.containsKey(rootUI)) {
                                    lostFocus = this.focuslessViews.get(rootUI);
                                } else {
                                    lostFocus = Boolean.FALSE;
                                    focuslessViews.put(rootUI, lostFocus);
                                }

                                // Picture-in-picture overrides lost focus so the ancestor check
                                // still runs.
                                if (!lostFocus || isPictureInPictureActive) {
                                    HashSet parents = new HashSet();
                                    View current = rootUI;

                                    // Climbs from the ad view through View parents. The first view
                                    // with a hidden reason becomes the session's reason and jumps
                                    // out, so none of the collected views become parent views.
                                    while (current != null) {
                                        String hiddenReason = ViewUtils.getHiddenReason(current);
                                        if (hiddenReason != null) {
                                            reason = hiddenReason;
                                            break findReason;
                                        }

                                        parents.add(current);
                                        ViewParent parentOfCurrent = current.getParent();

                                        if (parentOfCurrent instanceof View) {
                                            current = (View) parentOfCurrent;
                                        } else {
                                            current = null;
                                        }
                                    }

                                    // Reached only when no view in the chain reported a hidden
                                    // reason.
                                    parentViews.addAll(parents);
                                } else {
                                    reason = "noWindowFocus";
                                }
                            }
                        }

                        if (reason == null) {
                            visibleSessions.add(this_id);
                            viewSessionIds.put(rootUI, this_id);

                            // Skips an obstruction whose wrapped view returns null. Sessions that
                            // name the same view share one entry and extend its id list.
                            for (ViewInfo obstruction : (List<ViewInfo>) session.getObstructions()) {
                                View obsView = (View) obstruction.getViewWrapper().get();
                                if (obsView != null) {
                                    FriendlyObstruction existing = this.friendlyObstructions.get(obsView);
                                    if (existing != null) {
                                        existing.addId(session.getAdSessionId());
                                    } else {
                                        FriendlyObstruction friend = new FriendlyObstruction(obstruction, session.getAdSessionId());
                                        this.friendlyObstructions.put(obsView, friend);
                                    }
                                }
                            }
                        } else if (reason != "noWindowFocus") {
                            // Sessions without window focus are left out of both lists.
                            notVisibleSessions.add(this_id);
                            // Stored so the report can describe the hidden ad view next to its
                            // reason.
                            sessionViews.put(this_id, rootUI);
                            notVisibleReasons.put(this_id, reason);
                        }
                    } else {
                        // A session without an ad view is not visible with reason noAdView. It
                        // gets no view entry, so its report describes a null view.
                        this.notVisibleSessions.add(this_id);
                        this.notVisibleReasons.put(this_id, "noAdView");
                    }
                }
            }
        }
    }
}
