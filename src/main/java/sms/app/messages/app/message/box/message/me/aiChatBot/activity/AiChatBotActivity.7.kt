package sms.app.messages.app.message.box.message.me.aiChatBot.activity

import android.os.Bundle
import android.view.View
import com.facebook.appevents.OooOO0
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.ads.model.AdIdModel
import sms.app.messages.app.message.box.message.base_module.model.Attachment
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads4.AdIdProvider
import sms.app.messages.app.message.box.message.me.ads4.FullScreenAdCallback
import sms.app.messages.app.message.box.message.me.adapter.AttachmentImageAdapter
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatBotAction
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatBotBaseActivity
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatBotDelayCoroutine
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatBotClickListener
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatBotDialogCallback
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatBotViewClickListener
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatTextWatcher
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ClearChatCoroutine2
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.LiveDataFunctionObserver
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.MenuClickListener
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.QueryInputWatcher
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.RefreshChatData
import sms.app.messages.app.message.box.message.adupdates.UiHelper
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils
import sms.app.messages.app.message.box.message.me.viewbinding.MessageDetailBinding
import sms.app.messages.app.message.box.message.me.callbacks9.CallActionFunction
import androidx.core.view.ViewCompat
import sms.app.messages.app.message.box.message.me.network.NetworkUtils
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel
import sms.app.messages.app.message.box.message.me.aichat.CategoryAdapter
import sms.app.messages.app.message.box.message.me.aichat.ChatActionListener
import sms.app.messages.app.message.box.message.me.ui.BackPressCallback
import sms.app.messages.app.message.box.message.me.ui.ChatBotSetup
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.caller.ViewUtils

class AiChatBotActivity: AiChatBotBaseActivity(), ChatActionListener {

    private lateinit var binding: MessageDetailBinding

    private var attachmentsList = java.util.ArrayList<Attachment>()
    private var imagesAttachmentsAdapter: AttachmentImageAdapter? = null
    private var aiChatPromptAdapter: CategoryAdapter? = null
    private var defaultPrompt = java.util.ArrayList<String>()
    private var isHistoryChat: Boolean = false
    private var conversation: Conversation? = null
    lateinit var homeViewModel: HomeViewModel
    private var isNewChat: Boolean = false
    private var isFromConversation: Boolean = false

    private val onBackPressedCallback = BackPressCallback()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        ChatBotSetup.init(this)
        MessageDetailBinding.inflate(
            layoutInflater,
        ).also { binding = it }


        setContentView(binding.root)
        val binding1 = binding



        ViewCompat.setOnApplyWindowInsetsListener(
            binding1.root, OooOO0(4)
        )

        // Loads the four persisted AI-chat counters into AppUtils before anything reads them; each
        // uses 0 when no value is stored yet.
        AppUtils.setAiChatTotal(homeViewModel.getInt(0,"aiChatTotal"))
        AppUtils.setAiChatUsedLimitCount(homeViewModel.getInt(0,"aiChatUsed"))
        AppUtils.setWatchAdUsed(homeViewModel.getInt(0,"watchAdUsed"))
        AppUtils.setWatchAdTotal(homeViewModel.getInt(0,"watchAdTotal"))

        // The send button starts disabled and greyed out, so an empty query can't be sent; typing
        // or a forwarded message is what enables it.
        binding1.ivSendQuery.isEnabled = false
        ViewUtils.setTint(ContextCompat.getColor(this,R.color.ai_send_button_disable),binding1.ivSendQuery)
        val freeUserLimit = UiHelper.getAiChatLimitConfig().freeUserLimit
        val proUserLimit = UiHelper.getAiChatLimitConfig().premiumUserLimit
        val showAdEvery = UiHelper.getAiChatLimitConfig().showWatchAdButtonCount
        // Seed the stored totals when nothing has been saved yet
        if(homeViewModel.getInt(0,"watchAdTotal") == 0){
            homeViewModel.saveInt(showAdEvery,"watchAdTotal")
        }
        // The in-memory total is overwritten with the config limit on every launch, so the value
        // loaded from storage above only lasts until this line. Ads-free users get
        // premiumUserLimit and everyone else gets freeUserLimit.
        AppUtils.setAiChatTotal(if (AppSettings(this).isAdsFree()) proUserLimit else freeUserLimit)
        // As with watchAdTotal, 0 means "not seeded", so the default total is persisted only the
        // first time.
        if(homeViewModel.getInt(0,"aiChatTotal") == 0){
            homeViewModel.saveInt(AppUtils.getAiChatDefaultTotal(),"aiChatTotal")
        }
       // The counter shows used against total, for example 3 used with a total of 10 shows 3 of
       // 10.
       updateSelectionCount(AppUtils.getAiChatUsedLimitCount(),AppUtils.getAiChatDefaultTotal())


        val isNetworkAvailable = NetworkUtils.isNetworkAvailable(this)

        // With no network, the welcome view, prompt list, input row and chat list are all hidden
        // so that only the no-internet view remains. Loading stays hidden because no request can
        // start.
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

