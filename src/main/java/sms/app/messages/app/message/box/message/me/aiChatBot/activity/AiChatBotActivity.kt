/*
 * Runs the AI chat screen. It inflates the layout, wires each button, list and text box to small
 * listener objects, and keeps the screen's state in fields. That state covers the shown chat rows,
 * the selected message parts, the picked images, the reply, edit and search state, and the request
 * flags. The companion's static helpers expose these fields to the listener and coroutine objects.
 * A question goes from handleSendMessage (or a prompt tap, or regenerate) to loadUserLimits, which
 * asks the API view model to refresh the token and then runs TokenSendAction. The requests report
 * back as Result values (Loading, Success, Failure, NoInternet) to the companion's handlers, which
 * update aiChatConversation, the progress view and the stored chat. The chat rows arrive through
 * the LiveData observers set up in onCreate, and many helpers are called from background scopes,
 * so view work is moved to the main scope or runOnUiThread.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.activity

import android.app.Activity
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatTextWatcher
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.SuggestionSendCoroutine
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.SuggestionLoadCoroutine
import sms.app.messages.app.message.box.message.me.token.JsonApiCallCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import com.google.android.material.snackbar.Snackbar
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.InsetsPaddingListener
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
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.speech.SpeechRecognizer
import android.widget.Toast
import androidx.core.view.isVisible
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.selrabex.common.utilities.ads.AdModuleController
import java.util.ArrayList
import java.util.Locale
import androidx.activity.result.ActivityResultLauncher
import sms.app.messages.app.message.box.message.me.result.Result as ApiResult
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.utils.ToastUtils as ContextUtils
import sms.app.messages.app.message.box.message.me.ui.ChatMenuItemView
import sms.app.messages.app.message.box.message.me.logging.AppUtils as EventLogger
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ConversationDeleteCoroutine
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatBotRunnable
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatTouchListener
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.HandleServiceUnavailableView
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.LoadChatContextContinuation
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ScrollRecyclerRunnable
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ShowReplyAndAttachments
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.UpdateChatListVisibility
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatScrollListener
import sms.app.messages.app.message.box.message.me.chatadapter.SearchDirection
import sms.app.messages.app.message.box.message.me.aichatrequests.ChatCallback
import sms.app.messages.app.message.box.message.me.aichatrequests.ChatOptionsContinuation
import sms.app.messages.app.message.box.message.me.utils.ToastUtils as NetworkUtils
import android.view.animation.OvershootInterpolator
import java.util.TreeMap
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatResponseHandler
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatSendCoroutine
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ClearQueryAndRefresh
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ClearQueryCoroutine
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.CreditsUpdateCoroutine
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.HandleBotResponseContinuation
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.SendFailureCoroutine
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatSendFailureHandler
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ClearChatCoroutine
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ClearInputCoroutine
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ClearInputCoroutine2
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ClearInputTextCoroutine
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.DispatchRunnable
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.SaveBotMessageCoroutine
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.SaveChatListCoroutine
import sms.app.messages.app.message.box.message.me.aichatrequests.ChatHistoryContinuation
import sms.app.messages.app.message.box.message.me.aichatrequests.ChatHistoryImagesContinuation
import sms.app.messages.app.message.box.message.me.aichatrequests.ImageUploadContinuation
import sms.app.messages.app.message.box.message.me.result.Result as ApiState
import sms.app.messages.app.message.box.message.me.coroutines.CursorUtil
import sms.app.messages.app.message.box.message.me.share.ShareUtils
import android.Manifest
import android.graphics.Rect
import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.updateLayoutParams
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import sms.app.messages.app.message.box.message.adupdates.UiHelper
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.events.BlockRequest
import sms.app.messages.app.message.box.message.me.events.Event
import android.util.Log.e
import androidx.core.app.ActivityCompat
import sms.app.messages.app.message.box.message.me.viewbinding.ItemGridBinding
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ReplyViewVisibilityTask
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.TokenSendAction
import sms.app.messages.app.message.box.message.me.logging.AppScopes
import com.selrabex.common.utilities.ads.model.AdIdModel
import sms.app.messages.app.message.box.message.me.ads4.AdIdProvider
import sms.app.messages.app.message.box.message.me.ads4.FullScreenAdCallback
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatBotDelayCoroutine
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatBotClickListener
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatBotViewClickListener
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ClearChatCoroutine2
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.LiveDataFunctionObserver
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.MenuClickListener
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.QueryInputWatcher
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.RefreshChatData
import sms.app.messages.app.message.box.message.me.callbacks9.CallActionFunction
import androidx.core.view.ViewCompat
import sms.app.messages.app.message.box.message.me.ui.ChatBotSetup
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Menu
import android.widget.FrameLayout
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.MenuItem
import sms.app.messages.app.message.box.message.me.resources2.ResourceSupplier
import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher

@AndroidEntryPoint
class AiChatBotActivity : AiChatBotBaseActivity(), ChatActionListener {

    /**
     * Assigned in onCreate right after inflation; any view access before that throws, because the
     * property is lateinit. Many companion helpers reach views through it, so they must only run
     * once onCreate has begun.
     */
    private lateinit var binding: AiChatBotBinding
    /**
     * Not injected here, yet onCreate reads it (as the receiver of getInt and saveInt) and the
     * rename path reads its conversationRepository. It must therefore hold a value before
     * onCreate's counter reads, or those reads throw.
     */
    lateinit var homeViewModel: HomeViewModel
    /**
     * Starts true, and onCreate then overrides it from the intent extra. While it is true, the
     * Success and Failure branches of most result handlers do nothing, so an opened stored
     * conversation is left as loaded. Sending, regenerating, a prompt tap and handleLimitApiCall
     * set it to false before they request anything.
     */
    private var isFromAiConversationClick: Boolean = true
    /**
     * Set by handleLimitApiCall for a request that only refreshes the counters. It is read through
     * isSelectionMode and isFromLimitApiCallOnly, and cleared by clearFromLimitApiCallOnly or
     * prepareSelectionMode.
     */
    private var isFromLimitApiCallOnly: Boolean = false
    /**
     * Set through setLimitDialogShow. A failed history load (onAiChatStateChangedB) sets it back
     * to false.
     */
    private var isLimitDialogShow: Boolean = false


    /**
     * Comes from the "isFromNew" intent extra. While it is true, loadChatMessages passes true to
     * refreshChatMessages, requestAiResponse asks for suggested prompts, and a failed request
     * resets the history lists. The first shown answer (showAiSendMessage2), a send and a prompt
     * tap all clear it.
     */
    private var isNewChat = false
    /**
     * Set by onRegenerateClick and cleared by clearFromRegenerateResponse. While it is set,
     * sendMessage does not launch SaveBotMessageCoroutine. It also makes a failed suggestion
     * request mark the last chat row instead of the one before it.
     */
    private var isFromRegenerateResponse = false
    /**
     * Set together with promptSelectionQuery by onSuggestedPromptClick. sendMessage clears both
     * before it sends anything.
     */
    private var isFromPromptSelection = false
    /**
     * The three adapters are created in onCreate and setupAdapter. Every use goes through a safe
     * call, so helpers that run before then simply skip the redraw.
     */
    private var aiChatConversationAdapter: AiChatAdapter? = null
    private var imagesAttachmentsAdapter: AttachmentImageAdapter? = null
    private var aiChatPromptAdapter: CategoryAdapter? = null
    /**
     * onSuggestedPromptClick sets it to false, and markPromptApiResponded sets it to true once the
     * prompt request has answered.
     */
    private var isPromptAPIGetResponse = false
    /**
     * The kind of message being replied to: 1 for an AI response, 0 for a user query, and -1 while
     * no reply was chosen. R.id.reply sets it. getReplyType, getTopP and getConversationId all
     * return it.
     */
    private var replyType = -1
    /**
     * The last toolbar mode passed to updateToolbarState (1 is normal, 5 is search, the others are
     * selection modes). The menuMenu item uses it to choose which popup entries to show.
     */
    private var optionCode = 1


    /**
     * isDragging, startY and shouldTriggerAfterRelease hold the state of one pull gesture for
     * onPullDragTouch. ACTION_DOWN resets all three.
     */
    private var isDragging = false
    private var startY = 0f
    /**
     * The view only moves half as far as the finger, so the finger must travel 600 px for the pull
     * to reach this 300 px threshold. For example, a 700 px drag gives a 350 px translation, a
     * progress of 1.17, and so a trigger on release.
     */
    private val refreshThreshold = 300f
    private var shouldTriggerAfterRelease = false
    /**
     * Used for the 1000 ms slide-out of the chat list in showWelcomeView2. getAnimationDuration
     * and getShowAnimationDuration return it.
     */
    private val ANIMATION_DURATION = 1000L
    /**
     * Used for the 800 ms welcome view fade-in and the input bar's slide-down. getFadeDuration and
     * getHideAnimationDuration return it.
     */
    private val FADE_DURATION = 800L
    /**
     * searchQuery, searchResults and currentSearchIndex hold the search state. An index of -1
     * means no match is current, and closeSearch returns all three to their empty values.
     */
    private var searchQuery = ""
    private var searchResults = mutableListOf<Int>()
    private var currentSearchIndex = -1
    /**
     * The chat rows shown on screen. This class only changes it in place (clear, add, addAll), and
     * setupAdapter hands this same object to AiChatAdapter, so each change here must be followed
     * by a notify call on the adapter.
     */
    private var aiChatConversation: ArrayList<AiChatBot> = ArrayList()
    /**
     * The selected message parts. The copy, forward, share and delete code reads each part's
     * chatType as 0 for a user query, 1 for an AI response and 2 for an image query.
     * setSelectedMessages fills it and clearSelection empties it.
     */
    private var messagesSelectionList = ArrayList<AiChat>()
    /**
     * The picked images as URIs for the attachment strip; the shown code caps the pickers at four.
     * It is the same object handed to AttachmentImageAdapter in onCreate.
     */
    private var attachmentsList = ArrayList<Attachment>()
    /**
     * The file paths of the picked images, which the image upload reads. A path is only added when
     * one could be resolved, so this list can be shorter than attachmentsList.
     */
    private var fromDeviceSelectedImages: ArrayList<String> = ArrayList()
    /**
     * Created in onCreateOptionsMenu. Until the menu exists it is null, and every dismiss call on
     * it does nothing.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * True while the reply strip is up. setReplyViewVisible and setFromReply set it, and
     * isReplyMode and isFromReply read it.
     */
    private var isFromReply: Boolean = false
    /**
     * Starts equal to isNewChat. Together with isHistoryChat, it decides whether the popup shows
     * its history entry.
     */
    private var isFromConversation: Boolean = false
    /**
     * The AI thread of the conversation list, which has the fixed id -101. It supplies the chat's
     * title, with "AI Buddy" as the fallback wherever it is null.
     */
    private var conversation: Conversation? = null

    /**
     * Set by showWelcomeView2, showHistoryMessage and requestAiResponse (when the chat history is
     * sent). Cleared by setupChatLayoutListener and clearHistoryChat. It hides the search entry in
     * the popup and changes which row a failed request marks.
     */
    private var isHistoryChat = false
    /**
     * Set by createImageFile before the camera opens. handleCameraResult reads it to attach the
     * photo.
     */
    private var currentPhotoPath: String? = null
    /**
     * The chat_id of the row being replied to, set by R.id.reply. getReplyMode, getMaxTokens,
     * getUserId and getReplyForSelectId all return it.
     */
    private var replyForSelectId = 0
    /**
     * onCreate adds ten fixed prompt labels to it.
     */
    private var defaultPrompt: ArrayList<String> = ArrayList()


    /**
     * The suggested prompt the user tapped, kept until sendMessage clears it.
     */
    private var promptSelectionQuery = ""


    /**
     * onActivityResult only handles speech results that carry this request code.
     */
    private val REQUEST_CODE_SPEECH_INPUT = 1

    /**
     * Holds the selected count from updateSelectionCount.
     */
    private var selectionCounter: Int = 0
    /**
     * Holds the isSelection argument of the last updateToolbarState call. While it is true, image
     * taps open no preview, and an answer in onAiChatStateChangedC marks the last selected part.
     */
    private var isSelectionToolbar: Boolean = false


    @Inject
    lateinit var permissionHelper: MessageColumns

    /**
     * The injected PermissionChecker, exposed as permissionManager. hasCameraPermission uses it
     * only as a receiver and asks ContextCompat directly.
     */
    @Inject
    lateinit var chatListHelper: PermissionChecker

    /**
     * The injected DateFormatter. setupAdapter hands it to AiChatAdapter through the dateFormatter
     * property.
     */
    @Inject
    lateinit var aiChatSettings: DateFormatter
    /**
     * Neither view model is injected by annotation here. Both must be assigned before onCreate's
     * observers and the request helpers read them.
     */
    lateinit var apiViewModel: ApiViewmodel
    lateinit var aiChatMessageViewModel: AiChatMessageViewModel

    /**
     * Built by AiChatBotAction kind 0 on first access. Being lazy, it is inflated once, so the
     * listeners set in onCreateOptionsMenu and the visibility changes in menuMenu all act on the
     * same popup views.
     */
    private val popupMenuBinding by lazy {
        AiChatBotAction(this, 0).invoke() as AichatScreenCustomMenuBinding
    }
    /**
     * The earlier turns sent as context with the next question (ChatHistoryContinuation and
     * ChatHistoryImagesContinuation). onAiChatStateChangedB appends to it, and
     * startNewChatIfNeeded empties it for a new chat.
     */
    private var aiChatBotMessageHistoryList: ArrayList<AiChatHistoryMessage> = ArrayList<AiChatHistoryMessage>()

    /**
     * ActivityBackPressCallback kind 3. onCreate registers it with the dispatcher, and
     * handleBackPress and handleBackPress2 call it directly.
     */
    private val onBackPressedCallback: OnBackPressedCallback = ActivityBackPressCallback(this, 3)

    /**
     * Built by AiChatBotAction kind 1 on first use, so the same dialog is shown again on each
     * rename.
     */
    private val nameDialog by lazy {
        AiChatBotAction(this, 1).invoke() as RenameDialog
    }

    /**
     * The launchers are registered as field initializers, so registration happens while the
     * activity is being constructed. registerForActivityResult must be called before the activity
     * reaches STARTED, and moving these calls into a click handler would break that rule.
     */
    private val attachCameraRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onCameraResult(this, result)
    }

    private val attachGalleryImagesRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onImagePickerResult(this, result)
    }

    private val speechInputLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onSpeechInputResult(this, result)
    }


    /** Shows the stored chat: the welcome view only while it is empty. */
    private fun showChats(chats: List<AiChatBot>) {
        aiChatConversation.clear()
        // A row is dropped only when both its query and its response are marked deleted. For
        // example, is_query_delete true with is_response_delete false gives true, so the row
        // stays; with both flags true the row goes.
        aiChatConversation.addAll(chats.filter { !it.is_query_delete || !it.is_response_delete })
        aiChatConversationAdapter?.notifyDataSetChanged()
        // updateViews picks the welcome view or the list from the new size and hides the progress.
        // scrollToPosition ignores the -1 of an empty chat.
        updateViews(this)
        scrollToPosition(aiChatConversation.size - 1, this)
    }

    /** Text now in the input box (ChatTextWatcher keeps it current). */
    private var inputText = ""
    /** True while a question is on its way to the server. */
    private var isSending = false
    lateinit var notificationManager: NotificationHelper

    /**
     * The request helpers and coroutines reach the chat view model through this getter.
     */
    fun getViewModel(): AiChatMessageViewModel = aiChatMessageViewModel

    /** The app's settings store (the send coroutines read the API token from it). */
    fun getAppPreferences(): AppPreference = prefs

    /** The settings store under the name the limit coroutines and the limit dialog use: the chat counters live there. */
    fun homeViewModel(): AppPreference = prefs

    /** Retry after a failed or offline request: checks the network again and reloads the chat. */
    fun refreshChat() {
        // The strip is updated first from the current network state; then the rows are read again
        // from the store.
        updateNoInternetVisibility(this)
        loadChatMessages()
    }

    /** A new chat whose request failed starts again empty, with the welcome view. */
    fun startNewChatIfNeeded() {
        // Only a chat opened as new loses its context turns. Both the view model's copy and this
        // screen's history list are emptied, so the next question goes without history.
        if (isNewChat) {
            aiChatMessageViewModel.clearMessageHistoryList()
            aiChatBotMessageHistoryList.clear()
        }
    }

    /** True after a question failed; cleared when an answer arrives. */
    private var isQueryFailed = false

    fun hideProgress() {
        // Hides the loading view through showProgress.
        showProgress(false, this)
    }

    // Called in getter form by the screen's Kotlin code; the JVM names keep clear of the properties' getters.
    @JvmName("aiChatMessageViewModel")
    fun getAiChatMessageViewModel(): AiChatMessageViewModel = aiChatMessageViewModel

    /**
     * Returns the same prefs as getAppPreferences. The JVM name appPreferenceOf keeps the two
     * methods apart.
     */
    @JvmName("appPreferenceOf")
    fun getAppPreference(): AppPreference = prefs

    @JvmName("popupMenuBinding")
    fun getPopupMenuBinding(): AichatScreenCustomMenuBinding = popupMenuBinding

    /**
     * Exposes the field homeViewModel, which the rename and conversation lookups read.
     */
    fun getSharedHomeViewModel(): HomeViewModel = homeViewModel

    /** The graph injects these under the names of the other pieces of this screen. */
    val apiViewmodel: ApiViewmodel get() = apiViewModel
    val dateFormatter: DateFormatter get() = aiChatSettings
    val permissionManager: PermissionChecker get() = chatListHelper

    /** Counters and the token kept for this screen live in the app's settings store. */
    private fun HomeViewModel.getInt(default: Int, key: String): Int = prefs.getInt(default, key)

    /**
     * The receiver is not used: the value goes straight into prefs under key, with the value
     * first, matching getInt's (default, key) order.
     */
    private fun HomeViewModel.saveInt(value: Int, key: String) = prefs.putInt(value, key)

    /** The search bar's clear item: the search ends and its highlights go. */
    private fun OnBackPressedCallback.clearAll() = closeSearch()

    /**
     * The receiver is not used. The CAMERA grant is checked against this activity, and a denial
     * makes openCamera ask with request code 101.
     */
    private fun PermissionChecker.hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(this@AiChatBotActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /**
     * The repository that holds the AI thread row (-101) read in onCreate.
     */
    private fun HomeViewModel.getConversationRepo() = conversationRepository

    /**
     * Asks the server for suggested prompts (JsonApiCallCoroutine, in the view model's scope); the
     * callback gets Loading, then the suggestion state's result.
     */
    private suspend fun ApiViewmodel.talkToGoogleAi(body: JsonObject, callback: (ApiResult) -> Unit) {
        // join waits for JsonApiCallCoroutine to finish, so the suggestion state already carries
        // this request's outcome before it is read. The Loading callback that follows is ignored
        // by handleChatEvent.
        viewModelScope.launch(block = JsonApiCallCoroutine(this, body, this@AiChatBotActivity, null) as suspend CoroutineScope.() -> Unit).join()
        callback(Loading.INSTANCE)
        // first suspends until the suggestion state gives a value that is not Loading, and that
        // value is passed on as the final result.
        callback(getSuggestionPromptApiState().first { it !is Loading } as ApiResult)
    }

    /** A bot reply was added to the chat: the newest message comes into view. */
    fun onReplyAdded() {
        // Called after a bot reply is added. The scroll is posted to the UI thread, so it may be
        // called from any thread.
        scrollToLatest(this)
    }

    fun loadChatListsFromDB() {
        // Has the same effect as loadChatMessages, under the name the delete and failure paths
        // use.
        loadChatMessages()
    }

    /** Runs the request again (after a limit block was lifted): the limits are checked first. */
    fun callAiChatApi() {
        loadUserLimits()
    }

    /** The suggested prompts arrived: SuggestionLoadCoroutine puts them in the prompt list. */
    fun handleQueryResponse(data: Any?) {
        // The data is wrapped in a new Success before it goes to SuggestionLoadCoroutine on the
        // main scope.
        CoroutineUtils.launch(AppUtils2.getMainScope(), null, SuggestionLoadCoroutine(null, Success(data), this), 3)
    }

    fun showSnackbar(message: String) {
        // Anchored to the root view, so it shows at the bottom of the screen.
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /** The input bar slides down out of sight. */
    fun hideBottomLayoutWithDownAnimation(activity: AiChatBotActivity) {
        val chatLayout = activity.binding.chatLayout
        // The bar moves down by its own height, so it ends just out of view. It stays VISIBLE and
        // keeps its layout space, because a translation does not change layout.
        chatLayout.animate().translationY(chatLayout.height.toFloat()).setDuration(FADE_DURATION).start()
    }


    private fun openPhotoPreview(imageUrl: String) {
        // While the selection toolbar is up, a tap on an image does nothing here, so taps on
        // images do not open a preview during selection.
        if (!isSelectionToolbar) {
            AppUtils.logFirebaseEvent(null, "aichat_photo_detail_view")

            // Glide shows the placeholder until the image has loaded, then fills the preview view
            // with a center crop.
            Glide
                .with(this)
                .load(imageUrl)
                .placeholder(R.drawable.image_loading_placeholder)
                .centerCrop()
                .into(binding.imgPreview)

            setFullScreenImageVisible(visible = true)
        }
    }

    private fun handleHistoryMenuClick() {
        AppUtils.logFirebaseEvent(null, "aichat_menu_history")
        // setupChatLayoutListener makes the list visible and clears isHistoryChat. The popup is
        // dismissed only after that.
        setupChatLayoutListener()
        popupWindow?.dismiss()
    }

    private fun handleCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // An empty or null path means the camera file was never created, so the user gets the
            // try-again toast instead.
            if (currentPhotoPath?.isNotEmpty() == true) {
                // The authority must match the FileProvider declared for this package, and the
                // same authority is used when the camera is opened. A mismatch throws
                // IllegalArgumentException.
                val photoURI: Uri =
                    FileProvider.getUriForFile(
                        this,
                        packageName + ".provider",
                        File(currentPhotoPath!!),
                    )

                // The count check is on the path list, so a photo is added while it holds four or
                // fewer paths. openCamera already refuses to open the camera once four attachments
                // exist.
                if (fromDeviceSelectedImages.size <= 4) {
                    fromDeviceSelectedImages.add(currentPhotoPath ?: "")
                    val image = Attachment.Image(photoURI)
                    attachmentsList.add(image)
                    imagesAttachmentsAdapter?.notifyDataSetChanged()

                    // The new attachment alone is enough to enable the send button.
                    updateSendButtonState()

                    // The strip and its surrounding view show only while at least one attachment
                    // exists.
                    ViewUtils.setVisibility(binding.attachments, attachmentsList.isNotEmpty(), View.GONE)
                    ViewUtils.setVisibility(binding.replyAndAttachmentView, attachmentsList.isNotEmpty(), View.GONE)
                }
            } else {
                ContextUtils.showToast(this, resources.getString(R.string.error_try_again_later))
            }
        }
    }

    private fun resetEditState() {
        // Hides the edit markers and empties the input, leaving no pending edit.
        binding.ivEdit.visibility = View.GONE
        binding.ivCancelEdite.visibility = View.GONE
        binding.tvEditingMessage.visibility = View.GONE
        binding.queryMessage.text?.clear()
    }

    private fun startVoiceInput() {
        // For users who are not ad-free, with a validated network, the open-ad flag is turned off
        // before the recognizer activity is opened.
        if (!AppSettings(this).isAdsFree()) {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                AdModuleController.with().setCanShowOpenAd(false)
            }
        }
        // Track Firebase event
        AppUtils.logFirebaseEvent(null, "aichat_mic")

        // Speech needs a connection. When the device is offline, the user gets a toast and nothing
        // is launched.
        if (!ContextUtils.isInternetAvailable(this@AiChatBotActivity)) {
            Toast
                .makeText(
                    this@AiChatBotActivity,
                    getString(R.string.no_internet),
                    Toast.LENGTH_SHORT,
                ).show()
            return
        }

        // When the device has no recognition service, the user gets a toast instead of a launch.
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
            // launch throws when no activity handles the recognizer intent; the catch turns that
            // into a toast.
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

        // The list slides up by its own height while fading, and turns GONE only when its 1000 ms
        // animation ends.
        chatList
            .animate()
            .translationY(-chatList.height.toFloat())
            .alpha(0f)
            .setDuration(ANIMATION_DURATION)
            .withEndAction { chatList.visibility = View.GONE }
            .start()

        // The welcome view starts one height lower and fully transparent, then slides and fades in
        // over 800 ms. It therefore appears before the list has finished leaving.
        welcomeView.apply {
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
        // The count goes along with the analytics event, for example delete_count 3 when three
        // parts were deleted.
        val bundle =
            Bundle().apply {
                putInt("delete_count", deleteCount)
            }
        AppUtils.logFirebaseEvent(bundle, "aichat_top_menu_delete")
        // onDeleteSelected already saved the deletion flags. This reload brings the filtered rows
        // back through the chat observer.
        AppUtils2.getBackgroundScope().launch {
            loadChatListsFromDB()
        }
        clearSelection()
        aiChatConversationAdapter?.notifyDataSetChanged()
    }

    private fun onRegenerateClick() {
        // The selection is cleared and the flags are set before loadUserLimits, because the later
        // request and failure handlers read isFromRegenerateResponse and
        // isFromAiConversationClick.
        AppUtils.logFirebaseEvent(null, "aichat_top_menu_regenerate")
        clearSelection()
        isFromRegenerateResponse = true
        isFromAiConversationClick = false
        loadUserLimits()
        popupWindow?.dismiss()
    }

    private fun handleSendMessage() {
        // A send means the chat is no longer new and is no longer only an opened stored
        // conversation, so the result handlers act on its answer.
        isNewChat = false
        isFromAiConversationClick = false
        clearSelection()

        val message = binding.queryMessage.text.toString().trim()

        // A question needs text or at least one attachment. Whitespace alone counts as empty,
        // because the text is trimmed first.
        if (message.isEmpty() && attachmentsList.isEmpty()) {
            ContextUtils.showToast(this, getString(R.string.type_something))
            return
        }

        // Offline, the typed text is dropped, the content stays visible and the input keeps focus.
        // No request is made.
        if (!ContextUtils.isInternetAvailable(this@AiChatBotActivity)) {
            binding.queryMessage.text?.clear()
            binding.layoutContent.visibility = View.VISIBLE
            ViewUtils.focusInput(binding.queryMessage)
            aiChatConversationAdapter?.notifyDataSetChanged()
            return
        }

        // Any edit markers are removed before the request starts.
        if (binding.ivEdit.isVisible || binding.tvEditingMessage.isVisible) {
            binding.ivEdit.visibility = View.GONE
            binding.ivCancelEdite.visibility = View.GONE
            binding.tvEditingMessage.visibility = View.GONE
        }

        // The text is not passed on here: it stays in queryMessage, and loadUserLimits only starts
        // the token and limit check.
        loadUserLimits()
    }

    fun requestAiResponse() {
        // Suggested prompts are only requested for a new chat or an empty one.
        if (isNewChat || aiChatConversation.isEmpty()) {
            val requestBody =
                JsonObject().apply {
                    addProperty(
                        "language",
                        getAppPreference().getString("language_name", "English"),
                    )
                }
            // Only a chat with at least five rows sends history. The last five rows contribute
            // their non-empty queries; for example, if three of the last five rows have queries,
            // chatHistory holds those three and isHistoryChat becomes true.
            if (aiChatConversation.size >= 5) {
                val jsonChatHistory = JsonArray()
                aiChatConversation.takeLast(5).forEach { chat ->
                    if (!chat.user_query.isNullOrEmpty()) {
                        jsonChatHistory.add(chat.user_query)
                    }
                }
                isHistoryChat = jsonChatHistory.size() > 0

                if (jsonChatHistory.size() > 0) {
                    requestBody.add("chatHistory", jsonChatHistory)
                }
            }

            val viewmodel = apiViewmodel
            // The request and its callback run on the background scope. handleChatEvent moves its
            // view work onto the main scope itself.
            AppUtils2.getBackgroundScope().launch {
                viewmodel.talkToGoogleAi(requestBody) { data ->
                    handleChatEvent(data)
                }
            }
            // This redraw is launched at once and does not wait for the request.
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
                // Results of a request made while an opened stored conversation is shown are
                // ignored.
                if (!isFromAiConversationClick) {
                    AppUtils2.getMainScope().launch {
                        handleQueryResponse(data.data)
                    }
                }
            }

            is Failure -> {
                if (!isFromAiConversationClick) {
                    AppUtils2.getMainScope().launch {
                        val errorMsg = data.error.message
                        // A failure with an empty or missing message changes nothing on screen.
                        if (!errorMsg.isNullOrEmpty()) {
                            showSnackbar(errorMsg)
                            if (isFromRegenerateResponse || isHistoryChat) {
                                // On regenerate or history chats, the failed reply is taken to be
                                // the last entry, when the list has one.
                                aiChatConversation.getOrNull(aiChatConversation.size - 1)?.isLike = "0"
                                AppUtils2.getBackgroundScope().launch {
                                    loadChatListsFromDB()
                                }
                                aiChatConversationAdapter?.notifyDataSetChanged()
                            } else if (!isHistoryChat) {
                                // For a fresh query the entry before the last is marked instead,
                                // when the list holds at least two items.
                                aiChatConversation.getOrNull(aiChatConversation.size - 2)?.isLike = "0"
                                // The input bar slides down after a failed fresh query.
                                hideBottomLayoutWithDownAnimation(activity = this@AiChatBotActivity)
                                AppUtils2.getBackgroundScope().launch {
                                    loadChatListsFromDB()
                                }
                            }
                            // The question's text is cleared once the error has been shown.
                            binding.queryMessage.text?.clear()
                        }
                    }
                }
            }

            is NoInternet ->
                AppUtils2.getMainScope().launch {
                    // Offline results only show a toast and clear the input; no rows are marked.
                    ContextUtils.showToast(this@AiChatBotActivity, getString(R.string.please_check_your_internet_connection))
                    binding.queryMessage.text?.clear()
                }
        }
    }


    fun setSelectedMessages(selectedMessagesList: ArrayList<AiChat>) {
        // Copies the adapter's selection into this screen's own list, so later changes to the
        // passed list do not affect it.
        messagesSelectionList.clear()
        messagesSelectionList.addAll(selectedMessagesList)
    }




    override fun updateNavigationIcons(isActionMode: Boolean) {

        // The toolbar's own views show the title, so the action bar's title stays hidden.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // true shows ivBack and hides ivClose, false does the reverse. updateToolbarState passes
        // true for modes 1 and 5 and false for the selection modes.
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
        // With nothing selected, the header shows the chat's name (or "AI Buddy") in black.
        // Otherwise it shows the count in the theme color; for example, 3 selected parts show "3".
        if (selectedCount == 0) {
            val defaultColor = ContextCompat.getColor(this, R.color.black_color)
            headerTitle.setTextColor(defaultColor)
            headerTitle.text = conversation?.name ?: "AI Buddy"
        } else {
            val highlightColor = ContextCompat.getColor(this, R.color.color_app_theme)
            headerTitle.setTextColor(highlightColor)
            headerTitle.text = selectedCount.toString()
        }
        // The last count is kept for the rest of the screen.
        selectionCounter = selectedCount
    }

    override fun handleEvents(event: Event) {
        // Only BlockRequest is handled; every other event is ignored.
        when (event) {
            is BlockRequest -> handleLimitApiCall()
        }
    }

    fun setFullScreenImageVisible(visible: Boolean) {
        // The full-screen image and its close button always show or hide together.
        binding.ivFullScreenImageView.visibility = if (visible) View.VISIBLE else View.GONE
        binding.ivFullScreenImageViewClose.visibility = if (visible) View.VISIBLE else View.GONE
    }



     fun handleLimitApiCall() {

        // An existing conversation opened by the user is left as it is
        if (!isNewChat && isFromAiConversationClick)
            return
        // From here on the result handlers act on what comes back, and isFromLimitApiCallOnly
        // marks the request as a limit check.
        isFromAiConversationClick = false
        isFromLimitApiCallOnly = true
        callAiChatApi()
    }


    fun openCamera() {
        // Without the grant, the permission is requested with code 101 and the keyboard is closed.
        // onRequestPermissionsResult calls openCamera again once the grant is given.
        if (!permissionManager.hasCameraPermission()) {
        ActivityCompat.requestPermissions(
        this, arrayOf(Manifest.permission.CAMERA), 101
        )
        ViewUtils.closeKeyboard(binding.queryMessage)
        binding.queryMessage.clearFocus()
        return
        }
        // Four attachments is the cap; a fifth photo gets the limit dialog instead of the camera.
        if (attachmentsList.size >= 4) {
        val alertDialogBuilder = AlertDialogBuilder(this)
        alertDialogBuilder.showMessageDialog(this, resources.getString(R.string.attachment_limit), resources.getString(R.string.ai_chat_attachment_limit_msg)            ,
        resources.getString(R.string.ok))
        return
        }
        UiHelper.setAlamPermission(true)
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no camera app resolves the intent, nothing happens and no file is created.
        if (takePictureIntent.resolveActivity( packageManager) != null) {
        var photoFile: File? = null
        try {
        // createImageFile also stores the file's path in currentPhotoPath, which
        // handleCameraResult later reads. An IOException leaves photoFile null, and then the
        // camera is not opened.
        photoFile = createImageFile()
        } catch (ex: IOException) {
            e("MessageAppLog", "Error creating image file "+ex )
        }
        if (photoFile != null) {
        val photoUri = FileProvider.getUriForFile(this, "$packageName.provider", photoFile)
        // With EXTRA_OUTPUT, the camera writes the full image into this file, which is why the
        // result handler reads the file and not the result intent.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            attachCameraRequest.launch(takePictureIntent)
        }
    }
}

     fun updateSendButtonState() {
        // Despite the name, this is true when the input holds text or at least one attachment
        // exists. Only then, and only while ToastUtils reports no processing, is the send button
        // enabled.
        val isInputEmpty = binding.queryMessage.text?.isNotBlank() == true || attachmentsList.isNotEmpty()
        val rootLayout = binding.replyAndAttachmentView
        val iconsScroll = binding.rvAiChatOption
        val sendButton = binding.ivSendQuery
        // The send button is also kept disabled while ToastUtils reports processing, even when
        // there is text.
        if (isInputEmpty && !ToastUtils.isProcessing()) {
            sendButton.isEnabled = true
            // The suggested prompt row hides whenever there is something to send, and shows again
            // when the input is empty.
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
        // Clearing isHistoryChat brings the search entry back into the popup.
        isHistoryChat = false
        // The list is shown here so the stored chat is visible again.
        recyclerView.visibility = View.VISIBLE

        // The listener runs on every layout pass of the window, including each time the keyboard
        // opens or closes.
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
                        // The scroll is posted so it runs after the pass, once the adapter's item
                        // count is settled.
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
                        // The welcome view's top edge, measured in window coordinates.
                        val bottomLayoutTop = location[1]

                        val parentHeight = recyclerView.context.resources.displayMetrics.heightPixels
                        // For example, with a display 2400 px high, the welcome view's top at 1500
                        // and a visible frame starting at 80, the list's top margin becomes 2400 -
                        // 1500 + 80 = 980.
                        val calculatedHeight = parentHeight - bottomLayoutTop + rect.top

                        recyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = calculatedHeight
                        }

                    }
                }
            }
        )
    }


     fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // When the app's external pictures directory is unavailable it is null, and createTempFile
        // then uses the default temporary directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir      /* directory */
        ).apply {
            // The path is kept so the camera result can find the photo.
            currentPhotoPath = absolutePath
        }
    }


     fun clearSelection() {
        // Both the adapter's own selection and this screen's list are cleared.
        aiChatConversationAdapter?.clearSelection()
        messagesSelectionList.clear()

    }

    fun loadChatMessages() {
        // The read runs on the IO scope. The rows come back through the chat messages LiveData
        // observed in onCreate, not as a return value.
        ioScope().launch {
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
            // The query, its results and the current index are reset, so the next search starts
            // from no match.
            binding.searchEditText.setText("")
            ViewUtils.closeKeyboard(binding.searchEditText)
            searchQuery = ""
            searchResults.clear()
            currentSearchIndex = -1
            aiChatConversationAdapter?.clearSearchHighlights()  // Clear search highlights in adapter
    }

    fun areSelectedImageQueriesValid(): Boolean {
        // An empty selection passes, because all() is true on an empty list. An image-query part
        // fails only when its row has no question text. For example, a type 2 part whose row has
        // is_image_query true and an empty user_query makes the whole check false.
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





    fun updateToolbarState(optionCode: Int, isSelection: Boolean) {

        isSelectionToolbar = isSelection
        // Assigns the stored mode before the menu changes, so a later menuMenu tap builds the
        // popup for this mode.
        val headerBinding = binding
        this.optionCode = optionCode

        with(headerBinding.toolbar) {
            // Modes 2, 3, 4 and 6 differ only in edit, copy and reply. Mode 2 offers edit, 3 drops
            // it, and 4 and 6 also hide reply and show copy only when areSelectedImageQueriesValid
            // holds. Any other code value is stored but changes nothing.
            when (optionCode) {

                //  Normal mode
                1 -> {

                    menu.findItem(R.id.edit)?.isVisible = false
                    menu.findItem(R.id.copy)?.isVisible = false
                    menu.findItem(R.id.reply)?.isVisible = false

                    menu.findItem(R.id.delete)?.isVisible = false
                    // In normal mode the overflow item depends on ToastUtils.canShowMenu; in the
                    // selection modes it is always shown.
                    menu.findItem(R.id.menuMenu)?.isVisible = ToastUtils.canShowMenu(this@AiChatBotActivity)
                    menu.findItem(R.id.forward)?.isVisible = false
                    menu.findItem(R.id.previous)?.isVisible = false
                    menu.findItem(R.id.next)?.isVisible = false
                    menu.findItem(R.id.clear)?.isVisible = false
                    // The remaining-questions counter shows only in normal mode, and only there
                    // does layoutBody stay enabled.
                    binding.imgLimit.visibility = View.VISIBLE

                    binding.layoutBody.isEnabled = true
                    binding.imgThumb.setImageResource(AppSettings.getBackIconResource())
                    updateNavigationIcons(true)
                    // Normal mode colors the toolbar through BitStringDecoder, while the other
                    // modes set the background directly from ContextCompat.
                    ViewUtils.setBackgroundColorRes(R.color.transparent, binding.toolbar)

                }

                //  Selection mode
                2 -> {
                    menu.findItem(R.id.edit)?.isVisible = true
                    menu.findItem(R.id.copy)?.isVisible = true
                    // Reply needs exactly one selected part.
                    menu.findItem(R.id.reply)?.isVisible = messagesSelectionList.size == 1

                    menu.findItem(R.id.delete)?.isVisible = true
                    menu.findItem(R.id.forward)?.isVisible = true
                    menu.findItem(R.id.menuMenu)?.isVisible = true
                    menu.findItem(R.id.previous)?.isVisible = false
                    menu.findItem(R.id.next)?.isVisible = false
                    menu.findItem(R.id.clear)?.isVisible = false
                    binding.imgLimit.visibility = View.GONE
                    binding.layoutBody.isEnabled = false
                    updateNavigationIcons(false)
                    binding.toolbar.setBackgroundColor(
                        (ContextCompat.getColor(
                        context,
                        R.color.transparent
                    )))

                }

                //  Selection mode
                3 -> {
                    menu.findItem(R.id.edit)?.isVisible = false
                    menu.findItem(R.id.copy)?.isVisible = true
                    menu.findItem(R.id.reply)?.isVisible = messagesSelectionList.size == 1

                    menu.findItem(R.id.delete)?.isVisible = true
                    menu.findItem(R.id.forward)?.isVisible = true
                    menu.findItem(R.id.menuMenu)?.isVisible = true
                    menu.findItem(R.id.previous)?.isVisible = false
                    menu.findItem(R.id.next)?.isVisible = false
                    menu.findItem(R.id.clear)?.isVisible = false
                    binding.imgLimit.visibility = View.GONE
                    binding.layoutBody.isEnabled = false
                    updateNavigationIcons(false)
                    binding.toolbar.setBackgroundColor(
                        (ContextCompat.getColor(
                        context,
                        R.color.transparent
                    )))

                }

                // Selection mode
                4 -> {
                    menu.findItem(R.id.edit)?.isVisible = false
                    menu.findItem(R.id.copy)?.isVisible = areSelectedImageQueriesValid()
                    menu.findItem(R.id.reply)?.isVisible = false

                    menu.findItem(R.id.delete)?.isVisible = true
                    menu.findItem(R.id.forward)?.isVisible = true
                    menu.findItem(R.id.menuMenu)?.isVisible = true
                    menu.findItem(R.id.previous)?.isVisible = false
                    menu.findItem(R.id.next)?.isVisible = false
                    menu.findItem(R.id.clear)?.isVisible = false
                    binding.imgLimit.visibility = View.GONE
                    binding.layoutBody.isEnabled = false
                    updateNavigationIcons(false)
                    binding.toolbar.setBackgroundColor(
                        (ContextCompat.getColor(
                        context,
                        R.color.transparent
                    )))

                }


                //  Search mode
                5 -> {
                    menu.findItem(R.id.edit)?.isVisible = false
                    menu.findItem(R.id.copy)?.isVisible = false
                    menu.findItem(R.id.reply)?.isVisible = false
                    menu.findItem(R.id.delete)?.isVisible = false
                    menu.findItem(R.id.forward)?.isVisible = false
                    menu.findItem(R.id.menuMenu)?.isVisible = false
                    // Search mode hides every message action and shows only the previous, next and
                    // clear items.
                    menu.findItem(R.id.previous)?.isVisible = true
                    menu.findItem(R.id.next)?.isVisible = true
                    menu.findItem(R.id.clear)?.isVisible = true
                    binding.imgLimit.visibility = View.GONE
                    binding.layoutBody.isEnabled = false
                    updateNavigationIcons(true)
                    binding.toolbar.setBackgroundColor(
                        (ContextCompat.getColor(
                        context,
                        R.color.transparent
                    )))
                }

                //  Selection mode
                6 -> {
                    menu.findItem(R.id.edit)?.isVisible = false
                    menu.findItem(R.id.copy)?.isVisible = areSelectedImageQueriesValid()
                    menu.findItem(R.id.reply)?.isVisible = false

                    menu.findItem(R.id.delete)?.isVisible = true
                    menu.findItem(R.id.forward)?.isVisible = true
                    menu.findItem(R.id.menuMenu)?.isVisible = true
                    menu.findItem(R.id.previous)?.isVisible = false
                    menu.findItem(R.id.next)?.isVisible = false
                    menu.findItem(R.id.clear)?.isVisible = false
                    binding.imgLimit.visibility = View.GONE
                    binding.layoutBody.isEnabled = false
                    updateNavigationIcons(false)
                    binding.toolbar.setBackgroundColor(
                        (ContextCompat.getColor(
                        context,
                        R.color.transparent
                    )))
                }
            }
        }
    }

    fun updateSelectedCount(min: Int, max: Int) {
        // The label shows the difference. onCreate passes the used count and the total; for
        // example, 3 used of 10 shows "7".
        val count = max - min
        binding.imgLimit.text = count.toString()
    }


    fun setLoadingVisible(isVisible: Boolean) {

        // ReplyViewVisibilityTask applies the visibility on the main scope. Reply calls this with
        // true after filling tvTop; edit and attachment cancel call it with false.
        AppScopes.getMainScope().launch(
            block = ReplyViewVisibilityTask(
                this@AiChatBotActivity,
                isVisible, null
            ) as suspend CoroutineScope.() -> Unit
        )
    }

    fun loadUserLimits() {


        // Ad-free users get the premium limit in place of the free one.
        var freeUserLimit = UiHelper.getAiChatLimitConfig().freeUserLimit
        val proUserLimit = UiHelper.getAiChatLimitConfig().premiumUserLimit
        if (AppSettings(this).isAdsFree) freeUserLimit = proUserLimit
        val watchAdButtonShowLimit = UiHelper.getAiChatLimitConfig().showWatchAdButtonCount
        // The stored token, or an empty string when none was saved yet.
        val encApiToken = getAppPreference().getString("encApiToken", "")




        // The token is refreshed when needed before TokenSendAction runs with the stored token,
        // the question limit and the watch-ad count.
        apiViewmodel.refreshTokenIfNeeded(
            this@AiChatBotActivity,
            TokenSendAction(
                this@AiChatBotActivity,
                encApiToken,
                freeUserLimit,
                watchAdButtonShowLimit
            ),
            ChatBotDialogCallback(this@AiChatBotActivity)
        )
    }


    fun highlightCurrentSearchResult() {
        // getSearchMatch gives null for an index with no match, and then nothing is highlighted or
        // scrolled.
        val match = aiChatConversationAdapter?.getSearchMatch(currentSearchIndex)
        if (match != null) {
            // The adapter is given the query, the match's position and type, and the index, so it
            // can mark the current match apart from the others.
            aiChatConversationAdapter?.setSearchState(searchQuery, match.position, match.type, currentSearchIndex)
            binding.recyclerList.scrollToPosition(match.position)
        }
    }

    /**
     * [onActivityResult] is introduced to assign text
     * from speaker to input layout
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result carrying data, with the speech request code, changes the input.
        if (requestCode == REQUEST_CODE_SPEECH_INPUT && resultCode == RESULT_OK && data != null) {
            val resultArray = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) as ArrayList<String>
            // The recognizer's first result is taken.
            binding.etInput.setText(resultArray[0])
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        ChatBotSetup.init(this)
        // The binding must exist before setContentView and before any helper that reads it.
        AiChatBotBinding.inflate(
            layoutInflater,
        ).also { binding = it }


        setContentView(binding.root)
        val binding1 = binding



        // Window insets on the root are handled by InsetsPaddingListener.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding1.root, InsetsPaddingListener()
        )

        // The counters are loaded from the settings store into AppUtils, with 0 for keys that were
        // never saved.
        AppUtils.setAiChatTotal(homeViewModel.getInt(0,"aiChatTotal"))
        AppUtils.setAiChatUsedLimitCount(homeViewModel.getInt(0,"aiChatUsed"))
        AppUtils.setWatchAdUsed(homeViewModel.getInt(0,"watchAdUsed"))
        AppUtils.setWatchAdTotal(homeViewModel.getInt(0,"watchAdTotal"))

        // Send starts disabled and grey; typing, an attachment or a forwarded message enables it.
        binding1.ivSendQuery.isEnabled = false
        ViewUtils.setTint(ContextCompat.getColor(this,R.color.ai_send_button_disable),binding1.ivSendQuery)
        val freeUserLimit = UiHelper.getAiChatLimitConfig().freeUserLimit
        val proUserLimit = UiHelper.getAiChatLimitConfig().premiumUserLimit
        val showAdEvery = UiHelper.getAiChatLimitConfig().showWatchAdButtonCount
        // Seed the stored totals when nothing has been saved yet
        if(homeViewModel.getInt(0,"watchAdTotal") == 0){
            homeViewModel.saveInt(showAdEvery,"watchAdTotal")
        }
        // The in-memory total is overwritten right away with the configured limit, premium for
        // ad-free users and free otherwise.
        AppUtils.setAiChatTotal(if (AppSettings(this).isAdsFree()) proUserLimit else freeUserLimit)
        // A stored total of 0 is taken as never saved and seeded with
        // AppUtils.getAiChatDefaultTotal.
        if(homeViewModel.getInt(0,"aiChatTotal") == 0){
            homeViewModel.saveInt(AppUtils.getAiChatDefaultTotal(),"aiChatTotal")
        }
       // The counter label shows the default total minus the used count.
       updateSelectedCount(AppUtils.getAiChatUsedLimitCount(),AppUtils.getAiChatDefaultTotal())


        // The network state is read once here. It decides both the offline layout and whether
        // suggestions are requested further down.
        val isNetworkAvailable = NetworkUtils.isNetworkAvailable(this)

        // When offline at start, only the no-internet view stays; updateInternetState brings the
        // other views back after a successful retry.
        if (!isNetworkAvailable) {
            binding1.noInternetView.visibility = View.VISIBLE
            binding1.noInternetViewStrip.visibility  = View.GONE
            binding1.clWelComeView.visibility  = View.GONE
            binding1.ivAiStar.visibility  = View.GONE
            binding1.tvCanIHelp.visibility  = View.GONE
            binding1.tvChatDesc.visibility  = View.GONE
            binding1.ivAiBulb.visibility  = View.GONE
            binding1.rvAiChatOption.visibility  = View.GONE
            binding1.chatLayout.visibility  = View.GONE
            binding1.ivSendQuery.visibility  = View.GONE
            binding1.rvAiChat.visibility  = View.GONE
            binding1.loading.visibility  = View.GONE
        } else {
            binding1.noInternetView.visibility = View.GONE
            binding1.loading.visibility  = View.VISIBLE
        }

        binding.toolbar.visibility = View.VISIBLE
        binding1.searchToolbar.visibility = View.GONE

        // With the toolbar as the action bar, onCreateOptionsMenu inflates into it and
        // onOptionsItemSelected receives its items.
        setSupportActionBar(binding1.toolbar)
        // The toolbar's own views show the title: the action bar's title (the app's label) stays hidden.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The adapter is given attachmentsList itself, so adding to or clearing that list plus a
        // notify call updates the strip.
        imagesAttachmentsAdapter = AttachmentImageAdapter(
            this,
            attachmentsList,
            CallActionFunction(this, 2)
        )
        // Now set up the RecyclerView
        binding.attachments.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(childCount)
            adapter = imagesAttachmentsAdapter
        }

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this,onBackPressedCallback)
        // New chats are opened with the "isFromNew" extra set.
        isNewChat = intent.getBooleanExtra("isFromNew",false)
        // ActivityLauncher.openAiChat says whether a stored conversation was clicked.
        isFromAiConversationClick = intent.getBooleanExtra("isFromAiConversationClick", isFromAiConversationClick)
        // Both flags start from the new-chat state; later steps change isHistoryChat as the chat
        // is shown.
        isFromConversation = isNewChat
        isHistoryChat = isNewChat
        // Runs on the main scope like the clear and refresh coroutines below: it updates the toolbar.
        CoroutineUtils.launchCoroutine(AppUtils2.getMainScope(), null, AiChatBotDelayCoroutine(this, null), 3)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Ten fixed prompt labels go into defaultPrompt in this order.
        defaultPrompt.add("\ud83d\udc86\u200d\u2640\ufe0f 5 Tips for glowing skins")
        defaultPrompt.add("\ud83c\udf81 Give me ideas for a gift")
        defaultPrompt.add("\ud83e\udd6a Suggest a healthy breakfast")
        defaultPrompt.add("\ud83d\udd7a Make me disco playlist")
        defaultPrompt.add("\u2708\ufe0f Traveling budget friendly")
        defaultPrompt.add("\ud83d\udcb8 How to investing goal")
        defaultPrompt.add("\ud83c\udf7f What\u2019s a good movie to watch?")
        defaultPrompt.add("\ud83c\udfcb\ufe0f\u200d\u2642\ufe0f 10- min Home workouts")
        defaultPrompt.add("\ud83d\udc57 Style advice needed")
        defaultPrompt.add("\ud83e\udd14 Tell me a fun fact")

        // Runs on the main scope, like the other start-up steps.
        CoroutineUtils.launchCoroutine(AppUtils2.getMainScope(), null, ClearChatCoroutine2(this, null), 3)
        // A forwarded message arrives in the "isForwardMessage" extra; it prefills the input and
        // enables send.
        val isForward = intent?.getStringExtra("isForwardMessage") ?: ""
        if(isForward.isNotEmpty() && isForward.isNotEmpty()) {
            val isForward = intent?.getStringExtra("isForwardMessage")
            binding.queryMessage.setText(isForward)
            binding.ivSendQuery.isEnabled = true
            ViewUtils.setTint(ContextCompat.getColor(this,R.color.colorPrimary),binding.ivSendQuery)
        }


        // The chat list shows aiChatConversation, which the observers below fill.
        setupAdapter(this)
        // Each LiveData is observed with this activity as owner, so values arrive only while the
        // screen is started. The number given to ChatBotDialogCallback picks which handler
        // receives the value.
        getAiChatMessageViewModel().getChatMessages().observe(this, LiveDataFunctionObserver(ChatBotDialogCallback(this, 4)))
        getAiChatMessageViewModel().getIsLoading().observe(this, LiveDataFunctionObserver(ChatBotDialogCallback(this, 1)))
        getAiChatMessageViewModel().getErrorMessage().observe(this, LiveDataFunctionObserver(ChatBotDialogCallback(this, 2)))
        getAiChatMessageViewModel().getNewResponse().observe(this, LiveDataFunctionObserver(ChatBotDialogCallback(this, 8)))
        getAiChatMessageViewModel().getServiceUnavailable().observe(this, LiveDataFunctionObserver(ChatBotDialogCallback(this, 6)))
        getAiChatMessageViewModel().getEditedMessage().observe(this, LiveDataFunctionObserver(ChatBotDialogCallback(this, 9)))
        getAiChatMessageViewModel().getChatHistory().observe(this, LiveDataFunctionObserver(ChatBotDialogCallback(this, 3)))
        // Only a successful credits update reaches CreditsUpdateCoroutine; other states are
        // ignored.
        getAiChatMessageViewModel().getUpdateUseLimit().observe(this, LiveDataFunctionObserver { state: Any? ->
            if (state is Success) CoroutineUtils.launch(AppUtils2.getMainScope(), null, CreditsUpdateCoroutine(null, state, this), 3) })
        // RefreshChatData runs on the main scope, with AiChatBotAction kind 3 as its action.
        CoroutineUtils.launchCoroutine(AppUtils2.getMainScope(), null, RefreshChatData(this, AiChatBotAction(this, 3), null), 3)


        // The index given to MenuClickListener picks its action. The buttons here use 6 to 15 and
        // the popup entries in onCreateOptionsMenu use 0 to 5, so a new action needs an unused
        // index.
        binding.ivBack.setOnClickListener(MenuClickListener(this, 6))
        binding.ivClose.setOnClickListener(MenuClickListener(this, 11))
        val queryMessage = binding.queryMessage
        queryMessage.setOnClickListener(ChatBotViewClickListener(this.binding, 1))
        // QueryInputWatcher receives every change of the question box.
        queryMessage.addTextChangedListener(QueryInputWatcher(this, this.binding))
        binding.ivCancel.setOnClickListener(MenuClickListener(this, 12))
        binding.ivCancelEdite.setOnClickListener(MenuClickListener(this, 13))
        binding.btnRefresh.setOnClickListener(ChatBotViewClickListener(this.binding, 2))
        binding.ivSendQuery.setOnClickListener(MenuClickListener(this, 14))
        binding.clConvClick.setOnClickListener(ChatBotClickListener(this, this.binding, 1))
        binding.imgLimit.setOnClickListener(ChatBotClickListener(this, this.binding, 2))
        binding.ivMic.setOnClickListener(MenuClickListener(this, 15))
        binding.ivScrollDown.setOnClickListener(ChatBotClickListener(this, this.binding))
        binding.ivFullScreenImageViewClose.setOnClickListener(MenuClickListener(this, 7))
        binding.searchCloseBtn.setOnClickListener(MenuClickListener(this, 8))
        binding.searchUpBtn.setOnClickListener(MenuClickListener(this, 9))
        binding.searchDownBtn.setOnClickListener(MenuClickListener(this, 10))
        binding.noServiceUnavailableView.setOnClickListener(ChatBotViewClickListener(this.binding, 0))
        // Search text changes go to ChatTextWatcher kind 0.
        binding.searchEditText.addTextChangedListener(ChatTextWatcher(this, 0))
        // A tapped suggested prompt goes to ChatBotDialogCallback kind 5.
        val categoryAdapter = CategoryAdapter(ChatBotDialogCallback(this, 5))
        aiChatPromptAdapter = categoryAdapter
        binding.rvAiChatOption.adapter = categoryAdapter
        // The prompt row is scrolled to the position equal to its item count, so it starts at its
        // end.
        binding.rvAiChatOption.scrollToPosition(
            aiChatPromptAdapter?.itemCount ?: 0
        )
        // A new chat asks the server for suggested prompts.
        if (isNetworkAvailable) requestAiResponse()
        // The AI thread row (-101) supplies the toolbar title; without that row the layout's own
        // title stays.
        conversation = getSharedHomeViewModel().getConversationRepo().getConversation(-101L)
        if (conversation != null) {

            binding.toolbarTitle.text = conversation!!.name
        }

        // A reward ad is preloaded for the "ai_chat" placement using the banner and reward ids
        // from AdIdProvider.
        AdModuleController.with()
            .preLoadRewardAd(
                this, "ai_chat", "ai_chat",
                AdIdModel(
                    AdIdProvider.getBannerBackAdId(this),
                    AdIdProvider.getRewardBackAdId(this)
                ), true, FullScreenAdCallback()
            )


    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.aichat_screen_menu, menu)
        // The popup wraps the lazily built menu binding, so every popup created here shows the
        // same views.
        popupWindow = PopupWindow(getPopupMenuBinding().root, FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT)
        // A background drawable is set so the popup can be dismissed by touching outside it; the
        // drawable is transparent, so nothing extra is drawn.
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Focusable and outside-touchable: a tap anywhere outside the popup dismisses it.
        popupWindow?.isFocusable = true
        popupWindow?.isOutsideTouchable = true

        // Each entry gets the shared listener with its own action index
        getPopupMenuBinding().column4.setOnClickListener(MenuClickListener(this,
            0))
        getPopupMenuBinding().column2.setOnClickListener(MenuClickListener(this,
            1))
        getPopupMenuBinding().column1.setOnClickListener(MenuClickListener(this,
            2))
        getPopupMenuBinding().column6.setOnClickListener(MenuClickListener(this,
            3))
        getPopupMenuBinding().column5.setOnClickListener(MenuClickListener(this,
            4))
        getPopupMenuBinding().column3.setOnClickListener(MenuClickListener(this,
            5))

        // The super call reports whether the menu should be shown, after this menu was inflated
        // into it.
        return super.onCreateOptionsMenu(menu)
    }



    override fun onDestroy() {
        super.onDestroy()
        // The shown flag in ToastUtils is reset when the screen is destroyed.
        ToastUtils.setShown(false)

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit -> {
                AppUtils.logFirebaseEvent(null, "aichat_top_menu_edit")

                // Edit acts only when exactly one part is selected. That row's question goes into
                // the input with the cursor at its end, and the selection is cleared.
                if (messagesSelectionList.isNotEmpty()) {
                    if (messagesSelectionList.size == 1) {
                        // The reply strip is hidden before editing, so a reply and an edit are
                        // never pending at once.
                        setLoadingVisible(false)
                        binding.ivEdit.visibility = View.VISIBLE
                        binding.ivCancelEdite.visibility = View.VISIBLE
                        binding.tvEditingMessage.visibility = View.VISIBLE
                        binding.queryMessage.visibility = View.VISIBLE
                        val message = aiChatConversation.firstOrNull { it.chat_id == messagesSelectionList[0].chatId }
                        binding.queryMessage.setText(message?.user_query)
                        binding.queryMessage.setSelection(message?.user_query?.length ?: 0)
                        clearSelection()
                    }
                }
            }

            R.id.clear -> {
                // The clear item ends the search through the clearAll extension, which calls
                // closeSearch.
                onBackPressedCallback.clearAll()
            }

            R.id.delete -> {
                val selectedCount = messagesSelectionList.size

                // The message uses the plural form for the count, for example three parts give the
                // three-item text. The confirm action, ResourceSupplier kind 2, leads to
                // onDeleteSelected.
                AlertDialogBuilder(this).showDialog(
                    this,
                    title = getString(R.string.dialog_delete_title),
                    message = resources.getQuantityString(R.plurals.dialog_delete_cov_messages, selectedCount, selectedCount),
                    positiveButton = getString(R.string.button_delete),
                    negativeButton = getString(R.string.button_cancel),
                    onPositiveClick = ResourceSupplier(this, selectedCount, 2),
                    onNegativeClick = null
                )
            }

            R.id.copy -> {
                AppUtils.logFirebaseEvent(null, "aichat_top_menu_copy")

                // Parts are grouped by row and sorted by chat id, so the text follows the chat's
                // order. For example, parts (5, response), (2, query), (5, query) give "query 2",
                // then "query 5", then "response 5", separated by blank lines.
                val grouped = messagesSelectionList
                    .groupBy { it.chatId }
                    .toSortedMap()

                val result = mutableListOf<String>()

                for ((chatId, messages) in grouped) {
                    val chat = aiChatConversation.firstOrNull { it.chat_id == chatId }

                    if (chat != null) {
                        // Type 0 and type 2 parts both copy the row's question, and only when it
                        // has text.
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

                val textToCopy = result.joinToString(separator = "\n\n")
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("selected_messages", textToCopy)
                // The joined text replaces the clipboard's primary clip.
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
                    ViewUtils.applyBackgroundColor(ContextCompat.getColor(this@AiChatBotActivity, R.color.ai_reply_bg), this)
                }

                var type = -1
                var id = 0
                // The loop leaves the last selected part's type and id; the menu only offers reply
                // when one part is selected.
                messagesSelectionList.forEachIndexed { _, aiChat ->
                    type = aiChat.chatType
                    id = aiChat.chatId
                }
                // A type 1 part quotes the row's response, and any other type quotes the question.
                val message = if (type == 1) {
                    aiChatConversation.firstOrNull { it.chat_id == id }?.response.toString()
                } else {
                    aiChatConversation.firstOrNull { it.chat_id == id && type == 0 }?.user_query.toString()
                }
                binding.tvTop.text = message
                // The reply strip is shown once tvTop holds the quoted text.
                setLoadingVisible(true)

                replyForSelectId = id

                // 1 replies to an AI response, 0 to a user query
                replyType = if (type == 1) 1 else 0

                clearSelection()
            }

            R.id.forward -> {
                AppUtils.logFirebaseEvent(null, "aichat_top_menu_forward")

                // Parts are grouped and sorted as for copy. Type 2 parts also add the row's images
                // as content URIs through the FileProvider authority.
                val grouped = messagesSelectionList
                    .groupBy { it.chatId }
                    .toSortedMap()

                val result = mutableListOf<String>()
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
                                // The URI list is replaced for each image query, so the images of
                                // the last such row in chat id order are the ones forwarded.
                                imagePathArrayList =
                                    it.image_path.map { path ->
                                        val file = File(path)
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

                if (messagesSelectionList.isNotEmpty()) {
                    val chatText = result.joinToString(separator = "\n\n")

                    // The text and images go to a contact picker through ActivityLauncher, and
                    // this screen then closes.
                    ActivityLauncher.forwardToContact(this, chatText, imagePathArrayList, 0L)

                    finish()
                }

                clearSelection()
            }

            R.id.menuMenu -> {
                // The popup's entries depend on the toolbar mode. Selection modes 2, 4 and 6 show
                // only cancel, and normal mode 1 shows the chat actions.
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
                        // The history entry needs both a history chat and a chat opened as new.
                        getPopupMenuBinding().menuHistory.visibility = if (isHistoryChat && isFromConversation) View.VISIBLE else View.GONE
                        // The search entry and its divider hide while a history chat is shown.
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
                        if (messagesSelectionList.size == 1) {
                            // In mode 3, copy and delete show only when the single selected part
                            // belongs to the first row of the chat; an empty chat compares against
                            // -1, so they hide.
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

                try {
                    // The popup is placed 5 px below the top of the menu item's on-screen
                    // rectangle. Any exception here is printed and the popup is not shown.
                    val view = findViewById<View>(R.id.menuMenu)
                    val rect = UiHelper.getViewRectOnScreen(view)
                    popupWindow?.showAtLocation(view, Gravity.TOP, rect.left, rect.top + 5)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The result always comes from the super call, whichever branch ran.
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 101 is the one openCamera requests the camera with.
        if (requestCode == 101) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                AppUtils.logFirebaseEvent(null, "aichat_allow_perm_camera")
                // With the grant in place, openCamera passes its permission check and opens the
                // camera.
                openCamera()
            } else {
                AppUtils.logFirebaseEvent(null, "aichat_dont_allow_perm_camera")
                // Denied: a dialog explains the need, and its OK runs AiChatBotAction kind 2.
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
            // Marks the chat as started; the new-chat branches stop applying.
            aiChatBotActivity.isNewChat = false
        }

        @JvmStatic
        fun setQueryFailed(aiChatBotActivity: AiChatBotActivity, failed: Boolean) {
            // Records that the last question failed, which getServiceStatus reports.
            aiChatBotActivity.isQueryFailed = failed
        }

        @JvmStatic
        fun updateReplyState(aiChatBotActivity: AiChatBotActivity) {
            // The reply coroutines call these from the background scope: views change on the main thread.
            aiChatBotActivity.runOnUiThread { aiChatBotActivity.updateSendButtonState() }
        }

        @JvmStatic
        fun updateChatView(aiChatBotActivity: AiChatBotActivity) {
            // updateViews touches views, so it is posted to the UI thread.
            aiChatBotActivity.runOnUiThread { updateViews(aiChatBotActivity) }
        }

        @JvmStatic
        fun scrollToBottom(aiChatBotActivity: AiChatBotActivity) {
            // Same as scrollToLatest, under the name other classes call.
            scrollToLatest(aiChatBotActivity)
        }

        @JvmStatic
        fun `clearQueryDismiss$lambda$18`(aiChatBotActivity: AiChatBotActivity) {
            // Forwards to the prompt-loaded step, which hides the progress and shows the prompt
            // row.
            `clearQueryDismiss$lambda$8`(aiChatBotActivity)
        }

        @JvmStatic
        fun `setupClickListeners$lambda$15`(aiChatBotActivity: AiChatBotActivity) {
            // Scrolls to the newest row.
            scrollToLatest(aiChatBotActivity)
        }

        @JvmStatic
        fun getReplyMode(aiChatBotActivity: AiChatBotActivity): Int = aiChatBotActivity.replyForSelectId

        /** An answer arrived (it is already stored; the live chat list shows it). */
        @JvmStatic
        fun handleResponse(aiChatBotActivity: AiChatBotActivity, response: String?) {
            // Sending ends and the progress hides on the UI thread. The scroll posts its own UI
            // work, and the response text is not read here.
            aiChatBotActivity.runOnUiThread { setChatBusy(aiChatBotActivity, false) }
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

        /** After a question with images went out (or failed): no attachments shown, the welcome view for an empty chat. */
        @JvmStatic
        fun resetChatUi(aiChatBotActivity: AiChatBotActivity) {
            // The question's text and image files stay: the image upload and SuggestionSendCoroutine still read them.
            aiChatBotActivity.imagesAttachmentsAdapter?.notifyDataSetChanged()
            // The attachment strip and the reply view both hide, and the send button state is
            // computed again.
            ViewUtils.setVisibleOrGone(aiChatBotActivity.binding.attachments, false)
            ViewUtils.setVisibleOrGone(aiChatBotActivity.binding.replyAndAttachmentView, false)
            aiChatBotActivity.updateSendButtonState()
            updateViews(aiChatBotActivity)
        }

        @JvmStatic
        fun isServiceAvailable(aiChatBotActivity: AiChatBotActivity): Boolean = ToastUtils.isNetworkAvailable(aiChatBotActivity)

        @JvmStatic
        fun getServiceStatus(aiChatBotActivity: AiChatBotActivity): String =
            if (aiChatBotActivity.isQueryFailed) "failed" else if (aiChatBotActivity.isSending) "sending" else "idle"

        @JvmStatic
        fun getChatContextList(aiChatBotActivity: AiChatBotActivity): ArrayList<AiChatHistoryMessage> =
            aiChatBotActivity.aiChatBotMessageHistoryList

        /** Menu: the rename entry (the menu's fourth entry, column4). */
        @JvmStatic
        fun onNewChatClick(aiChatBotActivity: AiChatBotActivity) = showRenameDialog(aiChatBotActivity)

        /** Menu: show the stored chat again. */
        @JvmStatic
        fun onHistoryMenuClick(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.handleHistoryMenuClick()
        }

        /** Menu: the last answer is asked for again. */
        @JvmStatic
        fun onRegenerateClick(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.onRegenerateClick()
        }

        /** Menu: delete the stored chat rows. */
        @JvmStatic
        fun onClearChatClick(aiChatBotActivity: AiChatBotActivity) {
            // The stored rows are deleted on the IO scope while the shown list is emptied at once,
            // so the screen does not wait for the database.
            ioScope().launch { aiChatBotActivity.aiChatMessageViewModel.clearConversations() }
            aiChatBotActivity.aiChatConversation.clear()
            refreshAdapter(aiChatBotActivity)
            // After the list is emptied the welcome view returns, unless the no-internet view is
            // showing.
            showEmptyState(aiChatBotActivity)
        }

        @JvmStatic
        fun resetEditState(aiChatBotActivity: AiChatBotActivity) {
            // Hides the edit markers and clears the input.
            aiChatBotActivity.resetEditState()
        }

        @JvmStatic
        fun sendMessage(aiChatBotActivity: AiChatBotActivity) {
            // Runs the checks of handleSendMessage and, when they pass, the limit check.
            aiChatBotActivity.handleSendMessage()
        }

        @JvmStatic
        fun startVoiceInput(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.startVoiceInput()
        }

        @JvmStatic
        fun setReplyViewVisible(aiChatBotActivity: AiChatBotActivity, visible: Boolean) {
            // isFromReply always mirrors the strip's visibility as set here.
            aiChatBotActivity.isFromReply = visible
            ViewUtils.setVisibleOrGone(aiChatBotActivity.binding.replyAndAttachmentView, visible)
        }

        @JvmStatic
        fun setProgressVisible(aiChatBotActivity: AiChatBotActivity, visible: Boolean) {
            // Shows or hides the loading view.
            showProgress(visible, aiChatBotActivity)
        }

        /** Takes a photo into a file (currentPhotoPath); the camera result attaches it. */
        @JvmStatic
        fun openCamera(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.openCamera()
        }

        /** Picks one or more images; onImagePickerResult attaches them. */
        @JvmStatic
        fun openGallery(aiChatBotActivity: AiChatBotActivity) {
            // ACTION_GET_CONTENT with EXTRA_ALLOW_MULTIPLE lets the user pick several images. The
            // four-image cap is enforced when the result arrives.
            aiChatBotActivity.attachGalleryImagesRequest.launch(
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            )
        }

        @JvmStatic
        fun showEmptyState(aiChatBotActivity: AiChatBotActivity) {
            // The no-internet view, shown when the screen opened offline, stands in the welcome view's place.
            aiChatBotActivity.binding.clWelComeView.visibility =
                if (aiChatBotActivity.binding.noInternetView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun refreshAdapter(aiChatBotActivity: AiChatBotActivity) {
            // Redraws every row; any change to aiChatConversation needs this or a narrower notify
            // call.
            aiChatBotActivity.aiChatConversationAdapter?.notifyDataSetChanged()
        }

        @JvmStatic
        fun scrollToLatest(aiChatBotActivity: AiChatBotActivity) {
            // The scroll is posted to the UI thread, so callers on any thread can use it.
            // scrollToPosition skips the -1 of an empty chat.
            aiChatBotActivity.runOnUiThread { scrollToPosition(aiChatBotActivity.aiChatConversation.size - 1, aiChatBotActivity) }
        }

        /** After the chat list changed: welcome view only for an empty chat (and not under the no-internet view), no progress. */
        @JvmStatic
        fun updateViews(aiChatBotActivity: AiChatBotActivity) {
            // Empty: the welcome view (or the no-internet view). Otherwise the welcome view goes.
            if (aiChatBotActivity.aiChatConversation.isEmpty()) showEmptyState(aiChatBotActivity)
            else aiChatBotActivity.binding.clWelComeView.visibility = View.GONE
            showProgress(false, aiChatBotActivity)
        }

        @JvmStatic
        fun setInputText(aiChatBotActivity: AiChatBotActivity, text: String) {
            // ChatTextWatcher calls this so the field follows the input box.
            aiChatBotActivity.inputText = text
        }

        @JvmStatic
        fun hasInputText(aiChatBotActivity: AiChatBotActivity): Boolean =
            aiChatBotActivity.inputText.isNotBlank() || aiChatBotActivity.attachmentsList.isNotEmpty()

        @JvmStatic
        fun setSendEnabled(aiChatBotActivity: AiChatBotActivity, enabled: Boolean) {
            aiChatBotActivity.binding.ivSendQuery.isEnabled = enabled
            // Disabled is shown with 40 percent opacity, a separate effect from the tint
            // updateSendButtonState applies.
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
            // The flag and the progress view change together, so the progress shows exactly while
            // a question is pending.
            aiChatBotActivity.isSending = busy
            showProgress(busy, aiChatBotActivity)
        }

        @JvmStatic
        fun setLoading(aiChatBotActivity: AiChatBotActivity, loading: Boolean) {
            // Shows or hides the loading view only; isSending stays as it is.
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
            // The row is stored on the IO scope and reaches the screen through the chat messages
            // observer; only etInput is cleared here.
            ioScope().launch { aiChatBotActivity.aiChatMessageViewModel.addConversation(message) }
            aiChatBotActivity.binding.etInput.setText("")
        }

        /** Asks the server to credit count more questions (directly for ad-free users); its answer goes to CreditsUpdateCoroutine. */
        @JvmStatic
        fun increaseChatLimit(aiChatBotActivity: AiChatBotActivity, count: Int) = requestAiResponse(aiChatBotActivity, count)

        /** A watched reward ad: the same credit request. */
        @JvmStatic
        fun addAvailableLimit(aiChatBotActivity: AiChatBotActivity, count: Int) = requestAiResponse(aiChatBotActivity, count)

        /**
         * A reply's result (ChatBotDialogCallback 2): ClearQueryCoroutine stores the answer with the replied-to
         * text, SendFailureCoroutine ends a failed one, and without a connection the no-internet strip shows.
         */
        @JvmStatic
        fun handleChatEvent(aiChatBotActivity: AiChatBotActivity, state: Result): Any {
            when (state) {
                is Loading -> showProgress(true, aiChatBotActivity)
                is Success -> CoroutineUtils.launch(AppUtils2.getMainScope(), null, ClearQueryCoroutine(null, state, aiChatBotActivity), 3)
                is Failure -> CoroutineUtils.launch(AppUtils2.getMainScope(), null, SendFailureCoroutine(null, state, aiChatBotActivity), 3)
                is NoInternet -> {
                    showProgress(false, aiChatBotActivity)
                    // Offline: the progress hides and ClearQueryAndRefresh runs with true.
                    CoroutineUtils.launch(AppUtils2.getMainScope(), null, ClearQueryAndRefresh(aiChatBotActivity, true, null), 3)
                }
                else -> {}
            }
            // Returns Unit, because callers take the result as Any.
            return Unit
        }

        @JvmStatic
        fun setSending(aiChatBotActivity: AiChatBotActivity, sending: Boolean) {
            // Sets the flag without changing the progress view; setChatBusy changes both.
            aiChatBotActivity.isSending = sending
        }

        @JvmStatic
        fun getAdapter(aiChatBotActivity: AiChatBotActivity): AiChatAdapter? = aiChatBotActivity.aiChatConversationAdapter

        @JvmStatic
        fun getChatAdapter(aiChatBotActivity: AiChatBotActivity): AiChatAdapter? = aiChatBotActivity.aiChatConversationAdapter

        @JvmStatic
        fun getCategoryAdapter(aiChatBotActivity: AiChatBotActivity): CategoryAdapter? = aiChatBotActivity.aiChatPromptAdapter

        /** Runs the action after the screen's pending layout pass. */
        @JvmStatic
        fun postAction(aiChatBotActivity: AiChatBotActivity, action: Function0<*>) {
            // View.post puts the action on the UI thread's queue, so it runs on the main thread
            // even when called from elsewhere.
            aiChatBotActivity.binding.root.post { action.invoke() }
        }

        /** The picked images' files that the next question uploads; a sent or failed question clears them. */
        @JvmStatic
        fun getSelectedMessages(aiChatBotActivity: AiChatBotActivity): ArrayList<String> = aiChatBotActivity.fromDeviceSelectedImages

        @JvmStatic
        fun getSelectedImages(aiChatBotActivity: AiChatBotActivity): ArrayList<String> = aiChatBotActivity.fromDeviceSelectedImages

        /** The images stored with an image question (their files; the chat shows them from there). */
        @JvmStatic
        fun getWebImageUrls(aiChatBotActivity: AiChatBotActivity): ArrayList<String> = aiChatBotActivity.fromDeviceSelectedImages

        @JvmStatic
        fun getChatMessages(aiChatBotActivity: AiChatBotActivity): ArrayList<AiChat> = aiChatBotActivity.messagesSelectionList

        /** True while the reply strip (setReplyViewVisible) is up: the question goes with the replied-to text. */
        @JvmStatic
        fun isReplyMode(aiChatBotActivity: AiChatBotActivity): Boolean = aiChatBotActivity.isFromReply

        @JvmStatic
        fun isRegenerateMode(aiChatBotActivity: AiChatBotActivity): Boolean = aiChatBotActivity.isFromRegenerateResponse

        @JvmStatic
        fun hasPromptSelection(aiChatBotActivity: AiChatBotActivity): Boolean = aiChatBotActivity.isFromPromptSelection

        @JvmStatic
        fun getPromptSelectionQuery(aiChatBotActivity: AiChatBotActivity): String = aiChatBotActivity.promptSelectionQuery

        /** A limits request made only to refresh the counters (handleLimitApiCall) sends no question. */
        @JvmStatic
        fun isSelectionMode(aiChatBotActivity: AiChatBotActivity): Boolean = aiChatBotActivity.isFromLimitApiCallOnly

        @JvmStatic
        fun prepareSelectionMode(aiChatBotActivity: AiChatBotActivity) = clearFromLimitApiCallOnly(aiChatBotActivity)

        @JvmStatic
        fun setLimitDialogShow(aiChatBotActivity: AiChatBotActivity, show: Boolean) {
            // Records whether the limit dialog is showing.
            aiChatBotActivity.isLimitDialogShow = show
        }

        /** The sent question becomes the snippet of the chat's entry in the conversation list. */
        @JvmStatic
        fun showMessage(aiChatBotActivity: AiChatBotActivity, text: String) = saveChatMessage(aiChatBotActivity, text)

        @JvmStatic
        fun resetInputState(aiChatBotActivity: AiChatBotActivity) = setReplyViewVisible(aiChatBotActivity, false)

        /** The reply type and the replied-to chat id stored with a reply (ChatReplyCallback reads them as getReplyType/getReplyMode). */
        @JvmStatic
        fun getTopP(aiChatBotActivity: AiChatBotActivity): Int = aiChatBotActivity.replyType

        @JvmStatic
        fun getConversationId(aiChatBotActivity: AiChatBotActivity): Int = aiChatBotActivity.replyType

        @JvmStatic
        fun getMaxTokens(aiChatBotActivity: AiChatBotActivity): Int = aiChatBotActivity.replyForSelectId

        @JvmStatic
        fun getUserId(aiChatBotActivity: AiChatBotActivity): Int = aiChatBotActivity.replyForSelectId

        /** A reply with status false: input and attachments go, the chat shows again. */
        @JvmStatic
        fun clearChatState(aiChatBotActivity: AiChatBotActivity) = resetChatUi(aiChatBotActivity)

        /** A failed question is no longer pending. */
        @JvmStatic
        fun clearPendingState(aiChatBotActivity: AiChatBotActivity) = setSending(aiChatBotActivity, false)

        @JvmStatic
        fun resetAfterSendFailure(aiChatBotActivity: AiChatBotActivity) = aiChatBotActivity.startNewChatIfNeeded()

        /** Redraws the chat from any thread, after its rows changed (a reply stored, a failure noted). */
        @JvmStatic
        fun updateAdState(aiChatBotActivity: AiChatBotActivity) = aiChatBotActivity.runOnUiThread { refreshAdapter(aiChatBotActivity) }

        @JvmStatic
        fun updateChatUi(aiChatBotActivity: AiChatBotActivity) = aiChatBotActivity.runOnUiThread { updateViews(aiChatBotActivity) }

        /** The images of the question being answered; an image answer (HandleBotResponseContinuation) clears them. */
        @JvmStatic
        fun getMessageList(aiChatBotActivity: AiChatBotActivity): ArrayList<String> = aiChatBotActivity.fromDeviceSelectedImages

        @JvmStatic
        fun getHideAnimationDuration(aiChatBotActivity: AiChatBotActivity): Long = aiChatBotActivity.FADE_DURATION

        @JvmStatic
        fun getShowAnimationDuration(aiChatBotActivity: AiChatBotActivity): Long = aiChatBotActivity.ANIMATION_DURATION

        /** The stored chat (ChatBotDialogCallback kind 4, from the view model's chat messages). */
        @JvmStatic
        fun showChatList(aiChatBotActivity: AiChatBotActivity, chats: List<AiChatBot>) {
            aiChatBotActivity.showChats(chats)
        }

        /** The scroll-down button: the list goes to the newest message. */
        @JvmStatic
        fun `setupRecyclerView$lambda$25$lambda$14`(aiChatBotActivity: AiChatBotActivity, binding: AiChatBotBinding) {
            // Logs the scroll event, hides the keyboard and lets the adapter scroll to the end.
            scrollToBottom(aiChatBotActivity, binding)
        }

        /** The welcome view's conversation entry: the stored chat is shown. */
        @JvmStatic
        fun `setupRecyclerView$lambda$25$lambda$19`(aiChatBotActivity: AiChatBotActivity, binding: AiChatBotBinding) {
            // Same action as the popup's history entry.
            onHistoryMenuClick(aiChatBotActivity)
        }

        /** The delete dialog's confirm (ResourceSupplier kind 2): the selected parts are marked deleted and stored. */
        @JvmStatic
        fun onDeleteSelected(aiChatBotActivity: AiChatBotActivity, deleteCount: Int): Any {
            // A type 1 part marks its row's response deleted, and types 0 and 2 mark the question.
            // Each marked row is saved again on the IO scope. When both parts of a row are
            // selected, both flags end up set, and showChats drops that row after the reload.
            aiChatBotActivity.messagesSelectionList.forEach { selected ->
                aiChatBotActivity.aiChatConversation.firstOrNull { it.chat_id == selected.chatId }?.let { chat ->
                    if (selected.chatType == 1) chat.is_response_delete = true else chat.is_query_delete = true
                    ioScope().launch { aiChatBotActivity.aiChatMessageViewModel.addConversation(chat) }
                }
            }
            // Logs the count, reloads, clears the selection and redraws.
            aiChatBotActivity.handleDeleteSelected(deleteCount)
            return Unit
        }

        /** A tapped image of the chat is shown full screen. */
        @JvmStatic
        fun openPhotoPreview(aiChatBotActivity: AiChatBotActivity, imageUrl: String): Any {
            aiChatBotActivity.openPhotoPreview(imageUrl)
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
            // Returns the slide-back's Unit after the reload has started.
            return `scrollWithPadding$lambda$4`(aiChatBotActivity)
        }

        /** Pull on the welcome view released early: it slides back. */
        @JvmStatic
        fun `onCreate$lambda$20`(aiChatBotActivity: AiChatBotActivity): Any {
            // The welcome view returns to its place over 200 ms.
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
            // Returns the list to its place over 200 ms.
            aiChatBotActivity.binding.rvAiChat.animate().translationY(0f).setDuration(200).start()
            return Unit
        }

        /** Suggested prompts were loaded: the progress goes and the prompt list shows, from its middle. */
        @JvmStatic
        fun `clearQueryDismiss$lambda$8`(aiChatBotActivity: AiChatBotActivity) {
            showProgress(false, aiChatBotActivity)
            aiChatBotActivity.binding.rvAiChatOption.visibility = View.VISIBLE
            // The prompt row starts at the adapter's centerPosition, or at 0 when the adapter is
            // missing.
            aiChatBotActivity.binding.rvAiChatOption.scrollToPosition(aiChatBotActivity.aiChatPromptAdapter?.centerPosition ?: 0)
        }

        @JvmStatic
        fun getSelectedItems(aiChatBotActivity: AiChatBotActivity): ArrayList<AiChat> = aiChatBotActivity.messagesSelectionList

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
            // Only the new last row is announced, so the rest of the list is not redrawn.
            aiChatBotActivity.aiChatConversationAdapter?.notifyItemInserted(aiChatBotActivity.aiChatConversation.size - 1)
            aiChatBotActivity.binding.clWelComeView.visibility = View.GONE
            scrollToPosition(aiChatBotActivity.aiChatConversation.size - 1, aiChatBotActivity)
        }

        /** Shows a bot answer that opens a new chat (the first answer, or an error on a reset chat). */
        @JvmStatic
        fun showAiSendMessage2(text: String, aiChatBotActivity: AiChatBotActivity) {
            // Clearing isNewChat first means a later failure no longer treats this chat as new.
            aiChatBotActivity.isNewChat = false
            showAiSendMessage(text, aiChatBotActivity)
        }

        @JvmStatic
        fun showProgress(show: Boolean, aiChatBotActivity: AiChatBotActivity) {
            // The loading view is the only thing changed here.
            aiChatBotActivity.binding.loading.visibility = if (show) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun scrollToPosition(position: Int, aiChatBotActivity: AiChatBotActivity) {
            // Negative positions, such as -1 for an empty list, are skipped, because RecyclerView
            // cannot scroll to them.
            if (position >= 0) {
                aiChatBotActivity.binding.rvAiChat.scrollToPosition(position)
            }
        }

        /** Shows a chat loaded from the history: user turns as questions, assistant turns as answers. */
        @JvmStatic
        fun showHistoryMessage(history: List<AiChatHistoryMessage>, aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.aiChatConversation.clear()
            // The shown rows are replaced, one row per turn. Ids run 1 to n in history order, and
            // nothing is written to the store.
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
            // The chat now counts as a history chat, which hides the popup's search entry.
            aiChatBotActivity.isHistoryChat = true
            aiChatBotActivity.aiChatConversationAdapter?.notifyDataSetChanged()
            scrollToPosition(aiChatBotActivity.aiChatConversation.size - 1, aiChatBotActivity)
        }

        /** A photo taken with the camera (saved at currentPhotoPath) becomes an attachment. */
        @JvmStatic
        fun onCameraResult(aiChatBotActivity: AiChatBotActivity, result: ActivityResult) {
            // Forwards to handleCameraResult.
            aiChatBotActivity.handleCameraResult(result)
        }

        /** The first match of the speech recognizer goes into the input box. */
        @JvmStatic
        fun onSpeechInputResult(aiChatBotActivity: AiChatBotActivity, result: ActivityResult) {
            // Forwards to handleSpeechResult.
            handleSpeechResult(aiChatBotActivity, result)
        }
        @JvmStatic
        fun onAiChatStateChangedA(
            aiChatBotActivity: AiChatBotActivity,
            state: Result?
        ) {
            // A question's result: the answer is stored by HandleBotResponseContinuation and, in a
            // separate coroutine, shown as the chat's new last row.
            when (state) {
                is Loading -> {
                }
                is Success -> {
                    if(!aiChatBotActivity.isFromAiConversationClick) {
                        // An answer about uploaded images: HandleBotResponseContinuation stores it on the question's row.
                        CoroutineUtils.launch(AppUtils2.getMainScope(), null, HandleBotResponseContinuation(null, state, aiChatBotActivity), 3)
                        mainScope().launch {
                            // A result of another type is ignored.
                            val response = state.data as? AddAIConversationResponseDTO
                            response?.let { response_ ->
                                val sId = response_.id.toString()
                                // The query is cleared and the answer shown only when the response
                                // has content.
                                response_.content?.let {
                                    aiChatBotActivity.aiChatMessageViewModel.clearQuery()
                                    showAiSendMessage2(it, aiChatBotActivity)
                                }
                                // The server's id for the answer is stored on the last selected
                                // part.
                                if (aiChatBotActivity.messagesSelectionList.isNotEmpty()) {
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
                            // A null error message becomes the text "null" through the string
                            // template.
                            val text = "${state.error.message}"
                            // The failure text is passed to the view model and then shown as a bot
                            // answer.
                            aiChatBotActivity.aiChatMessageViewModel.sendFailureMessage(text)
                            showAiSendMessage(text, aiChatBotActivity)

                            if (aiChatBotActivity.messagesSelectionList.isNotEmpty()) {
                                aiChatBotActivity.messagesSelectionList.removeLastOrNull()
                            }
                        }
                        // Runs at once, before the launched block shows the error.
                        aiChatBotActivity.startNewChatIfNeeded()
                    }
                }

                is NoInternet -> {
                    mainScope().launch {
                        // Offline only shows or hides the strip.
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
            // The loaded history turns are appended to the context list and then shown.
            when (state) {
                is Loading -> {
                }

                is Success -> {
                    if(!aiChatBotActivity.isFromAiConversationClick) {
                        mainScope().launch {
                            val response = state.data as? AddAIConversationResponseDTOList
                            response?.let { res ->
                                if (res.isNotEmpty()) {
                                    // The list is walked from its last item to its first, with
                                    // roles alternating from the end. For four items, res[3]
                                    // becomes user, res[2] assistant, res[1] user and res[0]
                                    // assistant.
                                    for (i in res.size - 1 downTo 0) {
                                        aiChatBotActivity.aiChatBotMessageHistoryList.add(
                                            AiChatHistoryMessage(
                                                if ((res.size - 1 - i) % 2 != 0) "assistant" else "user",
                                                listOf(ChatContent("text", res[i].content, null))
                                            )
                                        )
                                    }

                                    delay(50)
                                    // The whole context list is shown, including turns it held
                                    // before this load.
                                    showHistoryMessage(aiChatBotActivity.aiChatBotMessageHistoryList, aiChatBotActivity)
                                }
                            }
                        }
                    }
                }

                is Failure -> {
                    mainScope().launch {
                        // A failed history load closes the limit dialog state and hides the
                        // progress.
                        aiChatBotActivity.isLimitDialogShow = false
                        showProgress(false, aiChatBotActivity)
                    }
                }

                is NoInternet -> {
                    mainScope().launch {
                        // Offline, the local rows are loaded instead.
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
            // A regenerated or follow-up answer: the content is shown as a new row, then the last
            // selected part is marked selected.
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
                            delay(50)
                            val messagesSelectionList = aiChatBotActivity.messagesSelectionList
                            // The position is the selection list's last index. With no selection
                            // it is -1, and scrollToPosition skips it.
                            scrollToPosition(messagesSelectionList.size - 1, aiChatBotActivity)

                            if (aiChatBotActivity.isSelectionToolbar) {
                                val lastAiChatMessage = messagesSelectionList.getOrNull(messagesSelectionList.size - 1)
                                val size = messagesSelectionList.size
                                if (lastAiChatMessage != null) {
                                    lastAiChatMessage.isSelected = true
                                    messagesSelectionList[size - 1] = lastAiChatMessage

                                    // The loop acts only on its final index, so it makes one
                                    // notifyItemChanged call for the last selected position.
                                    messagesSelectionList.forEachIndexed { amsgIndex, _ ->
                                        if ((amsgIndex + 1) == messagesSelectionList.size) {
                                            val lastPosition = messagesSelectionList.size - 1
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
                        // On failure the chat restarts: context turns, selection, shown rows and
                        // the adapter's list are all emptied before the error shows.
                        aiChatBotActivity.startNewChatIfNeeded()
                        mainScope().launch {
                            showProgress(false, aiChatBotActivity)
                            aiChatBotActivity.isNewChat = true
                            aiChatBotActivity.messagesSelectionList.clear()

                            if (aiChatBotActivity.aiChatConversationAdapter != null) {
                                aiChatBotActivity.aiChatConversationAdapter?.submitList(ArrayList())
                            }

                            aiChatBotActivity.aiChatConversation.clear()

                            if (aiChatBotActivity.aiChatMessageViewModel.messageHistoryList.isNotEmpty()){
                                aiChatBotActivity.aiChatMessageViewModel.clearMessageHistoryList()
                            }

                            // showAiSendMessage2 sets isNewChat back to false, so the error
                            // becomes the first row of the restarted chat.
                            showAiSendMessage2("${state.error.message}", aiChatBotActivity)
                        }
                    }
                }

                is NoInternet -> {
                    mainScope().launch {
                        // Offline, the local rows are loaded.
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
            // The user's credits arrived; AiChatSendCoroutine stores them and then sends the
            // question or shows the limit.
            when (it) {
                is Loading -> {
                }
                is Success -> {
                    if(!aiChatBotActivity.isFromAiConversationClick) {
                        // The user's chat counts: AiChatSendCoroutine stores them, then sends the question or shows the limit.
                        CoroutineUtils.launch(AppUtils2.getMainScope(), null, AiChatSendCoroutine(null, it, aiChatBotActivity), 3)
                        mainScope().launch {
                            val response = it.data as? AiCreditsResponseDTO
                            response?.let { res ->

                            }
                        }
                    }
                }

                is Failure -> {
                    mainScope().launch {
                        // A failure hides the progress after 400 ms on the main scope.
                        delay(400)
                        showProgress(false, aiChatBotActivity)
                    }
                }

                is NoInternet -> {
                    if(!aiChatBotActivity.isFromAiConversationClick) {
                        // Offline, the local rows are loaded, unless an opened stored conversation
                        // is shown.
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
            // A cancelled or failed pick changes nothing.
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                data?.let { intent ->
                    if (intent.clipData != null) {
                        // Multiple images selected
                        val clipData = intent.clipData!!

                        // More than four picks brings up the limit dialog, but the first allowed
                        // picks are still added below.
                        if (intent.clipData!!.getItemCount() > 4) {
                            AlertDialogBuilder.`showSimpleDialog$default`(AlertDialogBuilder(aiChatBotActivity),
                                aiChatBotActivity,
                                aiChatBotActivity.resources.getString(R.string.attachment_limit),
                                aiChatBotActivity.resources.getString(R.string.ai_chat_attachment_limit_msg),
                                aiChatBotActivity.resources.getString(R.string.ok)
                            )
                        }

                        // For example, with two attached and five picked, two slots remain and
                        // only the first two picks are added. With four attached, none are added.
                        val remainingAttachments = 4 - aiChatBotActivity.attachmentsList.size
                        val imagesToAdd = minOf(clipData.itemCount, remainingAttachments)

                        for (i in 0 until imagesToAdd) {
                            val imageUri = clipData.getItemAt(i).uri
                            getFilePath(aiChatBotActivity, imageUri).let { filePath ->
                                if ((filePath ?: "").length > 0) {
                                    // The path list is capped at four on its own, separately from
                                    // the attachment list.
                                    if (aiChatBotActivity.fromDeviceSelectedImages.size != 4) {
                                        aiChatBotActivity.fromDeviceSelectedImages.add(filePath!!)
                                    }
                                }
                            }
                            // The URI is attached even when no file path could be resolved.
                            aiChatBotActivity.attachmentsList.add(Attachment.Image(imageUri))
                            aiChatBotActivity.imagesAttachmentsAdapter?.notifyDataSetChanged()
                            aiChatBotActivity.updateSendButtonState()
                            ViewUtils.setVisibleOrGone(aiChatBotActivity.binding.attachments, !aiChatBotActivity.attachmentsList.isEmpty())
                            ViewUtils.setVisibleOrGone(aiChatBotActivity.binding.replyAndAttachmentView, !aiChatBotActivity.attachmentsList.isEmpty())
                        }

                    } else if (intent.data != null) {
                        // Single image selected
                        val imageUri = intent.data
                        // The single-pick branch adds without checking the count;
                        // onAttachGalleryClick refuses to open the picker when four are attached.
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
            // The name is trimmed; for example, "  Trip  " is stored as "Trip".
            val newName = name.trim()
            // The label changes at once; the stored name follows on the IO scope.
            aiChatBotActivity.binding.tvLabel1.text = newName
            ioScope().launch {
                val lastItem: Conversation? =
                    aiChatBotActivity.homeViewModel.conversationRepository.getConversation(-101L)

                // Without the -101 row, only the label changes.
                if (lastItem != null) {
                    // The AI thread of the conversation list (id -101) carries the chat's title.
                    lastItem.name = newName
                    aiChatBotActivity.homeViewModel.conversationRepository.updateConversation(lastItem)
                }
            }
        }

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
            // Direction 1 pulls down at the top of the view, -1 pulls up at its bottom; other
            // values never pull.
            return when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // ACTION_DOWN returns false, so taps and scrolling still reach the view's
                    // children.
                    aiChatBotActivity.startY = event.y
                    aiChatBotActivity.isDragging = false
                    aiChatBotActivity.shouldTriggerAfterRelease = false
                    false
                }
                MotionEvent.ACTION_MOVE -> {
                    val currentY = event.y
                    val deltaY = currentY - aiChatBotActivity.startY

                    val canPullInDirection = when (direction) {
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
                    // A gesture that never pulled returns false and leaves the view as it was.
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
                        aiChatBotActivity.shouldTriggerAfterRelease = false
                        true
                    } else {
                        false
                    }
                }
                else -> false
            }
        }

        @JvmStatic
        fun updateNoInternetVisibility(aiChatBotActivity: AiChatBotActivity) {
            // Only the strip changes; the full no-internet view is handled elsewhere.
            aiChatBotActivity.binding.noInternetViewStrip.visibility = if (ToastUtils.isNetworkAvailable(aiChatBotActivity)) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun showWelcomeView(aiChatBotActivity: AiChatBotActivity) {
            aiChatBotActivity.binding.clWelComeView.apply {
                // Returns the welcome view to its place over 200 ms.
                animate()
                    .translationY(0f)
                    .setDuration(200)
                    .start()
            }
        }

        @JvmStatic
        fun handleBackPress(aiChatBotActivity: AiChatBotActivity) {
            // Calls the callback directly, without going through the dispatcher.
            aiChatBotActivity.onBackPressedCallback.handleOnBackPressed()
        }

        @JvmStatic
        fun selectPreviousSearchResult(aiChatBotActivity: AiChatBotActivity) {
            val totalMatches = aiChatBotActivity.aiChatConversationAdapter?.getSearchMatchCount() ?: 0
            if (totalMatches > 0) {
                // Wraps around. With 5 matches, index 0 or -1 goes to 4, and index 3 goes to 2.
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
                // Wraps around. With 5 matches, -1 goes to 0 and 4 goes to 0.
                aiChatBotActivity.currentSearchIndex = (aiChatBotActivity.currentSearchIndex + 1) % totalMatches
                aiChatBotActivity.highlightCurrentSearchResult()
            }
        }

        @JvmStatic
        fun hideSearchKeyboard(aiChatBotActivity: AiChatBotActivity) {
            // Hides the keyboard of the search box.
            ViewUtils.hideKeyboard(aiChatBotActivity.binding.searchEditText)
        }

        @JvmStatic
        fun getAnimationDuration(activity: AiChatBotActivity): Long = activity.ANIMATION_DURATION

        @JvmStatic
        fun getAiChatBotMessageHistoryList(activity: AiChatBotActivity): ArrayList<AiChatHistoryMessage>? =
            activity.aiChatBotMessageHistoryList

        @JvmStatic
        fun getAiChatPromptAdapter(activity: AiChatBotActivity): CategoryAdapter? =
            activity.aiChatPromptAdapter

        @JvmStatic
        fun getAiChatConversationAdapter(activity: AiChatBotActivity): AiChatAdapter? =
            activity.aiChatConversationAdapter

        @JvmStatic
        fun getAttachmentsList(activity: AiChatBotActivity): ArrayList<Attachment> =
            activity.attachmentsList

        @JvmStatic
        fun getBinding(activity: AiChatBotActivity): AiChatBotBinding = activity.binding

        @JvmStatic
        fun getConversation(activity: AiChatBotActivity): Conversation? = activity.conversation

        @JvmStatic
        fun getFromDeviceSelectedImages(activity: AiChatBotActivity): ArrayList<String> =
            activity.fromDeviceSelectedImages

        @JvmStatic
        fun getMessagesSelectionList(activity: AiChatBotActivity): ArrayList<AiChat> =
            activity.messagesSelectionList

        // Shows the chat list with a slide-in when there is history, otherwise the welcome view
        @JvmStatic
        fun updateConversationVisibility(activity: AiChatBotActivity) {
            val binding = activity.binding
            val isEmpty = activity.aiChatConversation.isEmpty()

            // The list shows only for a non-empty chat that is not new; it slides in over 200 ms,
            // with ChatMenuItemView kind 19 as the start action.
            if (!isEmpty && !activity.isNewChat) {
                binding.clWelComeView.visibility = View.GONE
                binding.rvAiChat.animate().translationY(0f).alpha(1f).setDuration(200L)
                    .withStartAction(ChatMenuItemView(19, binding, activity)).start()
            } else {
                binding.clWelComeView.visibility = View.VISIBLE
                // Otherwise the welcome view shows and the list is GONE.
                binding.rvAiChat.visibility = View.GONE
            }
        }

        @JvmStatic
        fun getReplyForSelectId(activity: AiChatBotActivity): Int = activity.replyForSelectId

        @JvmStatic
        fun getSearchResults(activity: AiChatBotActivity): MutableList<Int> =
            activity.searchResults

        @JvmStatic
        fun handleCancelAttachments(activity: AiChatBotActivity) {
            // The reply strip hides, and both image lists are emptied together, which leaves them
            // in step again.
            activity.setLoadingVisible(false)
            activity.attachmentsList.clear()
            activity.fromDeviceSelectedImages.clear()
            activity.imagesAttachmentsAdapter?.notifyDataSetChanged()
            activity.updateSendButtonState()
        }

        @JvmStatic
        fun handleServiceUnavailable(activity: AiChatBotActivity, isServiceAvailable: Boolean) {
            // HandleServiceUnavailableView applies the state on the main scope.
            CoroutineUtils.launch(
                AppUtils.getMainScope(), null,
                HandleServiceUnavailableView(activity, isServiceAvailable, null), 3
            )
        }

        @JvmStatic
        fun handleSpeechResult(activity: AiChatBotActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val resultList = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // The first result goes into etInput with the cursor at its end; a missing result
                // list changes nothing.
                resultList?.get(0)?.let { spokenText ->
                    activity.binding.etInput.setText(spokenText)
                    activity.binding.etInput.setSelection(spokenText.length)
                }
            }
        }

        @JvmStatic
        fun isFromAiConversationClick(activity: AiChatBotActivity): Boolean =
            activity.isFromAiConversationClick

        @JvmStatic
        fun isFromLimitApiCallOnly(activity: AiChatBotActivity): Boolean =
            activity.isFromLimitApiCallOnly

        @JvmStatic
        fun markPromptApiResponded(activity: AiChatBotActivity) {
            // Records that the prompt request answered.
            activity.isPromptAPIGetResponse = true
        }

        @JvmStatic
        fun loadAttachments(activity: AiChatBotActivity) {
            val binding = activity.binding

            // No attachments: ClearChatCoroutine runs. Otherwise ShowReplyAndAttachments shows the
            // strip. Both run on the main scope.
            if (activity.attachmentsList.isEmpty()) {
                CoroutineUtils.launch(
                    AppUtils.getMainScope(), null,
                    ClearChatCoroutine(binding, null), 3
                )
            } else {
                CoroutineUtils.launch(
                    AppUtils.getMainScope(), null, ShowReplyAndAttachments(binding, null), 3
                )
            }
        }

        @JvmStatic
        fun isFromConversation(activity: AiChatBotActivity): Boolean = activity.isFromConversation

        @JvmStatic
        fun isFromPromptSelection(activity: AiChatBotActivity): Boolean =
            activity.isFromPromptSelection

        @JvmStatic
        fun getFadeDuration(activity: AiChatBotActivity): Long = activity.FADE_DURATION

        @JvmStatic
        fun isFromRegenerateResponse(activity: AiChatBotActivity): Boolean =
            activity.isFromRegenerateResponse

        @JvmStatic
        fun isFromReply(activity: AiChatBotActivity): Boolean = activity.isFromReply

        @JvmStatic
        fun setFromReply(activity: AiChatBotActivity, isFromReply: Boolean) {
            activity.isFromReply = isFromReply
        }

        @JvmStatic
        fun getReplyType(activity: AiChatBotActivity): Int = activity.replyType

        @JvmStatic
        fun isHistoryChat(activity: AiChatBotActivity): Boolean = activity.isHistoryChat

        @JvmStatic
        fun isNewChat(activity: AiChatBotActivity): Boolean = activity.isNewChat

        @JvmStatic
        fun loadChatContext(activity: AiChatBotActivity) {
            // LoadChatContextContinuation runs on the background scope.
            CoroutineUtils.launch(
                AppUtils.getBackgroundScope(), null,
                LoadChatContextContinuation(activity, null), 3
            )
        }

        @JvmStatic
        fun postLayoutRunnable(activity: AiChatBotActivity) {
            val binding = activity.binding

            val postScrollRunnable = ScrollRecyclerRunnable(activity)
            // Posted to the prompt row, so it runs on the UI thread once the view is attached.
            binding.rvAiChatOption.post(postScrollRunnable)
        }

        @JvmStatic
        fun postScrollRunnable(activity: AiChatBotActivity) {
            val binding = activity.binding

            val postScrollRunnable = ChatBotRunnable(activity, 1)
            // ChatBotRunnable kind 1 is posted to etField.
            binding.etField.post(postScrollRunnable)
        }

        @JvmStatic
        fun clearFromLimitApiCallOnly(activity: AiChatBotActivity) {
            // Clears the limit-only flag.
            activity.isFromLimitApiCallOnly = false
        }

        @JvmStatic
        fun clearFromRegenerateResponse(activity: AiChatBotActivity) {
            activity.isFromRegenerateResponse = false
        }

        @JvmStatic
        fun clearHistoryChat(activity: AiChatBotActivity) {
            activity.isHistoryChat = false
        }

        @JvmStatic
        fun clearNewChat(activity: AiChatBotActivity) {
            activity.isNewChat = false
        }

        @JvmStatic
        fun requestAiResponse(activity: AiChatBotActivity, replyType: Int) {
            // The stored token, or an empty string; the request takes the app name from resources
            // and the ad-free state.
            val accessToken = activity.prefs.getString(
                "encApiToken",
                ""
            )

            val viewModel = activity.aiChatMessageViewModel
            val appName = activity.resources.getString(R.string.ai_api_app_name)
            val isAdsFree = AppSettings(activity).isAdsFree()

            // ChatOptionsContinuation makes the request, and its result goes to ChatCallback kind
            // 7.
            CursorUtil.runRequest(
                activity,
                ChatOptionsContinuation(
                    viewModel,
                    accessToken,
                    appName,
                    replyType,
                    isAdsFree,
                    null
                ), ChatCallback(viewModel, 7)
            )
        }

        @JvmStatic
        fun saveChatMessage(activity: AiChatBotActivity, text: String) {
            // The title falls back to "AI Buddy"; an empty text is stored as the
            // something_waiting_for_you string.
            val title = activity.conversation?.name ?: "AI Buddy"

            val messageBody = text.ifEmpty { activity.getString(R.string.something_waiting_for_you) }
            val now = System.currentTimeMillis()

            val aiConversation = Conversation(
                -101L,
                snippet = messageBody,
                date = now,
                name = title,
                isAiChat = true
            )

            // The row for the AI thread (-101) goes to ConversationDeleteCoroutine on the
            // background scope and is also published through AppUtils.
            CoroutineUtils.launch(
                AppUtils.getBackgroundScope(), null,
                ConversationDeleteCoroutine(activity, aiConversation, null), 3
            )

            AppUtils.publishConversation(aiConversation)

            // A new chat gets a fresh conversation object and an update of the list's visibility.
            // Otherwise the existing object's snippet and date change, and nothing changes when
            // there is none.
            if (activity.isNewChat) {
                val title = activity.conversation?.name ?: "AI Buddy"

                activity.conversation = Conversation(
                    -101L,
                    snippet = text,
                    date = System.currentTimeMillis(),
                    name = title,
                    isAiChat = true
                )

                CoroutineUtils.launch(
                    AppUtils.getMainScope(), null,
                    UpdateChatListVisibility(activity, null), 3
                )
            } else {
                activity.conversation?.snippet = text
                activity.conversation?.date = System.currentTimeMillis()
            }
        }

        @JvmStatic
        fun getSearchQuery(activity: AiChatBotActivity): String {
            return activity.searchQuery
        }

        @JvmStatic
        fun setSearchQuery(activity: AiChatBotActivity, query: String) {
            // Sets the query only; matches and the index stay as they were.
            activity.searchQuery = query
        }

        @JvmStatic
        fun onSearchQueryChanged(activity: AiChatBotActivity, query: String) {
            activity.searchQuery = query
            // Each change starts over from no current match.
            activity.currentSearchIndex = -1

            // An empty query clears every highlight.
            if (query.isEmpty()) {
                activity.aiChatConversationAdapter?.updateSearch("", -1, SearchDirection.NONE, -1)
                return
            }

            // Let the adapter highlight the matches
            activity.aiChatConversationAdapter?.setQuery(query)

            val adapter = activity.aiChatConversationAdapter
            // The first match becomes current and is highlighted.
            if (adapter != null && adapter.getMatchCount() > 0) {
                activity.currentSearchIndex = 0
                activity.highlightCurrentSearchResult()
            }
        }

        @JvmStatic
        fun setupAdapter(activity: AiChatBotActivity) {
            val binding = activity.binding
            val formatter = activity.dateFormatter

            val conversation = activity.aiChatConversation

            // The adapter draws aiChatConversation itself. AiChatBotAction kind 9 and
            // ChatBotDialogCallback kind 10 are its callbacks.
            val adapter = AiChatAdapter(
                activity,
                formatter,
                conversation,
                activity,
                AiChatBotAction(activity, 9),
                ChatBotDialogCallback(activity, 10)
            )

            activity.aiChatConversationAdapter = adapter

            binding.rvAiChat.let {
                it.adapter = adapter
                // ChatScrollListener receives scrolls of the chat list.
                it.addOnScrollListener(ChatScrollListener(binding, activity))
            }
            val lastPosition = activity.aiChatConversation.size - 1
            // Starts at the last row.
            activity.binding.rvAiChat.scrollToPosition(lastPosition)
        }

        @JvmStatic
        fun setupTouchListeners(activity: AiChatBotActivity) {
            // Pull gestures are attached only for a non-empty chat that is new.
            if (activity.aiChatConversation.isNotEmpty() && activity.isNewChat) {

                val binding = activity.binding
                val welcomeLayout = binding.clWelComeView

                val onTopReached = AiChatBotAction(activity, 5)

                val onBottomReached = AiChatBotAction(activity, 6)

                val threshold = activity.refreshThreshold

                welcomeLayout.apply {
                    isClickable = true
                    isFocusable = true

                    // The welcome view pulls downward (direction 1), with AiChatBotAction kinds 5
                    // and 6 for release past or before the threshold.
                    setOnTouchListener(
                        ChatTouchListener(
                            activity,
                            1,
                            welcomeLayout,
                            threshold,
                            onTopReached,
                            onBottomReached
                        )
                    )
                }

                val binding1 = activity.binding
                val recyclerList = binding1.rvAiChat

                val onTopReached1 = AiChatBotAction(activity, 7)

                val onBottomReached1 = AiChatBotAction(activity, 8)

                val threshold1 = activity.refreshThreshold

                recyclerList.apply {
                    isClickable = true
                    isFocusable = true

                    // The chat list pulls upward (direction -1), with kinds 7 and 8.
                    setOnTouchListener(
                        ChatTouchListener(
                            activity,
                            -1,
                            recyclerList,
                            threshold1,
                            onTopReached1,
                            onBottomReached1
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun showRenameDialog(activity: AiChatBotActivity) {
            EventLogger.logEvent(
                null,
                "aichat_menu_rename"
            )
            val dialog = activity.nameDialog
            // The dialog opens with the current name trimmed, or the title_ai_chat string when
            // there is none.
            dialog.setInputText(activity.conversation?.name?.trim() ?: activity.getString(R.string.title_ai_chat))
            dialog.show()
            // The popup closes once the dialog is shown.
            activity.popupWindow?.dismiss()
        }

        @JvmStatic
        fun updateInternetState(activity: AiChatBotActivity, messageBinding: AiChatBotBinding) {
            EventLogger.logEvent(
                null,
                "aichat_btn_internet_refresh"
            )

            val hasInternet = NetworkUtils.isConnected(activity)
            // A failed retry only shows a toast and the no-internet view.
            if (!hasInternet) {
                Toast.makeText(activity, activity.getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show()
            }

            messageBinding.apply {
                // A successful retry brings back every view hidden by the offline start, with the
                // welcome view shown only for an empty chat.
                if (hasInternet) {
                    noInternetView.visibility = View.GONE
                    noInternetViewStrip.visibility = View.GONE
                    clWelComeView.visibility =
                        if (activity.aiChatConversation.isEmpty()) View.VISIBLE else View.GONE
                    rvAiChat.visibility = View.VISIBLE

                    chatLayout.visibility = View.VISIBLE
                    ivSendQuery.visibility = View.VISIBLE
                    ivAiStar.visibility = View.VISIBLE
                    tvCanIHelp.visibility = View.VISIBLE
                    tvChatDesc.visibility = View.VISIBLE
                    ivAiBulb.visibility = View.VISIBLE
                    rvAiChatOption.visibility = View.VISIBLE
                } else {
                    noInternetView.visibility = View.VISIBLE
                    clWelComeView.visibility = View.GONE
                    rvAiChat.visibility = View.GONE
                }

                // The toolbar returns to normal mode.
                activity.updateToolbarState(1, false)
            }
        }

        @JvmStatic
        fun onAttachGalleryClick(popupWindow: PopupWindow, activity: AiChatBotActivity) {
            AppUtils.logFirebaseEvent(
                null,
                "aichat_attachment_photos"
            )
            // The popup closes first, whatever happens next.
            popupWindow.dismiss()

            // At four attachments, the limit dialog replaces the picker.
            if (activity.attachmentsList.size >= 4) {
                AlertDialogBuilder(activity).showAlert(
                    activity,
                    activity.resources.getString(R.string.attachment_limit),
                    activity.resources.getString(R.string.ai_chat_attachment_limit_msg),
                    activity.resources.getString(R.string.ok)
                )
            } else {

                // ACTION_PICK for images, with multiple selection and read permission on the
                // returned URIs.
                val pickIntent =
                    Intent(Intent.ACTION_PICK)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        .addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                        .putExtra(Intent.EXTRA_LOCAL_ONLY, false)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        .setType("image/*")

                try {
                    activity.attachGalleryImagesRequest.launch(pickIntent)
                } catch (
                    error: Exception,
                ) {
                    // No activity to pick images: a toast.
                    ToastUtils.showToast(
                        activity,
                        activity.resources.getString(R.string.no_gallery_app_found),
                    )
                } finally {
                    // The keyboard hides whether the picker opened or not.
                    ViewUtils.hideKeyboard(activity.binding.queryMessage)
                    activity.binding.queryMessage.clearFocus()
                }
            }
        }

        @JvmStatic
        fun onAttachmentRemoved(activity: AiChatBotActivity, attachment: Attachment, position: Int): Any {
            // The path is removed only when its position exists in the path list. For example,
            // with three attachments but two paths, removing position 2 leaves the paths alone.
            if (position in 0 until activity.fromDeviceSelectedImages.size) {
                activity.fromDeviceSelectedImages.removeAt(position)
            }
            activity.imagesAttachmentsAdapter?.removeAttachment(position)
            // The strip and reply view hide once no attachment is left.
            activity.binding.attachments.visibility =
                if (activity.attachmentsList.isNotEmpty()) View.VISIBLE else View.GONE
            ViewUtils.setVisible(
                activity.binding.replyAndAttachmentView,
                activity.attachmentsList.isNotEmpty(),
                View.GONE
            )
            activity.updateSendButtonState()
            return Unit

        }

        @JvmStatic
        fun shareConversation(activity: AiChatBotActivity) {
            AppUtils.logFirebaseEvent(null, "aichat_top_menu_share")

            // Selected parts are grouped per conversation entry and shared in chat id order.
            val groupedChats = activity.messagesSelectionList.groupBy { it.chatId }
            val sortedGroupedChats = TreeMap(groupedChats)

            val textToShare = mutableListOf<String>()
            var uris = listOf<Uri>()

            // Rows no longer shown are skipped.
            sortedGroupedChats.forEach { (chatID, chatMessages) ->

                val chat = activity.aiChatConversation.find { it.chat_id == chatID } ?: return@forEach

                if (chatMessages.any { it.chatType == 0 }) {
                    chat.user_query?.let { textToShare.add(it) }
                }

                if (chatMessages.any { it.chatType == 1 }) {
                    chat.response?.let { textToShare.add(it) }
                }

                // Only the first type 2 part of a group is used; it adds the question and, for an
                // image query, that row's file URIs.
                chatMessages.firstOrNull { it.chatType == 2 }?.let {
                    chat.user_query?.let { textToShare.add(it) }
                    if (chat.is_image_query) {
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

            // The joined text and the URIs are shared through ShareUtils; the selection and popup
            // close afterwards.
            ShareUtils.shareContent(
                activity,
                textToShare.joinToString("\n\n"),
                uris
            )

            activity.clearSelection()
            activity.popupWindow?.dismiss()
        }

        @JvmStatic
        fun sendMessage(activity: AiChatBotActivity, text: String) {
            val apitoken = activity.prefs.getString("encApiToken", "")
            // The input is cleared on the main scope before the request.
            CoroutineUtils.launch(AppUtils2.getMainScope(), null, ClearInputCoroutine2(activity, null), 3)

            activity.isFromPromptSelection = false
            activity.promptSelectionQuery = ""
            if (text.isNotEmpty()) {
                val aiChatMessageViewModel = activity.getAiChatMessageViewModel()
                // ChatHistoryContinuation sends the text with the token and the context turns, and
                // ChatCallback kind 6 receives the result.
                CursorUtil.runRequest(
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
                // A regenerated answer is not saved again by SaveBotMessageCoroutine.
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
                // Empty text: ClearInputTextCoroutine runs and nothing is sent.
                CoroutineUtils.launch(AppUtils2.getMainScope(), null, ClearInputTextCoroutine(activity, null), 3)
            }
        }

        @JvmStatic
        fun sendSelectedImages(activity: AiChatBotActivity, fromDeviceSelectedImages: ArrayList<String>) {
            // The chat is cleared on the main scope before the upload.
            CoroutineUtils.launch(AppUtils2.getMainScope(), null, ClearChatCoroutine(activity, null), 3)
            val aiChatMessageViewModel = activity.getAiChatMessageViewModel()
            // The paths go to ImageUploadContinuation, and ChatCallback kind 2 receives the
            // result.
            CursorUtil.runRequest(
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

        @JvmStatic
        fun handleUiEvent(activity: AiChatBotActivity, event: ApiState) {

            when (event) {
                is Loading -> {
                    // Nothing to show while the request is running.
                }
                is Success -> {
                    // Results are dropped while an opened stored conversation is shown.
                    if (!activity.isFromAiConversationClick) {
                        CoroutineUtils.launch(
                            AppUtils2.getMainScope(),
                            null,
                            AiChatResponseHandler(null, event, activity),
                            3
                        )
                    }
                }
                is Failure -> {
                    if (!activity.isFromAiConversationClick) {
                        CoroutineUtils.launch(
                            AppUtils2.getMainScope(),
                            null,
                            AiChatSendFailureHandler(null, event, activity),
                            3
                        )
                    }
                }
                is NoInternet -> {
                    if (!activity.isFromAiConversationClick) {
                        // Offline, the local rows are loaded.
                        activity.loadChatMessages()
                    }

                }
            }
        }

        @JvmStatic
        fun animateViewIn(activity: AiChatBotActivity, action: AiChatBotAction) {
            val binding = activity.binding
            // The grid starts one root-height below, fully transparent.
            val screenHeight = binding.root.height.toFloat()
            binding.recyclerGrid.translationY = screenHeight
            binding.recyclerGrid.alpha = 0f

            // It slides in over 3000 ms with a small overshoot, then DispatchRunnable kind 0 runs
            // the action.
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

        @JvmStatic
        fun showDeleteConversationDialog(activity: AiChatBotActivity) {
            AppUtils.logFirebaseEvent(null, "aichat_menu_conv_delete")
            // The confirm action, AiChatBotAction kind 4, deletes the conversation; the popup
            // closes.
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
            activity.popupWindow?.dismiss()
        }

        @JvmStatic
        fun onSuggestedPromptClick(activity: AiChatBotActivity, promptQuery: String) {
            AppUtils.logFirebaseEvent(null, "aiChat_suggested_prompt_click")
            // A tapped prompt makes the chat started and sends through the limit check, like a
            // typed question.
            activity.isNewChat = false
            activity.isPromptAPIGetResponse = false
            activity.promptSelectionQuery = promptQuery
            activity.isFromAiConversationClick = false
            activity.isFromPromptSelection = true
            activity.loadUserLimits()
        }

        @JvmStatic
        fun resetListTranslation(activity: AiChatBotActivity) {
            // Returns the list to its place over 200 ms.
            activity.binding.rvAiChat.animate()
                .translationY(0f)
                .setDuration(200)
                .start()
        }

        @JvmStatic
        fun scrollToBottom(activity: AiChatBotActivity, binding: AiChatBotBinding) {
            AppUtils.logFirebaseEvent(null, "aichat_scroll_down")
            ViewUtils.hideKeyboard(binding.queryMessage)
            // Delegates the scroll to the adapter.
            activity.aiChatConversationAdapter?.scrollToBottom(activity.binding.rvAiChat)
        }

        @JvmStatic
        fun handleBackPress2(activity: AiChatBotActivity) {
            // Same as handleBackPress.
            activity.onBackPressedCallback.handleOnBackPressed()
        }

        @JvmStatic
        fun regenerateResponse(activity: AiChatBotActivity, encodedUserQuery: String, newRegeneratedImagePathsList: List<String>?) {
            val apitoken = activity.prefs.getString("encApiToken", "")
            // The input is cleared on the main scope before the request.
            CoroutineUtils.launch(AppUtils2.getMainScope(), null, ClearInputCoroutine(activity, null), 3)
            val aiChatMessageViewModel = activity.getAiChatMessageViewModel()
            // Null paths are sent as an empty list; ChatCallback kind 4 receives the result.
            CursorUtil.runRequest(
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

            // SaveChatListCoroutine gets the original paths, which may be null.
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

        @JvmStatic
        fun showSearchBar(activity: AiChatBotActivity) = activity.run {
            AppUtils.logFirebaseEvent(null, "aichat_top_menu_search_conversations")
            // INVISIBLE keeps the toolbar's space, so the search bar takes its place without
            // moving the layout.
            binding.toolbar.visibility = View.INVISIBLE
            binding.searchToolbar.visibility = View.VISIBLE
            // Focus is requested 200 ms later, after the search bar has been laid out.
            binding.searchEditText.postDelayed({ binding.searchEditText.requestFocus() }, 200)
            popupWindow?.dismiss()
        }
    }



}

/** Starts one of the screen's coroutine steps (SuspendLambda classes) on the given scope. */
private object CoroutineUtils {
    /**
     * The step object is cast to a suspend lambda, and an object of another type throws
     * ClassCastException here. A null context becomes EmptyCoroutineContext, and mask is not read.
     */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)

    /**
     * Same as launch.
     */
    fun launchCoroutine(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        launch(scope, context, block, mask)
}
