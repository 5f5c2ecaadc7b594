package sms.app.messages.app.message.box.message.me.aiChatBot.activity

import android.app.Activity
import android.speech.RecognizerIntent
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResult
import java.util.ArrayList
import javax.inject.Inject
import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel
import sms.app.messages.app.message.box.message.base_module.model.AiChatBot
import sms.app.messages.app.message.box.message.base_module.model.AiChatHistoryMessage
import sms.app.messages.app.message.box.message.base_module.model.Attachment
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.aiChatBot.model.AiChat
import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel
import sms.app.messages.app.message.box.message.me.ui.ChatMenuItemView
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.utils.EventLogger
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatBotBaseActivity
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ConversationDeleteCoroutine
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatBotAction
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatBotDialogCallback
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatBotRunnable
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatTouchListener
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.HandleServiceUnavailableView
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.LoadChatContextContinuation
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ScrollRecyclerRunnable
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ShowReplyAndAttachments
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.UpdateChatListVisibility
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AdScrollListener
import sms.app.messages.app.message.box.message.me.chatbot.ClearChatCoroutine
import sms.app.messages.app.message.box.message.me.aichat.ChatActionListener
import sms.app.messages.app.message.box.message.me.aichat.CategoryAdapter
import sms.app.messages.app.message.box.message.me.aichat.AiChatAdapter
import sms.app.messages.app.message.box.message.me.chatadapter.SearchDirection
import sms.app.messages.app.message.box.message.me.aichatrequests.ChatCallback
import sms.app.messages.app.message.box.message.me.aichatrequests.ChatOptionsContinuation
import sms.app.messages.app.message.box.message.me.executor.RequestExecutor
import sms.app.messages.app.message.box.message.me.network.NetworkUtils
import sms.app.messages.app.message.box.message.me.viewbinding.MessageDetailBinding
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter
import sms.app.messages.app.message.box.message.me.dialog.RenameDialog
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel

/**
 * Screen for the AI chat thread. Its state is private and is read or changed by helper classes
 * only through the companion functions below, each of which takes the activity explicitly.
 */
class AiChatBotActivity : AiChatBotBaseActivity(), ChatActionListener {
    @Inject
    lateinit var homeViewModel: HomeViewModel

    lateinit var apiViewModel: ApiViewmodel
    private lateinit var binding: MessageDetailBinding
    lateinit var aiChatMessageViewModel: AiChatMessageViewModel
    private var aiChatPromptAdapter: CategoryAdapter? = null
    private var aiChatConversationAdapter: AiChatAdapter? = null

    private var popupWindow: PopupWindow? = null
    private var isNewChat: Boolean = false
    private var conversation: Conversation? = null
    private var isFromConversation: Boolean = false
    private var isFromPromptSelection: Boolean = false
    private var isFromRegenerateResponse: Boolean = false
    private var isFromReply: Boolean = false
    private var replyForSelectId: Int = 0
    private var searchQuery: String = ""
    private var searchResults: MutableList<Int> = mutableListOf()
    private var currentSearchIndex: Int = -1

    private var aiChatConversation: ArrayList<AiChatBot> = ArrayList()
    private var messagesSelectionList: ArrayList<AiChat> = ArrayList()
    private var attachmentsList: ArrayList<Attachment> = ArrayList()
    private var fromDeviceSelectedImages: ArrayList<String> = ArrayList<String>()
    private var aiChatBotMessageHistoryList: ArrayList<AiChatHistoryMessage>? = null
    @Inject
    lateinit var dateFormatter: DateFormatter
    private var isFromAiConversationClick: Boolean = false
    private var isFromLimitApiCallOnly: Boolean = false
    private var isHistoryChat: Boolean = false
    /**
     * Threshold passed to every ChatTouchListener on this screen as the pull distance that
     * triggers the top or bottom action.
     */
    private val refreshThreshold: Float = 1f
    private val ANIMATION_DURATION: Long = 300
    private val FADE_DURATION: Long = 200
    /**
     * Starts at -1 until a reply type is chosen; read by getReplyType and passed on to
     * requestAiResponse callers.
     */
    private var replyType = -1
    private var isPromptAPIGetResponse = false
    private val nameDialog: RenameDialog by lazy { RenameDialog(this) }

