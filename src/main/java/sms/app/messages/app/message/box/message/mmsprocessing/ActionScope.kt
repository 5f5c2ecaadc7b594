/*
 * Sends outgoing SMS and MMS messages and keeps the phone's message store and the app's
 * conversation data in step with them. A new message enters through the multi-argument
 * sendMessage. It adds the signature, resolves the thread and then branches. Text-only messages
 * are saved through saveOutgoingSms with a callback for immediate or delayed sending, while
 * messages with attachments become compressed MMS parts handed to MmsSender. sendSms does the
 * radio work for a saved row: it splits the body, builds sent and delivery PendingIntents, and
 * reports failures through markFailed. The lateinit fields markFailed, appPreference and
 * subscriptionManagerCompat must be assigned before any send method runs, and the companion
 * helpers take the scope as an explicit argument.
 */
package sms.app.messages.app.message.box.message.mmsprocessing

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.provider.Telephony
import android.telephony.SmsManager
import android.text.TextUtils

import androidx.core.content.contentValuesOf
import androidx.core.os.bundleOf

import java.io.ByteArrayOutputStream

import kotlin.math.sqrt
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

import sms.app.messages.app.message.box.message.base_module.model.Attachment
import sms.app.messages.app.message.box.message.base_module.model.Contact
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.base_module.model.MmsPart
import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.data_module.receiver.SendDelaySmsReceiver
import sms.app.messages.app.message.box.message.data_module.receiver.SmsDeliveredReceiver
import sms.app.messages.app.message.box.message.data_module.receiver.SmsSentReceiver
import sms.app.messages.app.message.box.message.me.images.compressGif
import sms.app.messages.app.message.box.message.me.images.compressImage
import sms.app.messages.app.message.box.message.me.billing3.IndexedCallback
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher
import sms.app.messages.app.message.box.message.me.cursor.MessageStatus
import sms.app.messages.app.message.box.message.me.cursor.MessageType
import sms.app.messages.app.message.box.message.me.widget.SmsRepository
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker
import sms.app.messages.app.message.box.message.me.database.PhoneNumberHelper
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.logging.SimCardLoader
import sms.app.messages.app.message.box.message.me.logging.SwitchedFunction0
import org.greenrobot.eventbus.EventBus
import sms.app.messages.app.message.box.message.me.events.NewMessageFlag
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.me.actions2.SendTask
import sms.app.messages.app.message.box.message.me.actions2.SendTaskDispatcher
import sms.app.messages.app.message.box.message.me.mms.MmsSender
import sms.app.messages.app.message.box.message.me.mmsdata.PartData
import com.google.android.mms.pdu.MultimediaMessagePdu
import com.google.android.mms.pdu.PduPersister
import sms.app.messages.app.message.box.message.me.logging.Logger2

/**
 * The constructor takes the providers, the number helper and the permission checker, and the
 * companion helpers reach them through a scope argument. The three lateinit properties below are
 * assigned after construction.
 */
