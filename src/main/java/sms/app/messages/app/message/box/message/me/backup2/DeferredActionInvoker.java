/*
 * Stores the arguments of one of two deferred callbacks and exposes them as a one-argument Kotlin
 * function. The constructor used sets type, and invoke forwards the stored objects plus its own
 * argument to the matching static method. Type 0 goes to BackupManager.applyOtpToMessage and type
 * 1 goes to SwipeSettingsActivity.updateSwipeSettings.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.Pair;
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;

public final class DeferredActionInvoker implements Function1 {
    /**
     * Set to 0 or 1 by the constructor. The three Object fields change meaning with it, so they
     * are cast according to type.
     */
    public final int type;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Type 0: first is the Conversation, second the BackupManager, third the Message; the invoke
     * argument must be a Pair.
     */
    public DeferredActionInvoker(Conversation conversation, BackupManager backupManager, Message message, boolean z) {
        this.type = 0;
        this.first = conversation;
        this.second = backupManager;
        this.third = message;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                boolean z = this.flag;
                return BackupManager.applyOtpToMessage((Conversation) this.first, (BackupManager) this.second, (Message) this.third, z, (Pair) obj);
            // Reached for type 1, the only other value a constructor sets. Here third holds the
            // String array, and a non-Integer argument throws ClassCastException.
            default:
                return SwipeSettingsActivity.updateSwipeSettings((SwipeSettingsActivity) this.first, (String) this.second, this.flag, (String[]) this.third, (Integer) obj);
        }
    }

    public DeferredActionInvoker(SwipeSettingsActivity swipeSettingsActivity, String str, boolean z, String[] strArr) {
        this.type = 1;
        this.first = swipeSettingsActivity;
        this.second = str;
        this.flag = z;
        this.third = strArr;
    }
}
