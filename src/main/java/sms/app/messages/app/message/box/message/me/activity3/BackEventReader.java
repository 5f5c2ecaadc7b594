/*
 * Reads the fields of a platform BackEvent (progress, touch position, swipe edge) and builds new
 * events through one shared instance, so back-gesture code reads them in one place; BackEvent
 * exists from API 34, so these calls need that level.
 */
package sms.app.messages.app.message.box.message.me.activity3;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackEventReader {
    public static final BackEventReader INSTANCE = new BackEventReader();

    public final float getProgress(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final float getTouchX(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final BackEvent createBackEvent(float f, float f2, float f3, int i) {
        // The arguments go to the constructor in its own order: touch x, touch y, progress, swipe
        // edge.
        return new BackEvent(f, f2, f3, i);
    }
}
