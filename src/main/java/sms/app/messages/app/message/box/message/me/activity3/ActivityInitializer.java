/*
 * Builds one of several activity-scoped objects, chosen by mode when invoke() is called. Mode 0
 * gives a SavedStateViewModelFactory seeded with the intent's extras. Mode 1 calls
 * reportFullyDrawn() and returns Unit. Mode 2 gives a ToastUtils built from the activity's draw
 * executor and a mode-1 initializer. Any other mode gives a BackPressDispatcher, which is tied to
 * the activity's lifecycle only on API 33 and above.
 */
package sms.app.messages.app.message.box.message.me.activity3;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.SavedStateViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.ads.LambdaBase;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityInitializer extends LambdaBase implements Function0 {
    public final int mode;
    public final WidgetTimeUpdater activity;

    public ActivityInitializer(WidgetTimeUpdater activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        WidgetTimeUpdater widgetTimeUpdater = this.activity;
        switch (this.mode) {
            case 0:
                // With no intent, the factory gets null extras rather than failing.
                return new SavedStateViewModelFactory(widgetTimeUpdater.getApplication(), widgetTimeUpdater, widgetTimeUpdater.getIntent() != null ? widgetTimeUpdater.getIntent().getExtras() : null);
            case 1:
                widgetTimeUpdater.reportFullyDrawn();
                return Unit.INSTANCE;
            case 2:
                // The nested mode-1 initializer lets the ToastUtils report the activity as fully
                // drawn later.
                return new ToastUtils(WidgetTimeUpdater.getDrawExecutor(widgetTimeUpdater), new ActivityInitializer(widgetTimeUpdater, 1));
            default:
                BackPressDispatcher u = new BackPressDispatcher(new ActivityAction(widgetTimeUpdater, 1));
                // Below API 33 the dispatcher is returned without any lifecycle observer.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Lifecycle observers must be added on the main thread, so calls from other
                    // threads are posted to a main-looper Handler.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new AppScope(0, widgetTimeUpdater, u));
                    } else {
                        widgetTimeUpdater.getLifecycle().addObserver(new LifecycleWatcher(0, u, widgetTimeUpdater));
                    }
                }
                return u;
        }
    }

}