class ActionScope(
    private val context: Context,
    private val conversationRepository: SmsRepository,
    private val cursorToConversation: MessageType,
    private val cursorToRecipient: MessageStatus,
    private val phoneNumberUtils: PhoneNumberHelper,
    private val permissionManager: PermissionChecker
) {

    /**
     * Receives the SendTask built for each failed send. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var markFailed: SendTaskDispatcher

    /**
     * Read for the signature, the delivery confirmation switch, the mmsSize limit and the
     * canUseSubId flag.
     */
    lateinit var appPreference: AppPreference

    /**
     * Packs the message's content id, thread id, uri and messageFrom into a SendTask. Its closure
     * later reports the failure through logSendFailure. The callers in this class pass the active
     * SIM count as subId, and that value reaches logSendFailure as sim_count.
     */
    fun markMessageFailed(subId: Int, messageFrom: String, message: Message, resend: Boolean) {
        markFailed.dispatch(
            SendTask(
                message.contentId,
                1,
                message.threadId,
                message.uri,
                messageFrom
            ) {
                // Here `this` is passed as the ActionScope argument that logSendFailure needs.
                logSendFailure(
                    messageFrom,
                    message,
                    subId,
                    this, resend
                )
            }
        )
    }

    /**
     * Supplies the list of active SIM subscriptions used for fallback selection, the no-SIM check
     * and failure reports.
     */
    lateinit var subscriptionManagerCompat: SimCardLoader

    /** Sends an SMS row that already exists (the delayed-send alarm); same as sendSms. */
    fun sendMessage(subId: Int, messageFrom: String, message: Message, resend: Boolean) {
        sendSms(subId, messageFrom, message, resend)
    }

    /**
     * Sends the body of an already saved SMS row to its address or comma-separated addresses. The
     * outcome arrives later through SmsSentReceiver and SmsDeliveredReceiver, or right away as a
     * markMessageFailed call.
     */
    fun sendSms(subId: Int, messageFrom: String, message: Message, resend: Boolean) {
        // Counted once and used only in failure reports.
        val simCount = subscriptionManagerCompat.getActiveSubscriptions().size


        // Without the send permission the message is marked failed before any SmsManager is looked
        // up.
        if (!AndroidPermissions(context).hasSendSmsPermission()){
            markMessageFailed(simCount,messageFrom,message,resend)
            return
        }

        // A subId of -1 means no SIM was chosen. A lookup for a specific subscription that throws
        // is printed and treated as null, so the default SmsManager system service is used
        // instead.
        val smsManager = subId
            .takeIf { it != -1 }
            ?.let {
                try {
                    SmsManager.getSmsManagerForSubscriptionId(it)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
            }
            ?: context.getSystemService(SmsManager::class.java)

        val subs = subscriptionManagerCompat.getActiveSubscriptions()

        // Runs only when both lookups above gave null. With two or more SIMs the first
        // subscription's id is used. With exactly one SIM its id is used, and with none the id
        // stays 1.
        val selectedSmsManager = smsManager ?: run {
            // Pick a subscription of the active SIM cards when no SmsManager was found
            val fallbackSubId = if (subs.size > 1) {
                var id = subs[0].subscriptionId
                for (sub in subs) {
                    id = subs[0].subscriptionId
                }
                id
            } else {
                var id = 1
                for (sub in subs) {
                    id = sub.subscriptionId
                }
                id
            }
            fallbackSubId
                .takeIf { it != -1 }
                ?.let {
                    try {
                        SmsManager.getSmsManagerForSubscriptionId(it)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        null
                    }
                }
                ?: context.getSystemService(SmsManager::class.java)
        }

        // With no active subscription nothing is sent, even when a manager was found, and the
        // message is marked failed.
        if (subs.isNotEmpty()) {
            // divideMessage cuts the body into carrier-sized segments. The elvis guards against a
            // null from the platform call, which would leave an empty part list.
            val smsParts = selectedSmsManager.divideMessage(message.body) ?: ArrayList()

            // Builds one sent intent per segment. Each uses contentId.toInt() as its request code
            // and an Intent that differs only in extras, so the platform returns the same
            // PendingIntent for every segment. FLAG_UPDATE_CURRENT refreshes its extras to this
            // message's values. msg_count carries the body's character length, not the segment
            // count.
            val sentPendingIntents = smsParts.map { _ ->
                val sentIntent = Intent(context, SmsSentReceiver::class.java)
                    .putExtra("id", message.contentId)
                    .putExtra("threadId", message.threadId)
                    .putExtra("msg_uri", message.uri.toString())
                    .putExtra("msgAddress", message.address)
                    .putExtra("msg_count", message.body.length)
                    .putExtra("messageFrom", messageFrom)
                    .putExtra("isFromRetry", resend)
                // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
                // added. Older versions get only FLAG_UPDATE_CURRENT.
                if (Build.VERSION.SDK_INT >= 31) {
                    PendingIntent.getBroadcast(
                        context,
                        message.contentId.toInt(),
                        sentIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getBroadcast(
                        context,
                        message.contentId.toInt(),
                        sentIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            }

            // The delivery intent is always built but replaced by null when delivery confirmations
            // are off. A list of nulls asks the radio for no delivery reports.
            val deliveryPendingIntents = smsParts.map { _ ->
                val deliveryIntent = Intent(context, SmsDeliveredReceiver::class.java)
                    .putExtra("id", message.contentId)
                    .putExtra("threadId", message.threadId)
                    .putExtra("msg_uri", message.uri.toString())
                // Without FLAG_UPDATE_CURRENT, an existing matching PendingIntent is returned with
                // the extras it already had. It targets a different receiver than the sent intent,
                // so the shared request code does not merge the two.
                val deliveryPendingIntent = PendingIntent.getBroadcast(
                    context,
                    message.contentId.toInt(),
                    deliveryIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                if (appPreference.getBoolean("message_delivery_confirmations", false)) {
                    deliveryPendingIntent
                } else {
                    null
                }
            }

            // The inner catches handle exceptions from each send call. This outer catch covers
            // only IllegalArgumentException thrown elsewhere in the block.
            try {
                // With an empty address nothing is sent and no failure is recorded.
                if (message.address.isNotEmpty()) {
                    // A comma-joined list, as built by sendMessage, is sent to each address in
                    // turn with the same segments and intents. A failing address is logged and
                    // marked failed while the rest are still tried. For "a,b,c" with b failing, a
                    // and c are sent and one failure is reported. The pieces are not trimmed.
                    if (message.address.contains(",")) {
                        message.address.split(",")
                            .forEach { s ->
                                try {
                                    selectedSmsManager.sendMultipartTextMessage(
                                        s, null, smsParts,
                                        ArrayList(sentPendingIntents),
                                        ArrayList(deliveryPendingIntents)
                                    )
                                } catch (e: Exception) {
                                    // Logs the exception text and the device's ANDROID_ID under
                                    // send_sms_cr_1, which marks the multi-address path apart from
                                    // the single-address event below.
                                    val error = e.toString()
                                    val bundle = Bundle().apply {
                                        putString("crash_details", error)
                                        val deviceId: String = Settings.Secure.getString(
                                            context.contentResolver,
                                            Settings.Secure.ANDROID_ID
                                        )
                                        putString("device_id", deviceId)
                                    }
                                    AppUtils.logFirebaseEvent(bundle, "send_sms_cr_1")
                                    markMessageFailed(
                                        simCount, messageFrom,
                                        message,
                                        resend
                                    )
                                }
                            }

                    } else {
                        try {
                            selectedSmsManager.sendMultipartTextMessage(
                                message.address, null, smsParts,
                                ArrayList(sentPendingIntents),
                                ArrayList(deliveryPendingIntents)
                            )
                        } catch (e: Exception) {
                            // Same report as in the multi-address path, but under send_sms_cr_2 so
                            // single-address failures can be told apart.
                            val error = e.toString()
                            val bundle = Bundle().apply {
                                putString("crash_details", error)
                                val deviceId: String = Settings.Secure.getString(
                                    context.contentResolver,
                                    Settings.Secure.ANDROID_ID
                                )
                                putString("device_id", deviceId)
                            }
                            AppUtils.logFirebaseEvent(bundle, "send_sms_cr_2")
                            markMessageFailed(
                                simCount,
                                messageFrom,
                                message,
                                resend
                            )
                        }

                    }
                }
            } catch (e: IllegalArgumentException) {
                markMessageFailed(
                    simCount, messageFrom,
                    message,
                    resend
                )
            }
        } else {
            markMessageFailed(simCount, messageFrom, message, resend)
        }
    }

    /**
     * Entry point for a new outgoing message. It returns before sending completes, and completion
     * is reported through onTaskFinish wrapped in onSuccess.
     */
    fun sendMessage(
        subId: Int,
        threadId: Long,
        addresses: List<String>,
        body: String,
        attachments: List<Attachment>,
        delay: Int,
        messageFrom: String,
        resend: Boolean,
        onTaskFinish: (Long) -> Unit
    ) {
        var threadId = threadId
        // A threadId of 0 means no thread is known yet. The provider finds or creates one for the
        // set of addresses, and if that throws the id stays 0.
        if (threadId == 0L) {
            threadId = try {
                Telephony.Threads.getOrCreateThreadId(
                    context, addresses.toSet()
                )
            } catch (e: Exception) {
                0L
            }
        }

        // Handed to the SMS callbacks below and called directly with the thread id at the end of
        // the MMS branch.
        val onSuccess = IndexedCallback(5, onTaskFinish)

        // A non-empty signature is appended after a newline and " - ". Body "Hi" with signature
        // "Sig" becomes "Hi\n - Sig", and an empty body becomes " - Sig".
        val addSignatureByNumber: String = appPreference.getString(
            "signature",
            ""
        )
        val messageNew = if (addSignatureByNumber.length != 0) {
            if (body.isNotEmpty()) {
                body + "\n" + " - " + appPreference.getString("signature", "")
            } else {
                " - " + appPreference.getString("signature", "")
            }
        } else {
            body
        }

        // Same manager resolution as in sendSms. Here the result is read only in the MMS branch,
        // for the carrier limits.
        val smsManager = subId
            .takeIf { it != -1 }
            ?.let {
                try {
                    SmsManager.getSmsManagerForSubscriptionId(it)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
            }
            ?: context.getSystemService(SmsManager::class.java)

        val subs = subscriptionManagerCompat.getActiveSubscriptions()

        val selectedSmsManager = smsManager ?: run {
            // Pick a subscription of the active SIM cards when no SmsManager was found
            val fallbackSubId = if (subs.size > 1) {
                var id = subs[0].subscriptionId
                for (sub in subs) {
                    id = subs[0].subscriptionId
                }
                id
            } else {
                var id = 1
                for (sub in subs) {
                    id = sub.subscriptionId
                }
                id
            }
            fallbackSubId
                .takeIf { it != -1 }
                ?.let {
                    try {
                        SmsManager.getSmsManagerForSubscriptionId(it)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        null
                    }
                }
                ?: context.getSystemService(SmsManager::class.java)
        }

        // One address without attachments is saved as an SMS. Several addresses without
        // attachments become one SMS row with comma-joined addresses. Every other case goes to the
        // MMS branch, including an empty address list without attachments.
        if (addresses.size == 1 && attachments.isEmpty()) {
            var unDelayed = true
            // A positive delay in milliseconds is added to the current wall-clock time, and that
            // future time becomes the saved date passed to MessageMapper. For example, a delay of
            // 5000 at time T stores T + 5000.
            if (delay > 0) {
                unDelayed = false
                var time: Long = System.currentTimeMillis()
                val delayed = time + delay
                saveOutgoingSms(
                    subId,
                    threadId,
                    addresses.first(),
                    messageNew,
                    delayed,
                    MessageMapper(onSuccess, threadId, this, subId, delayed, 0) as (Message) -> Unit
                )
            }

            // unDelayed guarantees that exactly one of the two saves runs. The immediate path
            // passes messageFrom to TextMessageMapper, and the delayed path does not.
            if (unDelayed) {
                var time = System.currentTimeMillis()
                saveOutgoingSms(
                    subId,
                    threadId,
                    addresses.first(),
                    messageNew,
                    time,
                    TextMessageMapper(onSuccess, threadId, this, subId, messageFrom,
                        0
                    ) as (Message) -> Unit
                )
            }

        } else if (addresses.size > 1 && attachments.isEmpty()) {

            var unDelayed = true
            if (delay > 0) {
                unDelayed = false
                var time: Long = System.currentTimeMillis()
                val delayed = time + delay
                // Joined with "," so that sendSms can split the list again when it sends.
                val addrs = TextUtils.join(",", addresses)
                saveOutgoingSms(
                    subId,
                    threadId,
                    addrs,
                    messageNew,
                    delayed,
                    MessageMapper(onSuccess, threadId, this, subId, delayed, 1) as (Message) -> Unit
                )
            }

            if (unDelayed) {
                val addrs = TextUtils.join(",", addresses)
                var time = System.currentTimeMillis()
                saveOutgoingSms(
                    subId,
                    threadId,
                    addrs,
                    messageNew,
                    time,
                    TextMessageMapper(onSuccess, threadId, this, subId, messageFrom,
                        1
                    ) as (Message) -> Unit
                )
            }

        } else {
            // Collects the text part first, then one part per image attachment.
            val parts = mutableListOf<PartData>()

            // The carrier's pixel limits apply only when mmsSize is -1. Any other setting lifts
            // them to Int.MAX_VALUE, leaving the byte budget as the only limit.
            var width = selectedSmsManager.carrierConfigValues.getInt("maxImageWidth")
            if (appPreference.getInt(300, "mmsSize") != -1) {
                width = Int.MAX_VALUE
            }

            var height = selectedSmsManager.carrierConfigValues.getInt("maxImageHeight")
            if (appPreference.getInt(300, "mmsSize") != -1) {
                height = Int.MAX_VALUE
            }

            val maxMmsSize = appPreference.getInt(300, "mmsSize")
            // A positive mmsSize counts kilobytes, 0 means unlimited and -1 defers to the
            // carrier's maxMessageSize. The product with 0.9 is a Double. Example: mmsSize 300
            // gives 300 * 1024 * 0.9 = 276480.0 bytes.
            var maxSize = (if (maxMmsSize != -1) {
                if (maxMmsSize != 0) {
                    appPreference.getInt(300, "mmsSize") * 1024
                } else {
                    // 0 means no size limit
                    Int.MAX_VALUE
                }
            } else {
                selectedSmsManager.carrierConfigValues.getInt("maxMessageSize")
            }) * 0.9

            // The text's encoded bytes come off the budget first. Example: "Hi" is 2 bytes, so
            // 276478.0 bytes remain for images.
            if (messageNew.isNotEmpty()) messageNew.let { text ->
                val bytes = text.toByteArray()
                maxSize -= bytes.size
                parts += PartData("text", "text/plain", bytes)
            }

            // Only Image attachments are kept, and every other attachment type is dropped. An
            // image without a uri becomes an empty part. The others are first compressed at
            // quality 90 within the width and height limits.
            attachments.filterIsInstance<Attachment.Image>()
                .associateWith { part ->
                    val uri = part.uri
                    if (uri == null) {
                        ByteArray(0)
                    } else when (part.isGif(context)) {
                        true -> compressGif(
                            context,
                            uri,
                            width,
                            height,
                            90
                        )

                        false -> compressImage(
                            context,
                            uri,
                            width,
                            height,
                            90
                        )
                    }
                }
                .toMutableMap()
                .run {
                    // Shrink the images further when together they exceed the size budget
                    val imageBytes = values.sumOf { data -> data.size }
                    // Reached only when all images together exceed what is left of the budget.
                    // Each image with a uri gets a share in proportion to its size. Images of
                    // 300000 and 100000 bytes against 276478 get about 207358 and 69119 bytes.
                    if (imageBytes > maxSize) {

                        for ((key, img) in this) {
                            val uri = key.uri
                            if (uri != null) {
                                Logger2.debug("messageApp : ", "Message forEach  uri $uri")
                                // Share of the budget in proportion to the image's current size
                                val maxSizePerImage = img.size.toFloat() / imageBytes * maxSize

                                // inJustDecodeBounds reads only the dimensions into options,
                                // without decoding pixels.
                                val options = BitmapFactory.Options()
                                options.inJustDecodeBounds = true
                                BitmapFactory.decodeStream(
                                    context.contentResolver.openInputStream(uri),
                                    null,
                                    options
                                )

                                val imgWidth = options.outWidth
                                val imgHeight = options.outHeight
                                val aspectRatio: Float = imgWidth.toFloat() / imgHeight

                                var resized = img
                                var attempts = 0
                                while (true) {
                                    // The first result that fits its share is stored in the map
                                    // and ends the loop.
                                    if (!(resized.size > maxSizePerImage)) {
                                        this[key] = resized
                                        break
                                    }
                                    // The factor falls by 0.2 per attempt: 0.9, 0.7, 0.5, 0.3,
                                    // then 0.1 times the share ratio. The sixth value, -0.1, stops
                                    // the loop, so at most five recompressions run.
                                    val downsizingPercent =
                                        (0.9 - attempts * 0.2) * (maxSizePerImage / img.size)

                                    if (downsizingPercent <= 0.0) break

                                    // Since aspectRatio is w/h, this works out to w * sqrt(p) and
                                    // h * sqrt(p), scaling the pixel count by p. Example: a
                                    // 4000x3000 image with p = 0.45 gives 2683x2012, recompressed
                                    // at quality 80.
                                    val newWidth =
                                        sqrt(downsizingPercent * imgWidth * imgHeight * aspectRatio).toInt()
                                    val newHeight = (newWidth / aspectRatio).toInt()
                                    attempts++

                                    resized = when (key.isGif(context)) {
                                        true -> compressGif(
                                            context,
                                            uri,
                                            newWidth,
                                            newHeight,
                                            80
                                        )

                                        false -> compressImage(
                                            context,
                                            uri,
                                            newWidth,
                                            newHeight,
                                            80
                                        )
                                    }
                                }
                            }
                        }

                    }
                    // Returns the map, which now holds the resized bytes, to the forEach that
                    // builds the parts.
                    this
                }
                .forEach { (file, bytes) ->
                    val part = when (file.isGif(context)) {
                        true -> PartData("image", "image/gif", bytes)

                        false -> PartData("image", "image/jpeg", bytes)
                    }
                    parts += part
                }

            // A new message has no subject and no existing uri. messageNew.length passes the
            // character count, not the byte count.
            MmsSender(context).sendMms(
                subId,
                threadId,
                addresses,
                parts,
                null,
                null,
                messageNew.length,
                messageFrom
            )
            // Called as soon as sendMms returns, whatever the send's outcome.
            onSuccess(threadId)

        }

    }

    /**
     * Stores the outgoing SMS in the phone's SMS provider and in the app repository, announces it,
     * and either updates the conversation and calls function at once or hands both to a background
     * task.
     */
    fun saveOutgoingSms(
        subId: Int, threadId: Long, address: String, body: String, date: Long,
        function: (Message) -> Unit
    ) {
        // The in-memory Message keeps the passed date, which is in the future for delayed sends.
        // The provider row below is stamped with the current time.
        val message = Message()
        message.threadId = threadId
        message.address = address
        message.body = body
        message.date = date
        message.subId = subId
        message.boxId = Telephony.Sms.MESSAGE_TYPE_OUTBOX
        message.type = "sms"
        message.read = true
        message.seen = true

        val values = contentValuesOf(
            "address" to address,
            "body" to body,
            "date" to System.currentTimeMillis(),
            "read" to true,
            "seen" to true,
            "type" to Telephony.Sms.MESSAGE_TYPE_OUTBOX,
            "thread_id" to threadId
        )
        // The subscription column is written only when the canUseSubId preference is set.
        if (appPreference.getBoolean("canUseSubId", false)) {
            values.put(Telephony.Sms.SUBSCRIPTION_ID, message.subId)
        }

        val uri = context.contentResolver.insert(
            Telephony.Sms.CONTENT_URI,
            values
        )
        if (uri != null) {
            uri.lastPathSegment?.let {
                message.contentId = it.toLong()
            }
        }
        // Inserted after the provider row so that the repository copy carries the provider's
        // contentId.
        conversationRepository.insertMessage(message)

        EventBus.getDefault().post(
            NewMessageFlag(
                message.threadId, true
            )
        )

        val conversation = conversationRepository.getConversation(message.threadId)

        // Without a matching local conversation, the message and callback go to a background task.
        // Otherwise the conversation is updated here and function runs on the calling thread.
        if (conversation == null || conversation.id != message.threadId) {
            launchSendTask(
                message.threadId,
                message,
                null,
                LambdaDispatcher(7, function, message) as (Message) -> Unit
            )
        } else {

            // The preview comes from the content type of the message's last MMS part. For example,
            // "image/jpeg" gives "Photo" and "text/plain" gives the body. A null type on a
            // non-text part throws at `!!`, which the catch absorbs, leaving the snippet
            // unchanged.
            if (message.isMms) {
                try {
                    val partsCursor = context.contentResolver.query(
                        Uri.parse("content://mms/part"),
                        null, "mid = " + message.contentId, null, null
                    )

                    if (partsCursor != null) {
                        if (partsCursor.moveToLast()) {

                            val contentType =
                                partsCursor.getString(partsCursor.getColumnIndexOrThrow("ct"))

                            val snippet = if ("text/plain" == contentType) {
                                message.body
                            } else if ("text/x-vCard" == contentType) {
                                "Contact card"
                            } else if (contentType!!.startsWith("image")) {
                                "Photo"
                            } else if (contentType.startsWith("video")) {
                                "Video"
                            } else {
                                ""
                            }
                            conversation.snippet = snippet
                        }

                        partsCursor.close()


                    }
                } catch (e: Exception) {
                    System.out.print(e.message)
                }
            } else {
                conversation.snippet = message.body

            }

            // The conversation is marked read because the newest message is outgoing.
            conversation.date = message.date
            conversation.lastMessage = message
            conversation.unread = false
            conversation.messageCatType = message.messageCatType

            // It is saved and published before function runs, so the callback sees the updated
            // conversation.
            conversationRepository.updateConversation(conversation)

            AppUtils2.publishConversation(conversation)

            function(message)
            AppUtils2.postDefaultEvent()
        }
    }

    /**
     * Starts SaveMessageToConversation on the scope from AppUtils2.getBackgroundScope and returns
     * at once. The work runs later on that scope.
     */
    fun launchSendTask(
        id: Long,
        message: Message,
        contact: Contact?,
        function: (Message) -> Unit
    ) {
        AppUtils2.getBackgroundScope().launch(
            EmptyCoroutineContext,
            CoroutineStart.DEFAULT,
            SaveMessageToConversation(this, id, message, contact, function, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Builds the broadcast that SendDelaySmsReceiver gets when a delayed send is due, carrying the
     * row id and subscription. The request code is the id truncated to Int.
     */
    fun createSendDelayIntent(subId: Int, id: Long): PendingIntent {
        val deliveryIntent = Intent(context, SendDelaySmsReceiver::class.java)
            .putExtra("id", id)
            .putExtra("sub_id", subId)

        return PendingIntent.getBroadcast(
            context,
            id.toInt(),
            deliveryIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Rebuilds and resends a stored MMS. The recipients come from the stored PDU and the parts
     * from the stored part uris. The existing subject and uri are passed to MmsSender.
     */
    fun resendMms(
        message: Message,
        messageFrom: String,
        resend: Boolean
    ) {
        val subId = message.subId

        val threadId = message.threadId

        // If loading the PDU throws, the error is recorded as a crash key and the resend stops. A
        // null PDU also stops it, without a record.
        val pdu = try {
            AppUtils2.runSafely(SwitchedFunction0(6, this, message), true) as MultimediaMessagePdu?
        } catch (e: Exception) {
            AppUtils.setCrashlyticsStringKey("resend_mms ", e.toString())
            return
        }
        if (pdu == null) {
            return
        }

        // 151 is the "To" header of the PDU
        val addresses: List<String> = pdu.to
            ?.map { token -> token.string }
            ?.filterNot { address -> address!!.isBlank() }
            ?: emptyList()

        // Parts whose bytes cannot be read are dropped, and a part without a name gets an empty
        // one.
        val parts = message.parts
            .mapNotNull { part ->
                val data = AppUtils2.runSafely(SwitchedFunction0(7, this, part), true) as ByteArray?
                if (data == null) {
                    null
                }  else PartData(part.name ?: "", part.type, data)
            }

        val sender = MmsSender(context)

        sender.sendMms(
            subId,
            threadId,
            addresses,
            parts,
            message.subject,
            message.uri,
            message.body.length,
            messageFrom
        )
    }

    companion object {

        /**
         * Lets code outside the class reach the private context.
         */
        @JvmStatic
        fun getContext(scope: ActionScope): Context {
            return scope.context
        }

        /**
         * Maps the whole conversations cursor and returns the first conversation with the given
         * id. It returns null when the cursor is null or no id matches.
         */
        @JvmStatic
        @JvmName("getConversation")
        fun findConversation(scope: ActionScope, id: Long): Conversation? {
            val cursor = scope.cursorToConversation.conversationsCursor ?: return null
            return CoroutineUtils.mapCursor(cursor, ConversationCursorMapper(scope.cursorToConversation, 0) as (Cursor) -> Conversation)
                .firstOrNull { it.id == id }
        }

        /**
         * Schedules the SendDelaySmsReceiver broadcast for a saved message at the given wall-clock
         * time.
         */
        @JvmStatic
        @JvmName("sendWithDate")
        fun scheduleSendAlarm(
            onTaskFinish: (Long) -> Unit,
            id: Long,
            scope: ActionScope,
            subId: Int,
            time: Long,
            message: Message
        ) {
            // Completion is reported before the alarm is set, so an exception from setting the
            // alarm comes after the caller was told the task finished.
            onTaskFinish(id)
            val pendingIntent = scope.createSendDelayIntent(subId, message.contentId)
            val alarmManager: AlarmManager =
                scope.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // With RTC_WAKEUP, time is wall-clock milliseconds, as built from
            // System.currentTimeMillis() + delay. The alarm fires even in Doze. On recent Android
            // versions, exact alarms throw SecurityException when they aren't permitted.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
        }

        /**
         * Has the same body as scheduleSendAlarm. An alarm set with an equal PendingIntent
         * replaces the earlier one, so scheduling one message twice keeps only the later time.
         */
        @JvmStatic
        @JvmName("resendWithDate")
        fun scheduleSendAlarmAgain(
            onTaskFinish: (Long) -> Unit,
            id: Long,
            scope: ActionScope,
            subId: Int,
            time: Long,
            message: Message
        ) {
            onTaskFinish(id)
            val pendingIntent = scope.createSendDelayIntent(subId, message.contentId)
            val alarmManager: AlarmManager =
                scope.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
        }

        /**
         * Reports one failed send with its error code, SIM count, signal level, recipient and
         * resend flag. The event name is prefixed with messageFrom: "chat" gives "chat_send_sms".
         */
        @JvmStatic
        fun logSendFailure(
            messageFrom: String,
            message: Message,
            simCount: Int,
            scope: ActionScope,
            resend: Boolean
        ) {
            val bundle = bundleOf("status" to "fail").apply {
                putInt("result_code", message.errorCode)
                putInt("sim_count", simCount)
                putInt("signal_strength", AppUtils.getSignalLevel(scope.context))
                putString("receiver", message.address)
                putBoolean("resend", resend)
            }

            AppUtils.logFirebaseEvent(bundle, "${messageFrom}_send_sms")
        }

        /**
         * Reports completion first, then sends only when permissionManager allows it, always with
         * resend false. Without permission nothing is sent and nothing is marked failed here.
         */
        @JvmStatic
        @JvmName("sendWithText")
        fun resendIfPermitted(
            onTaskFinish: (Long) -> Unit,
            id: Long,
            scope: ActionScope,
            subId: Int,
            messageFrom: String,
            message: Message
        ) {
            onTaskFinish(id)
            if (scope.permissionManager.hasSendSmsPermission()) {
                scope.sendSms(
                    subId,
                    messageFrom,
                    message,
                    false
                )
            }
        }

        /**
         * Has the same body as resendIfPermitted.
         */
        @JvmStatic
        @JvmName("resendWithText")
        fun resendIfPermittedAgain(
            onTaskFinish: (Long) -> Unit,
            id: Long,
            scope: ActionScope,
            subId: Int,
            messageFrom: String,
            message: Message
        ) {
            onTaskFinish(id)
            if (scope.permissionManager.hasSendSmsPermission()) {
                scope.sendSms(
                    subId,
                    messageFrom,
                    message,
                    false
                )
            }
        }

        /**
         * Loads the stored PDU at the message's uri. The cast throws ClassCastException if that
         * PDU is not a multimedia one.
         */
        @JvmStatic
        fun getMultimediaPdu(scope: ActionScope, message: Message): MultimediaMessagePdu {
            val pduPersister: PduPersister = PduPersister.getPduPersister(scope.context)
            return pduPersister.load(message.uri) as MultimediaMessagePdu
        }

        /**
         * Returns null when the provider gives no stream. The buffer starts at the larger of
         * DEFAULT_BUFFER_SIZE and available(), and use closes the stream even on failure.
         */
        @JvmStatic
        fun readPartBytes(scope: ActionScope, part: MmsPart): ByteArray? {
            return scope.context.contentResolver.openInputStream(part.uri)?.use { input ->
                val buffer = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, input.available()))
                input.copyTo(buffer, DEFAULT_BUFFER_SIZE)
                buffer.toByteArray()
            }
        }

        /**
         * Returns the recipients of the conversation with the given id, each matched to a contact.
         * An empty list comes back when the cursor is null or the id is not found.
         */
        @JvmStatic
        @JvmName("getRecipients")
        fun getRecipientsWithContacts(scope: ActionScope, id: Long): ArrayList<Recipient> {
            val addresses = ArrayList<Recipient>()
            val cursor = scope.cursorToConversation.conversationsCursor ?: return addresses
            val conversation = CoroutineUtils.mapCursor(cursor, ConversationCursorMapper(scope.cursorToConversation, 1) as (Cursor) -> Conversation)
                .firstOrNull { it.id == id }
            if (conversation != null) {

                // Contacts are loaded page by page
                val apiLimit = 300
                // loop is the offset of the next page. Fetching stops on an empty page or one
                // shorter than 300. Example: 650 contacts come as 300, 300 and 50, and the third
                // page ends the loop. If a fetch throws, the pages already gathered are kept.
                var loop = 0
                val contactList = ArrayList<Contact>()
                try {
                    do {
                        val partial = scope.conversationRepository.getMessagesByType(loop)
                        if (partial.isEmpty()) {
                            break
                        }
                        contactList.addAll(ArrayList(partial))
                        loop += apiLimit
                    } while (partial.size >= apiLimit)
                } catch (e: Exception) {
                }

                // Recipient cursors that come back null are skipped. The others are mapped and
                // then closed by use.
                val recipientsIds = conversation.recipientsIds.map { i ->
                    scope.cursorToRecipient.getRecipientCursor(
                        i.toLong()
                    )
                }
                recipientsIds.mapNotNull { cursor2 ->
                    cursor2?.use {
                        CoroutineUtils.mapCursor(it, LambdaDispatcher(8, scope, it) as (Cursor) -> Recipient)
                    }
                }.flatten().map { address ->
                    address.contact = contactList.firstOrNull { contact ->
                        contact.numbers.any { number ->
                            scope.phoneNumberUtils.isSamePhoneNumber(
                                address.address,
                                number.contactAddress
                            )
                        }
                    }
                    address
                }.apply {
                    addresses.addAll(this)
                }
            }
            return addresses
        }

        @JvmStatic
        fun getRecipientIds(scope: ActionScope, id: Long): ArrayList<Long> {
            val addresses = ArrayList<Long>()
            val cursor = scope.cursorToConversation.conversationsCursor ?: return addresses
            val conversation = CoroutineUtils.mapCursor(cursor, ConversationCursorMapper(scope.cursorToConversation, 2) as (Cursor) -> Conversation)
                .firstOrNull { it.id == id }
            if (conversation != null) {
                conversation.recipientsIds.map { i ->
                    i.toLong()
                }.let { ids ->
                    addresses.addAll(ids)
                }
            }
            return addresses
        }

        @JvmStatic
        @JvmName("getConversationRepo")
        fun getConversationRepository(scope: ActionScope): SmsRepository {
            return scope.conversationRepository
        }

        /**
         * Maps only the first cursor through cursorToRecipient.map. The cast throws if map returns
         * anything other than a Recipient.
         */
        @JvmStatic
        fun recipientFromCursor(
            scope: ActionScope,
            cursor: Cursor?,
            cursor2: Cursor
        ): Recipient {
            return scope.cursorToRecipient.map(cursor) as Recipient
        }

    }

}
