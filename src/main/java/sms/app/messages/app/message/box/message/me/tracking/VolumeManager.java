/*
 * A lazily created singleton that holds the latest media volume fraction and pushes it to every
 * active client's repository. init builds the VolumeObserver and must run before startObserving or
 * stopObserving. ListenerRegistry calls those when its active list goes from empty to non-empty
 * and back. Starting hooks the manager into FocusTracker as its listener, resumes event reporting
 * and registers the observer; foreground changes then resume or pause reporting. Stopping stops
 * reporting, detaches the focus tracker and unregisters the observer.
 */
package sms.app.messages.app.message.box.message.me.tracking;

import android.content.Context;
import android.os.Handler;

import java.util.Collection;

import sms.app.messages.app.message.box.message.me.clients.RegisteredClient;
import sms.app.messages.app.message.box.message.me.reporting.EventReporter;
import sms.app.messages.app.message.box.message.me.volume.AudioConfig;
import sms.app.messages.app.message.box.message.me.volume.SettingsConfig;
import sms.app.messages.app.message.box.message.me.volume.VolumeListener;
import sms.app.messages.app.message.box.message.me.volume.VolumeObserver;
import sms.app.messages.app.message.box.message.me.volume.VolumeReader;

public final class VolumeManager implements StateListener, VolumeListener {

    private static VolumeManager instance;

    private final SettingsConfig settingsConfig;

    private final AudioConfig audioConfig;

    private VolumeObserver volumeObserver;

    /**
     * Fraction from 0 to 1 as computed by VolumeObserver; it stays 0 until the first reading.
     */
    private float volume;

    private ListenerRegistry listenerRegistry;

    public VolumeManager(SettingsConfig settingsConfig, AudioConfig audioConfig) {

        this.settingsConfig = settingsConfig;

        this.audioConfig = audioConfig;
        volume = 0f;
    }

    public static VolumeManager getInstance() {
        if (instance == null) {
            AudioConfig audioConfig = new AudioConfig();

            SettingsConfig settingsConfig = new SettingsConfig();

            instance = new VolumeManager(settingsConfig, audioConfig);
        }
        return instance;
    }

    public final void init(Context context) {
        VolumeReader volumeReader = new VolumeReader();

        this.volumeObserver =
                new VolumeObserver(new Handler(), context, volumeReader, this);
    }

    @Override
    public final void onStateChanged(boolean newState) {
        if (newState) {
            EventReporter.getInstance().getClass();
            EventReporter.resume();
        } else {
            EventReporter.getInstance().getClass();
            EventReporter.pause();
        }
    }

    public final void setVolume(float setVolument) {
        volume = setVolument;

        Collection<RegisteredClient> lis = null;
        // The registry is looked up once and cached for later calls.
        if (listenerRegistry == null) {
            listenerRegistry = ListenerRegistry.getInstance();
            lis = listenerRegistry.getActive();
        } else {
            lis = listenerRegistry.getActive();
        }

        for (RegisteredClient client : lis) {
            client.getRepository().setVolume(setVolument);
        }
    }

    public final float getVolume() {
        return volume;
    }

    public final void startObserving() {

        // The listener must be set before checkForeground so the started tracker reports later
        // changes here; checkForeground itself only calls the tracker's hook.
        FocusTracker.getInstance().setListener(this);

        FocusTracker.getInstance().checkForeground();

        EventReporter.getInstance().getClass();
        EventReporter.resume();

        VolumeObserver volumeObserver1 = volumeObserver;
        // Registering reads the volume immediately and pushes it to the clients before watching
        // settings.
        volumeObserver1.register();
    }

    public final void stopObserving() {

        EventReporter.getInstance().stop();

        FocusTracker.getInstance().stop();

        VolumeObserver volumeObserver1 = volumeObserver;
        volumeObserver1.unregister();
    }

}
