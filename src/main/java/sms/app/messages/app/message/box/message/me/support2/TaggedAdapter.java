/*
 * Wraps one target object behind many callback interfaces. An int kind picks the branch in the two
 * methods that switch on it: inset handling and apply. Each typed constructor pairs its target
 * with a fixed kind, for example 0 for an AudioRenderer and 19 for a CountSource. Every callback
 * casts target to the type it needs, so a caller must only invoke the callbacks that match the
 * object it passed in. A mismatch fails with ClassCastException. Calls are independent: apart from
 * fields on the target itself, no state is kept between them.
 */
package sms.app.messages.app.message.box.message.me.support2;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import com.google.android.exoplayer2.drm.Wja3o2vx62;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.installations.InstallationTokenResult;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sms.app.messages.app.message.box.message.me.worker.MenuCallback;
import sms.app.messages.app.message.box.message.me.worker.ObserverAdapter;
import sms.app.messages.app.message.box.message.clipboard.WindowInsetsCompat;
import sms.app.messages.app.message.box.message.me.tasks.DispatchTask;
import sms.app.messages.app.message.box.message.me.args.NotificationPayload;
import sms.app.messages.app.message.box.message.me.args.Analytics;
import sms.app.messages.app.message.box.message.me.scrim.ScrimInsetsFrameLayout;
import sms.app.messages.app.message.box.message.me.callbacks.CountProvider;
import sms.app.messages.app.message.box.message.me.counting.CountSource;
import sms.app.messages.app.message.box.message.me.refcount.RefCountedResource;
import sms.app.messages.app.message.box.message.me.refcount.ResourceListener;
import sms.app.messages.app.message.box.message.me.refcount.ReleaseCallback;
import sms.app.messages.app.message.box.message.me.util.CursorUtil;
import sms.app.messages.app.message.box.message.me.mms.NotificationExecutor;
import sms.app.messages.app.message.box.message.me.dialogs.InsetsDialog;
import sms.app.messages.app.message.box.message.me.dialogs.InsetsState;
import sms.app.messages.app.message.box.message.me.media.HandlerWrapper;
import sms.app.messages.app.message.box.message.me.media.MessageLogger;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.core.PlayerWakeup;
import sms.app.messages.app.message.box.message.me.installations.InstallationIdFetcher;
import sms.app.messages.app.message.box.message.me.operators.ZipCoordinator;
import sms.app.messages.app.message.box.message.me.functions.Function;
import sms.app.messages.app.message.box.message.me.functions.Predicate;

