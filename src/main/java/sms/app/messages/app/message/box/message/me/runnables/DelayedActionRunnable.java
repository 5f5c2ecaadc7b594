package sms.app.messages.app.message.box.message.me.runnables;

import android.app.Activity;

import sms.app.messages.app.message.box.message.me.backup2.BackupManager;
import sms.app.messages.app.message.box.message.me.backup2.IdleProgress;

/**
 * Runnables posted for later, one class for several hosts; the action picks what runs.
 * 20: the permission guide, shown over the settings screen, closes itself (posted 6 s after it
 * showed).
 * 27: the restore is over (its conversations are synced), so its progress goes back to idle,
 * which also ends the restore service.
 * The other actions (15 PagerNavigator, 18 NotificationEventManager, 28 EmojiGridPage) are their
 * hosts' to fill in.
 */
public final class DelayedActionRunnable implements Runnable {
    /**
     * The type of target depends on the action: PagerNavigator for 15, Activity for 20,
     * BackupManager for 27, EmojiGridPage for 28. A mismatch fails with a ClassCastException.
     */
    public final Object target;
    public final int action;

    public DelayedActionRunnable(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 15:
                // the paywall slider's next tick: queue the following one, then advance
                sms.app.messages.app.message.box.message.me.billing3.PagerNavigator.runAndReschedule((sms.app.messages.app.message.box.message.me.billing3.PagerNavigator) target);
                return;
            case 20:
                ((Activity) target).finish();
                return;
            case 27:
                // LiveData.setValue must be called on the main thread, so this runnable has to be
                // posted there.
                BackupManager.getRestoreProgressLiveData((BackupManager) target).setValue(new IdleProgress());
                return;
            case 28:
                // an emoji page's icons, read on the page's own thread (EmojiGridPage's executor)
                sms.app.messages.app.message.box.message.me.emoji.EmojiPager.loadEmojis((sms.app.messages.app.message.box.message.me.emoji.EmojiGridPage) target);
                return;
            default:
                // Unknown actions do nothing.
                return;
        }
    }
}
