package sms.app.messages.app.message.box.message.me.mmsdata

/**
 * One part of an outgoing MMS: its name, its MIME type and its bytes.
 */
class PartData(
    val name: String,
    val mimeType: String,
    val data: ByteArray
)
