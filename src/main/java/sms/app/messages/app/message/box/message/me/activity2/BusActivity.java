package sms.app.messages.app.message.box.message.me.activity2;

import android.os.Bundle;

import com.bumptech.glide.Glide;

import sms.app.messages.app.message.box.message.me.base.BaseActivity;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;

/**
 * Base for activities that receive events from the event bus.
 *
 * The activity registers with the event bus when it is created and unregisters
 * when it is destroyed.
 */
public abstract class BusActivity extends BaseActivity {

    /**
     * Sets up the activity when it is created.
     *
     * @param savedInstanceState A bundle containing the activity's previous state, if it was saved.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set the system bars for theme
        NotificationEventManager.setSystemBarsForTheme(this);
        // The system bars are set before super.onCreate, so the theme applies before the base
        // class builds anything.
        super.onCreate(savedInstanceState);
        // Register with the Event Bus to receive events
        EventBus.getDefault().register(this);
    }

    /**
     * Cleans up the activity when it's destroyed.
     */
    @Override
    public void onDestroy() {
        // Unregister from the Event Bus
        EventBus.getDefault().unregister(this);
        // Clear Glide's memory cache
        Glide.get(this).clearMemory();
        // Unregistering and clearing Glide come before super.onDestroy, so no bus event reaches
        // this activity while it is being torn down.
        super.onDestroy();
    }
}
