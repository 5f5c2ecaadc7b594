/*
 * Turns a list of addresses and parts into one outgoing MMS and hands it to the platform to send.
 * sendMms builds the request and makes sure a stored outbox message exists for it. It writes the
 * encoded PDU to a cache file shared through the app's FileProvider. It then passes that file's
 * content URI to SmsManager with a broadcast PendingIntent aimed at MmsSendReceiver. The send
 * details travel both in a preference and as an extra of that intent.
 */
package sms.app.messages.app.message.box.message.me.mms

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Telephony
import android.telephony.SmsManager
import androidx.core.content.FileProvider
import com.google.android.mms.pdu.CharacterSets
import com.google.android.mms.pdu.EncodedStringValue
import com.google.android.mms.pdu.PduBody
import com.google.android.mms.pdu.PduComposer
import com.google.android.mms.pdu.PduPart
import com.google.android.mms.pdu.PduPersister
import com.google.android.mms.pdu.SendReq
import java.io.File
import sms.app.messages.app.message.box.message.base_module.utils.GsonExtensionsKt
import sms.app.messages.app.message.box.message.data_module.receiver.MmsSendReceiver
import sms.app.messages.app.message.box.message.me.mmsdata.PartData
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.mms.MmsPreferences

/**
 * Sends an MMS: builds a SendReq PDU from the parts, stores it in the outbox (or reuses the
 * stored message at existingUri), writes the encoded PDU to a cache file and hands that file to
 * SmsManager. MmsSendReceiver gets the result; it reads the send details carried in its own
 * pending intent (also saved under MMS_PREFERENCES).
 */
class MmsSender(private val context: Context) {

    fun sendMms(
        subId: Int,
        threadId: Long,
        addresses: List<String>,
        parts: List<PartData>,
        subject: String?,
        existingUri: Uri?,
        msgCharCount: Int,
        messageFrom: String
    ) {
        val req = SendReq()
        addresses.forEach { req.addTo(EncodedStringValue(it)) }
        // A null or empty subject leaves the header out rather than sending a blank subject.
        subject?.takeIf { it.isNotEmpty() }?.let { req.subject = EncodedStringValue(it) }
        // The PDU date is in seconds, so the millisecond clock is divided by 1000.
        req.date = System.currentTimeMillis() / 1000
        val body = PduBody()
        parts.forEachIndexed { index, data ->
            val part = PduPart()
            part.name = data.name.toByteArray()
            part.contentType = data.mimeType.toByteArray()
            // The part index is appended to the name, so two parts with the same name still get
            // distinct ids. For example, "image.jpg" at index 1 becomes <image.jpg1>.
            part.contentId = "<${data.name}$index>".toByteArray()
            part.contentLocation = "${data.name}$index".toByteArray()
            if (data.mimeType.startsWith("text")) part.charset = CharacterSets.UTF_8
            part.data = data.data
            body.addPart(part)
        }
        req.body = body

        // With existingUri, no new outbox row is written and the stored message is reused.
        // Otherwise the request is persisted to the outbox, and that row's URI supplies the id and
        // the preference value.
        val uri = existingUri ?: PduPersister.getPduPersister(context)
            .persist(req, Telephony.Mms.Outbox.CONTENT_URI, true, false, null)
        // The millisecond timestamp in the name gives each send its own file unless two sends
        // start in the same millisecond.
        val file = File(context.cacheDir, "send_${System.currentTimeMillis()}.dat")
        file.writeBytes(PduComposer(context, req).make())

        // Only the latest send's JSON is kept under this key. It is read straight back into the
        // intent, so the receiver keeps this copy even after a later send overwrites the
        // preference.
        AppPreference(context).putString(
            "MMS_PREFERENCES",
            GsonExtensionsKt.getGson().toJson(MmsPreferences(uri.toString(), file.path, threadId, addresses, msgCharCount, messageFrom))
        )
        // The id is the numeric last path segment of the message URI, or 0 when that segment isn't
        // a number.
        val sentIntent = Intent(context, MmsSendReceiver::class.java)
            .putExtra("id", uri.lastPathSegment?.toLongOrNull() ?: 0L)
            .putExtra("MMS_PREFERENCES", AppPreference(context).getString("MMS_PREFERENCES", ""))
        // From API 31 a PendingIntent must state its mutability. FLAG_MUTABLE lets the system add
        // its result extras to the broadcast.
        val flags = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // The message id is the request code, so each message gets its own PendingIntent. With
        // FLAG_UPDATE_CURRENT, a resend of the same message replaces the earlier extras.
        val sentPendingIntent = PendingIntent.getBroadcast(context, (uri.lastPathSegment?.toLongOrNull() ?: 0L).toInt(), sentIntent, flags)
        // The authority must match a FileProvider that covers the cache directory; otherwise
        // getUriForFile throws.
        val contentUri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        // A subId of -1 means no subscription was chosen, so the default manager is used. From API
        // 31 that manager comes from getSystemService, because getDefault is deprecated there.
        val smsManager = if (subId != -1) {
            SmsManager.getSmsManagerForSubscriptionId(subId)
        } else if (Build.VERSION.SDK_INT >= 31) {
            context.getSystemService(SmsManager::class.java)
        } else {
            SmsManager.getDefault()
        }
        smsManager.sendMultimediaMessage(context, contentUri, null, null, sentPendingIntent)
    }
}
