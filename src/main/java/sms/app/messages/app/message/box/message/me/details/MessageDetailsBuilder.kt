/*
 * Builds the plain-text details shown for one message: its type, its sender or recipients, and its
 * sent, received or delivered times, each on its own line. A line is left out when its value is
 * blank or not positive. For an SMS the party comes from the message's address, and the direction
 * flag decides whether it is labelled From or To. For an MMS the stored PDU is loaded through the
 * companion helper, and its From and To headers are read instead. The result is trimmed, so no
 * trailing newline remains, and a message with nothing to show yields an empty string.
 */
package sms.app.messages.app.message.box.message.me.details

import android.content.Context
import java.util.Locale
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter
import com.google.android.mms.pdu.MultimediaMessagePdu
import com.google.android.mms.pdu.PduPersister
import sms.app.messages.app.message.box.message.me.logging.AppUtils2

class MessageDetailsBuilder(private val context: Context, private val dateFormatter: DateFormatter) {
    fun buildDetailsText(message: Message): String {
        val buf = StringBuilder()
        // A blank type is left out; any other type is upper-cased in the device locale, so "sms"
        // shows as "SMS".
        val type = message.type.takeIf { it.isNotBlank() }?.uppercase(Locale.getDefault())
        val typeDetails = type?.let { context.getString(R.string.compose_details_type, it) }
        if (typeDetails != null) {
            buf.append(typeDetails)
                .append('\n')
        }
        // At most one of From or To appears for an SMS: an outgoing message (isMe) lists its
        // address as To, and an incoming one lists it as From.
        if (message.isSms) {
            val from = message.address.takeIf { it.isNotBlank() && !message.isMe }
            val fromDetails = from?.let { context.getString(R.string.compose_details_from, it) }
            if (fromDetails != null) {
                buf.append(fromDetails)
                    .append('\n')
            }
            val to = message.address.takeIf { it.isNotBlank() && message.isMe }
            val toDetails = to?.let { context.getString(R.string.compose_details_to, it) }
            if (toDetails != null) {
                buf.append(toDetails)
                    .append('\n')
            }
        } else {
            // When this yields null, neither a From line nor a To line is added.
            val pduMessage = AppUtils2.runSafely({ getMultimediaMessagePdu(this, message) }, true) as MultimediaMessagePdu?
            val pduFrom = pduMessage?.from
            if (pduFrom != null) {
                val from: String? = pduFrom.string.takeIf { it.isNotBlank() }
                val fromDetails = from?.let { context.getString(R.string.compose_details_from, it) }
                if (fromDetails != null) {
                    buf.append(fromDetails)
                        .append('\n')
                }
            }
            // addresses of the "To" header (field 151), joined with ';'
            val toArray = pduMessage?.to
            val to: String? = if (toArray != null) {
                val sb = StringBuilder()
                // Example: addresses a and b give "a;b". An empty array gives an empty string,
                // which the blank check turns into no To line.
                val lastIndex = toArray.size - 1
                for (i in 0..lastIndex) {
                    sb.append(toArray[i].string)
                    if (i < lastIndex) sb.append(";")
                }
                sb.toString().takeIf { it.isNotBlank() }
            } else null
            val toDetails = to?.let { context.getString(R.string.compose_details_to, it) }
            if (toDetails != null) {
                buf.append(toDetails)
                    .append('\n')
            }
        }
        // Which timestamp means what depends on direction. For an outgoing message, date is the
        // sent time and dateSent is the delivered time. For an incoming message, dateSent is the
        // sent time and date is the received time.
        val sent = message.date.takeIf { it > 0 && message.isMe }
        val sentDetails = sent?.let { context.getString(R.string.compose_details_sent, dateFormatter.format(it)) }
        if (sentDetails != null) {
            buf.append(sentDetails)
                .append('\n')
        }
        val sentSms = message.dateSent.takeIf { it > 0 && !message.isMe }
        val sentDetailsSms = sentSms?.let { context.getString(R.string.compose_details_sent, dateFormatter.format(it)) }
        if (sentDetailsSms != null) {
            buf.append(sentDetailsSms)
                .append('\n')
        }
        val received = message.date.takeIf { it > 0 && !message.isMe }
        val receivedDetails = received?.let { context.getString(R.string.compose_details_received, dateFormatter.format(it)) }
        if (receivedDetails != null) {
            buf.append(receivedDetails)
                .append('\n')
        }
        val delivered = message.dateSent.takeIf { it > 0 && message.isMe }
        val deliveredDetails = delivered?.let { context.getString(R.string.compose_details_delivered, dateFormatter.format(it)) }
        if (deliveredDetails != null) {
            buf.append(deliveredDetails)
                .append('\n')
        }
        return buf.toString().trim()
    }

    companion object {
        @JvmStatic
        fun getMultimediaMessagePdu(messageDetailsBuilder: MessageDetailsBuilder, message: Message): MultimediaMessagePdu {
            // The stored PDU at the message's URI must be a multimedia PDU; any other type fails
            // the cast with ClassCastException.
            return PduPersister.getPduPersister(messageDetailsBuilder.context).load(message.uri) as MultimediaMessagePdu
        }
    }
}
