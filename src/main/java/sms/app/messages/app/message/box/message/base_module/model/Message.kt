package sms.app.messages.app.message.box.message.base_module.model

import android.content.ContentUris
import android.net.Uri
import android.provider.Telephony
import androidx.annotation.Keep
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * One SMS or MMS (row of messages_table). [contentId] is its id in the SMS or MMS store, [boxId]
 * its box there (SMS `type`, MMS `msg_box`), [type] "sms" or "mms".
 */
@Keep
data class Message(
    var threadId: Long,
    var contentId: Long,
    var address: String,
    var boxId: Int,
    var type: String,
    var date: Long,
    var dateSent: Long,
    var seen: Boolean,
    var read: Boolean,
    var locked: Boolean,
    var subId: Int,
    var starred: Boolean,
    var body: String,
    var errorCode: Int,
    var deliveryStatus: Int,
    var mmsDeliveryStatusString: String,
    var readReportString: String,
    var errorType: Int,
    var messageSize: Int,
    var messageType: Int,
    var messageCatType: Int,
    var mmsStatus: Int,
    var subject: String,
    var otpCode: String,
    var parts: List<MmsPart>,
    var messageLanguage: String
) {
    /**
     * Same defaults as the masked constructor below: subId -1, deliveryStatus STATUS_NONE,
     * language "en" and empty parts.
     */
    constructor() : this(0L, 0L, "", 0, "", 0L, 0L, false, false, false, -1, false, "", 0, Telephony.Sms.STATUS_NONE, "", "", 0, 0, 0, 0, 0, "", "", arrayListOf(), "en")

    /**
     * Java's form of a call that leaves arguments out: each set bit of mask (bit 0 for threadId,
     * in parameter order) takes that parameter's default.
     */
    constructor(
        threadId: Long,
        contentId: Long,
        address: String?,
        boxId: Int,
        type: String?,
        date: Long,
        dateSent: Long,
        seen: Boolean,
        read: Boolean,
        locked: Boolean,
        subId: Int,
        starred: Boolean,
        body: String?,
        errorCode: Int,
        deliveryStatus: Int,
        mmsDeliveryStatusString: String?,
        readReportString: String?,
        errorType: Int,
        messageSize: Int,
        messageType: Int,
        messageCatType: Int,
        mmsStatus: Int,
        subject: String?,
        otpCode: String?,
        parts: List<MmsPart>?,
        messageLanguage: String?,
        mask: Int,
        marker: DefaultConstructorMarker?
    ) : this(
        if (mask and 1 != 0) 0L else threadId,
        if (mask and 2 != 0) 0L else contentId,
        if (mask and 4 != 0 || address == null) "" else address,
        if (mask and 8 != 0) 0 else boxId,
        if (mask and 16 != 0 || type == null) "" else type,
        if (mask and 32 != 0) 0L else date,
        if (mask and 64 != 0) 0L else dateSent,
        if (mask and 128 != 0) false else seen,
        if (mask and 256 != 0) false else read,
        if (mask and 512 != 0) false else locked,
        if (mask and 1024 != 0) -1 else subId,
        if (mask and 2048 != 0) false else starred,
        if (mask and 4096 != 0 || body == null) "" else body,
        if (mask and 8192 != 0) 0 else errorCode,
        if (mask and 16384 != 0) Telephony.Sms.STATUS_NONE else deliveryStatus,
        if (mask and 32768 != 0 || mmsDeliveryStatusString == null) "" else mmsDeliveryStatusString,
        if (mask and 65536 != 0 || readReportString == null) "" else readReportString,
        if (mask and 131072 != 0) 0 else errorType,
        if (mask and 262144 != 0) 0 else messageSize,
        if (mask and 524288 != 0) 0 else messageType,
        if (mask and 1048576 != 0) 0 else messageCatType,
        if (mask and 2097152 != 0) 0 else mmsStatus,
        if (mask and 4194304 != 0 || subject == null) "" else subject,
        if (mask and 8388608 != 0 || otpCode == null) "" else otpCode,
        if (mask and 16777216 != 0 || parts == null) arrayListOf() else parts,
        if (mask and 33554432 != 0 || messageLanguage == null) "en" else messageLanguage
    )

    /**
     * Declared outside the primary constructor, so equals, hashCode, copy and toString of this
     * data class ignore it.
     */
    var id: Long = 0L

    /**
     * A type other than "sms" or "mms" makes both flags false. Such a message then gets an SMS uri
     * but MMS text and summary.
     */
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
            // For MMS an outbox message already counts as sent by this device. Failed MMS are
            // judged by errorType, not by box.
            boxId == Telephony.Mms.MESSAGE_BOX_SENT || boxId == Telephony.Mms.MESSAGE_BOX_OUTBOX
        } else {
            // Failed, queued and outbox SMS all count as this device's, so they sit on the sending
            // side.
            boxId == Telephony.Sms.MESSAGE_TYPE_SENT || boxId == Telephony.Sms.MESSAGE_TYPE_FAILED ||
                boxId == Telephony.Sms.MESSAGE_TYPE_OUTBOX || boxId == Telephony.Sms.MESSAGE_TYPE_QUEUED
        }

    /**
     * A failed message never counts as sending, even while it is still in the outbox or queued.
     */
    val isSending: Boolean
        get() = !isFailedMessage() && if (isMms) {
            boxId == Telephony.Mms.MESSAGE_BOX_OUTBOX
        } else {
            boxId == Telephony.Sms.MESSAGE_TYPE_OUTBOX || boxId == Telephony.Sms.MESSAGE_TYPE_QUEUED
        }

    /**
     * MMS needs the exact lower-case string "delivered". SMS needs STATUS_COMPLETE; pending or
     * failed statuses are not delivered.
     */
    val isDelivered: Boolean
        get() = if (isMms) mmsDeliveryStatusString == "delivered" else deliveryStatus == Telephony.Sms.STATUS_COMPLETE

    // The body of an SMS, or the text parts of an MMS
    val text: String
        get() = if (isSms) body else parts.filter { it.type == "text/plain" }.mapNotNull { it.text }.joinToString("\n")

    /**
     * Only these exact placeholder spellings are blanked, case-sensitive. Any other subject is
     * kept as it is.
     */
    val cleansedSubject: String
        get() = if (subject in listOf("no subject", "NoSubject", "<not present>")) "" else subject

    // Snippet text: the body of an SMS, or the subject and text parts of an MMS
    val summary: String
        get() = if (isSms) body else listOf(cleansedSubject, text).filter { it.isNotEmpty() }.joinToString("\n")

    fun isFailedMessage(): Boolean = if (isMms) {
        // Only permanent error types and above count. Lower, transient error types leave the MMS
        // not failed.
        errorType >= Telephony.MmsSms.ERR_TYPE_GENERIC_PERMANENT
    } else {
        boxId == Telephony.Sms.MESSAGE_TYPE_FAILED
    }

    // True when both came from the same side of the conversation (and the same sender)
    fun compareSender(other: Message): Boolean = when {
        // Two of this device's messages match on SIM alone. A sent and a received message never
        // match.
        isMe && other.isMe -> subId == other.subId
        // Received messages also need the same address string, compared exactly, with no number
        // normalising.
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
