package sms.app.messages.app.message.box.message.me.aiChatBot.activity

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import sms.app.messages.app.message.box.message.base_module.model.AiChatBot
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.actions.DeleteMessagesAction
import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher
import sms.app.messages.app.message.box.message.adupdates.UiHelper
import sms.app.messages.app.message.box.message.me.aiChatBot.model.AiChat
import sms.app.messages.app.message.box.message.me.aichat.ChatActionListener
import sms.app.messages.app.message.box.message.me.callbacks.BackPressCallback
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatBotAction
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatBotBaseActivity
import sms.app.messages.app.message.box.message.me.dialog.AlertDialogBuilder
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.viewbinding.MessageDetailBinding
import sms.app.messages.app.message.box.message.me.views.applyBackgroundColor

class AiChatBotActivity : AiChatBotBaseActivity(), ChatActionListener {

    private var replyForSelectId = 0
    private var replyType: Int = 0
    private var popupWindow: PopupWindow? = null
    private var isFromConversation = false
    private var isHistoryChat = false
    private lateinit var binding: MessageDetailBinding
    private var optionCode: Int = 0
    private var aiChatConversation = ArrayList<AiChatBot>()
    /**
     * The callback is handed this exact list instance. Reassigning aiChatConversation later would
     * leave the callback holding the old list, so mutate it in place instead.
     */
    private val onBackPressedCallback = BackPressCallback(this, aiChatConversation)
    private var messagesSelectionList: ArrayList<AiChat> = ArrayList()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit -> {
                AppUtils.logFirebaseEvent(null, "aichat_top_menu_edit")

                if (messagesSelectionList.isNotEmpty()) {
                    // Edit acts only on a single selected message. With more than one selected,
                    // nothing happens besides the logged event.
                    if (messagesSelectionList.size == 1) {
                        setLoadingVisible(false)
                        binding.ivEdit.visibility = View.VISIBLE
                        binding.ivCancelEdite.visibility = View.VISIBLE
                        binding.tvEditingMessage.visibility = View.VISIBLE
                        binding.queryMessage.visibility = View.VISIBLE
                        // The selection is matched to its chat by chatId. When no chat matches,
                        // the field is cleared and the caret goes to 0.
                        val message = aiChatConversation.firstOrNull { it.chat_id == messagesSelectionList[0].chatId }
                        binding.queryMessage.setText(message?.user_query)
                        binding.queryMessage.setSelection(message?.user_query?.length ?: 0)
                        // Clearing runs after the text is copied out, because the lookup reads
                        // messagesSelectionList[0].
                        clearSelection()
                    }
                }
            }

            R.id.clear -> {
                onBackPressedCallback.clearAll()
            }

            R.id.delete -> {
                val selectedCount = messagesSelectionList.size

                // selectedCount serves both as the plural quantity and as the format argument.
                AlertDialogBuilder(this).showDialog(
                    this,
                    title = getString(R.string.dialog_delete_title),
                    message = resources.getQuantityString(R.plurals.dialog_delete_cov_messages, selectedCount, selectedCount),
                    positiveButton = getString(R.string.button_delete),
                    negativeButton = getString(R.string.button_cancel),
                    onPositiveClick = DeleteMessagesAction(this, selectedCount, 2),
                    onNegativeClick = null
                )
            }

