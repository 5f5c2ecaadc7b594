package sms.app.messages.app.message.box.message.me.aiChatBot.activity

import android.app.Activity
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatTextWatcher
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.SuggestionSendCoroutine
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import com.bumptech.glide.Glide
import sms.app.messages.app.message.box.message.me.notification3.NotificationHelper
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.File
import sms.app.messages.app.message.box.message.base_module.model.AddAIConversationResponseDTO
import sms.app.messages.app.message.box.message.base_module.model.AddAIConversationResponseDTOList
import sms.app.messages.app.message.box.message.base_module.model.AiCreditsResponseDTO
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatBotAction
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatBotDialogCallback
import sms.app.messages.app.message.box.message.me.dialog.RenameDialog
import sms.app.messages.app.message.box.message.me.viewbinding.AichatScreenCustomMenuBinding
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
import sms.app.messages.app.message.box.message.me.callbacks3.ActivityBackPressCallback
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatBotBaseActivity
import sms.app.messages.app.message.box.message.me.columns.MessageColumns
import androidx.activity.result.contract.ActivityResultContracts
import sms.app.messages.app.message.box.message.me.commondialogs.AlertDialogBuilder
import sms.app.messages.app.message.box.message.me.extensions.getFilePath
import sms.app.messages.app.message.box.message.me.caller.ViewUtils
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding
import sms.app.messages.app.message.box.message.me.caller.ViewUtils.ioScope
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.caller.ViewUtils.mainScope
import sms.app.messages.app.message.box.message.me.utils.ToastUtils
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker
import sms.app.messages.app.message.box.message.me.result.Failure
import sms.app.messages.app.message.box.message.me.result.Loading
import sms.app.messages.app.message.box.message.me.result.NoInternet
import sms.app.messages.app.message.box.message.me.result.Result
import sms.app.messages.app.message.box.message.me.result.Success
import sms.app.messages.app.message.box.message.base_module.model.ChatContent
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel

@AndroidEntryPoint
class AiChatBotActivity : AiChatBotBaseActivity(), ChatActionListener {