    companion object {
        /**
         * Companion accessors take the activity as a parameter, so the helper classes can reach
         * private fields without holding extra references beyond the one they are given.
         */
        fun getAnimationDuration(activity: AiChatBotActivity): Long = activity.ANIMATION_DURATION

        fun getAiChatBotMessageHistoryList(activity: AiChatBotActivity): ArrayList<AiChatHistoryMessage>? =
            activity.aiChatBotMessageHistoryList

        fun getAiChatPromptAdapter(activity: AiChatBotActivity): CategoryAdapter? =
            activity.aiChatPromptAdapter

        fun getAiChatConversationAdapter(activity: AiChatBotActivity): AiChatAdapter? =
            activity.aiChatConversationAdapter

        fun getAttachmentsList(activity: AiChatBotActivity): ArrayList<Attachment> =
            activity.attachmentsList

        fun getBinding(activity: AiChatBotActivity): MessageDetailBinding = activity.binding

        fun getConversation(activity: AiChatBotActivity): Conversation? = activity.conversation

        fun getFromDeviceSelectedImages(activity: AiChatBotActivity): ArrayList<String> =
            activity.fromDeviceSelectedImages

        fun getMessagesSelectionList(activity: AiChatBotActivity): ArrayList<AiChat> =
            activity.messagesSelectionList

        // Shows the chat list with a slide-in when there is history, otherwise the welcome view
        fun updateConversationVisibility(activity: AiChatBotActivity) {
            val binding = activity.binding
            val isEmpty = activity.aiChatConversation.isEmpty()

            if (!isEmpty && !activity.isNewChat) {
                binding.clWelComeView.visibility = View.GONE
                // Animates back to translationY 0 and full alpha over 200 ms. The start action
                // runs before the first frame, so any setup it does is in place when the list
                // becomes visible.
                binding.rvAiChat.animate().translationY(0f).alpha(1f).setDuration(200L)
                    .withStartAction(ChatMenuItemView(19, binding, activity)).start()
            } else {
                binding.clWelComeView.visibility = View.VISIBLE
                binding.rvAiChat.visibility = View.GONE
            }
        }

        fun getReplyForSelectId(activity: AiChatBotActivity): Int = activity.replyForSelectId

        fun getSearchResults(activity: AiChatBotActivity): MutableList<Int> =
            activity.searchResults

        /**
         * Hides the loader and empties the pending attachments, then recomputes the send button so
         * it no longer counts the dropped attachments.
         */
        fun handleCancelAttachments(activity: AiChatBotActivity) {
            activity.setLoadingVisible(false)
            activity.attachmentsList.clear()
            activity.updateSendButtonState()
        }

        fun handleServiceUnavailable(activity: AiChatBotActivity, isServiceAvailable: Boolean) {
            CoroutineUtils.launch(
                AppUtils.getMainScope(), null,
                HandleServiceUnavailableView(activity, isServiceAvailable, null), 3
            )
        }

        /**
         * Only a RESULT_OK result is used, and only the first recognition candidate. Because
         * get(0) is called directly, an empty result list would throw rather than be skipped.
         * Placing the cursor at spokenText.length puts it after the inserted text.
         */
        fun handleSpeechResult(activity: AiChatBotActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val resultList = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                resultList?.get(0)?.let { spokenText ->
                    activity.binding.etInput.setText(spokenText)
                    activity.binding.etInput.setSelection(spokenText.length)
                }
            }
        }

        fun isFromAiConversationClick(activity: AiChatBotActivity): Boolean =
            activity.isFromAiConversationClick

        fun isFromLimitApiCallOnly(activity: AiChatBotActivity): Boolean =
            activity.isFromLimitApiCallOnly

