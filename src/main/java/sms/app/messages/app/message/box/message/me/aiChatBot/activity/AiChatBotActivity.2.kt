package sms.app.messages.app.message.box.message.me.aiChatBot.activity

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.core.content.FileProvider
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.selrabex.common.utilities.ads.AdModuleController

import java.io.File
import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.launch

import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel
import sms.app.messages.app.message.box.message.base_module.model.AiChatBot
import sms.app.messages.app.message.box.message.base_module.model.Attachment
import sms.app.messages.app.message.box.message.me.R
import androidx.activity.result.ActivityResultLauncher
import sms.app.messages.app.message.box.message.me.BitStringDecoder.requestFocusAndShowKeyboard
import sms.app.messages.app.message.box.message.me.BitStringDecoder.setVisibility
import sms.app.messages.app.message.box.message.me.chat.BaseAiChatBotActivity
import sms.app.messages.app.message.box.message.me.adapter.AiChatConversationListener
import sms.app.messages.app.message.box.message.me.adapter.AiChatConversationAdapter
import sms.app.messages.app.message.box.message.me.result.ApiResult
import sms.app.messages.app.message.box.message.me.result.Failure
import sms.app.messages.app.message.box.message.me.result.Loading
import sms.app.messages.app.message.box.message.me.result.NoInternet
import sms.app.messages.app.message.box.message.me.result.Success
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.databinding.ActivityAiChatBotBinding
import sms.app.messages.app.message.box.message.me.attachments.ImagesAttachmentsAdapter
import sms.app.messages.app.message.box.message.me.utils.ContextUtils
import sms.app.messages.app.message.box.message.me.settings.AiChatSettings
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel

