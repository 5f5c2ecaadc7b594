/*
 * Turns a thread's state into the MessagingStyle used for its notification, choosing one of three
 * layouts from a per-thread preference value. Messages come from notificationMessagesCoroutine,
 * which loads them on the IO dispatcher. They are only used by the full-history layout, yet they
 * are always loaded first.
 */
package sms.app.messages.app.message.box.message.me.notification3

import android.content.ContentUris
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.me.R
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import sms.app.messages.app.message.box.message.me.messaging.NotificationPerson
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager
import sms.app.messages.app.message.box.message.me.actions.MmsPartReader

/**
 * Builds the messaging style for a thread's notification. Depending on the
 * thread's preference value it holds either a new-messages count or the
 * loaded messages followed by the new one.
 */
suspend fun CoroutineScope.threadNotificationCoroutine(
    threadId: Int,
    unreadCount: Int,
    sender: NotificationPerson,
    messageText: String,
    message: Message,
    notificationHelper: NotificationHelper
): NotificationCompat.MessagingStyle {
    // coroutineScope waits until the IO load has finished before any branch runs. The result is
    // cast to a list of MessagingStyle messages.
    val messages = coroutineScope {
        notificationMessagesCoroutine(notificationHelper, threadId)
    } as List<NotificationCompat.MessagingStyle.Message>
    val preference = notificationHelper.appPreference
    // The value is looked up by message.threadId, not by the threadId parameter used for loading.
    val threadMessageCount = preference.getThreadCount(message.threadId)

    val messagingStyle = NotificationCompat.MessagingStyle(notificationHelper.user)

    when {
        // A value of 1 shows only a pluralised count under the sender. For example, unreadCount 3
        // picks the plural form for 3 and fills in 3.
        threadMessageCount == 1 -> {
            messagingStyle.addMessage(
                NotificationCompat.MessagingStyle.Message(
                    NotificationHelper.getContext(notificationHelper).run {
                        resources.getQuantityString(
                            R.plurals.notification_new_messages,
                            unreadCount,
                            unreadCount
                        )
                    },
                    System.currentTimeMillis(),
                    sender.contact
                )
            )
        }
        // A value of 2 shows the same count, but under a person named with the app_name_message
        // string, so the sender is hidden.
        threadMessageCount == 2 -> {
            messagingStyle.addMessage(
                NotificationCompat.MessagingStyle.Message(
                    NotificationHelper.getContext(notificationHelper).run {
                        resources.getQuantityString(
                            R.plurals.notification_new_messages,
                            unreadCount,
                            unreadCount
                        )
                    },
                    System.currentTimeMillis(),
                    Person.Builder().apply {
                        setName(NotificationHelper.getContext(notificationHelper).getString(R.string.app_name_message))
                        setKey(null)
                        setUri(null)
                        setIcon(null)
                        setBot(false)
                        setImportant(false)
                    }.build()
                )
            )
        }
        else -> {
            // Any other value shows the full history. The new message is built separately so it
            // can carry an image.
            val lastMessage = NotificationCompat.MessagingStyle.Message(
                messageText,
                System.currentTimeMillis(),
                sender.contact
            )
            // Only the first part that isImagePart accepts is attached, as its MIME type plus a
            // content URI made from MmsPartReader.contentUri and the part id.
            val imagePart = message.parts.firstOrNull { NotificationEventManager.isImagePart(it) }
            imagePart?.let { mmsPart ->
                lastMessage.setData(
                    mmsPart.type,
                    ContentUris.withAppendedId(MmsPartReader.contentUri, mmsPart.id)
                )
            }
            messages.forEach { messagingStyle.addMessage(it) }
            // Added after the loaded messages, so the new message appears last.
            messagingStyle.addMessage(lastMessage)
        }
    }

    return messagingStyle
}
