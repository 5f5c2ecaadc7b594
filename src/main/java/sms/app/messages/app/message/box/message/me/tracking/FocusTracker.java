/*
 * Specializes the lifecycle tracker as a singleton. Foreground changes are pushed to the
 * repository of every pending client. Foreground is also judged true when any active client's view
 * has window focus.
 */
package sms.app.messages.app.message.box.message.me.tracking;

import android.view.View;

import sms.app.messages.app.message.box.message.me.clients.RegisteredClient;

public final class FocusTracker extends LifecycleTracker {

    private static FocusTracker instance;

    static {
        instance = new FocusTracker();
    }

    public static FocusTracker getInstance() {
        return instance;
    }

    @Override
    public final void onForegroundChanged(boolean isForeground) {
        // Pending clients receive the foreground flag; active ones are only consulted in
        // isProcessForeground.
        Iterable iterable = ListenerRegistry.getInstance().getPending();
        for(Object obj : iterable){
            RegisteredClient registeredClient = (RegisteredClient) obj;
            registeredClient.getRepository().setForeground(isForeground);
        }
    }

    @Override
    public final boolean isProcessForeground() {
        Iterable iterable = ListenerRegistry.getInstance().getActive();
        for(Object obj : iterable){
            RegisteredClient registeredClient = (RegisteredClient) obj;
            View view = registeredClient.getView();
            // A null view is skipped; the first focused view ends the search with true.
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }

}