        setSupportActionBar(binding1.toolbar)

        imagesAttachmentsAdapter = AttachmentImageAdapter(
            this,
            attachmentsList,
            CallActionFunction(this, 2)
        )
        // Now set up the RecyclerView
        binding.attachments.apply {
            setHasFixedSize(true)
            // This runs before any adapter is attached, when the list usually has no children, so
            // the cache size it sets is normally 0.
            setItemViewCacheSize(childCount)
            adapter = imagesAttachmentsAdapter
        }

        onBackPressedDispatcher.addCallback(this,onBackPressedCallback)
        // All three flags take the same "isFromNew" extra and default to false when the extra is
        // absent.
        isNewChat = intent.getBooleanExtra("isFromNew",false)
        isFromConversation = isNewChat
        isHistoryChat = isNewChat
        // Runs on the background scope, unlike the clear and refresh coroutines below, which run
        // on the main scope.
        CoroutineUtils.launchCoroutine(AppUtils2.getBackgroundScope(), null, AiChatBotDelayCoroutine(this, null), 3)
        // The back callback object is registered here a second time, in addition to the
        // registration above.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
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

        CoroutineUtils.launchCoroutine(AppUtils2.getMainScope(), null, ClearChatCoroutine2(this, null), 3)
        // A missing extra becomes an empty string, so only a non-empty forwarded text pre-fills
        // the query box.
        val isForward = intent?.getStringExtra("isForwardMessage") ?: ""
        if(isForward.isNotEmpty() && isForward.isNotEmpty()) {
            val isForward = intent?.getStringExtra("isForwardMessage")
            binding.queryMessage.setText(isForward)
            // The send button is enabled and tinted with the primary colour, because the
            // pre-filled text already counts as a query.
            binding.ivSendQuery.isEnabled = true
            ViewUtils.setTint(ContextCompat.getColor(this,R.color.colorPrimary),binding.ivSendQuery)
        }


        // Every observer is tied to this activity's lifecycle, so updates stop when the activity
        // is destroyed. Each integer passed to ChatBotDialogCallback picks which view-model stream
        // it handles.
        getAiChatMessageViewModel().getChatMessages().observe(this, LiveDataFunctionObserver(ChatBotDialogCallback(this, 4)))
        getAiChatMessageViewModel().getIsLoading().observe(this, LiveDataFunctionObserver(ChatBotDialogCallback(this, 1)))
        getAiChatMessageViewModel().getErrorMessage().observe(this, LiveDataFunctionObserver(ChatBotDialogCallback(this, 2)))
        getAiChatMessageViewModel().getNewResponse().observe(this, LiveDataFunctionObserver(ChatBotDialogCallback(this, 8)))
        getAiChatMessageViewModel().getServiceUnavailable().observe(this, LiveDataFunctionObserver(ChatBotDialogCallback(this, 6)))
        getAiChatMessageViewModel().getEditedMessage().observe(this, LiveDataFunctionObserver(ChatBotDialogCallback(this, 9)))
        getAiChatMessageViewModel().getChatHistory().observe(this, LiveDataFunctionObserver(ChatBotDialogCallback(this, 3)))
        // This is launched after the observers are registered, so data it triggers reaches
        // observers that are already listening.
        CoroutineUtils.launchCoroutine(AppUtils2.getMainScope(), null, RefreshChatData(this, AiChatBotAction(this, 3), null), 3)


        binding.ivBack.setOnClickListener(MenuClickListener(this, 6))
        binding.ivClose.setOnClickListener(MenuClickListener(this, 11))
        val queryMessage = binding.queryMessage
        queryMessage.setOnClickListener(ChatBotViewClickListener(this.binding, 1))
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
        binding.searchEditText.addTextChangedListener(ChatTextWatcher(this, 0))
        val categoryAdapter = CategoryAdapter(ChatBotDialogCallback(this, 5))
        aiChatPromptAdapter = categoryAdapter
        binding.rvAiChatOption.adapter = categoryAdapter
        // Uses the adapter's item count, or 0 if the adapter is null.
        binding.rvAiChatOption.Ooooooo(
            aiChatPromptAdapter?.itemCount ?: 0
        )
        // -101L is the fixed id used to look up this chat's conversation. When no conversation is
        // found, the toolbar title keeps its layout value.
        conversation = getSharedHomeViewModel().getConversationRepo().getConversation(-101L)
        if (conversation != null) {

            binding.toolbarTitle.text = conversation!!.name
        }

        // The reward ad is preloaded at the end of onCreate so it can be ready when the watch-ad
        // action is used. It is keyed by the "ai_chat" placement names.
        AdModuleController.with()
            .preLoadRewardAd(
                this, "ai_chat", "ai_chat",
                AdIdModel(
                    AdIdProvider.getBannerBackAdId(this),
                    AdIdProvider.getRewardBackAdId(this)
                ), true, FullScreenAdCallback()
            )


    }

}
