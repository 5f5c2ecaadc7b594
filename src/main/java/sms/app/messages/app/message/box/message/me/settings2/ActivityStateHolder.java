/*
 * Interface joining Closeable, a lifecycle observer and the optional-module API, so one object can
 * be both released and queried for features.
 */
package sms.app.messages.app.message.box.message.me.settings2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;

import java.io.Closeable;

public interface ActivityStateHolder extends Closeable, LifecycleObserver, OptionalModuleApi {

    /**
     * Narrows close to throw no IOException, and the annotation makes an observing lifecycle call
     * it on ON_DESTROY once the object is registered.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
