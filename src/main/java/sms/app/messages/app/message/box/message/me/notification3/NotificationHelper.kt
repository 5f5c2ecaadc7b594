/*
 * Builds and routes the app's message notifications. It keeps one default notification channel and
 * one channel per thread, and it adds the buttons a thread notification can carry: mark read,
 * reply with suggested answers, call, delete and copy code. It also attaches bubble metadata
 * backed by a conversation shortcut, draws contact avatars and builds the backup/restore progress
 * notification. Slow work goes to coroutines that receive this helper: CreateChannelJob,
 * ConversationLoadCoroutine, ConversationNotifyJob and loadAndLaunchCoroutine. Pending intents for
 * one thread are told apart by request codes made from the thread id plus a fixed offset for each
 * purpose. The companion exposes private fields as static accessors.
 */
package sms.app.messages.app.message.box.message.me.notification3

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Icon
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import androidx.core.graphics.drawable.IconCompat
import com.facebook.login.StringHelpers
import com.selrabex.common.utilities.ads.AdModuleController
import java.io.InputStream
import java.util.Arrays
import java.util.Collections
import java.util.Random
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.data_module.receiver.ActionCallReceiver
import sms.app.messages.app.message.box.message.data_module.receiver.BubbleDismissReceiver
import sms.app.messages.app.message.box.message.data_module.receiver.CopyOtpReceiver
import sms.app.messages.app.message.box.message.data_module.receiver.DeleteMessagesReceiver
import sms.app.messages.app.message.box.message.data_module.receiver.MarkReadReceiver
import sms.app.messages.app.message.box.message.data_module.receiver.RemoteMessagingReceiver
import androidx.core.content.ContextCompat
import androidx.core.app.Person
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.content.pm.ShortcutInfoChangeListener
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.actions.ActiveThreadHolder
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils
import sms.app.messages.app.message.box.message.me.args.NotificationChannelFactory
import sms.app.messages.app.message.box.message.me.database.PhoneNumberHelper
import sms.app.messages.app.message.box.message.me.events.BackupCancel
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.notification.NotificationChannels
import org.greenrobot.eventbus.EventBus
import sms.app.messages.app.message.box.message.me.columns.MessageColumns
import sms.app.messages.app.message.box.message.me.cursor.MessageErrorType
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetProvider
import sms.app.messages.app.message.box.message.me.widget.SmsRepository

/**
 * Constructing the helper asks for the default channel (thread 0) right away. Where they are used,
 * activeConversationManager is cast to ActiveThreadHolder and permissions to AndroidPermissions,
 * so the objects passed in must be of those types.
 */
