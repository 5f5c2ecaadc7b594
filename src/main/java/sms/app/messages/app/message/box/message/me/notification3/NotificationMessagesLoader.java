/*
 * Finds the active status-bar notification with a given id and returns the messages of its
 * messaging style, or an empty list whenever that cannot be done. Control runs through a version
 * check, a linear search of getActiveNotifications(), a quick-reply bubble check, and then style
 * detection from the notification extras. Detection tries the androidx compat template name first,
 * then well-known extras keys, then the platform template class name. The detected style only
 * decides whether extraction is tried; the messages come from
 * NotificationCompat.Style.extractStyleFromNotification, and only a MessagingStyle result gives a
 * non-empty answer.
 */
package sms.app.messages.app.message.box.message.me.notification3;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationMessagesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper notificationHelper;
    /**
     * Compared against StatusBarNotification.getId() for each active notification.
     */
    public final int notificationId;

    public NotificationMessagesLoader(NotificationHelper notificationHelper, int notificationId, Continuation continuation) {
        super(2, continuation);
        this.notificationHelper = notificationHelper;
        this.notificationId = notificationId;
    }

    /**
     * Passes a null continuation to the main constructor; invokeSuspend never suspends and does
     * not read the continuation.
     */
    public NotificationMessagesLoader(NotificationHelper notificationHelper, int i) {
        this(notificationHelper, i, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationMessagesLoader(this.notificationHelper, this.notificationId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NotificationMessagesLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        NotificationCompat.Style style;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Below API 24 this always returns the empty list without asking the system.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return EmptyList.INSTANCE;
        }
        StatusBarNotification[] activeNotifications = NotificationHelper.getNotificationManager(this.notificationHelper).getActiveNotifications();
        Intrinsics.checkNotNullExpressionValue(activeNotifications, "getActiveNotifications(...)");
        StatusBarNotification statusBarNotification = null;
        // The scan keeps the first notification whose id matches. Tags are not compared, so two
        // notifications that share an id but differ in tag resolve to whichever the system lists
        // first.
        int i2 = 0;
        while (true) {
            if (i2 >= activeNotifications.length) {
                break;
            }
            StatusBarNotification statusBarNotification2 = activeNotifications[i2];
            if (statusBarNotification2.getId() == this.notificationId) {
                statusBarNotification = statusBarNotification2;
                break;
            }
            i2++;
        }
        // Sets the boolean key active_notifications through AppUtils to whether a match was found,
        // before the early return below.
        AppUtils.setCrashlyticsBooleanKey("active_notifications", statusBarNotification != null);
        if (statusBarNotification == null) {
            return EmptyList.INSTANCE;
        }
        Notification.BubbleMetadata bubbleMetadata;
        // Messages are read only when this short-circuit chain is true: below API 31, or quick
        // reply off (default false), or no bubble metadata, or bubble metadata that does not
        // suppress the notification. So on API 31 and later, with quick reply on and a suppressed
        // bubble, control falls through to the empty list. bubbleMetadata is assigned inside the
        // condition and used only there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || !NotificationHelper.getAppPreference(this.notificationHelper).getBoolean("notification_quick_reply", false) || (bubbleMetadata = statusBarNotification.getNotification().getBubbleMetadata()) == null || !bubbleMetadata.isNotificationSuppressed()) {
            Bundle extras = NotificationCompat.getExtras(statusBarNotification.getNotification());
            NotificationCompat.Style newInstance = null;
            if (extras != null) {
                // Notifications built with NotificationCompat store their style class name under
                // this key, so it is checked before any other hint.
                String string = extras.getString("androidx.core.app.extra.COMPAT_TEMPLATE");
                if (string != null) {
                    // Maps the class name to a small index that the next switch turns into a style
                    // instance; an unknown name gives -1 and therefore no style.
                    switch (string) {
                        case "androidx.core.app.NotificationCompat$BigPictureStyle":
                            i = 1;
                            break;
                        case "androidx.core.app.NotificationCompat$InboxStyle":
                            i = 3;
                            break;
                        case "androidx.core.app.NotificationCompat$BigTextStyle":
                            i = 4;
                            break;
                        case "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle":
                            i = 0;
                            break;
                        case "androidx.core.app.NotificationCompat$CallStyle":
                            i = 2;
                            break;
                        case "androidx.core.app.NotificationCompat$MessagingStyle":
                            i = 5;
                            break;
                        default:
                            i = -1;
                            break;
                    }
                    switch (i) {
                        case 0:
                            style = new NotificationCompat.DecoratedCustomViewStyle();
                            break;
                        case 1:
                            style = new NotificationCompat.BigPictureStyle();
                            break;
                        case 2:
                            // A call notification holds no messages (androidx.core 1.6 has no CallStyle to read it)
                            style = null;
                            break;
                        case 3:
                            style = new NotificationCompat.InboxStyle();
                            break;
                        case 4:
                            style = new NotificationCompat.BigTextStyle();
                            break;
                        case 5:
                            style = new NotificationCompat.MessagingStyle("");
                            break;
                        default:
                            style = null;
                            break;
                    }
                } else {
                    style = null;
                }
                // With no compat template name, or an unrecognised one, the style is guessed from
                // keys each style writes into extras. Messaging keys are tested first, so a
                // notification carrying both messaging and picture keys counts as messaging.
                if (style == null) {
                    if (extras.containsKey("android.selfDisplayName") || extras.containsKey("android.messagingStyleUser")) {
                        style = new NotificationCompat.MessagingStyle("");
                    } else if (extras.containsKey("android.picture") || extras.containsKey("android.pictureIcon")) {
                        style = new NotificationCompat.BigPictureStyle();
                    } else if (extras.containsKey("android.bigText")) {
                        style = new NotificationCompat.BigTextStyle();
                    } else if (extras.containsKey("android.textLines")) {
                        style = new NotificationCompat.InboxStyle();
                    } else if (extras.containsKey("android.callType")) {
                        // A call notification is recognised but left without a style, as in the
                        // template switch above.
                        style = null;
                    } else {
                        // As a last resort, the platform style class name stored in extras is
                        // compared by its fully qualified name.
                        String string2 = extras.getString("android.template");
                        if (string2 == null) {
                            style = null;
                        } else if (string2.equals(Notification.BigPictureStyle.class.getName())) {
                            style = new NotificationCompat.BigPictureStyle();
                        } else if (string2.equals(Notification.BigTextStyle.class.getName())) {
                            style = new NotificationCompat.BigTextStyle();
                        } else if (string2.equals(Notification.InboxStyle.class.getName())) {
                            style = new NotificationCompat.InboxStyle();
                        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            style = null;
                        } else if (string2.equals(Notification.MessagingStyle.class.getName())) {
                            style = new NotificationCompat.MessagingStyle("");
                        } else {
                            style = string2.equals(Notification.DecoratedCustomViewStyle.class.getName()) ? new NotificationCompat.DecoratedCustomViewStyle() : null;
                        }
                    }
                }
                // The newly made style only marks that extraction is worth trying; its contents
                // are never read.
                newInstance = style;
                if (newInstance != null) {
                    // A ClassCastException while reading extras (an unexpected value type under a
                    // known key) drops the style, which ends in an empty list rather than a crash.
                    // The style is read back through androidx.core's public extractor.
                    try {
                        newInstance = NotificationCompat.Style.extractStyleFromNotification(statusBarNotification.getNotification());
                    } catch (ClassCastException unused) {
                        newInstance = null;
                    }
                }
            }
            // A non-messaging style, a null style or a null message list each fall through to
            // EmptyList.
            NotificationCompat.MessagingStyle messagingStyle = newInstance instanceof NotificationCompat.MessagingStyle ? (NotificationCompat.MessagingStyle) newInstance : null;
            List messages = messagingStyle != null ? messagingStyle.getMessages() : null;
            if (messages != null) {
                return messages;
            }
        }
        // Every failure path returns the same immutable EmptyList, so callers must not try to
        // modify the result.
        return EmptyList.INSTANCE;
    }
}
