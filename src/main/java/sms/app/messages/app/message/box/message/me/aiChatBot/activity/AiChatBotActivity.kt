package sms.app.messages.app.message.box.message.me.aiChatBot.activity

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel
import sms.app.messages.app.message.box.message.base_module.model.AiChatBot
import sms.app.messages.app.message.box.message.base_module.model.AiChatHistoryMessage
import sms.app.messages.app.message.box.message.base_module.model.Attachment
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.adapter.AttachmentImageAdapter
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter
import sms.app.messages.app.message.box.message.me.aiChatBot.model.AiChat
import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel
import sms.app.messages.app.message.box.message.me.aichat.AiChatAdapter
import sms.app.messages.app.message.box.message.me.aichat.CategoryAdapter
import sms.app.messages.app.message.box.message.me.aichat.ChatActionListener
import androidx.activity.OnBackPressedCallback
import sms.app.messages.app.message.box.message.me.callbacks3.OnBackPressedHandler
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatBotBaseActivity
import sms.app.messages.app.message.box.message.me.columns.MessageColumns
import androidx.activity.result.contract.ActivityResultContracts
import sms.app.messages.app.message.box.message.me.dialogs.AlertDialogBuilder
import sms.app.messages.app.message.box.message.me.extensions.getFilePath
import sms.app.messages.app.message.box.message.me.extensions.hideKeyboard
import sms.app.messages.app.message.box.message.me.extensions.setVisibleOrGone
import sms.app.messages.app.message.box.message.me.helpers.ioScope
import sms.app.messages.app.message.box.message.me.helpers.logFirebaseEvent
import sms.app.messages.app.message.box.message.me.helpers.mainScope
import sms.app.messages.app.message.box.message.me.network.isNetworkAvailable
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker
import sms.app.messages.app.message.box.message.me.result.Failure
import sms.app.messages.app.message.box.message.me.result.Loading
import sms.app.messages.app.message.box.message.me.result.NoInternet
import sms.app.messages.app.message.box.message.me.result.Result
import sms.app.messages.app.message.box.message.me.result.Success
import sms.app.messages.app.message.box.message.me.viewbinding.MessageDetailBinding
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel

@AndroidEntryPoint
class AiChatBotActivity : AiChatBotBaseActivity(), ChatActionListener {

    private lateinit var binding: MessageDetailBinding
    lateinit var homeViewModel: HomeViewModel
    private var isFromAiConversationClick: Boolean = true
    private var isFromLimitApiCallOnly: Boolean = false
    private var isLimitDialogShow: Boolean = false


    private var isNewChat = false
    private var isFromRegenerateResponse = false
    private var isFromPromptSelection = false
    private var aiChatConversationAdapter: AiChatAdapter? = null
    private var imagesAttachmentsAdapter: AttachmentImageAdapter? = null
    private var aiChatPromptAdapter: CategoryAdapter? = null
    private var isPromptAPIGetResponse = false
    private var replyType = -1
    private var optionCode = 1


    private var isDragging = false
    private var startY = 0f
    private val refreshThreshold = 300f
    private var shouldTriggerAfterRelease = false
    private val ANIMATION_DURATION = 1000L
    private val FADE_DURATION = 800L
    private var searchQuery = ""
    private var searchResults = mutableListOf<Int>()
    private var currentSearchIndex = -1
    private var aiChatConversation: ArrayList<AiChatBot> = ArrayList()
    private var messagesSelectionList = ArrayList<AiChat>()
    private var attachmentsList = ArrayList<Attachment>()
    private var fromDeviceSelectedImages: ArrayList<String> = ArrayList()
    private var popupWindow: PopupWindow? = null
    private var isFromReply: Boolean = false
    private var isFromConversation: Boolean = false
    private var conversation: Conversation? = null

    private var isHistoryChat = false
    private var currentPhotoPath: String? = null
    private var replyForSelectId = 0
    private var defaultPrompt: ArrayList<String> = ArrayList()


    private var promptSelectionQuery = ""


    private val REQUEST_CODE_SPEECH_INPUT = 1

    private var selectionCounter: Int = 0
    private var isSelectionToolbar: Boolean = false


    @Inject
    lateinit var permissionHelper: MessageColumns

    @Inject
    lateinit var chatListHelper: PermissionChecker

    @Inject
    lateinit var aiChatSettings: DateFormatter
    lateinit var apiViewModel: ApiViewmodel
    lateinit var aiChatMessageViewModel: AiChatMessageViewModel

