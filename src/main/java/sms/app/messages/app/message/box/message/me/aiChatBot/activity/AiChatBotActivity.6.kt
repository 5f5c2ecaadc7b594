package sms.app.messages.app.message.box.message.me.aiChatBot.activity

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel
import sms.app.messages.app.message.box.message.me.R
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatBotBaseActivity
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatBotDialogCallback
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ReplyViewVisibilityTask
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.TokenSendAction
import sms.app.messages.app.message.box.message.me.aiChatBot.model.AiChat
import sms.app.messages.app.message.box.message.me.aichat.AiChatAdapter
import sms.app.messages.app.message.box.message.me.aichat.ChatActionListener
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.BitStringDecoder
import sms.app.messages.app.message.box.message.me.utils.ToastUtils
import sms.app.messages.app.message.box.message.me.viewbinding.MessageDetailBinding
import sms.app.messages.app.message.box.message.adupdates.UiHelper
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel
import sms.app.messages.app.message.box.message.me.logging.AppScopes

@AndroidEntryPoint
class AiChatBotActivity : AiChatBotBaseActivity(), ChatActionListener {

    private lateinit var binding: MessageDetailBinding

    lateinit var apiViewmodel: ApiViewmodel
    lateinit var homeViewModel: HomeViewModel


    private var aiChatConversationAdapter: AiChatAdapter? = null

    private var isSelectionToolbar = false
    private var searchQuery = ""
    private var currentSearchIndex = -1
    private var messagesSelectionList: ArrayList<AiChat> = ArrayList()

    private val REQUEST_CODE_SPEECH_INPUT = 0
    private var optionCode: Int = 0



    /**
     * Reconfigures the toolbar for a mode code: 1 is normal, 5 is search, and 2, 3, 4 and 6 are
     * selection variants that differ only in which of edit, copy and reply are shown. An unknown
     * code leaves the toolbar as it was but still stores the code and the selection flag.
     */
    fun updateToolbarState(optionCode: Int, isSelection: Boolean) {

        isSelectionToolbar = isSelection
        val headerBinding = binding
        // Stored before the menu is touched so that code reading optionCode later sees the mode
        // now being applied.
        this.optionCode = optionCode

        with(headerBinding.toolbar) {
            when (optionCode) {

                //  Normal mode
                1 -> {

                    menu.findItem(R.id.edit)?.isVisible = false
                    menu.findItem(R.id.copy)?.isVisible = false
                    menu.findItem(R.id.reply)?.isVisible = false

                    menu.findItem(R.id.delete)?.isVisible = false
                    // Only normal mode asks ToastUtils whether the overflow menu may appear; every
                    // selection mode shows it unconditionally and search hides it.
                    menu.findItem(R.id.menuMenu)?.isVisible = ToastUtils.canShowMenu(this@AiChatBotActivity)
                    menu.findItem(R.id.forward)?.isVisible = false
                    menu.findItem(R.id.previous)?.isVisible = false
                    menu.findItem(R.id.next)?.isVisible = false
                    menu.findItem(R.id.clear)?.isVisible = false
                    // The count label is visible only in normal mode; every other mode hides it.
                    binding.imgLimit.visibility = View.VISIBLE

                    // The input area is enabled only in normal mode and disabled in selection and
                    // search.
                    binding.layoutBody.isEnabled = true
                    binding.imgThumb.setImageResource(AppSettings(this@AiChatBotActivity).getBackIconResource())
                    updateNavigationIcons(true)
                    // Normal mode colors the toolbar through BitStringDecoder, while the other
                    // modes set the background directly from ContextCompat.
                    BitStringDecoder.setToolbarColor(R.color.transparent, binding.toolbar)

                }

                //  Selection mode
                2 -> {
                    menu.findItem(R.id.edit)?.isVisible = true
                    menu.findItem(R.id.copy)?.isVisible = true
                    // Reply needs exactly one selected message, so this must be recomputed
                    // whenever the selection list changes size, not only on entering the mode.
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
                    // Copy here depends on areSelectedImageQueriesValid(), so with an invalid
                    // selection only delete, forward and the overflow menu remain.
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
                    menu.findItem(R.id.previous)?.isVisible = true
                    menu.findItem(R.id.next)?.isVisible = true
                    menu.findItem(R.id.clear)?.isVisible = true
                    binding.imgLimit.visibility = View.GONE
                    binding.layoutBody.isEnabled = false
                    // Search passes true to updateNavigationIcons like normal mode, whereas
                    // selection modes pass false.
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

    /**
     * Shows the difference max minus min as the label text, for example 20 and 5 give "15". No
     * clamping is done, so min above max displays a negative number.
     */
    fun updateSelectedCount(min: Int, max: Int) {
        val count = max - min
        binding.imgLimit.text = count.toString()
    }


    /**
     * The visibility change runs as a ReplyViewVisibilityTask on the app's main scope, so callers
     * on any thread may use it; the view updates asynchronously, not before this returns.
     */
    fun setLoadingVisible(isVisible: Boolean) {

        AppScopes.getMainScope().launch(
            block = ReplyViewVisibilityTask(
                this@AiChatBotActivity,
                isVisible
            )
        )
    }

    fun loadUserLimits() {


        // For ad-free users the premium limit replaces the free limit, so TokenSendAction only
        // ever receives the single effective limit.
        var freeUserLimit = UiHelper.getAiChatLimitConfig().freeUserLimit
        val proUserLimit = UiHelper.getAiChatLimitConfig().premiumUserLimit
        if (AppSettings(this).isAdsFree) freeUserLimit = proUserLimit
        val watchAdButtonShowLimit = UiHelper.getAiChatLimitConfig().showWatchAdButtonCount
        // Falls back to an empty string when no token has been stored; the refresh call receives
        // it unchanged.
        val encApiToken = getAppPreference().getString("encApiToken", "")




        // Token refresh and the follow-up send are delegated to the view model; TokenSendAction
        // carries the limits and ChatBotDialogCallback handles dialog outcomes.
        apiViewmodel.refreshTokenIfNeeded(
            this@AiChatBotActivity,
            TokenSendAction(
                activity = this@AiChatBotActivity,
                encApiToken = encApiToken,
                freeUserLimit = freeUserLimit,
                watchAdButtonShowLimit = watchAdButtonShowLimit
            ),
            ChatBotDialogCallback(this@AiChatBotActivity)
        )
    }


    /**
     * Does nothing when the adapter is missing or currentSearchIndex has no match, for example the
     * initial -1.
     */
    fun highlightCurrentSearchResult() {
        val match = aiChatConversationAdapter?.getSearchMatch(currentSearchIndex)
        if (match != null) {
            // The adapter receives the query and index together with the match so it can mark the
            // current hit among all results.
            aiChatConversationAdapter?.setSearchState(searchQuery, match.position, match.type, currentSearchIndex)
            binding.recyclerList.Ooooooo(match.position)
        }
    }

    /**
     * [onActivityResult] is introduced to assign text
     * from speaker to input layout
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 0 identifies the speech recognizer; cancelled or empty results leave the
        // input untouched.
        if (requestCode == REQUEST_CODE_SPEECH_INPUT && resultCode == RESULT_OK && data != null) {
            // The first entry is taken as the best recognition result; an empty result list would
            // throw here.
            val resultArray = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) as ArrayList<String>
            binding.etInput.setText(resultArray[0])
        }
    }


}
