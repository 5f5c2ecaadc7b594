/*
 * Backs the compose screen: read calls go straight to one of two repositories and return their
 * results, while writes are handed to job objects launched on a shared scope and return at once.
 * Each job receives this view model and reaches its private context, repositories and helpers
 * through the companion's static accessors, so those fields are the state shared between the view
 * model and its jobs. Callbacks given to the write methods are passed on to the jobs, and only
 * sendMessage gives back its Job. Rescheduling cancels the pending alarm before the resend job
 * starts.
 */
package sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage
import sms.app.messages.app.message.box.message.data_module.receiver.SendDelaySmsReceiver
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.mmsprocessing.ActionScope
import sms.app.messages.app.message.box.message.me.repository.SmsRepository
import sms.app.messages.app.message.box.message.me.messageactions.CopyMessagesCoroutine
import sms.app.messages.app.message.box.message.me.messageactions.DeleteMessageCoroutine
import sms.app.messages.app.message.box.message.me.messageactions.DeleteMessagesJob
import sms.app.messages.app.message.box.message.me.messageactions.ResendMessageCoroutine
import sms.app.messages.app.message.box.message.me.messageactions.SaveDraftJob
import sms.app.messages.app.message.box.message.me.messageactions.ScheduleMessageCoroutine
import sms.app.messages.app.message.box.message.me.messageactions.SendMessageJob
import sms.app.messages.app.message.box.message.me.messageactions.SetMessagesStarredJob
import sms.app.messages.app.message.box.message.me.scheduling.ScheduleHolder
import sms.app.messages.app.message.box.message.me.widget.SmsRepository as ConversationRepository

