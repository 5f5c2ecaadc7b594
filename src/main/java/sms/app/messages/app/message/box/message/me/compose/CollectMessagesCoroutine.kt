/*
 * Runs a per-message job for each message in turn and records each finished message. It then
 * updates the conversation for the recipient and starts ReplaceRecipientsJob on the main scope
 * with the collected list. CollectMessagesCoroutine holds these arguments so the work can be
 * launched as a coroutine block.
 */
package sms.app.messages.app.message.box.message.me.compose

import java.util.ArrayList
import sms.app.messages.app.message.box.message.base_module.model.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import sms.app.messages.app.message.box.message.me.logging.AppScopes as ScopeProvider
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity

internal suspend fun CoroutineScope.collectMessages(
    messages: ArrayList<Message>,
    context: ComposeActivity,
    recipientId: Long,
    attachmentsToDelete: ArrayList<Message>,
    sendType: Boolean,
    bcc: Boolean,
    cc: Boolean,
    sendMessages: List<Message?>
) {
    // Process each message one after another, collecting it once its job has finished.
    messages.forEach { message ->
        val deferred = async(
            block = MessageBodyCoroutine(message, context, null) as suspend CoroutineScope.() -> Unit
        )
        // Awaiting right after async keeps the jobs strictly sequential. If a job fails, await
        // rethrows, so later messages are skipped and the conversation is not updated.
        deferred.await()
        // A message is added to attachmentsToDelete only after its job completes, so the list
        // keeps processing order.
        attachmentsToDelete.add(message)
    }

    context.getMessageRepository().updateConversation(recipientId)

    // The launch is not joined, so collectMessages returns before ReplaceRecipientsJob runs.
    ScopeProvider.getMainScope().launch(
        block = ReplaceRecipientsJob(
            context,
            attachmentsToDelete,
            recipientId,
            sendType,
            bcc,
            cc,
            sendMessages,
            null
        ) as suspend CoroutineScope.() -> Unit
    )
}

/**
 * The coroutine that SendMessagesBlock launches when the thread's messages still need their
 * categories: it runs collectMessages in the scope it is launched in.
 */
class CollectMessagesCoroutine(
    private val messages: ArrayList<Message>,
    private val context: ComposeActivity,
    private val recipientId: Long,
    private val attachmentsToDelete: ArrayList<Message>,
    private val sendType: Boolean,
    private val bcc: Boolean,
    private val cc: Boolean,
    private val sendMessages: List<Message?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        scope.collectMessages(messages, context, recipientId, attachmentsToDelete, sendType, bcc, cc, sendMessages)
}