class NotificationHelper(
    context: Context,
    private val smsRepository: SmsRepository,
    val appPreference: AppPreference,
    private val phoneNumberUtils: PhoneNumberHelper,
    private val permissions: PermissionChecker,
    private val activeConversationManager: MessageErrorType
) : MessageColumns {
    
    /**
     * Kept so intents, resources and system services can be reached from any method, including the
     * background jobs that receive this helper.
     */
    private val context: Context
    private val notificationManager: NotificationManager

    /** The system notification service (bubble preference, channels). */
    val notificationService: NotificationManager
        get() = notificationManager
    /**
     * Thread 0 maps to this id in getChannelIdFor. A thread without a channel of its own also
     * falls back to it in resolveChannelId.
     */
    private val defaultChannelId: String
    /**
     * Used only by createBackupNotification, which registers this channel before building the
     * progress notification.
     */
    private val backupRestoreChannelId: String
    /**
     * Read as alternating off/on durations in milliseconds: wait 0, vibrate 200, wait 0, vibrate
     * 200. createChannel applies it to the default channel.
     */
    private val vibratePattern: LongArray
    /**
     * Multiplier for the copy-code request code. With it, thread 7's copy button gets 7 + 60000 =
     * 60007, above the offsets 10000 to 40000 that getAction and buildReplyAction use.
     */
    private val actionCopyOtp: Int
    /**
     * Background colours for letter avatars, indexed by the truncated contactIndex in
     * createLetterAvatar. That index has to stay inside this array.
     */
    private val darkColors: Array<String>
    /**
     * Built once in init with no key, uri or icon, and not important.
     */
    val user: Person
    
    // Multi-recipient addresses that have already been notified
    private val notifiedAddresses = mutableSetOf<String>()
    
    init {
        // Every field is assigned before createChannel(0L) runs, because that call reads
        // defaultChannelId and vibratePattern through findChannel and the channel setup.
        this.context = context
        notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        defaultChannelId = "notifications_default"
        backupRestoreChannelId = "notifications_backup_restore"
        vibratePattern = longArrayOf(0L, 200L, 0L, 200L)
        actionCopyOtp = 6
        darkColors = context.resources.getStringArray(R.array.colors_dark)
        val contact = Person.Builder()
        contact.setName("Me")
        contact.setKey(null)
        contact.setUri(null)
        contact.setIcon(null)
        contact.setBot(false)
        contact.setImportant(false)
        user = contact.build()
        // Creating the channel is asynchronous: saveChannel only launches CreateChannelJob on the
        // main scope, so the channel may not exist yet when the constructor returns.
        createChannel(0L)
    }
    
    // Id of the thread's own channel, or the default channel when it has none
    private fun resolveChannelId(threadId: Long): String {
        // Below API 26 there are no channels, so the default id is returned without a lookup.
        if (Build.VERSION.SDK_INT >= 26) {
            // For example, thread 42 with a registered "notifications_42" channel gets that id;
            // otherwise the result is "notifications_default".
            findChannel(threadId)?.id?.let { return it }
        }
        return defaultChannelId
    }
    
    private fun buildReplyAction(threadId: Long): NotificationCompat.Action {
        // The receiver gets the thread id from the intent, and the typed reply is added under the
        // RemoteInput key "body".
        val replyIntent = Intent(context, RemoteMessagingReceiver::class.java).putExtra("threadId", threadId)
        val sdk = Build.VERSION.SDK_INT
        // From API 31 the reply intent must be mutable so the system can fill in the RemoteInput
        // result. Earlier versions use FLAG_UPDATE_CURRENT, so an existing intent with the same
        // request code takes the new extras.
        val replyPendingIntent = if (sdk >= 31) {
            PendingIntent.getBroadcast(context, threadId.toInt() + 40000, replyIntent, PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getBroadcast(context, threadId.toInt() + 40000, replyIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        // Index 2 of notification_actions is the reply entry, the same index getAction uses for
        // kind 2.
        val replyLabel = context.resources.getStringArray(R.array.notification_actions)[2]
        val responses = context.resources.getStringArray(R.array._responses)
        // The canned responses are shuffled on every call, so each notification offers a different
        // random three. If fewer than three exist, take returns all of them.
        val shuffledResponses = responses.asList().toMutableList()
        Collections.shuffle(shuffledResponses)
        val choices = shuffledResponses.take(3).toTypedArray()
        val remoteInput = RemoteInput.Builder("body")
        remoteInput.setLabel(replyLabel)
        // Suggested choices are only set from API 28; older devices get free-text reply only.
        if (sdk >= 28) {
            remoteInput.setChoices(choices)
        }
        val action = NotificationCompat.Action.Builder(R.drawable.ic_reply_white_24dp, replyLabel, replyPendingIntent)
        // The reply semantic lets the system recognise this button as a reply action, not a
        // generic one.
        action.setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY)
        action.addRemoteInput(remoteInput.build())
        return action.build()
    }

    /**
     * Adds the buttons the notification settings chose ("notificationAction1".."3", with the
     * screen's defaults: mark read, reply, none) to a thread's notification.
     */
    fun addActions(builder: NotificationCompat.Builder, threadId: Long, address: String?, messageIds: LongArray) {
        // Defaults by position: 1 is mark read, 2 is reply, 0 is none. Note that getInt takes the
        // default first and the key second.
        val defaults = intArrayOf(1, 2, 0)
        for (position in 1..3) {
            // A stored kind of 0 or any unknown value makes getAction return null, so that slot is
            // simply left out. For example, stored values 2, 0, 4 give reply followed by delete.
            getAction(appPreference.getInt(defaults[position - 1], "notificationAction$position"), threadId, address, messageIds)
                ?.let { builder.addAction(it) }
        }
    }

    /** The copy button of a message that carries a one-time code: CopyOtpReceiver puts the code on the clipboard. */
    fun addCopyOtpAction(builder: NotificationCompat.Builder, threadId: Long, otp: String?) {
        // A missing or empty code adds no button.
        if (otp.isNullOrEmpty()) return
        val intent = Intent(context, CopyOtpReceiver::class.java).setAction("COPY_OTP")
            .putExtra("OTP", otp).putExtra("threadId", threadId)
        // Immutable because the receiver only needs the extras set here. FLAG_UPDATE_CURRENT
        // refreshes the code when a newer message for the same thread arrives.
        val pendingIntent = PendingIntent.getBroadcast(context, threadId.toInt() + actionCopyOtp * 10000,
            intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        builder.addAction(NotificationCompat.Action.Builder(0, context.getString(R.string.notification_copy_otp), pendingIntent).build())
    }

    // One button per entry of notification_actions: none, mark read, reply, call, delete
    private fun getAction(kind: Int, threadId: Long, address: String?, messageIds: LongArray): NotificationCompat.Action? {
        // kind is also the index into notification_actions, so that array needs at least five
        // entries for kinds 0 to 4.
        val intent = when (kind) {
            1 -> Intent(context, MarkReadReceiver::class.java)
            // Reply gets its own builder because it needs a mutable intent and a RemoteInput.
            2 -> return buildReplyAction(threadId)
            3 -> Intent(context, ActionCallReceiver::class.java).putExtra("address", address)
            4 -> Intent(context, DeleteMessagesReceiver::class.java).putExtra("messageIds", messageIds)
            else -> return null
        }
        // Every kind also carries threadId. The request code is the thread id plus kind times
        // 10000; thread 7 with call (3) gives 30007. threadId.toInt() keeps only the low 32 bits
        // of the Long.
        val pendingIntent = PendingIntent.getBroadcast(context, threadId.toInt() + kind * 10000,
            intent.putExtra("threadId", threadId), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val label = context.resources.getStringArray(R.array.notification_actions)[kind]
        return NotificationCompat.Action.Builder(0, label, pendingIntent).build()
    }
    
    // Publishes a conversation shortcut and attaches bubble metadata to the builder
    private fun applyBubble(
        conversation: Conversation?,
        contactIndex: Double,
        threadId: Long,
        builder: NotificationCompat.Builder,
        forceBubble: Boolean
    ) {
        // Taken from the first recipient's display name, uppercased. It is null when there is no
        // conversation, recipient or name, and that null leads to the generic avatar.
        val letter = conversation?.recipients?.firstOrNull()?.displayName?.firstOrNull()?.uppercaseChar()
        // An empty key makes loadContactPhoto return null without a query, so the letter avatar is
        // used.
        val lookupKey = conversation?.recipients?.firstOrNull()?.contact?.lookupKey ?: ""
        val photo = loadContactPhoto(lookupKey)
        // A real contact photo always wins over the drawn avatar.
        val icon = if (photo != null) {
            Icon.createWithBitmap(photo)
        } else {
            Icon.createWithBitmap(createLetterAvatar(letter, contactIndex))
        }
        val bubbleIcon = IconCompat.createFromIcon(context, icon)
        // Title fallback: the conversation title if non-blank, else the last message's address if
        // non-blank, else the app name.
        val title = conversation?.title?.takeIf { it.isNotBlank() }
            ?: conversation?.lastMessage?.address?.takeIf { it.isNotBlank() }
            ?: context.resources.getString(R.string.app_name_message)
        val lastMessage = conversation?.lastMessage
        // Cuts the shortcut label to ten characters; "Weekend Group Chat" becomes "Weekend Gr".
        val shortLabel = title.take(10)
        // The shortcut id is the last message's thread id as text. The same id is set on the
        // notification at the end, which ties the bubble to this shortcut.
        val shortcutBuilder = ShortcutInfoCompat.Builder(context, lastMessage?.threadId.toString())
        // Long-lived conversation shortcuts are what the system requires before it shows a
        // notification as a bubble.
        shortcutBuilder.setLongLived(true)
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra("threadId", threadId)
        intent.putExtra("isFromNotification", true)
        intent.putExtra("messageType", lastMessage?.type ?: "sms")
        // Shortcut intents must carry an action, so ACTION_VIEW is set before the intent is
        // attached.
        shortcutBuilder.setIntent(intent.setAction(Intent.ACTION_VIEW))
        shortcutBuilder.setShortLabel(shortLabel)
        shortcutBuilder.setIcon(IconCompat.createFromIcon(context, icon))
        val shortcut = shortcutBuilder.build()
        
        // A labelled block: the early returns below skip only the shortcut publishing, and the
        // bubble metadata further down is still built.
        run publish@{
            if (NotificationEventManager.isShortcutPushEnabled()) {
                val sdk = Build.VERSION.SDK_INT
                // ShortcutManager only exists from API 25; below that the limit is taken as 5.
                val maxShortcutCount = if (sdk >= 25) {
                    context.getSystemService(ShortcutManager::class.java).maxShortcutCountPerActivity
                } else {
                    5
                }
                // A limit of 0 means no dynamic shortcuts can be added, so publishing is skipped.
                if (maxShortcutCount != 0) {
                    if (sdk <= 29) {
                        // the icon is built from a bitmap, so there is no uri icon to convert to a bitmap
                    }
                    if (sdk >= 30) {
                        // pushDynamicShortcut makes room by itself when the limit is reached,
                        // removing the lowest-ranked shortcut.
                        context.getSystemService(ShortcutManager::class.java)
                            .pushDynamicShortcut(shortcut.toShortcutInfo())
                    } else if (sdk >= 25) {
                        val shortcutManager = context.getSystemService(ShortcutManager::class.java)
                        // While the system is rate limiting shortcut updates, nothing is
                        // published, but the notification still gets its bubble.
                        if (shortcutManager.isRateLimitingActive) {
                            return@publish
                        }
                        val dynamicShortcuts = shortcutManager.dynamicShortcuts
                        // When full, the lowest-ranked dynamic shortcut is removed first. For
                        // example, with a limit of 5 and 5 present, the one with the smallest rank
                        // goes before the new one is added.
                        if (dynamicShortcuts.size >= maxShortcutCount) {
                            shortcutManager.removeDynamicShortcuts(
                                Arrays.asList(dynamicShortcuts.minByOrNull { it.rank }?.id)
                            )
                        }
                        shortcutManager.addDynamicShortcuts(Arrays.asList(shortcut.toShortcutInfo()))
                    }
                    // no ShortcutInfoCompatSaver is set, so nothing is saved besides the system shortcut
                    try {
                        val savedShortcuts = ArrayList<ShortcutInfoCompat>()
                        if (savedShortcuts.size >= maxShortcutCount) {
                            var lowestRank = -1
                            var lowestRankId: String? = null
                            for (saved in savedShortcuts) {
                                if (lowestRank < 0) {
                                    lowestRankId = saved.id
                                    lowestRank = 0
                                }
                            }
                            Arrays.asList(lowestRankId)
                        }
                        Arrays.asList(shortcut)
                    } catch (e: Exception) {
                        // ignored, the shortcut is still reported below
                    } finally {
                        val listeners = emptyList<ShortcutInfoChangeListener>().iterator()
                        if (listeners.hasNext()) {
                            StringHelpers.requireNull(listeners.next())
                            Collections.singletonList(shortcut)
                            throw NullPointerException()
                        }
                        // In the finally block, so the usage report is made even if the code above
                        // throws.
                        ShortcutManagerCompat.reportShortcutUsed(context, shortcut.id)
                    }
                }
            } else {
                var shortcuts: MutableList<ShortcutInfoCompat> = mutableListOf(shortcut)
                if (Build.VERSION.SDK_INT <= 32) {
                    shortcuts = ArrayList(shortcuts)
                }
                // the icons are bitmaps, so none is dropped for a failed uri-icon conversion
                if (Build.VERSION.SDK_INT >= 25) {
                    val shortcutInfos = ArrayList<ShortcutInfo>()
                    for (item in shortcuts) {
                        shortcutInfos.add(item.toShortcutInfo())
                    }
                    // addDynamicShortcuts returns false when the system refuses the update, for
                    // example when rate limited. In that case the block ends early.
                    if (!context.getSystemService(ShortcutManager::class.java).addDynamicShortcuts(shortcutInfos)) {
                        return@publish
                    }
                }
                // no ShortcutInfoCompatSaver is set, so nothing is saved besides the system shortcut
                val listeners = emptyList<ShortcutInfoChangeListener>().iterator()
                if (listeners.hasNext()) {
                    StringHelpers.requireNull(listeners.next())
                    throw NullPointerException()
                }
            }
        }
        
        // Posted on the default EventBus every time bubble data is applied, whichever publishing
        // path ran.
        EventBus.getDefault().post(BackupCancel())
        // Only for users without ad-free status, and only when the active network exists and is
        // validated; then the ad controller's flag is set to true.
        if (!AppSettings(context).isAdFree()) {
            val connectivityManager = context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            // getNetworkCapabilities gives null when there is no active network, and the null
            // check skips the ad call.
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                AdModuleController.with().setControlOnPreventOpenAdForSystemDialogAndShare(true)
            }
        }
        
        // The bubble request codes are the thread id plus 600 for the bubble activity and plus 500
        // for the dismiss broadcast.
        val requestCode = threadId.toInt()
        val bubbleIntent = PendingIntent.getActivity(
            context,
            requestCode + 600,
            Intent(context, MessagesBubbleActivity::class.java).putExtra("threadId", threadId)
                .setAction(Intent.ACTION_VIEW),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val dismissIntent = Intent(context, BubbleDismissReceiver::class.java)
        dismissIntent.action = "BUBBLE_DISMISS"
        dismissIntent.putExtra("isBubbleDismiss", true)
        val deleteIntent = PendingIntent.getBroadcast(
            context,
            requestCode + 500,
            dismissIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val bubble = NotificationCompat.BubbleMetadata.Builder()
        bubble.setDesiredHeight(context.resources.getDimensionPixelSize(R.dimen.bubble_height))
        // With forceBubble the notification is always suppressed, leaving only the bubble.
        // Otherwise it is suppressed only when this thread is the open one: open thread 12
        // suppresses thread 12 but not thread 13.
        if (!forceBubble) {
            val activeThreadId = (activeConversationManager as ActiveThreadHolder).currentThreadId()
            if (activeThreadId != null && activeThreadId == threadId) {
                bubble.setSuppressNotification(true)
            }
        } else {
            bubble.setSuppressNotification(true)
        }
        bubble.setIcon(bubbleIcon!!)
        bubble.setIntent(bubbleIntent)
        bubble.setDeleteIntent(deleteIntent)
        builder.setBubbleMetadata(bubble.build())
        // Must match the published shortcut's id for the bubble to attach. A fresh build from the
        // same builder gives the same id.
        builder.setShortcutId(shortcutBuilder.build().id)
    }
    
    /**
     * Acts only on API 26+ and only when getChannelIdFor(threadId) has no channel yet. The check
     * uses threadId, not channel.id, so callers pass the thread the channel belongs to. Creation
     * runs later on the main scope, so a findChannel call right after this can still return null.
     */
    fun saveChannel(
        channel: NotificationChannel?,
        threadId: Long
    ) {
        if (Build.VERSION.SDK_INT >= 26) {
            if (findChannel(threadId) == null) {
                AppUtils2.getMainScope().launch(
                    EmptyCoroutineContext,
                    CoroutineStart.DEFAULT,
                    CreateChannelJob(
                        this,
                        channel,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
    
    /**
     * Thread 0 maps to the default id; any other thread gets "notifications_" plus its id, for
     * example 42 gives "notifications_42".
     */
    fun getChannelIdFor(threadId: Long): String {
        return if (threadId == 0L) {
            defaultChannelId
        } else {
            "notifications_$threadId"
        }
    }
    
    fun cancelNotification(threadId: Long) {
        // Cancels the notification whose id is the thread id truncated to Int.
        notificationManager.cancel(threadId.toInt())
    }
    
    fun createChannel(threadId: Long) {
        // Does nothing below API 26 or when the thread already has a channel, so repeated calls
        // are cheap.
        if (Build.VERSION.SDK_INT >= 26 && findChannel(threadId) == null) {
            
            if (threadId == 0L) {
                
                // The default channel needs no conversation data, so it is configured here
                // directly.
                val defaultChannel = NotificationChannelFactory
                    .createDefaultChannel(this.defaultChannelId)
                
                NotificationChannels.turnOnLights(defaultChannel)
                NotificationChannelFactory.applyDefaults(defaultChannel)
                NotificationChannels.turnOnVibration(defaultChannel)
                
                // The vibration pattern is set last, after the factory defaults and the lights and
                // vibration helpers have run.
                defaultChannel.vibrationPattern = vibratePattern
                this.saveChannel(
                    defaultChannel,
                    threadId
                )
            } else {
                // Channel niet gevonden, dus asynchroon laden
                AppUtils2.getBackgroundScope().launch(
                    EmptyCoroutineContext,
                    CoroutineStart.DEFAULT,
                    ConversationLoadCoroutine(
                        this,
                        threadId,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
    
    fun createLetterAvatar(
        letter: Char?,
        contactIndex: Double
    ): Bitmap {
        val bitmap: Bitmap
        // A drawn letter is used only for a non-null alphabetic character. Digits, symbols and
        // null fall through to the generic user icon.
        if (letter.toString().isNotEmpty() && letter != null && letter.isLetter()) {
            
            val letterStr = letter.toString()
            val width = 150
            val height = 150
            
            bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            
            val backgroundPaint = Paint().apply {
                // contactIndex is truncated, so 3.7 selects darkColors[3]. An index outside the
                // array throws.
                color = Color.parseColor(darkColors[contactIndex.toInt()])
            }
            canvas.drawRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                backgroundPaint
            )
            
            val textPaint = Paint().apply {
                color = Color.WHITE
                textSize = 72f
                textScaleX = 1.0f
            }
            
            // Teken de tekstletter in het midden
            val xPos = 55f
            // Fixed offsets on the 150 px square with 72 px text; they are not measured from the
            // glyph.
            val yPos = 95f
            canvas.drawText(
                letterStr,
                xPos,
                yPos,
                textPaint
            )
            
            
        } else {
            
            val width = 100
            val height = 100
            
            // Create output bitmap and canvas
            bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            
            val backgroundPaint = Paint().apply {
                // The fallback avatar has a fixed colour and does not depend on contactIndex.
                color = Color.parseColor("#FFADAD")
            }
            canvas.drawRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                backgroundPaint
            )
            
            // Load vector drawable
            val vectorDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.ic_user
            )
            
            // Convert drawable to bitmap unless it already is a BitmapDrawable
            val drawableBitmap = vectorDrawable?.let { drawable ->
                if (drawable is BitmapDrawable) {
                    drawable.bitmap
                } else {
                    // Non-bitmap drawables such as vectors are rasterised at their intrinsic size
                    // before drawing.
                    val bmp = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val tempCanvas = Canvas(bmp)
                    drawable.setBounds(
                        0,
                        0,
                        tempCanvas.width,
                        tempCanvas.height
                    )
                    drawable.draw(tempCanvas)
                    bmp
                }
            }
            
            val vectorScaled = drawableBitmap
            
            if (vectorScaled != null) {
                // Center the image on the canvas
                val x = (width - vectorScaled.width) / 2f
                val y = (height - vectorScaled.height) / 2f
                
                // Draw vector image onto canvas
                canvas.drawBitmap(
                    vectorScaled,
                    x,
                    y,
                    null
                )
            }
            
        }
        
        return bitmap
    }
    
    fun loadContactPhoto(lookupKey: String): Bitmap? {
        // Without the contacts permission, or with an empty key, no lookup is made and null is
        // returned.
        if ((permissions as AndroidPermissions).hasReadContactsPermission() && lookupKey.isNotEmpty()) {
            val fileInput = ContactsContract.Contacts.CONTENT_LOOKUP_URI
            val fileInputStream = fileInput!!.let {
                Uri.withAppendedPath(
                    it,
                    lookupKey
                )
            }
            // openContactPhotoInputStream gives null when the contact has no photo, and the null
            // then carries through to the result.
            val inputStream = fileInputStream?.let { uri: Uri ->
                ContactsContract.Contacts.openContactPhotoInputStream(
                    context.contentResolver,
                    uri
                )
            }
            // use closes the stream even if decoding fails. decodeStream returns null for data it
            // cannot decode.
            return inputStream?.use { input: InputStream ->
                BitmapFactory.decodeStream(
                    input
                )
            }
        }
        return null
    }
    
    /**
     * Returns null below API 26, when no channel has the thread's id, or when reading the channel
     * list throws (the exception is only printed).
     */
    fun findChannel(threadId: Long): NotificationChannel? {
        try {
            val channelId = this.getChannelIdFor(threadId)
            if (Build.VERSION.SDK_INT >= 26) {
                val channels = notificationManager.notificationChannels
                return channels.firstOrNull { it.id == channelId }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        return null
    }
    
    /**
     * Same manager as the notificationService property, for callers that use a method.
     */
    fun getNotificationManager(): NotificationManager {
        return notificationManager
    }
    
    /**
     * Registers the backup channel on every call before building, so the builder's channel id
     * always exists on API 26+.
     */
    fun createBackupNotification(): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= 26) {
            val name = context.getString(R.string.backup_notification_channel_name)
            val recoveryChannel = NotificationChannelFactory
                .createNamedChannel(backupRestoreChannelId, name)
            val manager = context.getSystemService(
                NotificationManager::class.java
            )
            manager.createNotificationChannel(recoveryChannel)
        }
        
        val backupBuilder = NotificationCompat.Builder(
            context,
            backupRestoreChannelId
        ).apply {
            setContentTitle(context.getString(R.string.backup_restoring))
            setAutoCancel(false)
            val systemTime = System.currentTimeMillis()
            // The time shown is when the builder was made, not when it is posted.
            setWhen(systemTime)
            setSmallIcon(R.drawable.ic_file_download_black_24dp)
            setColor(ContextCompat.getColor(
                context,
                R.color.color_app_theme
            ))
            setCategory(NotificationCompat.CATEGORY_PROGRESS)
            // The notification is set to minimum priority, private visibility and no default
            // sound, vibration or lights. ongoing keeps the user from swiping away a running
            // restore.
            setPriority(NotificationCompat.PRIORITY_MIN)
            setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            setDefaults(0)
            setOngoing(true)
        }
        
        return backupBuilder
    }
    
    /**
     * Hands the work to ConversationNotifyJob on the background scope and returns at once.
     */
    fun notifyNewMessage(
        threadId: Long,
        address: String,
        messageBody: String,
        rawSender: String
    ) {
        // A comma marks a multi-recipient address. Such an address is skipped while a notify job
        // for it is still running; the entry is removed when that job completes.
        if (address.contains(
                ",",
                false
            )
        ) {
            // Multi-recipient address: skip it while a job for it is still running
            synchronized(notifiedAddresses) {
                // add returns false when the address is already in the set, meaning another job
                // for the same address is running. "a,b" arriving twice during one job notifies
                // once.
                if (!notifiedAddresses.add(address)) return
            }
        }
        // A random value from 0 to 99 is created per call and handed to the job.
        val rand = Random().nextInt(100)
        val job = AppUtils2.getBackgroundScope().launch(
            EmptyCoroutineContext,
            CoroutineStart.DEFAULT,
            ConversationNotifyJob(
                this,
                threadId,
                address,
                rawSender,
                messageBody,
                rand,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
        // Runs when the job finishes, fails or is cancelled, so the address is always freed. For a
        // single address the remove does nothing.
        job.invokeOnCompletion { synchronized(notifiedAddresses) { notifiedAddresses.remove(address) } }
        
    }
    
    /** The sent/failed notice of a message (same as notifyNewMessage). */
    fun deliverMessageNotification(threadId: Long, address: String, messageBody: String, rawSender: String) {
        // Takes the same path as a new message, including the multi-address duplicate guard.
        notifyNewMessage(threadId, address, messageBody, rawSender)
    }

    /**
     * Java callers see this method as update.
     */
    @JvmName("update")
    fun notifyConversation(
        threadId: Long,
        onlyUpdateIfAlreadyExists: Boolean,
        makeSound: Boolean,
        forceShow: Boolean
    ) {
        val threadId2 = threadId
        // Each thread has a preference key "notification_<threadId>", default true. When it is
        // false, nothing is scheduled and no notification is touched.
        val displayNotification = appPreference.getBoolean(
            "notification_$threadId2",
            true
        )
        if (!displayNotification) return
        AppUtils2.getBackgroundScope().launch(
            EmptyCoroutineContext,
            CoroutineStart.DEFAULT
        ) {
            // The flags are passed unchanged to loadAndLaunchCoroutine on the background scope;
            // this method returns before any notification is posted.
            loadAndLaunchCoroutine(
                this@NotificationHelper,
                threadId,
                onlyUpdateIfAlreadyExists,
                makeSound,
                forceShow
            )
        }
        
    }
    
    fun updateWidgets(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        val component = ComponentName(
            context,
            WidgetProvider::class.java
        )
        // The ids of every placed instance of WidgetProvider. The broadcast is sent even when the
        // array is empty.
        val widgetIds = manager.getAppWidgetIds(component)
        val intent = Intent(context, WidgetProvider::class.java)
        // The standard widget update broadcast, sent directly to WidgetProvider with the ids under
        // "appWidgetIds" so every instance refreshes.
        intent.action = "android.appwidget.action.APPWIDGET_UPDATE"
        intent.putExtra("appWidgetIds", widgetIds)
        context.sendBroadcast(intent)
        
    }
    
    

    /**
     * Static accessors to private state, so code holding only a helper reference (Java included)
     * can read its context, manager, repository, preferences, active-thread holder, vibrate
     * pattern and resolved channel id.
     */
    companion object {
        @JvmStatic
        fun getContext(helper: NotificationHelper): Context = helper.context

        @JvmStatic
        fun getNotificationManager(helper: NotificationHelper): NotificationManager = helper.notificationManager

        @JvmStatic
        fun getSmsRepository(helper: NotificationHelper): SmsRepository = helper.smsRepository

        @JvmStatic
        fun getAppPreference(helper: NotificationHelper): AppPreference = helper.appPreference

        @JvmStatic
        fun getActiveConversationManager(helper: NotificationHelper): MessageErrorType = helper.activeConversationManager

        @JvmStatic
        fun getVibratePattern(helper: NotificationHelper): LongArray = helper.vibratePattern

        /** The thread's own channel id, or the default channel when the thread has none. */
        @JvmStatic
        fun getChannelId(helper: NotificationHelper, threadId: Long): String = helper.resolveChannelId(threadId)
    }
}
