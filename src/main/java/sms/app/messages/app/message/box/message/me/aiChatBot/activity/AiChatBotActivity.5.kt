package sms.app.messages.app.message.box.message.me.aiChatBot.activity

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.core.content.FileProvider
import androidx.core.view.updateLayoutParams
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.base_module.model.AiChatBot
import sms.app.messages.app.message.box.message.base_module.model.Attachment
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.caller.ViewUtils
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.adupdates.UiHelper
import sms.app.messages.app.message.box.message.me.aiChatBot.model.AiChat
import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel
import sms.app.messages.app.message.box.message.me.aichat.AiChatAdapter
import sms.app.messages.app.message.box.message.me.aichat.ChatActionListener
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatBotBaseActivity
import sms.app.messages.app.message.box.message.me.dialogs.AlertDialogBuilder
import sms.app.messages.app.message.box.message.me.events.BlockRequest
import sms.app.messages.app.message.box.message.me.events.Event
import sms.app.messages.app.message.box.message.me.helpers.appScope
import sms.app.messages.app.message.box.message.me.helpers.logFirebaseEvent
import androidx.activity.result.ActivityResultLauncher
import sms.app.messages.app.message.box.message.me.logging.e
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel
import androidx.core.app.ActivityCompat
import sms.app.messages.app.message.box.message.me.utils.ToastUtils
import sms.app.messages.app.message.box.message.me.viewbinding.ItemGridBinding
import sms.app.messages.app.message.box.message.me.viewbinding.MessageDetailBinding

class AiChatBotActivity : AiChatBotBaseActivity(), ChatActionListener {

    val popupMenuBinding by lazy {
        ItemGridBinding.inflate(LayoutInflater.from(this))
    }

    lateinit var homeViewModel: HomeViewModel
    private lateinit var binding: MessageDetailBinding
    lateinit var aiChatMessageViewModel: AiChatMessageViewModel

    @Inject lateinit var permissionManager: PermissionChecker

    private var attachmentsList: ArrayList<Attachment> = ArrayList()
    private var aiChatConversationAdapter: AiChatAdapter? = null
    private var conversation: Conversation? = null

    private var isNewChat = false
    var currentPhotoPath: String? = null

    private var messagesSelectionList: ArrayList<AiChat> = ArrayList()
    private var currentSearchIndex = -1
    private var selectionCounter = 0
    private var searchQuery = ""
    private var searchResults: MutableList<Int> = ArrayList()
    private var isHistoryChat: Boolean = false


    /**
     * Copies the entries rather than keeping the caller's list, so later changes to that list have
     * no effect here.
     */
    fun setSelectedMessages(selectedMessagesList: ArrayList<AiChat>) {
        messagesSelectionList.clear()
        messagesSelectionList.addAll(selectedMessagesList)
    }


    private var aiChatConversation: ArrayList<AiChatBot> = ArrayList()
    private var isFromAiConversationClick = false
    private var isFromLimitApiCallOnly = false

    private lateinit var attachCameraRequest: ActivityResultLauncher<Intent>



    override fun updateNavigationIcons(isActionMode: Boolean) {

        OooOoO0()?.OooO0oo(false)
        if (isActionMode) {
            binding.ivBack.visibility = View.VISIBLE
            binding.ivClose.visibility = View.GONE
        } else {
            binding.ivBack.visibility = View.GONE
            binding.ivClose.visibility = View.VISIBLE
        }
    }

    override fun updateSelectionCount(selectedCount: Int, selectedMessageList: ArrayList<AiChat>) {
        val headerTitle = binding.tvLabel1
        // With zero selected, the title goes back to the conversation name, or "AI Buddy" when
        // there is none. Otherwise it shows the count in the theme color.
        if (selectedCount == 0) {
            val defaultColor = ContextCompat.getColor(this, R.color.black_color)
            headerTitle.setTextColor(defaultColor)
            headerTitle.text = conversation?.name ?: "AI Buddy"
        } else {
            val highlightColor = ContextCompat.getColor(this, R.color.color_app_theme)
            headerTitle.setTextColor(highlightColor)
            headerTitle.text = selectedCount.toString()
        }
        // Kept so other code can read the current selection size without asking the adapter.
        selectionCounter = selectedCount
    }