        /**
         * Only ever sets the flag to true; nothing in this object resets it.
         */
        fun markPromptApiResponded(activity: AiChatBotActivity) {
            activity.isPromptAPIGetResponse = true
        }

        /**
         * With no attachments the compose area is cleared; otherwise the reply and attachment
         * strip is shown. Both run on the main scope because they touch views.
         */
        fun loadAttachments(activity: AiChatBotActivity) {
            val binding = activity.binding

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

        fun isFromConversation(activity: AiChatBotActivity): Boolean = activity.isFromConversation

        fun isFromPromptSelection(activity: AiChatBotActivity): Boolean =
            activity.isFromPromptSelection

        fun getFadeDuration(activity: AiChatBotActivity): Long = activity.FADE_DURATION

        fun isFromRegenerateResponse(activity: AiChatBotActivity): Boolean =
            activity.isFromRegenerateResponse

        fun isFromReply(activity: AiChatBotActivity): Boolean = activity.isFromReply

        fun setFromReply(activity: AiChatBotActivity, isFromReply: Boolean) {
            activity.isFromReply = isFromReply
        }

        fun getReplyType(activity: AiChatBotActivity): Int = activity.replyType

        fun isHistoryChat(activity: AiChatBotActivity): Boolean = activity.isHistoryChat

        fun isNewChat(activity: AiChatBotActivity): Boolean = activity.isNewChat

        /**
         * Loads context on the background scope. Any view updates must therefore be posted back by
         * the continuation itself.
         */
        fun loadChatContext(activity: AiChatBotActivity) {
            CoroutineUtils.launch(
                AppUtils.getBackgroundScope(), null,
                LoadChatContextContinuation(activity, null), 3
            )
        }

        /**
         * Posting to the view's queue delays the scroll until after the pending layout pass, when
         * item positions are known.
         */
        fun postLayoutRunnable(activity: AiChatBotActivity) {
            val binding = activity.binding

            val postScrollRunnable = ScrollRecyclerRunnable(activity)
            binding.rvAiChatOption.post(postScrollRunnable)
        }

        fun postScrollRunnable(activity: AiChatBotActivity) {
            val binding = activity.binding

            val postScrollRunnable = ChatBotRunnable(activity, 1)
            binding.etField.post(postScrollRunnable)
        }

        fun clearFromLimitApiCallOnly(activity: AiChatBotActivity) {
            activity.isFromLimitApiCallOnly = false
        }

        fun clearFromRegenerateResponse(activity: AiChatBotActivity) {
            activity.isFromRegenerateResponse = false
        }

        fun clearHistoryChat(activity: AiChatBotActivity) {
            activity.isHistoryChat = false
        }

        fun clearNewChat(activity: AiChatBotActivity) {
            activity.isNewChat = false
        }

        /**
         * The token is read from stored settings with an empty default. If nothing is stored, the
         * request goes out with an empty token. The ads-free flag is sent along with the request.
         */
        fun requestAiResponse(activity: AiChatBotActivity, replyType: Int) {
            val accessToken = activity.homeViewModel.getString(
                "encApiToken",
                ""
            )

            val viewModel = activity.aiChatMessageViewModel
            val appName = activity.resources.getString(R.string.ai_api_app_name)
            val isAdsFree = AppSettings(activity).isAdsFree()

            RequestExecutor.execute(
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

        /**
         * The list entry always uses id -101 for the AI chat. An empty text shows a placeholder
         * snippet in the list, while the in-memory conversation stores the raw text. The old entry
         * is deleted in the background before the new one is published, but the two steps are not
         * awaited, so their order is not enforced.
         */
        fun saveChatMessage(activity: AiChatBotActivity, text: String) {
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

            CoroutineUtils.launch(
                AppUtils.getBackgroundScope(), null,
                ConversationDeleteCoroutine(activity, aiConversation, null), 3
            )

            AppUtils.publishConversation(aiConversation)

            // A new chat gets a fresh Conversation object. An existing one is updated in place, so
            // other code holding the same object sees the new snippet and date.
            if (activity.isNewChat) {
                // Reads the name before the field is replaced, so a rename done earlier in this
                // chat carries over to the new object.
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

        fun getSearchQuery(activity: AiChatBotActivity): String {
            return activity.searchQuery
        }

        fun setSearchQuery(activity: AiChatBotActivity, query: String) {
            activity.searchQuery = query
        }

        /**
         * Every query change restarts navigation from no selection (-1). An empty query clears the
         * highlights and returns early.
         */
        fun onSearchQueryChanged(activity: AiChatBotActivity, query: String) {
            activity.searchQuery = query
            activity.currentSearchIndex = -1

            if (query.isEmpty()) {
                activity.aiChatConversationAdapter?.updateSearch("", -1, SearchDirection.NONE, -1)
                return
            }

            // Let the adapter highlight the matches
            activity.aiChatConversationAdapter?.setQuery(query)

            val adapter = activity.aiChatConversationAdapter
            // The index moves to the first match only when the adapter reports at least one match.
            // With zero matches it stays at -1, so nothing is highlighted.
            if (adapter != null && adapter.getMatchCount() > 0) {
                activity.currentSearchIndex = 0
                activity.highlightCurrentSearchResult()
            }
        }

        fun setupAdapter(activity: AiChatBotActivity) {
            val binding = activity.binding
            val formatter = activity.dateFormatter

            val conversation = activity.aiChatConversation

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
                it.OooO0Oo(AdScrollListener(binding, activity, 0))
            }
            // With an empty conversation this evaluates to -1, and that -1 is passed straight to
            // the recycler call.
            val lastPosition = activity.aiChatConversation.size - 1
            activity.binding.rvAiChat.Ooooooo(lastPosition)
        }

        fun setupTouchListeners(activity: AiChatBotActivity) {
            // Touch handlers are attached only when a new chat already has messages. Otherwise
            // both views keep their previous listeners.
            if (activity.aiChatConversation.isNotEmpty() && activity.isNewChat) {

                val binding = activity.binding
                val welcomeLayout = binding.clWelComeView

                val onTopReached = AiChatBotAction(activity, 5)

                val onBottomReached = AiChatBotAction(activity, 6)

                val threshold = activity.refreshThreshold

                welcomeLayout.apply {
                    isClickable = true
                    isFocusable = true

                    // Both the welcome view and the list share the same threshold, with opposite
                    // sign arguments (1 here, -1 for the list) and different action codes (5 and 6
                    // here, 7 and 8 for the list).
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

        fun showRenameDialog(activity: AiChatBotActivity) {
            EventLogger.logEvent(
                null,
                "aichat_menu_rename"
            )
            val dialog = activity.nameDialog
            // Prefills the dialog with the trimmed current name, or the default title when there
            // is no conversation or name. The popup menu is dismissed after the dialog opens.
            dialog.setInputText(activity.conversation?.name?.trim() ?: activity.getString(R.string.title_ai_chat))
            dialog.show()
            activity.popupWindow?.dismiss()
        }

        /**
         * The toast fires only when offline. Back online, the welcome view shows only when there
         * is no history, while the list and composer are always shown. Going offline hides only
         * the welcome view and the list; the composer controls keep their current visibility.
         */
        fun updateInternetState(activity: AiChatBotActivity, messageBinding: MessageDetailBinding) {
            EventLogger.logEvent(
                null,
                "aichat_btn_internet_refresh"
            )

            val hasInternet = NetworkUtils.isConnected(activity)
            if (!hasInternet) {
                Toast.makeText(activity, activity.getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show()
            }

            messageBinding.apply {
                if (hasInternet) {
                    noInternetView.visibility = View.GONE
                    noInternetViewStrip.visibility = View.GONE
                    // Unlike updateConversationVisibility, this ignores isNewChat and depends only
                    // on whether the history is empty.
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

                activity.updateToolbarState(1, false)
            }
        }
    }
}
