package sms.app.messages.app.message.box.message.me.uriaction

import android.net.Uri

/**
 * A suspend action that has one operand, a URI.
 */
class UriSuspendAction(private val host: ActionHost, private val uri: Uri) {
    /**
     * The host is resolved again on each call, and the same URI is passed every time.
     */
    suspend fun invoke() {
        ActionHost.resolve(host).handleUri(uri)
    }
}
