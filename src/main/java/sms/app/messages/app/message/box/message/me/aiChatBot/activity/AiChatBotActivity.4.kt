package sms.app.messages.app.message.box.message.me.aiChatBot.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.PopupWindow
import androidx.core.content.FileProvider
import java.io.File
import java.util.TreeMap
import sms.app.messages.app.message.box.message.base_module.model.AiChatBot
import sms.app.messages.app.message.box.message.base_module.model.AiChatHistoryMessage
import sms.app.messages.app.message.box.message.base_module.model.Attachment
import sms.app.messages.app.message.box.message.me.R
import androidx.activity.result.ActivityResultLauncher
import sms.app.messages.app.message.box.message.me.aiChatBot.model.AiChat
import sms.app.messages.app.message.box.message.me.aichat.AiChatAdapter
import sms.app.messages.app.message.box.message.me.aichat.ChatActionListener
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatBotBaseActivity
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatResponseHandler
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatSendFailureHandler
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatBotAction
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ClearChatCoroutine
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ClearInputCoroutine
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ClearInputCoroutine2
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ClearInputTextCoroutine
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.DispatchRunnable
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.SaveBotMessageCoroutine
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.SaveChatListCoroutine
import sms.app.messages.app.message.box.message.me.aichatrequests.ChatCallback
import sms.app.messages.app.message.box.message.me.aichatrequests.ChatHistoryContinuation
import sms.app.messages.app.message.box.message.me.aichatrequests.ChatHistoryImagesContinuation
import sms.app.messages.app.message.box.message.me.aichatrequests.ImageUploadContinuation
import sms.app.messages.app.message.box.message.me.adapter.AttachmentImageAdapter
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils
import androidx.activity.OnBackPressedCallback
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.caller.ViewUtils
import sms.app.messages.app.message.box.message.me.state.ApiState
import sms.app.messages.app.message.box.message.me.result.Failure
import sms.app.messages.app.message.box.message.me.result.Loading
import sms.app.messages.app.message.box.message.me.result.NoInternet
import sms.app.messages.app.message.box.message.me.result.Success
import sms.app.messages.app.message.box.message.me.util.CursorUtil
import sms.app.messages.app.message.box.message.me.utils.ToastUtils
import sms.app.messages.app.message.box.message.me.dialog.AlertDialogBuilder
import sms.app.messages.app.message.box.message.me.share.ShareUtils
import sms.app.messages.app.message.box.message.me.viewbinding.MessageDetailBinding
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel

class AiChatBotActivity : AiChatBotBaseActivity(), ChatActionListener {
    private lateinit var binding: MessageDetailBinding
    lateinit var homeViewModel: HomeViewModel
    private var isFromPromptSelection: Boolean = false
    private var promptSelectionQuery: String = ""
    private var aiChatConversationAdapter: AiChatAdapter? = null
    private lateinit var attachGalleryImagesRequest: ActivityResultLauncher<Intent>
    private var aiChatBotMessageHistoryList = ArrayList<AiChatHistoryMessage>()
    private var messagesSelectionList = ArrayList<AiChat>()
    private var fromDeviceSelectedImages = ArrayList<String>()
    private var attachmentsList = ArrayList<Attachment>()
    private var imagesAttachmentsAdapter: AttachmentImageAdapter? = null
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private var isNewChat: Boolean = false
    private var aiChatConversation = ArrayList<AiChatBot>()
    private var isPromptAPIGetResponse = false
    private var isFromRegenerateResponse: Boolean = false
    private var isFromAiConversationClick: Boolean = false
    private var popupWindow: PopupWindow? = null


