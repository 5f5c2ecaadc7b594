package sms.app.messages.app.message.box.message.base_module.model

import android.content.ContentUris
import android.net.Uri
import android.provider.Telephony
import androidx.annotation.Keep

/**
 * One SMS or MMS (row of messages_table). [contentId] is its id in the SMS or MMS store, [boxId]
 * its box there (SMS `type`, MMS `msg_box`), [type] "sms" or "mms".
 */
@Keep
data class Message(
    var threadId: Long = 0L,
    var contentId: Long = 0L,
    var address: String = "",
    var boxId: Int = 0,
    var type: String = "",
    var date: Long = 0L,
    var dateSent: Long = 0L,
    var seen: Boolean = false,
    var read: Boolean = false,
    var locked: Boolean = false,
    var subId: Int = -1,
    var starred: Boolean = false,
    var body: String = "",
    var errorCode: Int = 0,
    var deliveryStatus: Int = Telephony.Sms.STATUS_NONE,
    var mmsDeliveryStatusString: String = "",
    var readReportString: String = "",
    var errorType: Int = 0,
    var messageSize: Int = 0,
    var messageType: Int = 0,
    var messageCatType: Int = 0,
    var mmsStatus: Int = 0,
    var subject: String = "",
    var otpCode: String = "",
    var parts: List<MmsPart> = arrayListOf(),
    var messageLanguage: String = "en"
) {
    var id: Long = 0L

    val isMms: Boolean
        get() = type == "mms"

    val isSms: Boolean
        get() = type == "sms"

    val uri: Uri
        get() = ContentUris.withAppendedId(
            if (isMms) Telephony.Mms.CONTENT_URI else Telephony.Sms.CONTENT_URI, contentId
        )

    // Sent by this device
    val isMe: Boolean
        get() = if (isMms) {
            boxId == Telephony.Mms.MESSAGE_BOX_SENT || boxId == Telephony.Mms.MESSAGE_BOX_OUTBOX
        } else {
            boxId == Telephony.Sms.MESSAGE_TYPE_SENT || boxId == Telephony.Sms.MESSAGE_TYPE_FAILED ||
                boxId == Telephony.Sms.MESSAGE_TYPE_OUTBOX || boxId == Telephony.Sms.MESSAGE_TYPE_QUEUED
        }

    val isSending: Boolean
        get() = !isFailedMessage() && if (isMms) {
            boxId == Telephony.Mms.MESSAGE_BOX_OUTBOX
        } else {
            boxId == Telephony.Sms.MESSAGE_TYPE_OUTBOX || boxId == Telephony.Sms.MESSAGE_TYPE_QUEUED
        }

    val isDelivered: Boolean
        get() = if (isMms) mmsDeliveryStatusString == "delivered" else deliveryStatus == Telephony.Sms.STATUS_COMPLETE

    // The body of an SMS, or the text parts of an MMS
    val text: String
        get() = if (isSms) body else parts.filter { it.type == "text/plain" }.mapNotNull { it.text }.joinToString("\n")

    val cleansedSubject: String
        get() = if (subject in listOf("no subject", "NoSubject", "<not present>")) "" else subject

    fun isFailedMessage(): Boolean = if (isMms) {
        errorType >= Telephony.MmsSms.ERR_TYPE_GENERIC_PERMANENT
    } else {
        boxId == Telephony.Sms.MESSAGE_TYPE_FAILED
    }

    // True when both came from the same side of the conversation (and the same sender)
    fun compareSender(other: Message): Boolean = when {
        isMe && other.isMe -> subId == other.subId
        !isMe && !other.isMe -> subId == other.subId && address == other.address
        else -> false
    }

    /**
     * An attachment of a received or written message, by its content uri and type.
     */
    @Keep
    data class ReceivedAttachment(
        var uri: Uri? = null,
        var type: String = "",
        var name: String? = null
    )
}