class AiChatBotActivity :
    BaseAiChatBotActivity(),
    AiChatConversationListener {
    lateinit var apiViewmodel: ApiViewmodel
    lateinit var homeViewModel: HomeViewModel
    lateinit var aiChatSettings: AiChatSettings
    private lateinit var binding: ActivityAiChatBotBinding
    private lateinit var speechInputLauncher: ActivityResultLauncher<Intent>
    private var isLimitDialogShow: Boolean = false
    private var aiChatConversationAdapter: AiChatConversationAdapter? = null
    private var popupWindow: PopupWindow? = null
    private var imagesAttachmentsAdapter: ImagesAttachmentsAdapter? = null
    private var aiChatConversation: ArrayList<AiChatBot> = ArrayList()
    private var isNewChat: Boolean = false
    private var currentPhotoPath: String? = null
    private var attachmentsList: ArrayList<Attachment> = ArrayList()
    private var isSelectionToolbar: Boolean = false
    private var fromDeviceSelectedImages: ArrayList<String> = ArrayList()
    private var promptSelectionQuery: String = ""
    private var isFromRegenerateResponse: Boolean = false
    private var isFromAiConversationClick: Boolean = false
    private var isHistoryChat: Boolean = false
    private val ANIMATION_DURATION: Long = 150L
    private val FADE_DURATION: Long = 100L

    private fun openPhotoPreview(imageUrl: String) {
        // Preview is blocked while the selection toolbar is active, so taps there act as selection
        // instead.
        if (!isSelectionToolbar) {
            AppUtils.logFirebaseEvent(bundle = null, event = "aichat_photo_detail_view")

            Glide
                .with(this)
                .load(imageUrl)
                .placeholder(R.drawable.image_loading_placeholder)
                .cWbN6pumKk()
                .into(binding.imgPreview)

            setFullScreenImageVisible(visible = true)
        }
    }

    private fun handleHistoryMenuClick() {
        AppUtils.logFirebaseEvent(bundle = null, event = "aichat_menu_history")
        setupChatLayoutListener()
        popupWindow?.dismiss()
    }

    private fun handleCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A null or empty path means no capture file was prepared, so the user gets a retry
            // error instead of an attachment.
            if (currentPhotoPath?.isNotEmpty() == true) {
                val photoURI: Uri =
                    FileProvider.getUriForFile(
                        this,
                        packageName + ".provider",
                        File(currentPhotoPath!!),
                    )

                // The size check runs before the add, so the list can grow to five paths at most;
                // once it already holds five, the captured photo is silently ignored.
                if (fromDeviceSelectedImages.size <= 4) {
                    fromDeviceSelectedImages.add(currentPhotoPath ?: "")
                    val image = Attachment.Image(photoURI)
                    attachmentsList.add(image)
                    imagesAttachmentsAdapter?.notifyDataSetChanged()

                    updateSendButtonState()

                    // The attachment strip and its container are shown only while at least one
                    // attachment exists, and are GONE otherwise.
                    binding.attachments.setVisibility(attachmentsList.isNotEmpty(), View.GONE)
                    binding.replyAndAttachmentView.setVisibility(attachmentsList.isNotEmpty(), View.GONE)
                }
            } else {
                ContextUtils.showToast(this, resources.getString(R.string.error_try_again_later))
            }
        }
    }

    private fun resetEditState() {
        binding.ivEdit.visibility = View.GONE
        binding.ivCancelEdite.visibility = View.GONE
        binding.tvEditingMessage.visibility = View.GONE
        binding.queryMessage.text?.clear()
    }

    private fun startVoiceInput() {
        // For users who are not ads-free, the app-open ad is suppressed only when the active
        // network is validated, so returning from the speech screen does not trigger an ad.
        if (!AppSettings(this).isAdsFree()) {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                AdModuleController.with().setCanShowOpenAd(false)
            }
        }
        // Track Firebase event
        AppUtils.logFirebaseEvent(bundle = null, event = "aichat_mic")

        // Voice input stops here without internet, and no recognizer intent is launched.
        if (!ContextUtils.isInternetAvailable(this@AiChatBotActivity)) {
            Toast
                .makeText(
                    this@AiChatBotActivity,
                    getString(R.string.no_internet),
                    Toast.LENGTH_SHORT,
                ).show()
            return
        }

        if (SpeechRecognizer.isRecognitionAvailable(this)) {
            val intent =
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
                    )
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
                    putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")
                }
            // Launching can still fail at runtime even when recognition reports as available; the
            // exception becomes a user-facing toast.
            try {
                speechInputLauncher.launch(intent)
            } catch (e: Exception) {
                ContextUtils.showToast(this, getString(R.string.ai_speech_not_support))
            }
        } else {
            ContextUtils.showToast(this, getString(R.string.ai_speech_not_available))
        }
    }

    private fun showWelcomeView2() {
        val chatList = binding.rvAiChat
        val welcomeView = binding.clWelComeView
        isHistoryChat = true

        // The chat list slides up by its own height while fading, and becomes GONE only when the
        // animation ends, so it stays laid out during the transition.
        chatList
            .animate()
            .translationY(-chatList.height.toFloat())
            .alpha(0f)
            .setDuration(ANIMATION_DURATION)
            .withEndAction { chatList.visibility = View.GONE }
            .start()

        welcomeView.apply {
            // The welcome view starts one height below its resting place and fully transparent,
            // then slides into place over FADE_DURATION (100 ms).
            translationY = height.toFloat()
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(FADE_DURATION)
                .start()
        }
    }

    private fun handleDeleteSelected(deleteCount: Int) {
        val bundle =
            Bundle().apply {
                putInt("delete_count", deleteCount)
            }
        AppUtils.logFirebaseEvent(bundle = bundle, event = "aichat_top_menu_delete")
        // Chat lists reload on a background scope, so the selection is cleared and the adapter
        // refreshed before the reload finishes.
        AppUtils2.getBackgroundScope().launch {
            loadChatListsFromDB()
        }
        clearSelection()
        aiChatConversationAdapter?.notifyDataSetChanged()
    }

    private fun onRegenerateClick() {
        AppUtils.logFirebaseEvent(bundle = null, event = "aichat_top_menu_regenerate")
        clearSelection()
        // This flag makes a later Failure reset the last entry instead of the one before it.
        isFromRegenerateResponse = true
        isFromAiConversationClick = false
        loadUserLimits()
        popupWindow?.dismiss()
    }

    private fun handleSendMessage() {
        isNewChat = false
        isFromAiConversationClick = false
        clearSelection()

        val message = binding.queryMessage.text.toString().trim()

        // A message made only of whitespace counts as empty, but attachments alone are enough to
        // send.
        if (message.isEmpty() && attachmentsList.isEmpty()) {
            ContextUtils.showToast(this, getString(R.string.type_something))
            return
        }

        // When offline, the typed text is discarded and the keyboard reopened, and no limits check
        // or request is made.
        if (!ContextUtils.isInternetAvailable(this@AiChatBotActivity)) {
            binding.queryMessage.text?.clear()
            binding.layoutContent.visibility = View.VISIBLE
            binding.queryMessage.requestFocusAndShowKeyboard()
            aiChatConversationAdapter?.notifyDataSetChanged()
            return
        }

        // Any edit-mode indicators are hidden before sending; ivCancelEdite is hidden along with
        // them.
        if (binding.ivEdit.isVisible || binding.tvEditingMessage.isVisible) {
            binding.ivEdit.visibility = View.GONE
            binding.ivCancelEdite.visibility = View.GONE
            binding.tvEditingMessage.visibility = View.GONE
        }

        loadUserLimits()
    }

    fun requestAiResponse() {
        // A request is built only for a new chat or an empty conversation; otherwise this method
        // sends nothing and leaves the adapter untouched.
        if (isNewChat || aiChatConversation.isEmpty()) {
            val requestBody =
                JsonObject().apply {
                    addProperty(
                        "language",
                        getAppPreference().getString("language_name", "English"),
                    )
                }
            // Chat history is attached only once at least five entries exist; with fewer, the
            // request carries just the language. Of the last five entries, only those with a
            // non-empty user_query are sent, so the array may hold fewer than five items.
            if (aiChatConversation.size >= 5) {
                val jsonChatHistory = JsonArray()
                aiChatConversation.takeLast(5).forEach { chat ->
                    if (!chat.user_query.isNullOrEmpty()) {
                        jsonChatHistory.add(chat.user_query)
                    }
                }
                // isHistoryChat turns true only if at least one query was collected; on Failure it
                // picks which entry gets isLike reset to "0" (the last entry, or the one before
                // it).
                isHistoryChat = !jsonChatHistory.isEmpty()

                if (!jsonChatHistory.isEmpty()) {
                    requestBody.add("chatHistory", jsonChatHistory)
                }
            }

            val viewmodel = apiViewmodel
            AppUtils2.getBackgroundScope().launch {
                viewmodel.talkToGoogleAi(requestBody) { data ->
                    handleChatEvent(data)
                }
            }
            AppUtils2.getMainScope().launch {
                aiChatConversationAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun handleChatEvent(data: ApiResult) {
        when (data) {
            is Loading -> {
            }

            is Success -> {
                // Responses that arrive while a conversation item was clicked are dropped; the
                // flag is cleared again when sending or regenerating.
                if (!isFromAiConversationClick) {
                    AppUtils2.getMainScope().launch {
                        handleQueryResponse(data.data)
                    }
                }
            }

            is Failure -> {
                if (!isFromAiConversationClick) {
                    // Result callbacks may arrive off the main thread, so UI work is moved onto
                    // the main scope.
                    AppUtils2.getMainScope().launch {
                        val errorMsg = data.exception.message
                        // A failure whose exception has no message shows nothing and leaves the
                        // conversation and input unchanged.
                        if (!errorMsg.isNullOrEmpty()) {
                            showSnackbar(errorMsg)
                            if (isFromRegenerateResponse || isHistoryChat) {
                                // On regenerate or history chats, the failed reply is taken to be
                                // the last entry. This indexing assumes the list is non-empty,
                                // otherwise it throws an out-of-bounds exception.
                                aiChatConversation[aiChatConversation.size - 1].isLike = "0"
                                AppUtils2.getBackgroundScope().launch {
                                    loadChatListsFromDB()
                                }
                                aiChatConversationAdapter?.notifyDataSetChanged()
                            } else if (!isHistoryChat) {
                                // For a fresh query the entry before the last is marked instead,
                                // so the list must hold at least two items here.
                                aiChatConversation[aiChatConversation.size - 2].isLike = "0"
                                hideBottomLayoutWithDownAnimation(activity = this@AiChatBotActivity)
                                AppUtils2.getBackgroundScope().launch {
                                    loadChatListsFromDB()
                                }
                            }
                            binding.queryMessage.text?.clear()
                        }
                    }
                }
            }

            is NoInternet ->
                AppUtils2.getMainScope().launch {
                    ContextUtils.showToast(this@AiChatBotActivity, getString(R.string.please_check_your_internet_connection))
                    binding.queryMessage.text?.clear()
                }
        }
    }
}