class ComposeMessageViewModel (
    private val context: Context,
    private val smsRepository: SmsRepository,
    private val conversationRepository: ConversationRepository,
    private val sendMessage: ActionScope,
    private val addScheduledMessage: ScheduleHolder
) : ViewModel() {

    /**
     * Calls conversationRepository.insertOtp and returns its result; saveOtp makes the same call
     * with the same argument order but returns Unit.
     */
    fun sendOtp(otpCode: String, messageLangCode: String, type: Int, threadId: Long) =
        conversationRepository.insertOtp(otpCode, messageLangCode, type, threadId)

    /**
     * Returns whatever smsRepository.getMessageAddress gives for this message id.
     */
    fun getMessageBody(messageId: Long) =
        smsRepository.getMessageAddress(messageId)

    /**
     * Returns smsRepository.getDrafts for the thread.
     */
    fun getThreadMessages(threadId: Long) =
        smsRepository.getDrafts(threadId)

    fun getMessagesPage(type: Int, threadId: Long) =
        smsRepository.getMessagesByType(type, threadId)

    fun searchMessages(threadId: Long, query: String) =
        smsRepository.searchMessages(threadId, query)

    fun updateMessageBody(messageId: Long, body: String) {
        // The SaveDraftJob runs on the background scope and this call returns at once, so the
        // caller gets no signal when the body is stored.
        AppUtils2.getBackgroundScope().launch(block = SaveDraftJob(messageId, body, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    fun sendScheduledMessage( message: ScheduledMessage, function: Any.() -> Unit )  {
        AppUtils2.getBackgroundScope().launch(block = ScheduleMessageCoroutine(this, message, function, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * This is the only writer that returns its launched Job, so a caller can cancel the send or
     * wait for it. By default there are no attachments, the subscription id is 0 and the source is
     * compose.
     */
    fun sendMessage(type: Int, threadId: Long, address: List<String>, s: String?, attachmentsList: List<Message.ReceivedAttachment> = emptyList(), subscriptionId: Int = 0, messageFrom: String = "compose", function: Any.() -> Unit): Job {
         return AppUtils2.getBackgroundScope().launch(block = SendMessageJob(this, type, threadId, address, s, attachmentsList, subscriptionId, messageFrom, function, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * Runs deleteThread on the caller's thread, not on the background scope.
     */
    fun deleteConversation(threadId: Long) =
        conversationRepository.deleteThread(threadId)

    fun markMessages(messages: ArrayList<Message>, starred: Boolean) {
        AppUtils2.getBackgroundScope().launch(block = SetMessagesStarredJob(this, starred, messages, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * Returns smsRepository.getMessageBody, passing the thread id.
     */
    fun getThreadAddress(threadId: Long) =
        smsRepository.getMessageBody(threadId)

    fun rescheduleMessage(id: Long, messageDate: Long, lastMessage: Message, function: () -> Unit) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(
            context,
            SendDelaySmsReceiver::class.java
        ).putExtra(
            "id", id
        )
        // To cancel, this PendingIntent must match the one that set the alarm, with the same
        // receiver class and request code. The id extra is not compared. The request code is
        // id.toInt(), which keeps the low 32 bits, so an id of 4294967297 gives 1.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            id.toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // The alarm is cancelled before the resend job is launched, so the old alarm for this id
        // is already cleared when the job starts.
        alarmManager.cancel(pendingIntent)
        AppUtils2.getBackgroundScope().launch(block = ResendMessageCoroutine(this, id, messageDate, lastMessage, function, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    fun deleteScheduledMessage(messageId: Long) {
        // Hands the id to DeleteMessageCoroutine on the background scope and returns without
        // waiting.
        AppUtils2.getBackgroundScope().launch(block = DeleteMessageCoroutine(this, messageId, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    fun forwardMessages(messages: ArrayList<Long>, threadId: Long, addresses: ArrayList<Message>, function: Any.() -> Unit) {
        // Passes the thread id, the messages, the id list and the callback to DeleteMessagesJob on
        // the background scope.
        AppUtils2.getBackgroundScope().launch(block = DeleteMessagesJob(this, threadId, addresses, messages, function, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /** Stores a message's OTP code, language and category on its row (the compose screen's classifier). */
    fun saveOtp(otpCode: String, language: String, type: Int, id: Long) {
        conversationRepository.insertOtp(otpCode, language, type, id)
    }

    /** Copies the texts of the given messages to the clipboard, oldest first. */
    fun copyMessages(messages: List<Message>) {
        // Runs on the main scope, unlike every other job launched here, which uses the background
        // scope.
        AppUtils2.getMainScope().launch(block = CopyMessagesCoroutine(messages, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /** The compose screen's recipients label: each address's contact name (or the address), comma-separated. */
    fun formatRecipients(addresses: String): String =
        addresses.split(",").filter { it.isNotBlank() }.joinToString(", ") { conversationRepository.getRecipient(it)?.displayName ?: it }

    /** The recipients of the thread, none when it is not stored. */
    fun getRecipientsForThread(threadId: Long): List<Recipient> =
        conversationRepository.getConversation(threadId)?.recipients ?: emptyList()

    companion object {
        @JvmStatic
        fun getAppContext(viewModel: ComposeMessageViewModel): Context = viewModel.context

        @JvmStatic
        fun getContext(viewModel: ComposeMessageViewModel): Context = viewModel.context

        @JvmStatic
        fun getSmsRepository(viewModel: ComposeMessageViewModel): SmsRepository = viewModel.smsRepository

        @JvmStatic
        fun getMessageRepository(viewModel: ComposeMessageViewModel): SmsRepository = viewModel.smsRepository

        @JvmStatic
        fun getConversationRepository(viewModel: ComposeMessageViewModel): ConversationRepository = viewModel.conversationRepository

        @JvmStatic
        fun getSendMessage(viewModel: ComposeMessageViewModel): ActionScope = viewModel.sendMessage

        @JvmStatic
        fun getAddScheduledMessage(viewModel: ComposeMessageViewModel): ScheduleHolder = viewModel.addScheduledMessage
    }
}
