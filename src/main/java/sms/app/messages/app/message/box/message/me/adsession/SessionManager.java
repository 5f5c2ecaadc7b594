/*
 * Keeps one process-wide registry of ad sessions in two lists: every registered session and the
 * ones currently active. Device state tracking follows the active list, starting when it goes from
 * empty to non-empty and stopping when it drops back to empty. Callers get read-only views that
 * are backed by the live lists, so they show later changes.
 */
package sms.app.messages.app.message.box.message.me.adsession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import sms.app.messages.app.message.box.message.me.api.AdSession;

public final class SessionManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static SessionManager instance = new SessionManager();
    private final ArrayList<AdSession> sessions = new ArrayList<>();
    private final ArrayList<AdSession> activeSessions = new ArrayList<>();

    public static SessionManager getInstance() {
        return instance;
    }

    public final void removeSession(AdSession session) {
        // Size is read before removing, so stop fires only on a non-empty to empty transition;
        // removing a session that was never active from an already empty list does not stop
        // tracking.
        boolean hasActiveSessions = activeSessions.size() > 0;
        sessions.remove(session);
        activeSessions.remove(session);

        // Stop device state tracking once the last active session is gone
        if (hasActiveSessions && activeSessions.size() <= 0) {
            DeviceStateController.getInstance().stop();
        }
    }

    public final Collection getActiveSessions() {
        return Collections.unmodifiableCollection(activeSessions);
    }

    public final void addActiveSession(AdSession session) {
        boolean hasActiveSessions = activeSessions.size() > 0;
        // Duplicates are not checked: adding one session twice stores it twice, and a single
        // removeSession drops only the first copy, so tracking keeps running.
        activeSessions.add(session);

        // Start device state tracking with the first active session
        if (!hasActiveSessions) {
            DeviceStateController.getInstance().start();
        }
    }

    public final void addSession(AdSession session) {
        sessions.add(session);
    }

    public final Collection getSessions() {
        return Collections.unmodifiableCollection(sessions);
    }
}
