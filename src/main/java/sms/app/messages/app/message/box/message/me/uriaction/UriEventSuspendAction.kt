package sms.app.messages.app.message.box.message.me.uriaction

import android.net.Uri
import android.view.InputEvent

/**
 * A suspend action that has both a URI and an InputEvent as operands.
 */
class UriEventSuspendAction(private val host: ActionHost, private val uri: Uri, private val event: InputEvent) {
    /**
     * The host is resolved on every call, so each invocation sees the host's current handler
     * rather than one captured at construction.
     */
    suspend fun invoke() {
        ActionHost.resolve(host).handleEvent(uri, event)
    }
}