    override fun handleEvents(event: Event) {
        when (event) {
            is BlockRequest -> handleLimitApiCall()
        }
    }

    fun setFullScreenImageVisible(visible: Boolean) {
        binding.ivFullScreenImageView.visibility = if (visible) View.VISIBLE else View.GONE
        binding.ivFullScreenImageViewClose.visibility = if (visible) View.VISIBLE else View.GONE
    }


    private var popupWindow: PopupWindow? = null

     /**
      * Runs on a BlockRequest event and restarts the API call marked as limit-only.
      */
     fun handleLimitApiCall() {

        // An existing conversation opened by the user is left as it is
        if (!isNewChat && isFromAiConversationClick)
            return
        // Cleared so a later BlockRequest on this screen is no longer skipped by the check above.
        isFromAiConversationClick = false
        isFromLimitApiCallOnly = true
        callAiChatApi()
    }


    fun openCamera() {
        // Without camera permission this only asks for it under request code 101 and returns, so
        // the user has to tap again after granting.
        if (!permissionManager.hasCameraPermission()) {
        ActivityCompat.requestPermissions(
        this, arrayOf(Manifest.permission.CAMERA), 101
        )
        ViewUtils.closeKeyboard(binding.queryMessage)
        binding.queryMessage.clearFocus()
        return
        }
        // Caps a pending capture at four attachments. Once four exist the dialog is shown and the
        // camera never opens.
        if (attachmentsList.size >= 4) {
        val alertDialogBuilder = AlertDialogBuilder(this)
        alertDialogBuilder.showMessageDialog(this, resources.getString(R.string.attachment_limit), resources.getString(R.string.ai_chat_attachment_limit_msg)            ,
        resources.getString(R.string.ok))
        return
        }
        UiHelper.setAlamPermission(true)
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The capture intent launches only when some activity can handle it and a temp file was
        // created. If the file fails, the IOException is logged and nothing is launched.
        if (takePictureIntent.resolveActivity( packageManager) != null) {
        var photoFile: File? = null
        try {
        photoFile = createImageFile()
        } catch (ex: IOException) {
            e("MessageAppLog", "Error creating image file "+ex )
        }
        if (photoFile != null) {
        // The camera app writes the full image to this content URI, built with the
        // "$packageName.provider" authority.
        val photoUri = FileProvider.getUriForFile(this, "$packageName.provider", photoFile)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            attachCameraRequest.launch(takePictureIntent)
        }
    }
}

     fun updateSendButtonState() {
        // Despite the name, this is true when at least one attachment exists. Only then, and only
        // while ToastUtils reports no processing, is the send button enabled.
        val isInputEmpty = attachmentsList.isNotEmpty()
        val rootLayout = binding.replyAndAttachmentView
        val iconsScroll = binding.rvAiChatOption
        val sendButton = binding.ivSendQuery
        if (isInputEmpty && !ToastUtils.isProcessing()) {
            sendButton.isEnabled = true
            iconsScroll.visibility = View.GONE
            ViewUtils.applyTint(ContextCompat.getColor(this, R.color.colorPrimary), sendButton)
            ViewUtils.applyTint(ContextCompat.getColor(this, R.color.transparent), rootLayout)
        } else {
            iconsScroll.visibility = View.VISIBLE
            sendButton.isEnabled = false
            ViewUtils.applyTint(ContextCompat.getColor(this, R.color.ai_send_button_disable), sendButton)
            ViewUtils.applyTint(ContextCompat.getColor(this, R.color.ai_reply_bg), rootLayout)
        }
    }


