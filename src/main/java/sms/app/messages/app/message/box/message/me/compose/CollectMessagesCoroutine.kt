package sms.app.messages.app.message.box.message.me.compose

import java.util.ArrayList
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.me.jobs.TaskScope
import sms.app.messages.app.message.box.message.me.logging.ScopeProvider
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity
import sms.app.messages.app.message.box.message.me.logging.AppUtils2

internal suspend fun TaskScope.collectMessages(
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
        val deferred = AppUtils2.async(
            scope = this,
            block = MessageBodyCoroutine(message, context, null)
        )
        // Awaiting inside the loop runs the jobs strictly one at a time in list order, never in
        // parallel.
        deferred.await()
        // A message is added only after its job completes, so a failure stops the loop before that
        // message is added.
        attachmentsToDelete.add(message)
    }

    // The conversation is updated once, after every message has been processed; an empty list
    // still triggers it.
    context.getMessageRepository().updateConversation(recipientId)

    AppUtils2.launch(
        ScopeProvider.getMainScope(),
        block = ReplaceRecipientsJob(
            context,
            attachmentsToDelete,
            recipientId,
            sendType,
            bcc,
            cc,
            sendMessages,
            null
        )
    )
}
