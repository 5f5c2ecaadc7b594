/*
 * Records when the app last came to the foreground and pushes that time to the repository of every
 * active client. A private LifecycleTracker registered on the Application reports transitions
 * through onStateChanged. start must run once to register it, seed the foreground flag and enable
 * pushing. getLastActive hands out copies, so callers cannot alter the stored date.
 */
package sms.app.messages.app.message.box.message.me.tracking;

import android.app.Application;
import android.content.Context;

import com.facebook.login.o00O0O;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import sms.app.messages.app.message.box.message.me.clients.RegisteredClient;
import sms.app.messages.app.message.box.message.me.repository.ScheduleMessageRepository;

public final class UsageTracker implements StateListener {

    private static UsageTracker instance;

    private LifecycleTracker lifecycleTracker;

    /**
     * Only moves forward; a date not after the stored one is ignored.
     */
    private Date lastActive;

    private boolean started;

    private boolean foreground;

    public o00O0O facebookLogin;

    public static UsageTracker getInstance() {
        return instance;
    }

    static{
        LifecycleTracker lifecycleTracker = new LifecycleTracker();
        UsageTracker usageTracker = new UsageTracker();
        usageTracker.facebookLogin = new o00O0O(21);
        usageTracker.lifecycleTracker = lifecycleTracker;
        instance = usageTracker;
    }

    public Date getLastActive() {
        Date date = lastActive;
        return date != null ? (Date) date.clone() : null;

    }

    @Override
    public final void onStateChanged(boolean isForeground) {
        // Only a background-to-foreground transition records a time; the flag below is updated on
        // every call.
        if (!foreground && isForeground) {
            Date date;
            // Both branches take the current time, so the switch value does not change the result.
            switch (facebookLogin.OooOo00) {
                case 20:
                    date = new Date();
                    break;
                default:
                    date = new Date();
                    break;
            }
            Date b = lastActive;
            if (b == null || date.after(b)) {
                lastActive = date;
                if (started) {
                    Collection activeLis = ListenerRegistry.getInstance().getActive();
                    Iterator iter = activeLis.iterator();
                    while (iter.hasNext()) {
                        Object temp = iter.next();
                        RegisteredClient registeredClient = (RegisteredClient) temp;
                        ScheduleMessageRepository repository = registeredClient.getRepository();

                        // Each client gets its own copy of the date.
                        Date last = getLastActive();

                        repository.setLastActivity(last);
                    }
                }
            }
        }
        foreground = isForeground;
    }

    public final void start(Context context) {
        if (!started) {
            lifecycleTracker.getClass();
            if (context instanceof Application) {
                ((Application) context).registerActivityLifecycleCallbacks(lifecycleTracker);
            }
            this.lifecycleTracker.setListener(this);
            this.lifecycleTracker.checkForeground();
            // Copies the tracker's initial flag so the first real transition is detected
            // correctly.
            this.foreground = lifecycleTracker.foreground;
            this.started = true;
        }
    }

}