    companion object {

        fun onAttachGalleryClick(popupWindow: PopupWindow, activity: AiChatBotActivity) {
            AppUtils.logFirebaseEvent(
                null,
                "aichat_attachment_photos"
            )
            popupWindow.dismiss()

            // Four attachments is the cap; the check runs before the picker opens, so a
            // multi-select pick can still return more images than the remaining slots.
            if (activity.attachmentsList.size >= 4) {
                AlertDialogBuilder(activity).showAlert(
                    activity,
                    activity.resources.getString(R.string.attachment_limit),
                    activity.resources.getString(R.string.ai_chat_attachment_limit_msg),
                    activity.resources.getString(R.string.ok)
                )
            } else {

                val pickIntent =
                    Intent(Intent.ACTION_PICK)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        .addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                        .putExtra(Intent.EXTRA_LOCAL_ONLY, false)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        .setType("image/*")

                // Launching the pick intent throws when no app handles ACTION_PICK for images;
                // that case becomes a toast instead of a crash.
                try {
                    activity.attachGalleryImagesRequest.launch(pickIntent)
                } catch (
                    error: Exception,
                ) {
                    ToastUtils.showToast(
                        activity,
                        activity.resources.getString(R.string.no_gallery_app_found),
                    )
                } finally {
                    ViewUtils.hideKeyboard(activity.binding.queryMessage)
                    activity.binding.queryMessage.clearFocus()
                }
            }
        }

        fun onAttachmentRemoved(activity: AiChatBotActivity, attachment: Attachment, position: Int) {
            // The bounds check keeps a stale or out-of-range position from throwing, but the
            // adapter removal below still receives the same position unchecked.
            if (position in 0 until activity.fromDeviceSelectedImages.size) {
                activity.fromDeviceSelectedImages.removeAt(position)
            }
            activity.imagesAttachmentsAdapter?.removeAttachment(position)
            // Both the attachment strip and the reply container hide once the list is empty, so
            // removing the last image collapses the whole area.
            activity.binding.attachments.visibility =
                if (activity.attachmentsList.isNotEmpty()) View.VISIBLE else View.GONE
            ViewUtils.setVisible(
                activity.binding.replyAndAttachmentView,
                activity.attachmentsList.isNotEmpty(),
                View.GONE
            )
            activity.updateSendButtonState()

        }

        fun shareConversation(activity: AiChatBotActivity) {
            AppUtils.logFirebaseEvent(null, "aichat_top_menu_share")

            // Selected parts are grouped per conversation entry and shared in chat id order.
            val groupedChats = activity.messagesSelectionList.groupBy { it.chatId }
            // TreeMap orders the groups by chat id ascending, so shared text follows conversation
            // order regardless of the order in which parts were selected.
            val sortedGroupedChats = TreeMap(groupedChats)

            val textToShare = mutableListOf<String>()
            var uris = listOf<Uri>()

            sortedGroupedChats.forEach { (chatID, chatMessages) ->

                val chat = activity.aiChatConversation.find { it.chat_id == chatID } ?: return@forEach

                // Type 0 marks a selected user query and type 1 a selected response; either part
                // is added at most once per entry even if several selected items carry the same
                // type.
                if (chatMessages.any { it.chatType == 0 }) {
                    chat.user_query?.let { textToShare.add(it) }
                }

                if (chatMessages.any { it.chatType == 1 }) {
                    chat.response?.let { textToShare.add(it) }
                }

                // A type 2 selection adds the user query again, so an entry selected as both type
                // 0 and type 2 contributes its query text twice.
                chatMessages.firstOrNull { it.chatType == 2 }?.let {
                    chat.user_query?.let { textToShare.add(it) }
                    if (chat.is_image_query) {
                        // Each entry with a type 2 selection reassigns the whole list, so only the
                        // image paths of the last such entry in chat id order are shared, not an
                        // accumulation across entries.
                        uris = chat.image_path.map { path ->
                            FileProvider.getUriForFile(
                                activity,
                                "${activity.packageName}.provider",
                                File(path)
                            )
                        }
                    }
                }
            }

            ShareUtils.shareContent(
                activity,
                textToShare.joinToString("\n\n"),
                uris
            )

            // Selection is cleared only after the share intent is built, because the loop above
            // reads messagesSelectionList.
            activity.clearSelection()
            activity.popupWindow?.dismiss()
        }

        fun sendMessage(activity: AiChatBotActivity, text: String) {
            // A missing token falls back to an empty string, which is still passed to the request
            // unchanged.
            val apitoken = activity.prefs.getString("encApiToken", "")
            CoroutineUtils.launch(AppUtils2.mainScope(), null, ClearInputCoroutine2(activity, null), 3)

            // Prompt-selection state is reset before sending so a later manual send is not treated
            // as coming from a suggested prompt.
            activity.isFromPromptSelection = false
            activity.promptSelectionQuery = ""
            // Empty text sends no request and saves nothing; only the input is cleared.
            if (text.isNotEmpty()) {
                val aiChatMessageViewModel = activity.getAiChatMessageViewModel()
                CursorUtil.launchRequest(
                    activity,
                    ChatHistoryContinuation(
                        aiChatMessageViewModel,
                        apitoken,
                        text,
                        activity.aiChatBotMessageHistoryList,
                        null
                    ),
                    ChatCallback(
                        aiChatMessageViewModel,
                        6
                    )
                )
                // A regenerated response reuses a query that is already stored, so saving it again
                // would duplicate the user message.
                if (!activity.isFromRegenerateResponse) {
                    CoroutineUtils.launch(
                        AppUtils2.ioScope(),
                        null,
                        SaveBotMessageCoroutine(
                            text,
                            null,
                            activity
                        ),
                        3
                    )
                }
            } else {
                CoroutineUtils.launch(AppUtils2.mainScope(), null, ClearInputTextCoroutine(activity, null), 3)
            }
        }

        fun sendSelectedImages(activity: AiChatBotActivity, fromDeviceSelectedImages: ArrayList<String>) {
            CoroutineUtils.launch(AppUtils2.mainScope(), null, ClearChatCoroutine(activity, null), 3)
            val aiChatMessageViewModel = activity.getAiChatMessageViewModel()
            CursorUtil.launchRequest(
                activity,
                ImageUploadContinuation(
                    fromDeviceSelectedImages,
                    aiChatMessageViewModel,
                    null
                ),
                ChatCallback(
                    aiChatMessageViewModel,
                    2
                )
            )

        }

        fun handleUiEvent(activity: AiChatBotActivity, event: ApiState) {

            when (event) {
                is Loading -> {
                    // Nothing to show while the request is running.
                }
                is Success -> {
                    // While a conversation opened from history is loading, request results are
                    // ignored so they do not insert responses into that reloaded chat.
                    if (!activity.isFromAiConversationClick) {
                        CoroutineUtils.launch(
                            AppUtils2.mainScope(),
                            null,
                            AiChatResponseHandler(null, event, activity),
                            3
                        )
                    }
                }
                is Failure -> {
                    if (!activity.isFromAiConversationClick) {
                        CoroutineUtils.launch(
                            AppUtils2.mainScope(),
                            null,
                            AiChatSendFailureHandler(null, event, activity),
                            3
                        )
                    }
                }
                is NoInternet -> {
                    // Without a connection the stored messages are reloaded so the list reflects
                    // what was actually saved.
                    if (!activity.isFromAiConversationClick) {
                        activity.loadChatMessages()
                    }

                }
            }
        }

        fun animateViewIn(activity: AiChatBotActivity, action: AiChatBotAction) {
            val binding = activity.binding
            // The grid starts one full root height below its place and invisible, then slides up;
            // a root not yet laid out has height 0, so it only fades in.
            val screenHeight = binding.root.height.toFloat()
            binding.recyclerGrid.translationY = screenHeight
            binding.recyclerGrid.alpha = 0f

            binding.recyclerGrid.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(3000L)
                .setInterpolator(OvershootInterpolator(0.8f))
                .withEndAction(
                    DispatchRunnable(
                        action, 0
                    )
                )
                .start()
        }

        fun showDeleteConversationDialog(activity: AiChatBotActivity) {
            AppUtils.logFirebaseEvent(null, "aichat_menu_conv_delete")
            AlertDialogBuilder(activity).showConfirmation(
                activity,
                activity.getString(R.string.dialog_delete_title),
                activity.resources.getQuantityString(R.plurals.dialog_delete_message, 1, 1),
                activity.getString(R.string.button_delete),
                activity.getString(R.string.button_cancel),
                AiChatBotAction(
                    activity ,  4
                ),
                null
            )
            // The menu is dismissed right after the dialog is shown, without waiting for the
            // user's answer.
            activity.popupWindow?.dismiss()
        }

        fun onSuggestedPromptClick(activity: AiChatBotActivity, promptQuery: String) {
            AppUtils.logFirebaseEvent(null, "aiChat_suggested_prompt_click")
            // These flags are set before loadUserLimits so the follow-up flow sees a
            // suggested-prompt request rather than a new chat or history click.
            activity.isNewChat = false
            activity.isPromptAPIGetResponse = false
            activity.promptSelectionQuery = promptQuery
            activity.isFromAiConversationClick = false
            activity.isFromPromptSelection = true
            activity.loadUserLimits()
        }

        fun resetListTranslation(activity: AiChatBotActivity) {
            activity.binding.rvAiChat.animate()
                .translationY(0f)
                .setDuration(200)
                .start()
        }

        fun scrollToBottom(activity: AiChatBotActivity, binding: MessageDetailBinding) {
            AppUtils.logFirebaseEvent(null, "aichat_scroll_down")
            ViewUtils.hideKeyboard(binding.queryMessage)
            activity.aiChatConversationAdapter?.scrollToBottom(activity.binding.rvAiChat)
        }

        fun handleBackPress2(activity: AiChatBotActivity) {
            activity.onBackPressedCallback.handleOnBackPressed()
        }

        fun regenerateResponse(activity: AiChatBotActivity, encodedUserQuery: String, newRegeneratedImagePathsList: List<String>?) {
            val apitoken = activity.prefs.getString("encApiToken", "")
            CoroutineUtils.launch(AppUtils2.mainScope(), null, ClearInputCoroutine(activity, null), 3)
            val aiChatMessageViewModel = activity.getAiChatMessageViewModel()
            CursorUtil.launchRequest(
                activity,
                ChatHistoryImagesContinuation(
                    aiChatMessageViewModel,
                    apitoken,
                    encodedUserQuery,
                    newRegeneratedImagePathsList ?: ArrayList(),
                    activity.aiChatBotMessageHistoryList,
                    null
                ),
                ChatCallback(
                    aiChatMessageViewModel,
                    4
                )
            )

            CoroutineUtils.launch(
                AppUtils2.ioScope(),
                null,
                SaveChatListCoroutine(
                    encodedUserQuery,
                    activity,
                    newRegeneratedImagePathsList,
                    null
                ),
                3
            )

        }
    }
}
