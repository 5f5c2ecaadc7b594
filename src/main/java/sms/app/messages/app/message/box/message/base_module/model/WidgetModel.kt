/*
 * Holds mutable display fields for one entry: id, title, photo, snippet, draft, unread and me
 * flags, and a timestamp.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

@Keep
data class WidgetModel(
    var id: Long? = 0,
    var initial: String? = "",
    var title: String? = "",
    var photoUri: String? = null,
    var unread: Boolean = false,
    var me: Boolean = false,
    var timestamp: Long = 0L,
    var snippet: String? = "",
    var draft: String = ""
) {
    /**
     * Prints all nine properties by name and value, in the same form a data class generates.
     */
    override fun toString(): String {
        return "WidgetModel(id=$id, initial=$initial, title=$title, photoUri=$photoUri, unread=$unread, me=$me, timestamp=$timestamp, snippet=$snippet, draft=$draft)"
    }
}