    private lateinit var binding: AiChatBotBinding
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
        AiChatBotAction(this, 0).invoke() as AichatScreenCustomMenuBinding
    }
    private var aiChatBotMessageHistoryList: ArrayList<AiChatHistoryMessage> = ArrayList<AiChatHistoryMessage>()

    private val onBackPressedCallback: OnBackPressedCallback = ActivityBackPressCallback(this, 3)

    private val nameDialog by lazy {
        AiChatBotAction(this, 1).invoke() as RenameDialog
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


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AiChatBotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The graph hands the notification helper in as permissionHelper (a MessageColumns).
        notificationManager = permissionHelper as NotificationHelper
        isFromAiConversationClick = intent.getBooleanExtra("isFromAiConversationClick", false)
        isFromConversation = isFromAiConversationClick
        isNewChat = intent.getBooleanExtra("isFromNew", false)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        aiChatConversationAdapter = AiChatAdapter(
            this, aiChatSettings, aiChatConversation, this,
            AiChatBotAction(this, 9), ChatBotDialogCallback(this, 10)
        )
        binding.rvAiChat.layoutManager = LinearLayoutManager(this)
        binding.rvAiChat.adapter = aiChatConversationAdapter
        // The stored chat is a live query: the list follows every insert and update.
        aiChatMessageViewModel.loadConversations()
        aiChatMessageViewModel.aiChatConversationList.observe(this) { chats -> showChats(chats) }
        // Answers to sent questions (ChatCallback kind 5).
        aiChatMessageViewModel.contextTextReply.observe(this) { state -> handleChatEvent(this, state) }
        binding.etInput.addTextChangedListener(ChatTextWatcher(this, 0))
        binding.ivSendQuery.setOnClickListener {
            // Sends the typed question (SuggestionSendCoroutine runs at once, on this thread).
            SuggestionSendCoroutine(this, ArrayList<String>(), null).invoke(mainScope(), null)
        }
        binding.ivScrollDown.setOnClickListener { scrollToLatest(this) }
        updateNoInternetVisibility(this)

        // A message forwarded from a conversation is put in the input box, ready to send.
        val forwardMessage = intent.getStringExtra("isForwardMessage")
        if (!forwardMessage.isNullOrEmpty()) {
            binding.etInput.setText(forwardMessage)
        }
    }

    /** Shows the stored chat: the welcome view only while it is empty. */
    private fun showChats(chats: List<AiChatBot>) {
        aiChatConversation.clear()
        aiChatConversation.addAll(chats.filter { !it.is_query_delete || !it.is_response_delete })
        aiChatConversationAdapter?.notifyDataSetChanged()
        binding.clWelComeView.visibility = if (aiChatConversation.isEmpty()) View.VISIBLE else View.GONE
        showProgress(false, this)
        scrollToPosition(aiChatConversation.size - 1, this)
    }

    /** Text now in the input box (ChatTextWatcher keeps it current). */
    private var inputText = ""
    /** True while a question is on its way to the server. */
    private var isSending = false
    lateinit var notificationManager: NotificationHelper

    fun getViewModel(): AiChatMessageViewModel = aiChatMessageViewModel

    /** The app's settings store (the send coroutines read the API token from it). */
    fun getAppPreferences(): AppPreference = prefs

    fun loadChatMessages() {
        aiChatMessageViewModel.loadConversations()
    }

    /** Retry after a failed or offline request: checks the network again and reloads the chat. */
    fun refreshChat() {
        updateNoInternetVisibility(this)
        loadChatMessages()
    }

    /** The send button works while there is text or an attachment and no request is running. */
    fun updateSendButtonState() {
        val hasInput = !binding.etInput.text.isNullOrBlank() || attachmentsList.isNotEmpty()
        ViewUtils.setVisibleOrGone(binding.replyAndAttachmentView, attachmentsList.isNotEmpty())
        binding.etInput.isEnabled = !ToastUtils.isProcessing() || hasInput
    }

    /** A new chat whose request failed starts again empty, with the welcome view. */
    fun startNewChatIfNeeded() {
        if (isNewChat) {
            aiChatMessageViewModel.clearMessageHistoryList()
            aiChatBotMessageHistoryList.clear()
        }
    }

    fun highlightCurrentSearchResult() {
        val match = aiChatConversationAdapter?.getSearchMatch(currentSearchIndex) ?: return
        aiChatConversationAdapter?.setSearchState(searchQuery, match.position, match.type, currentSearchIndex)
        binding.rvAiChat.scrollToPosition(match.position)
    }

    fun setSelectedMessages(selectedMessagesList: ArrayList<AiChat>) {
        messagesSelectionList = selectedMessagesList
    }

    /** optionCode tells which actions fit the selection (see AiChatAdapter.countChatTypes). */
    fun updateToolbarState(optionCode: Int, isSelection: Boolean) {
        this.optionCode = optionCode
        isSelectionToolbar = isSelection
    }

    fun updateSelectionCount(selectedCount: Int, selectedMessageList: ArrayList<AiChatBot>) {
        selectionCounter = selectedCount
        binding.tvLabel1.text = if (selectedCount > 0) selectedCount.toString() else getString(R.string.ai_chat_title)
    }

    fun clearSelection() {
        aiChatConversationAdapter?.clearSelection()
        messagesSelectionList.clear()
    }

    fun closeSearch() {
        binding.searchEditText.setText("")
        binding.searchEditText.visibility = View.GONE
        ViewUtils.hideKeyboard(binding.searchEditText)
        searchQuery = ""
        searchResults.clear()
        currentSearchIndex = -1
        aiChatConversationAdapter?.clearHighlight()
    }

    fun setFullScreenImageVisible(visible: Boolean) {
        binding.ivFullScreenImageView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** True after a question failed; cleared when an answer arrives. */
    private var isQueryFailed = false

    fun hideProgress() {
        showProgress(false, this)
    }

    companion object{

        const val DEFAULT_CODE = 0

        /** The question still waiting for an answer, or null. */
        @JvmStatic
        fun getPendingRequest(aiChatBotActivity: AiChatBotActivity): String? =
            if (aiChatBotActivity.isSending) aiChatBotActivity.inputText else null

        @JvmStatic
        fun isFirstMessage(aiChatBotActivity: AiChatBotActivity): Boolean = aiChatBotActivity.isNewChat

        @JvmStatic
        fun onFirstMessage(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.isNewChat = false
        }

        @JvmStatic
        fun setQueryFailed(aiChatBotActivity: AiChatBotActivity, failed: Boolean) {
            aiChatBotActivity.isQueryFailed = failed
        }

        @JvmStatic
        fun updateReplyState(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.updateSendButtonState()
        }

        @JvmStatic
        fun updateChatView(aiChatBotActivity: AiChatBotActivity) {
            updateViews(aiChatBotActivity)
        }

        @JvmStatic
        fun scrollToBottom(aiChatBotActivity: AiChatBotActivity) {
            scrollToLatest(aiChatBotActivity)
        }

        @JvmStatic
        fun `clearQueryDismiss$lambda$18`(aiChatBotActivity: AiChatBotActivity) {
            `clearQueryDismiss$lambda$8`(aiChatBotActivity)
        }

        @JvmStatic
        fun `setupClickListeners$lambda$15`(aiChatBotActivity: AiChatBotActivity) {
            scrollToLatest(aiChatBotActivity)
        }

        @JvmStatic
        fun getReplyMode(aiChatBotActivity: AiChatBotActivity): Int = aiChatBotActivity.replyForSelectId

        @JvmStatic
        fun getReplyType(aiChatBotActivity: AiChatBotActivity): Int = aiChatBotActivity.replyType

        /** An answer arrived (it is already stored; the live chat list shows it). */
        @JvmStatic
        fun handleResponse(aiChatBotActivity: AiChatBotActivity, response: String?) {
            setChatBusy(aiChatBotActivity, false)
            scrollToLatest(aiChatBotActivity)
        }

        @JvmStatic
        fun handleTouch(
            aiChatBotActivity: AiChatBotActivity, direction: Int, view: View, refreshThreshold: Float,
            onTrigger: () -> Unit, onReset: () -> Unit, event: MotionEvent
        ): Boolean = onPullDragTouch(aiChatBotActivity, direction, view, refreshThreshold, onTrigger, onReset, event)

        @JvmStatic
        fun getSelectedAttachments(aiChatBotActivity: AiChatBotActivity): ArrayList<Attachment> = aiChatBotActivity.attachmentsList

        @JvmStatic
        fun getAttachments(aiChatBotActivity: AiChatBotActivity): ArrayList<Attachment> = aiChatBotActivity.attachmentsList

        @JvmStatic
        fun getAttachmentPaths(aiChatBotActivity: AiChatBotActivity): ArrayList<String> = aiChatBotActivity.fromDeviceSelectedImages

        /** After the chat was cleared: empty input, no attachments, the welcome view. */
        @JvmStatic
        fun resetChatUi(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.fromDeviceSelectedImages.clear()
            aiChatBotActivity.imagesAttachmentsAdapter?.notifyDataSetChanged()
            aiChatBotActivity.binding.etInput.setText("")
            aiChatBotActivity.updateSendButtonState()
            updateViews(aiChatBotActivity)
        }

        @JvmStatic
        fun isServiceAvailable(aiChatBotActivity: AiChatBotActivity): Boolean = ToastUtils.isNetworkAvailable(aiChatBotActivity)

        @JvmStatic
        fun getServiceStatus(aiChatBotActivity: AiChatBotActivity): String =
            if (aiChatBotActivity.isQueryFailed) "failed" else if (aiChatBotActivity.isSending) "sending" else "idle"

        @JvmStatic
        fun isFromConversation(aiChatBotActivity: AiChatBotActivity): Boolean = aiChatBotActivity.isFromConversation

        @JvmStatic
        fun getChatContextList(aiChatBotActivity: AiChatBotActivity): ArrayList<AiChatHistoryMessage> =
            aiChatBotActivity.aiChatBotMessageHistoryList

        /** Menu: a new, empty chat. */
        @JvmStatic
        fun onNewChatClick(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.isNewChat = true
            aiChatBotActivity.aiChatMessageViewModel.clearMessageHistoryList()
            aiChatBotActivity.aiChatBotMessageHistoryList.clear()
            onClearChatClick(aiChatBotActivity)
        }

        /** Menu: show the stored chat again. */
        @JvmStatic
        fun onHistoryMenuClick(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.loadChatMessages()
        }

        /** Menu: delete the AI conversation (AiChatBotAction kind 4). */
        @JvmStatic
        fun showDeleteConversationDialog(aiChatBotActivity: AiChatBotActivity) {
            AiChatBotAction(aiChatBotActivity, 4).invoke()
        }

        /** Menu: share the chat's text. */
        @JvmStatic
        fun shareConversation(aiChatBotActivity: AiChatBotActivity) {
            val text = aiChatBotActivity.aiChatConversation
                .flatMap { listOfNotNull(it.user_query, it.response) }.joinToString("\n\n")
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            aiChatBotActivity.startActivity(Intent.createChooser(intent, null))
        }

        @JvmStatic
        fun showSearchBar(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.binding.searchEditText.visibility = View.VISIBLE
            aiChatBotActivity.binding.searchEditText.requestFocus()
        }

        /** Menu: the last question goes into the input box again. */
        @JvmStatic
        fun onRegenerateClick(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.isFromRegenerateResponse = true
            aiChatBotActivity.aiChatConversation.lastOrNull { !it.user_query.isNullOrEmpty() }?.user_query
                ?.let { aiChatBotActivity.binding.etInput.setText(it) }
        }

        @JvmStatic
        fun handleBackPress2(aiChatBotActivity: AiChatBotActivity) {
            handleBackPress(aiChatBotActivity)
        }

        /** Menu: delete the stored chat rows. */
        @JvmStatic
        fun onClearChatClick(aiChatBotActivity: AiChatBotActivity) {
            ioScope().launch { aiChatBotActivity.aiChatMessageViewModel.clearConversations() }
            aiChatBotActivity.aiChatConversation.clear()
            refreshAdapter(aiChatBotActivity)
            showEmptyState(aiChatBotActivity)
        }

        @JvmStatic
        fun resetEditState(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.clearSelection()
            aiChatBotActivity.updateToolbarState(DEFAULT_CODE, false)
        }

        @JvmStatic
        fun sendMessage(aiChatBotActivity: AiChatBotActivity) {
            SuggestionSendCoroutine(aiChatBotActivity, ArrayList<String>(), null).invoke(mainScope(), null)
        }

        @JvmStatic
        fun startVoiceInput(aiChatBotActivity: AiChatBotActivity) {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            aiChatBotActivity.speechInputLauncher.launch(intent)
        }

        @JvmStatic
        fun setReplyViewVisible(aiChatBotActivity: AiChatBotActivity, visible: Boolean) {
            ViewUtils.setVisibleOrGone(aiChatBotActivity.binding.replyAndAttachmentView, visible)
        }

        @JvmStatic
        fun setProgressVisible(aiChatBotActivity: AiChatBotActivity, visible: Boolean) {
            showProgress(visible, aiChatBotActivity)
        }

        /** Takes a photo into a cache file (currentPhotoPath); onCameraResult attaches it. */
        @JvmStatic
        fun openCamera(aiChatBotActivity: AiChatBotActivity) {
            val file = File.createTempFile("ai_chat_", ".jpg", aiChatBotActivity.cacheDir)
            aiChatBotActivity.currentPhotoPath = file.absolutePath
            val uri = FileProvider.getUriForFile(aiChatBotActivity, aiChatBotActivity.packageName + ".provider", file)
            aiChatBotActivity.attachCameraRequest.launch(
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            )
        }

        /** Picks one or more images; onImagePickerResult attaches them. */
        @JvmStatic
        fun openGallery(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.attachGalleryImagesRequest.launch(
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            )
        }

        @JvmStatic
        fun getBinding(aiChatBotActivity: AiChatBotActivity): AiChatBotBinding = aiChatBotActivity.binding

        @JvmStatic
        fun showEmptyState(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.binding.clWelComeView.visibility = View.VISIBLE
        }

        @JvmStatic
        fun refreshAdapter(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.aiChatConversationAdapter?.notifyDataSetChanged()
        }

        @JvmStatic
        fun scrollToLatest(aiChatBotActivity: AiChatBotActivity) {
            scrollToPosition(aiChatBotActivity.aiChatConversation.size - 1, aiChatBotActivity)
        }

        /** After the chat list changed: welcome view only for an empty chat, no progress. */
        @JvmStatic
        fun updateViews(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.binding.clWelComeView.visibility =
                if (aiChatBotActivity.aiChatConversation.isEmpty()) View.VISIBLE else View.GONE
            showProgress(false, aiChatBotActivity)
        }

        @JvmStatic
        fun setInputText(aiChatBotActivity: AiChatBotActivity, text: String) {
            aiChatBotActivity.inputText = text
        }

        @JvmStatic
        fun hasInputText(aiChatBotActivity: AiChatBotActivity): Boolean =
            aiChatBotActivity.inputText.isNotBlank() || aiChatBotActivity.attachmentsList.isNotEmpty()

        @JvmStatic
        fun setSendEnabled(aiChatBotActivity: AiChatBotActivity, enabled: Boolean) {
            aiChatBotActivity.binding.ivSendQuery.isEnabled = enabled
            aiChatBotActivity.binding.ivSendQuery.alpha = if (enabled) 1f else 0.4f
        }

        @JvmStatic
        fun isSending(aiChatBotActivity: AiChatBotActivity): Boolean = aiChatBotActivity.isSending

        /** A question can go to the server when the device is online and no other one is running. */
        @JvmStatic
        fun canSendRequest(aiChatBotActivity: AiChatBotActivity): Boolean =
            ToastUtils.isNetworkAvailable(aiChatBotActivity) && !aiChatBotActivity.isSending

        @JvmStatic
        fun setChatBusy(aiChatBotActivity: AiChatBotActivity, busy: Boolean) {
            aiChatBotActivity.isSending = busy
            showProgress(busy, aiChatBotActivity)
        }

        @JvmStatic
        fun setLoading(aiChatBotActivity: AiChatBotActivity, loading: Boolean) {
            showProgress(loading, aiChatBotActivity)
        }

        /** Keeps a question that could not be sent in the chat, with its images, and clears the input. */
        @JvmStatic
        fun sendLocalMessage(aiChatBotActivity: AiChatBotActivity, text: String, images: List<String>) {
            val message = AiChatBot(
                chat_id = (aiChatBotActivity.aiChatConversation.maxOfOrNull { it.chat_id } ?: 0) + 1,
                response_status = false,
                user_query = text,
                is_image_query = images.isNotEmpty(),
                image_path = images,
                date = System.currentTimeMillis()
            )
            ioScope().launch { aiChatBotActivity.aiChatMessageViewModel.addConversation(message) }
            aiChatBotActivity.binding.etInput.setText("")
        }

        /** Raises the stored AI chat quota by count (after a reward ad, or directly for ad-free users). */
        @JvmStatic
        fun increaseChatLimit(aiChatBotActivity: AiChatBotActivity, count: Int) {
            val prefs = aiChatBotActivity.prefs
            prefs.putInt(prefs.getInt(0, "aiChatTotal") + count, "aiChatTotal")
        }

        /** A watched reward ad: one more ad used, and the quota raised by count. */
        @JvmStatic
        fun addAvailableLimit(aiChatBotActivity: AiChatBotActivity, count: Int) {
            val prefs = aiChatBotActivity.prefs
            prefs.putInt(prefs.getInt(0, "watchAdUsed") + 1, "watchAdUsed")
            increaseChatLimit(aiChatBotActivity, count)
        }

        @JvmStatic
        fun onAttachmentRemoved(aiChatBotActivity: AiChatBotActivity, attachment: Attachment, position: Int): Any {
            aiChatBotActivity.attachmentsList.remove(attachment)
            if (position in aiChatBotActivity.fromDeviceSelectedImages.indices) {
                aiChatBotActivity.fromDeviceSelectedImages.removeAt(position)
            }
            aiChatBotActivity.imagesAttachmentsAdapter?.notifyDataSetChanged()
            aiChatBotActivity.updateSendButtonState()
            return Unit
        }

        /** A chat request's result: the answer is shown, a failure shows its message. */
        @JvmStatic
        fun handleChatEvent(aiChatBotActivity: AiChatBotActivity, state: Result): Any {
            when (state) {
                is Loading -> showProgress(true, aiChatBotActivity)
                is Success -> {
                    setChatBusy(aiChatBotActivity, false)
                    val answer = (state.data as? AiChatBot)?.response
                        ?: (state.data as? AddAIConversationResponseDTO)?.content
                    answer?.let { showAiSendMessage(it, aiChatBotActivity) }
                }
                is Failure -> showAiSendMessage("${state.error.message}", aiChatBotActivity)
                is NoInternet -> {
                    showProgress(false, aiChatBotActivity)
                    updateNoInternetVisibility(aiChatBotActivity)
                }
                else -> {}
            }
            return Unit
        }

        /** Progress follows the request: shown while loading, hidden on any answer. */
        @JvmStatic
        fun handleUiEvent(aiChatBotActivity: AiChatBotActivity, state: Result): Any {
            showProgress(state is Loading, aiChatBotActivity)
            return Unit
        }

        /** A suggested prompt goes into the input box. */
        @JvmStatic
        fun onSuggestedPromptClick(aiChatBotActivity: AiChatBotActivity, prompt: String): Any {
            aiChatBotActivity.isFromPromptSelection = true
            aiChatBotActivity.promptSelectionQuery = prompt
            aiChatBotActivity.binding.etInput.setText(prompt)
            return Unit
        }

        /** A tapped image of the chat is shown full screen. */
        @JvmStatic
        fun openPhotoPreview(aiChatBotActivity: AiChatBotActivity, imageUrl: String): Any {
            Glide.with(aiChatBotActivity).load(imageUrl).into(aiChatBotActivity.binding.ivFullScreenImageView)
            aiChatBotActivity.setFullScreenImageVisible(true)
            return Unit
        }

        /** The chat list changed: redraw it and show the newest entry. */
        @JvmStatic
        fun `setupRecyclerView$lambda$27`(aiChatBotActivity: AiChatBotActivity): Any {
            refreshAdapter(aiChatBotActivity)
            scrollToLatest(aiChatBotActivity)
            return Unit
        }

        /** Pull on the chat list past the threshold: reload the chat and put the list back. */
        @JvmStatic
        fun `onCreate$lambda$19`(aiChatBotActivity: AiChatBotActivity): Any {
            aiChatBotActivity.refreshChat()
            return `scrollWithPadding$lambda$4`(aiChatBotActivity)
        }

        /** Pull on the welcome view released early: it slides back. */
        @JvmStatic
        fun `onCreate$lambda$20`(aiChatBotActivity: AiChatBotActivity): Any {
            aiChatBotActivity.binding.clWelComeView.animate().translationY(0f).setDuration(200).start()
            return Unit
        }

        /** Retry after no internet. */
        @JvmStatic
        fun `onCreate$lambda$21`(aiChatBotActivity: AiChatBotActivity): Any {
            aiChatBotActivity.refreshChat()
            return Unit
        }

        /** The chat list slides back after a pull. */
        @JvmStatic
        fun `scrollWithPadding$lambda$4`(aiChatBotActivity: AiChatBotActivity): Any {
            aiChatBotActivity.binding.rvAiChat.animate().translationY(0f).setDuration(200).start()
            return Unit
        }

        /** A suggestion was sent: the input and the answered query are cleared. */
        @JvmStatic
        fun `clearQueryDismiss$lambda$8`(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.binding.etInput.setText("")
            aiChatBotActivity.aiChatMessageViewModel.clearQuery()
        }

        @JvmStatic
        fun getSelectedItems(aiChatBotActivity: AiChatBotActivity): ArrayList<AiChat> = aiChatBotActivity.messagesSelectionList

        @JvmStatic
        fun getSearchResults(aiChatBotActivity: AiChatBotActivity): MutableList<Int> = aiChatBotActivity.searchResults

        @JvmStatic
        fun getChatList(aiChatBotActivity: AiChatBotActivity): ArrayList<AiChatBot> = aiChatBotActivity.aiChatConversation

        /** The chat so far, sent as context with the next question. */
        @JvmStatic
        fun getChatHistory(aiChatBotActivity: AiChatBotActivity): ArrayList<AiChatHistoryMessage> =
            aiChatBotActivity.aiChatBotMessageHistoryList

        /** Shows a bot answer at the end of the chat and stores it with the chat. */
        @JvmStatic
        fun showAiSendMessage(text: String, aiChatBotActivity: AiChatBotActivity) {
            showProgress(false, aiChatBotActivity)
            val answer = AiChatBot(
                chat_id = (aiChatBotActivity.aiChatConversation.maxOfOrNull { it.chat_id } ?: 0) + 1,
                response_status = true,
                response = text,
                date = System.currentTimeMillis()
            )
            aiChatBotActivity.aiChatConversation.add(answer)
            ioScope().launch { aiChatBotActivity.aiChatMessageViewModel.addConversation(answer) }
            aiChatBotActivity.aiChatConversationAdapter?.notifyItemInserted(aiChatBotActivity.aiChatConversation.size - 1)
            aiChatBotActivity.binding.clWelComeView.visibility = View.GONE
            scrollToPosition(aiChatBotActivity.aiChatConversation.size - 1, aiChatBotActivity)
        }

        /** Shows a bot answer that opens a new chat (the first answer, or an error on a reset chat). */
        @JvmStatic
        fun showAiSendMessage2(text: String, aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.isNewChat = false
            showAiSendMessage(text, aiChatBotActivity)
        }

        @JvmStatic
        fun showProgress(show: Boolean, aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.binding.loading.visibility = if (show) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun scrollToPosition(position: Int, aiChatBotActivity: AiChatBotActivity) {
            if (position >= 0) {
                aiChatBotActivity.binding.rvAiChat.scrollToPosition(position)
            }
        }

        /** Shows a chat loaded from the history: user turns as questions, assistant turns as answers. */
        @JvmStatic
        fun showHistoryMessage(history: List<AiChatHistoryMessage>, aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.aiChatConversation.clear()
            history.forEachIndexed { index, message ->
                val text = message.content.mapNotNull { it.text }.joinToString("\n")
                aiChatBotActivity.aiChatConversation.add(
                    if (message.role == "user") {
                        AiChatBot(chat_id = index + 1, response_status = true, user_query = text)
                    } else {
                        AiChatBot(chat_id = index + 1, response_status = true, response = text)
                    }
                )
            }
            aiChatBotActivity.isHistoryChat = true
            aiChatBotActivity.aiChatConversationAdapter?.notifyDataSetChanged()
            scrollToPosition(aiChatBotActivity.aiChatConversation.size - 1, aiChatBotActivity)
        }

        /** A photo taken with the camera (saved at currentPhotoPath) becomes an attachment. */
        @JvmStatic
        fun onCameraResult(aiChatBotActivity: AiChatBotActivity, result: ActivityResult) {
            val path = aiChatBotActivity.currentPhotoPath
            if (result.resultCode == Activity.RESULT_OK && path != null && aiChatBotActivity.attachmentsList.size < 4) {
                aiChatBotActivity.fromDeviceSelectedImages.add(path)
                aiChatBotActivity.attachmentsList.add(Attachment.Image(Uri.fromFile(File(path))))
                aiChatBotActivity.imagesAttachmentsAdapter?.notifyDataSetChanged()
                aiChatBotActivity.updateSendButtonState()
            }
        }

        /** The best match of the speech recognizer goes into the input box. */
        @JvmStatic
        fun onSpeechInputResult(aiChatBotActivity: AiChatBotActivity, result: ActivityResult) {
            val spoken = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            if (result.resultCode == Activity.RESULT_OK && spoken != null) {
                aiChatBotActivity.binding.etInput.setText(spoken)
            }
        }
        @JvmStatic
        fun onAiChatStateChangedA(
            aiChatBotActivity: AiChatBotActivity,
            state: Result?
        ) {
            when (state) {
                is Loading -> {
                }
                is Success -> {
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
                            val text = "${state.error.message}"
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

        @JvmStatic
        fun onAiChatStateChangedB(
            aiChatBotActivity: AiChatBotActivity,
            state: Result?
        ) {
            when (state) {
                is Loading -> {
                }

                is Success -> {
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
                                                if ((res.size - 1 - i) % 2 != 0) "assistant" else "user",
                                                listOf(ChatContent("text", res[i].content, null))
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

        @JvmStatic
        fun onAiChatStateChangedC(
            aiChatBotActivity: AiChatBotActivity,
            state: Result?
        ) {
            when (state) {
                is Loading -> {
                }

                is Success -> {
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
                                aiChatBotActivity.aiChatConversationAdapter?.submitList(ArrayList())
                            }

                            aiChatBotActivity.aiChatConversation.clear()

                            if (aiChatBotActivity.aiChatMessageViewModel.messageHistoryList.isNotEmpty()){
                                aiChatBotActivity.aiChatMessageViewModel.clearMessageHistoryList()
                            }

                            showAiSendMessage2("${state.error.message}", aiChatBotActivity)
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

        @JvmStatic
        fun onAiChatLoadState(
            aiChatBotActivity: AiChatBotActivity,
            it: Result?
        ) {
            when (it) {
                is Loading -> {
                }
                is Success -> {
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

        @JvmStatic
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
                            AlertDialogBuilder.`showSimpleDialog$default`(AlertDialogBuilder(aiChatBotActivity),
                                aiChatBotActivity,
                                aiChatBotActivity.resources.getString(R.string.attachment_limit),
                                aiChatBotActivity.resources.getString(R.string.ai_chat_attachment_limit_msg),
                                aiChatBotActivity.resources.getString(R.string.ok)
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
                            ViewUtils.setVisibleOrGone(aiChatBotActivity.binding.attachments, !aiChatBotActivity.attachmentsList.isEmpty())
                            ViewUtils.setVisibleOrGone(aiChatBotActivity.binding.replyAndAttachmentView, !aiChatBotActivity.attachmentsList.isEmpty())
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
                        ViewUtils.setVisibleOrGone(aiChatBotActivity.binding.attachments, !aiChatBotActivity.attachmentsList.isEmpty())
                        ViewUtils.setVisibleOrGone(aiChatBotActivity.binding.replyAndAttachmentView, !aiChatBotActivity.attachmentsList.isEmpty())

                    }
                }
            }
        }

        @JvmStatic
        fun onRenameConfirmed(
            aiChatBotActivity: AiChatBotActivity,
            name: String
        ) {
            AppUtils.logFirebaseEvent(null, "aichat_rename_dialog_btn_save")
            // The name is trimmed once and used both for the label and for the stored title.
            val newName = name.trim()
            aiChatBotActivity.binding.tvLabel1.text = newName
            ioScope().launch {
                val lastItem: Conversation? =
                    aiChatBotActivity.homeViewModel.conversationRepository.getConversation(-101L)

                // Only a stored conversation that is not new gets renamed. A null last item or a
                // new conversation leaves the database unchanged, while the label still shows the
                // new name.
                if (lastItem != null) {
                    // The AI thread of the conversation list (id -101) carries the chat's title.
                    lastItem.name = newName
                    aiChatBotActivity.homeViewModel.conversationRepository.updateConversation(lastItem)
                }
            }
        }

        /**
         * This handles a pull-to-act drag. A direction of 1 pulls down at the top and -1 pulls up
         * at the bottom; any other value never starts a drag. The return value reports whether the
         * event was consumed.
         */
        @JvmStatic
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

        @JvmStatic
        fun updateNoInternetVisibility(aiChatBotActivity: AiChatBotActivity) {
            // The strip is shown whenever the network check fails at the moment this is called.
            aiChatBotActivity.binding.noInternetViewStrip.visibility = if (ToastUtils.isNetworkAvailable(aiChatBotActivity)) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun showWelcomeView(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.binding.clWelComeView.apply {
                animate()
                    .translationY(0f)
                    .setDuration(200)
                    .start()
            }
        }

        @JvmStatic
        fun handleBackPress(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.onBackPressedCallback.handleOnBackPressed()
        }

        @JvmStatic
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

        @JvmStatic
        fun selectNextSearchResult(aiChatBotActivity: AiChatBotActivity) {
            val totalMatches = aiChatBotActivity.aiChatConversationAdapter?.getSearchMatchCount() ?: 0
            if (totalMatches > 0) {
                // Moving forward wraps to 0 after the last match. From the -1 starting index it
                // goes to 0.
                aiChatBotActivity.currentSearchIndex = (aiChatBotActivity.currentSearchIndex + 1) % totalMatches
                aiChatBotActivity.highlightCurrentSearchResult()
            }
        }

        @JvmStatic
        fun hideSearchKeyboard(aiChatBotActivity: AiChatBotActivity) {
            ViewUtils.hideKeyboard(aiChatBotActivity.binding.searchEditText)
        }

    }



}