    private val popupMenuBinding by lazy {
        OptionsMenuDialogue { view ->
            showPopupMenu(view)
        }
    }
    private var aiChatBotMessageHistoryList: ArrayList<AiChatHistoryMessage> = ArrayList<AiChatHistoryMessage>()

    private val onBackPressedCallback: OnBackPressedCallback = OnBackPressedHandler(this, 3)

    private val nameDialog by lazy {
        NameDialog { name ->
            onRenameConfirmed(this, name)
        }
    }

    private val attachCameraRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onCameraResult(this, result)
    }

    private val attachGalleryImagesRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onImagePickerResult(this, result)
    }

    private val speechInputLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onSpeechInputResult(this, result)
    }


    companion object{
        fun onAiChatStateChangedA(
            aiChatBotActivity: AiChatBotActivity,
            state: Result?
        ) {
            when (state) {
                is Loading -> {
                }
                is Success<*> -> {
                    // Responses are ignored while the screen was opened from a conversation click,
                    // so replayed results don't add messages again.
                    if(!aiChatBotActivity.isFromAiConversationClick) {
                        mainScope().launch {
                            val response = state.data as? AddAIConversationResponseDTO
                            response?.let { response_ ->
                                val sId = response_.id.toString()
                                response_.content?.let {
                                    aiChatBotActivity.aiChatMessageViewModel.clearQuery()
                                    showAiSendMessage2(it, aiChatBotActivity)
                                }
                                if (aiChatBotActivity.messagesSelectionList.isNotEmpty()) {
                                    // The new message id from the response is written onto the
                                    // last selection entry, which is taken to be the message just
                                    // sent. The id is never written when the list is empty.
                                    val lastAiChatBot = aiChatBotActivity.messagesSelectionList.last().apply {
                                        messageId = sId
                                    }
                                    aiChatBotActivity.messagesSelectionList[aiChatBotActivity.messagesSelectionList.size - 1] = lastAiChatBot
                                }
                            }
                        }
                    }
                }

                is Failure -> {
                    if(!aiChatBotActivity.isFromAiConversationClick) {
                        mainScope().launch {
                            showProgress(false, aiChatBotActivity)
                            val text = "${state.code} ${state.error}"
                            aiChatBotActivity.aiChatMessageViewModel.sendFailureMessage(text)
                            showAiSendMessage(text, aiChatBotActivity)

                            // A failed send drops the last entry so the list no longer holds a
                            // message that got no reply.
                            if (aiChatBotActivity.messagesSelectionList.isNotEmpty()) {
                                aiChatBotActivity.messagesSelectionList.removeLastOrNull()
                            }
                        }
                        // This call runs outside the coroutine, so it can happen before the UI
                        // update above is done.
                        aiChatBotActivity.startNewChatIfNeeded()
                    }
                }

                is NoInternet -> {
                    mainScope().launch {
                        updateNoInternetVisibility(aiChatBotActivity)
                    }
                }

                else -> {
                }

            }

        }

        fun onAiChatStateChangedB(
            aiChatBotActivity: AiChatBotActivity,
            state: Result?
        ) {
            when (state) {
                is Loading -> {
                }

                is Success<*> -> {
                    if(!aiChatBotActivity.isFromAiConversationClick) {
                        mainScope().launch {
                            val response = state.data as? AddAIConversationResponseDTOList
                            response?.let { res ->
                                if (res.isNotEmpty()) {
                                    // History arrives newest first, so it is walked from the last
                                    // index down to 0 to add the oldest message first. Parity is
                                    // counted from the oldest end, so that message is treated as
                                    // the user's, the next as the AI's, and so on alternately.
                                    // With three items, i = 2, 1, 0 give isAiMessage = false,
                                    // true, false.
                                    for (i in res.size - 1 downTo 0) {
                                        aiChatBotActivity.aiChatBotMessageHistoryList.add(
                                            AiChatHistoryMessage(
                                                message = res[i].content,
                                                isAiMessage = (res.size - 1 - i) % 2 != 0
                                            )
                                        )
                                    }

                                    // The short pause lets the list additions settle before the
                                    // history is rendered.
                                    delay(50)
                                    showHistoryMessage(aiChatBotActivity.aiChatBotMessageHistoryList, aiChatBotActivity)
                                }
                            }
                        }
                    }
                }

                is Failure -> {
                    mainScope().launch {
                        aiChatBotActivity.isLimitDialogShow = false
                        showProgress(false, aiChatBotActivity)
                    }
                }

                is NoInternet -> {
                    mainScope().launch {
                        aiChatBotActivity.loadChatMessages()
                        showProgress(false, aiChatBotActivity)
                    }
                }

                else -> {
                }

            }

        }

        fun onAiChatStateChangedC(
            aiChatBotActivity: AiChatBotActivity,
            state: Result?
        ) {
            when (state) {
                is Loading -> {
                }

                is Success<*> -> {
                    if(!aiChatBotActivity.isFromAiConversationClick) {
                        mainScope().launch {

                            val response = state.data as? AddAIConversationResponseDTO
                            response?.let { res ->
                                if (!res.content.isNullOrEmpty()) {
                                    aiChatBotActivity.isNewChat = false
                                    res.content?.let {
                                        showAiSendMessage(it, aiChatBotActivity)
                                    }
                                }
                            }
                            // The pause gives the adapter time to apply the new message before
                            // scrolling to the last index. With an empty list that index is -1.
                            delay(50)
                            val messagesSelectionList = aiChatBotActivity.messagesSelectionList
                            scrollToPosition(messagesSelectionList.size - 1, aiChatBotActivity)

                            // In selection mode the newest message is marked as selected and only
                            // that last row is redrawn. The loop body runs only on the final
                            // index.
                            if (aiChatBotActivity.isSelectionToolbar) {
                                val lastAiChatMessage = messagesSelectionList.getOrNull(messagesSelectionList.size - 1)
                                val size = messagesSelectionList.size
                                if (lastAiChatMessage != null) {
                                    lastAiChatMessage.isSelected = true
                                    messagesSelectionList[size - 1] = lastAiChatMessage

                                    messagesSelectionList.forEachIndexed { amsgIndex, _ ->
                                        if ((amsgIndex + 1) == messagesSelectionList.size) {
                                            val lastPosition = messagesSelectionList.size - 1
                                            // Passing a payload asks the adapter for a partial
                                            // rebind instead of a full one.
                                            aiChatBotActivity.aiChatConversationAdapter?.notifyItemChanged(lastPosition, Unit)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                is Failure -> {
                    if (!aiChatBotActivity.isFromAiConversationClick) {
                        // This runs before the UI reset inside the coroutine, so it does not see
                        // the cleared lists.
                        aiChatBotActivity.startNewChatIfNeeded()
                        mainScope().launch {
                            showProgress(false, aiChatBotActivity)
                            aiChatBotActivity.isNewChat = true
                            // A failed load resets the screen to a new, empty chat. The adapter,
                            // the conversation list and the stored history are all cleared, and
                            // then the error text is shown.
                            aiChatBotActivity.messagesSelectionList.clear()

                            if (aiChatBotActivity.aiChatConversationAdapter != null) {
                                aiChatBotActivity.aiChatConversationAdapter?.submitList(aiChatBotActivity.messagesSelectionList)
                            }

                            aiChatBotActivity.aiChatConversation.clear()

                            if (aiChatBotActivity.aiChatMessageViewModel.messageHistoryList.isNotEmpty()){
                                aiChatBotActivity.aiChatMessageViewModel.clearMessageHistoryList()
                            }

                            showAiSendMessage2("${state.code} ${state.error}", aiChatBotActivity)
                        }
                    }
                }

                is NoInternet -> {
                    mainScope().launch {
                        aiChatBotActivity.loadChatMessages()
                    }
                }

                else -> {
                }

            }

        }

        fun onAiChatLoadState(
            aiChatBotActivity: AiChatBotActivity,
            it: Result?
        ) {
            when (it) {
                is Loading -> {
                }
                is Success<*> -> {
                    if(!aiChatBotActivity.isFromAiConversationClick) {
                        mainScope().launch {
                            val response = it.data as? AiCreditsResponseDTO
                            response?.let { res ->

                            }
                        }
                    }
                }

                is Failure -> {
                    mainScope().launch {
                        // The delay keeps the progress indicator up briefly before it is hidden
                        // after a failure.
                        delay(400)
                        showProgress(false, aiChatBotActivity)
                    }
                }

                is NoInternet -> {
                    if(!aiChatBotActivity.isFromAiConversationClick) {
                        aiChatBotActivity.loadChatMessages()
                    }
                }

                else -> {
                }

            }

        }

        fun onImagePickerResult(
            aiChatBotActivity: AiChatBotActivity,
            result: ActivityResult
        ) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                data?.let { intent ->
                    if (intent.clipData != null) {
                        // Multiple images selected
                        val clipData = intent.clipData!!

                        // More than four picked images only shows a notice. The loop below still
                        // adds up to the remaining free slots.
                        if (intent.clipData!!.getItemCount() > 4) {
                            AlertDialogBuilder(aiChatBotActivity).show(
                                aiChatBotActivity,
                                title = aiChatBotActivity.resources.getString(R.string.attachment_limit),
                                message = aiChatBotActivity.resources.getString(R.string.ai_chat_attachment_limit_msg),
                                positiveButton = aiChatBotActivity.resources.getString(R.string.ok)
                            )
                        }

                        // Four attachments is the cap. If more than four are already attached, the
                        // remaining count is negative and nothing is added. For example, with one
                        // image attached and five picked, three are added.
                        val remainingAttachments = 4 - aiChatBotActivity.attachmentsList.size
                        val imagesToAdd = minOf(clipData.itemCount, remainingAttachments)

                        for (i in 0 until imagesToAdd) {
                            val imageUri = clipData.getItemAt(i).uri
                            getFilePath(aiChatBotActivity, imageUri).let { filePath ->
                                if ((filePath ?: "").length > 0) {
                                    // The file path list stops at four, but the attachment list
                                    // grows even when no path could be resolved. The two lists can
                                    // therefore differ in length.
                                    if (aiChatBotActivity.fromDeviceSelectedImages.size != 4) {
                                        aiChatBotActivity.fromDeviceSelectedImages.add(filePath!!)
                                    }
                                }
                            }
                            aiChatBotActivity.attachmentsList.add(Attachment.Image(imageUri))
                            // The adapter refresh, send button update and visibility changes run
                            // once per image inside the loop.
                            aiChatBotActivity.imagesAttachmentsAdapter?.notifyDataSetChanged()
                            aiChatBotActivity.updateSendButtonState()
                            aiChatBotActivity.binding.attachments.setVisibleOrGone(!aiChatBotActivity.attachmentsList.isEmpty(), View.GONE)
                            aiChatBotActivity.binding.replyAndAttachmentView.setVisibleOrGone(!aiChatBotActivity.attachmentsList.isEmpty(), View.GONE)
                        }

                    } else if (intent.data != null) {
                        // Single image selected
                        val imageUri = intent.data
                        // A single pick skips the four-slot check, so it can push the attachment
                        // count past four.
                        getFilePath(aiChatBotActivity, imageUri).let { filePath ->
                            if ((filePath ?: "").length > 0) {
                                if (aiChatBotActivity.fromDeviceSelectedImages.size != 4) {
                                    aiChatBotActivity.fromDeviceSelectedImages.add(filePath!!)
                                }
                            }
                        }
                        aiChatBotActivity.attachmentsList.add(Attachment.Image(imageUri))
                        aiChatBotActivity.imagesAttachmentsAdapter?.notifyDataSetChanged()
                        aiChatBotActivity.updateSendButtonState()
                        aiChatBotActivity.binding.attachments.setVisibleOrGone(!aiChatBotActivity.attachmentsList.isEmpty(), View.GONE)
                        aiChatBotActivity.binding.replyAndAttachmentView.setVisibleOrGone(!aiChatBotActivity.attachmentsList.isEmpty(), View.GONE)

                    }
                }
            }
        }

        fun onRenameConfirmed(
            aiChatBotActivity: AiChatBotActivity,
            name: String
        ) {
            logFirebaseEvent(null, eventName = "aichat_rename_dialog_btn_save")
            // The name is trimmed once and used both for the label and for the stored title.
            val newName = name.trim()
            aiChatBotActivity.binding.tvLabel1.text = newName
            ioScope().launch {
                val lastItem:AiChatBot? =
                    MyRoom.getDb().AiChatBotDao().lastInsertedItem()

                // Only a stored conversation that is not new gets renamed. A null last item or a
                // new conversation leaves the database unchanged, while the label still shows the
                // new name.
                if (lastItem?.newConversation == false) {
                    // The previous title is kept in oldTitle before it is replaced.
                    lastItem.oldTitle = lastItem.title
                    lastItem.title = newName
                    lastItem.isRenamed = true
                    MyRoom.getDb().AiChatBotDao().upDate(lastItem)
                }
            }
        }

        /**
         * This handles a pull-to-act drag. A direction of 1 pulls down at the top and -1 pulls up
         * at the bottom; any other value never starts a drag. The return value reports whether the
         * event was consumed.
         */
        fun onPullDragTouch(
            aiChatBotActivity: AiChatBotActivity,
            direction: Int,
            view: View,
            refreshThreshold: Float,
            onTrigger: () -> Unit,
            onReset: () -> Unit,
            event: MotionEvent
        ): Boolean {
            return when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    aiChatBotActivity.startY = event.y
                    aiChatBotActivity.isDragging = false
                    aiChatBotActivity.shouldTriggerAfterRelease = false
                    // Down is not consumed, so taps and scrolling still reach the view.
                    false
                }
                MotionEvent.ACTION_MOVE -> {
                    val currentY = event.y
                    val deltaY = currentY - aiChatBotActivity.startY

                    val canPullInDirection = when (direction) {
                        // A pull counts only when the list cannot scroll further in that
                        // direction, so normal scrolling takes priority.
                        1 -> deltaY > 0 && !view.canScrollVertically(-1)
                        -1 -> deltaY < 0 && !view.canScrollVertically(1)
                        else -> false
                    }

                    if (canPullInDirection) {
                        aiChatBotActivity.isDragging = true
                        // Apply translation to the target view
                        val translation = (deltaY * 0.5f).coerceIn(-400f, 400f)
                        view.translationY = translation

                        // Calculate pull progress for visual feedback (0 to 2, where 1 = threshold reached)
                        val pullProgress = (kotlin.math.abs(translation) / refreshThreshold).coerceIn(0f, 2f)

                        // Determine if threshold has been reached
                        aiChatBotActivity.shouldTriggerAfterRelease = pullProgress >= 1.0f

                        true
                    } else {
                        false
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (aiChatBotActivity.isDragging) {
                        if (aiChatBotActivity.shouldTriggerAfterRelease) {
                            // User pulled beyond threshold - trigger the action
                            onTrigger()
                        } else {
                            // User didn't pull enough - reset to normal position
                            onReset()
                        }

                        // Reset state
                        aiChatBotActivity.isDragging = false
                        // Clearing the flags here makes each gesture start fresh, even after a
                        // cancel.
                        aiChatBotActivity.shouldTriggerAfterRelease = false
                        true
                    } else {
                        // Up or cancel without a drag is not consumed.
                        false
                    }
                }
                else -> false
            }
        }

        fun updateNoInternetVisibility(aiChatBotActivity: AiChatBotActivity) {
            // The strip is shown whenever the network check fails at the moment this is called.
            aiChatBotActivity.binding.noInternetViewStrip.visibility = if (aiChatBotActivity.isNetworkAvailable()) View.GONE else View.VISIBLE
        }

        fun showWelcomeView(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.binding.clWelComeView.apply {
                animate()
                    .translationY(0f)
                    .setDuration(200)
                    .start()
            }
        }

        fun handleBackPress(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.onBackPressedCallback.handleOnBackPressed()
        }

        fun selectPreviousSearchResult(aiChatBotActivity: AiChatBotActivity) {
            val totalMatches = aiChatBotActivity.aiChatConversationAdapter?.getSearchMatchCount() ?: 0
            if (totalMatches > 0) {
                // Moving back from the first match, or from the -1 starting index, wraps around to
                // the last match.
                aiChatBotActivity.currentSearchIndex = if (aiChatBotActivity.currentSearchIndex > 0) {
                    aiChatBotActivity.currentSearchIndex - 1
                } else {
                    totalMatches - 1
                }
                aiChatBotActivity.highlightCurrentSearchResult()
            }
        }

        fun selectNextSearchResult(aiChatBotActivity: AiChatBotActivity) {
            val totalMatches = aiChatBotActivity.aiChatConversationAdapter?.getSearchMatchCount() ?: 0
            if (totalMatches > 0) {
                // Moving forward wraps to 0 after the last match. From the -1 starting index it
                // goes to 0.
                aiChatBotActivity.currentSearchIndex = (aiChatBotActivity.currentSearchIndex + 1) % totalMatches
                aiChatBotActivity.highlightCurrentSearchResult()
            }
        }

        fun hideSearchKeyboard(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.binding.searchEditText.hideKeyboard()
        }

    }



}