public final class TaggedAdapter implements AudioSinkListener, sms.app.messages.app.message.box.message.me.session.SessionListener,
        sms.app.messages.app.message.box.message.me.clipboard.InsetsListener, MenuCallback,
        sms.app.messages.app.message.box.message.me.accessibility.ViewCommand,
        sms.app.messages.app.message.box.message.me.consumers.ResultCallback, ReleaseCallback, ResourceListener,
        Function, Predicate, CountProvider, NotificationExecutor {
    /**
     * Read only by onApplyWindowInsets and apply. Every other method ignores it and relies on
     * target's type alone.
     */
    public int kind;
    /**
     * Never reassigned after construction. Each method casts it to the type its interface needs.
     */
    public Object target;
    public static TaggedAdapter instance;

    /**
     * Leaves target null. With a null target, test(null) is the only call here that returns true
     * without throwing.
     */
    public TaggedAdapter() {
        kind = 15;
    }

    public TaggedAdapter (CountSource countSource) {
        this (countSource,19);
    }

    public TaggedAdapter (sms.app.messages.app.message.box.message.me.session.SessionManager sessionManager) {
        this (sessionManager,3);
    }

    public TaggedAdapter (Wja3o2vx62 wja3o2vx62) {
        this(wja3o2vx62,1);
    }

    public TaggedAdapter(AudioRenderer audioRenderer) {
        this(audioRenderer,0);
    }

    /**
     * All the typed constructors delegate here with a fixed kind.
     */
    public TaggedAdapter (Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Release runs once, on the call whose decrement brings the shared count to exactly zero.
     * Earlier calls only lower the count and leave the resource alive.
     */
    public final void releaseReference() {
        if (RefCountedResource.getReferenceCount((RefCountedResource) target).decrementAndGet() == 0) {
            RefCountedResource.release((RefCountedResource) target);
        }
    }

    @Override
    public final boolean onNavigationItemSelected(ObserverAdapter observerAdapter, MenuItem menuItem) {
        ((NavigationView) target).getClass();
        return false;
    }

    @Override
    public final void onCloseMenu(ObserverAdapter observerAdapter) {
    }

    /**
     * Does nothing when target is null. Each call builds a fresh single-thread executor, submits
     * one DispatchTask tagged 24, then shuts the executor down. The submitted task still finishes,
     * but no others are accepted. Only failures while creating or submitting reach the catch.
     * Exceptions thrown inside the task are held in the discarded Future.
     */
    public final void executeNotification(NotificationPayload notificationPayload, Handler handler, Runnable runnable) {
        if ((Context) target != null) {
            try {
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                executorService.submit(new sms.app.messages.app.message.box.message.me.tasks.DispatchTask(notificationPayload, 24, handler, runnable));
                executorService.shutdown();
            } catch (Exception e) {
                CursorUtil.report(Analytics.context,e.toString(), "NotificationExecutorService","executeNotification");
            }
        }
    }

    @Override
    public final boolean dismiss(View view) {
        if (((SwipeDismissBehavior) target).canSwipeDismissView(view)) {
            boolean z = false;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            boolean z2 = view.getLayoutDirection() == 1;
            int i = ((SwipeDismissBehavior) target).swipeDirection;
            // Chooses a leftward slide when swipeDirection is 0 in RTL or 1 in LTR. For example,
            // an LTR view 200 px wide with direction 1 moves by -200. Any other combination slides
            // right by the width.
            if ((i == 0 && z2) || (i == 1 && !z2)) {
                z = true;
            }
            view.offsetLeftAndRight(z ? -view.getWidth() : view.getWidth());
            // The view is moved one full width off its place and made fully transparent before the
            // listener is told.
            view.setAlpha(0.0f);
            sms.app.messages.app.message.box.message.me.swipe.OnDismissListener listener = ((SwipeDismissBehavior) target).listener;
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Kind 4 handles an AppBarLayout, 5 a CollapsingToolbarLayout and 7 an InsetsDialog. Every
        // other kind treats target as a ScrimInsetsFrameLayout.
        switch (kind) {
            case 4:
                ((AppBarLayout) target).onWindowInsetChanged(windowInsetsCompat);
                return windowInsetsCompat;
            case 5:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
                collapsingToolbarLayout.getClass();
                WindowInsetsCompat newInsets;
                // The stored insets stay null unless the layout fits system windows.
                // Objects.equals tolerates nulls, so a relayout is requested only when the stored
                // value actually changes.
                if (collapsingToolbarLayout.getFitsSystemWindows()) {
                    newInsets = windowInsetsCompat;
                } else {
                    newInsets = null;
                }
                if (!Objects.equals(collapsingToolbarLayout.lastInsets, newInsets)) {
                    collapsingToolbarLayout.lastInsets = newInsets;
                    collapsingToolbarLayout.requestLayout();
                }
                // Consumed here so the insets are not passed further down the hierarchy.
                return windowInsetsCompat.consumeSystemWindowInsets();
            case 7:
                // Any existing controller is detached from the host first. Then a new InsetsState
                // is built from the previous state plus the new insets. The controller is applied
                // to the dialog's window and attached again, in that order.
                if (InsetsDialog.getController((InsetsDialog) target) != null) {
                    InsetsDialog.getHost((InsetsDialog) target).detach(InsetsDialog.getController((InsetsDialog) target));
                }
                InsetsDialog.setInsetsState((InsetsDialog) target,
                        new InsetsState(InsetsDialog.getInsetsState((InsetsDialog) target), windowInsetsCompat));
                InsetsDialog.getController((InsetsDialog) target).applyTo(((InsetsDialog) target).getWindow());
                InsetsDialog.getHost((InsetsDialog) target).attach(InsetsDialog.getController((InsetsDialog) target));
                return windowInsetsCompat;
            default:
                ScrimInsetsFrameLayout scrimLayout = (ScrimInsetsFrameLayout) target;
                // The Rect is created once on first use and reused after that, so later calls
                // overwrite it in place.
                if (scrimLayout.insets == null) {
                    scrimLayout.insets = new Rect();
                }
                ((ScrimInsetsFrameLayout) target).insets.set(windowInsetsCompat.getSystemWindowInsetLeft(), windowInsetsCompat.getSystemWindowInsetTop(), windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
                ((ScrimInsetsFrameLayout) target).onInsetsChanged(windowInsetsCompat);
                ((ScrimInsetsFrameLayout) target).setWillNotDraw(!windowInsetsCompat.hasSystemWindowInsets() || ((ScrimInsetsFrameLayout) target).insetForeground == null);
                ((ScrimInsetsFrameLayout) target).postInvalidateOnAnimation();
                return windowInsetsCompat.consumeSystemWindowInsets();
        }
    }

    public final void refreshPlayerState() {
        // Only acts when a wakeup listener is set. checkNotNull fails if that listener's handler
        // is null, and otherwise message 2 is posted to it.
        if (AudioRenderer.getWakeupListener((AudioRenderer) target) != null) {
            HandlerWrapper handler = (HandlerWrapper) Intrinsics.checkNotNull(((PlayerWakeup) AudioRenderer.getWakeupListener((AudioRenderer) target)).handler);
            handler.sendEmptyMessage(2);
        }
    }

   public final void onAudioSinkError(Exception exc) {
        // Logs the error first, then forwards the same exception to the renderer's event
        // dispatcher.
        MessageLogger.error("MediaCodecAudioRenderer", "Audio sink error", exc);
        AudioRenderer.getEventDispatcher((AudioRenderer) target).audioSinkError(exc);
    }

    @Override
    public final int getCount() {
        return ((CountSource) target).count();
    }

    @Override
    public final Object apply(Object objArr) {
        // Kind 20 builds an installation result from a pair, 22 sorts a list, and every other kind
        // runs the zipper.
        switch (kind) {
            case 20:
                Object[] objArr2 = (Object[]) objArr;
                // Exactly two elements are required, a String then an InstallationTokenResult. A
                // three-element array fails with "Array of size 2 expected but got 3".
                if (objArr2.length == 2) {
                    InstallationIdFetcher fetcher = (InstallationIdFetcher) target;
                    fetcher.getClass();
                    return InstallationIdResult.create((String) objArr2[0], (InstallationTokenResult) objArr2[1]);
                }
                throw new IllegalArgumentException("Array of size 2 expected but got ".concat(String.valueOf(objArr2.length)));
            case 22:
                // Sorts the caller's list in place using target as the Comparator and returns that
                // same list object.
                Collections.sort((List) objArr, (Comparator) target);
                return objArr;
            default:
                // The single input is wrapped in a one-element array for the zipper. A null result
                // fails with the message given to checkNotNull.
                Object apply = ((Function) ((ZipCoordinator) target).zipper).apply(new Object[]{objArr});
                Intrinsics.checkNotNull(apply, "The zipper returned a null value");
                return apply;
        }
    }

    @Override
    public final boolean test(Object obj) {
        Object obj2 = target;
        // Null-safe equality: identity first, then equals. A null argument matches only when
        // target is also null.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