            R.id.copy -> {
                AppUtils.logFirebaseEvent(null, "aichat_top_menu_copy")

                // Entries are grouped by chatId and sorted, so copied text always follows
                // ascending chat id, not selection order. For example, selecting (chat 5, AI),
                // (chat 3, user), (chat 5, user) copies query 3, query 5, response 5. Within a
                // chat, the query always comes before the response.
                val grouped = messagesSelectionList
                    .groupBy { it.chatId }
                    .toSortedMap()

                val result = mutableListOf<String>()

                for ((chatId, messages) in grouped) {
                    val chat = aiChatConversation.firstOrNull { it.chat_id == chatId }

                    if (chat != null) {
                        // Both chatType 0 and 2 count as the user side of a chat, and 1 is the AI
                        // side. A chat selected on both sides adds its query only once.
                        val hasUser = messages.any { it.chatType == 0 || it.chatType == 2 }
                        if (hasUser && !chat.user_query.isNullOrEmpty()) {
                            chat.user_query?.let { result.add(it) }
                        }

                        val hasAi = messages.any { it.chatType == 1 }
                        if (hasAi) {
                            chat.response?.let { result.add(it) }
                        }
                    }
                }

                // A blank line separates each piece. An empty selection still sets an empty clip
                // and shows the toast.
                val textToCopy = result.joinToString(separator = "\n\n")
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("selected_messages", textToCopy)
                clipboard.setPrimaryClip(clip)

                Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_SHORT).show()
                clearSelection()
            }

            R.id.reply -> {
                binding.ivEdit.visibility = View.GONE
                binding.ivCancelEdite.visibility = View.GONE
                binding.tvEditingMessage.visibility = View.GONE

                AppUtils.logFirebaseEvent(null, "aichat_top_menu_rely")
                binding.replyAndAttachmentView.apply {
                    ContextCompat.getColor(this@AiChatBotActivity, R.color.ai_reply_bg).applyBackgroundColor(this)
                }

                var type = -1
                var id = 0
                // Only the last entry in the selection survives this loop, so a reply always
                // targets a single message.
                messagesSelectionList.forEachIndexed { _, aiChat ->
                    type = aiChat.chatType
                    id = aiChat.chatId
                }
                val message = if (type == 1) {
                    aiChatConversation.firstOrNull { it.chat_id == id }?.response.toString()
                } else {
                    // The lookup matches only when the chosen type is 0. Any other non-AI type
                    // finds no chat here.
                    aiChatConversation.firstOrNull { it.chat_id == id && type == 0 }?.user_query.toString()
                }
                binding.tvTop.text = message
                // Unlike edit, which passes false, reply passes true here.
                setLoadingVisible(true)

                replyForSelectId = id

                // 1 replies to an AI response, 0 to a user query
                replyType = if (type == 1) 1 else 0

                clearSelection()
            }

            R.id.forward -> {
                AppUtils.logFirebaseEvent(null, "aichat_top_menu_forward")

                // This uses the same ascending chatId order as copy, so forwarded text reads
                // oldest id first.
                val grouped = messagesSelectionList
                    .groupBy { it.chatId }
                    .toSortedMap()

                val result = mutableListOf<String>()
                // Each image query found replaces this list rather than adding to it. Only the
                // images of the highest-id selected image chat are forwarded.
                var imagePathArrayList: List<Uri> = emptyList()
                for ((chatId, messages) in grouped) {
                    val chat = aiChatConversation.firstOrNull { it.chat_id == chatId }

                    chat?.let {
                        if (messages.any { it.chatType == 0 })
                            it.user_query?.let { result.add(it) }

                        if (messages.any { it.chatType == 1 })
                            it.response?.let { result.add(it) }

                        if (messages.any { it.chatType == 2 }) {
                            it.user_query?.let { result.add(it) }

                            if (it.is_image_query) {
                                imagePathArrayList =
                                    it.image_path.map { path ->
                                        val file = File(path)
                                        // The authority must equal the provider declared for
                                        // "$packageName.provider". FileProvider throws if a path
                                        // lies outside that provider's configured roots.
                                        FileProvider.getUriForFile(
                                            this,
                                            "$packageName.provider",
                                            file
                                        )
                                    }
                            }
                        }
                    }
                }

                // Only a non-empty selection forwards and closes the screen. Otherwise the
                // selection is just cleared.
                if (messagesSelectionList.isNotEmpty()) {
                    val chatText = result.joinToString(separator = "\n\n")

                    ActivityLauncher.forwardToContact(this, chatText, imagePathArrayList, 0L)

                    finish()
                }

                clearSelection()
            }

            R.id.menuMenu -> {
                // optionCode picks the popup layout. Modes 2, 4 and 6 show only Cancel. Mode 1 is
                // the normal menu, and its history item needs both isHistoryChat and
                // isFromConversation. Any other code leaves the views as they were last set.
                when (optionCode) {
                    4 -> {
                        getPopupMenuBinding().menuTop.visibility = View.GONE
                        getPopupMenuBinding().menuHistory.visibility = View.GONE
                        getPopupMenuBinding().menuSelect.visibility = View.GONE
                        getPopupMenuBinding().menuCancel.visibility = View.VISIBLE
                        getPopupMenuBinding().menuSearch.visibility = View.GONE
                        getPopupMenuBinding().menuCopy.visibility = View.GONE
                        getPopupMenuBinding().menuDelete.visibility = View.GONE
                    }

                    1 -> {
                        getPopupMenuBinding().menuTop.visibility = View.VISIBLE
                        getPopupMenuBinding().menuHistory.visibility = if (isHistoryChat && isFromConversation) View.VISIBLE else View.GONE
                        getPopupMenuBinding().menuSearch.visibility = if (isHistoryChat) View.GONE else View.VISIBLE
                        getPopupMenuBinding().dvd3.visibility = if (isHistoryChat) View.GONE else View.VISIBLE
                        getPopupMenuBinding().menuSelect.visibility = View.VISIBLE
                        getPopupMenuBinding().menuCancel.visibility = View.GONE
                        getPopupMenuBinding().menuCopy.visibility = View.GONE
                        getPopupMenuBinding().menuDelete.visibility = View.VISIBLE
                    }

                    2 -> {
                        getPopupMenuBinding().menuTop.visibility = View.GONE
                        getPopupMenuBinding().menuHistory.visibility = View.GONE
                        getPopupMenuBinding().menuSelect.visibility = View.GONE
                        getPopupMenuBinding().menuCancel.visibility = View.VISIBLE
                        getPopupMenuBinding().menuSearch.visibility = View.GONE
                        getPopupMenuBinding().menuCopy.visibility = View.GONE
                        getPopupMenuBinding().menuDelete.visibility = View.GONE
                    }

                    6 -> {
                        getPopupMenuBinding().menuTop.visibility = View.GONE
                        getPopupMenuBinding().menuHistory.visibility = View.GONE
                        getPopupMenuBinding().menuSelect.visibility = View.GONE
                        getPopupMenuBinding().menuCancel.visibility = View.VISIBLE
                        getPopupMenuBinding().menuSearch.visibility = View.GONE
                        getPopupMenuBinding().menuCopy.visibility = View.GONE
                        getPopupMenuBinding().menuDelete.visibility = View.GONE
                    }

                    3 -> {
                        getPopupMenuBinding().menuTop.visibility = View.GONE
                        getPopupMenuBinding().menuHistory.visibility = View.GONE
                        getPopupMenuBinding().menuSelect.visibility = View.GONE
                        getPopupMenuBinding().menuCancel.visibility = View.VISIBLE
                        getPopupMenuBinding().menuSearch.visibility = View.GONE
                        // In mode 3, Copy and Delete appear only when exactly one message is
                        // selected and it belongs to the first chat of the conversation.
                        if (messagesSelectionList.size == 1) {
                            // -1 is used when the conversation is empty, so the first-chat
                            // comparison has something to compare against.
                            if (messagesSelectionList[0].chatId == (aiChatConversation.firstOrNull()?.chat_id ?: -1)) {
                                getPopupMenuBinding().menuCopy.visibility = View.VISIBLE
                                getPopupMenuBinding().menuDelete.visibility = View.VISIBLE
                            } else {
                                getPopupMenuBinding().menuCopy.visibility = View.GONE
                                getPopupMenuBinding().menuDelete.visibility = View.GONE
                            }
                        } else {
                            getPopupMenuBinding().menuCopy.visibility = View.GONE
                            getPopupMenuBinding().menuDelete.visibility = View.GONE
                        }
                    }
                }

                // Failures while measuring or showing the popup are only printed, and the menu
                // then stays closed. A null popupWindow shows nothing.
                try {
                    val view = findViewById<View>(R.id.menuMenu)
                    val rect = UiHelper.getViewRectOnScreen(view)
                    // The popup is anchored to the menu item's on-screen rectangle and shifted 5
                    // px down.
                    popupWindow?.showAtLocation(view, Gravity.TOP, rect.left, rect.top + 5)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Every branch falls through to the superclass, and its result is returned for all items.
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 101 has to match the code used when the camera permission was requested. The current
        // permission state is checked directly instead of grantResults.
        if (requestCode == 101) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                AppUtils.logFirebaseEvent(null, "aichat_allow_perm_camera")
                openCamera()
            } else {
                AppUtils.logFirebaseEvent(null, "aichat_dont_allow_perm_camera")
                AlertDialogBuilder(this).showDialog(
                    this,
                    title = resources.getString(R.string.permission_dialog_title),
                    message = resources.getString(R.string.permission_dialog_description1),
                    positiveButton = resources.getString(R.string.ok),
                    negativeButton = resources.getString(R.string.button_cancel),
                    onPositiveClick = AiChatBotAction(this, 2),
                    onNegativeClick = null
                )
            }
        }
    }

}