    fun setupChatLayoutListener() {
        val recyclerView = binding.rvAiChat
        val inputLayout = binding.clWelComeView
        isHistoryChat = false
        // The list stays invisible here and nothing in this method shows it again.
        recyclerView.visibility = View.INVISIBLE

        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                var lastKeypadHeight: Int = 0

                override fun onGlobalLayout() {
                    val rect = Rect()
                    recyclerView.getWindowVisibleDisplayFrame(rect)

                    // Height taken by the soft keyboard
                    val keypadHeight = recyclerView.rootView.height - rect.height()

                    // Keep the list scrolled to the latest message
                    binding.rvAiChat.post {
                        if (binding.rvAiChat.adapter?.itemCount ?: 0 > 0) {
                            binding.rvAiChat.scrollToPosition((binding.rvAiChat.adapter?.itemCount ?: 1) - 1)
                        }
                    }

                    // Only update layout if keypad height has changed
                    if (lastKeypadHeight != keypadHeight) {
                        lastKeypadHeight = keypadHeight

                        // Get position of the welcome view in window
                        val location = IntArray(2)
                        inputLayout.getLocationInWindow(location)
                        val bottomLayoutTop = location[1]

                        val parentHeight = recyclerView.context.resources.displayMetrics.heightPixels
                        // The welcome view's window top becomes the list's top margin, offset by
                        // the visible frame's top. For example, with a 2400 px display, the view
                        // at y 1800 and rect.top 80, the margin is 2400 - 1800 + 80 = 680.
                        val calculatedHeight = parentHeight - bottomLayoutTop + rect.top

                        recyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = calculatedHeight
                        }

                    }
                }
            }
        )
    }

    companion object {

        /**
         * Written on the companion object so callers pass the activity in. run gives access to its
         * private binding and popupWindow.
         */
        fun showSearchBar(activity: AiChatBotActivity) = activity.run {
            logFirebaseEvent(context = null, "aichat_top_menu_search_conversations")
            binding.toolbar.visibility = View.INVISIBLE
            binding.searchToolbar.visibility = View.VISIBLE
            // Focus is requested after 200 ms so the search bar becomes visible first.
            binding.searchEditText.postDelayed({ binding.searchEditText.requestFocus() }, 200)
            popupWindow?.dismiss()
        }
    }

     fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // This can be null, and createTempFile then falls back to the default temporary directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile appends a unique part between prefix and suffix, so two captures in the
        // same second still get separate files.
        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir      /* directory */
        ).apply {
            // Records where the camera will write, for reading once the capture result arrives.
            currentPhotoPath = absolutePath
        }
    }


     fun clearSelection() {
        aiChatConversationAdapter?.clearSelection()
        messagesSelectionList.clear()

    }

    fun loadChatMessages() {
        appScope.launch {
            // New chats pass true to refreshChatMessages, and existing ones use its default
            // argument.
            if (isNewChat) {
                aiChatMessageViewModel.refreshChatMessages(true)
            } else {
                aiChatMessageViewModel.refreshChatMessages()
            }
        }

    }


    fun closeSearch() {
            // Hide the search layout and show the main toolbar
            binding.toolbar.visibility = View.VISIBLE
            binding.searchToolbar.visibility = View.GONE
            binding.searchEditText.setText("")
            ViewUtils.closeKeyboard(binding.searchEditText)
            searchQuery = ""
            searchResults.clear()
            // -1 means no current search hit. It is reset along with the query and results so the
            // next search starts fresh.
            currentSearchIndex = -1
            aiChatConversationAdapter?.clearSearchHighlights()  // Clear search highlights in adapter
    }

    /**
     * Returns true when every selected message passes. Only chatType 2 messages whose matching
     * entry is an image query need a non-empty user_query. Unmatched and other messages pass, and
     * an empty selection returns true.
     */
    fun areSelectedImageQueriesValid(): Boolean {
        return messagesSelectionList.all { message ->

            if (message.chatType == 2) {
                val matchedConversation = aiChatConversation.firstOrNull { it.chat_id == message.chatId }
                if (matchedConversation?.is_image_query == true) {
                    !matchedConversation.user_query.isNullOrEmpty()
                } else {
                    true
                }
            } else {
                true
            }
        }
    }


}
