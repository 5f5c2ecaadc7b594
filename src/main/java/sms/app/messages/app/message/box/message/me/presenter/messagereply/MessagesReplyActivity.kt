/*
 * Runs a floating quick-reply window for one SMS thread, whose id comes from the launching intent:
 * it lists the thread's messages, lets the user pick a SIM and send a reply, and offers call,
 * delete, mark-read and open-conversation actions. Work is split between this activity and
 * coroutine and listener classes such as ReplyTitleCoroutine, ReplySendCoroutine and
 * ReplyClickListener, which reach the activity's private state (threadId, conversationData, the
 * title, the adapter, binding) through the companion's static entry points. Sending, deleting and
 * retrying need the default SMS role: without it, defaultAppLauncher asks for the role, and
 * handleDefaultAppResult uses deleteDefaultDialog to decide between rebuilding the SIM choice and
 * sending, or only syncing. The expanded and scrollOnRefresh flags link the toolbar menu, message
 * loads and scrolling. A send request finishes the activity.
 */
package sms.app.messages.app.message.box.message.me.presenter.messagereply

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import sms.app.messages.app.message.box.message.me.bubbleasync.ActivityFunction4Adapter
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.selrabex.common.utilities.ads.AdModuleController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.base_module.model.SimInfo
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.adapter.MessagesAdapter
import sms.app.messages.app.message.box.message.me.adapter.MessagesAdapterListener
import sms.app.messages.app.message.box.message.me.ads.AppOpenAdHelper
import sms.app.messages.app.message.box.message.me.callbacks7.InjectableReplyActivity
import sms.app.messages.app.message.box.message.me.callbacks7.DeleteMessagesCoroutine
import sms.app.messages.app.message.box.message.me.callbacks7.MarkReadCoroutine
import sms.app.messages.app.message.box.message.me.callbacks7.ReplyCheckCoroutine
import sms.app.messages.app.message.box.message.me.callbacks7.ReplyClickListener
import sms.app.messages.app.message.box.message.me.callbacks7.ReplySendCoroutine
import sms.app.messages.app.message.box.message.me.callbacks7.ReplyTitleCoroutine
import sms.app.messages.app.message.box.message.me.callbacks7.dialNumber
import sms.app.messages.app.message.box.message.me.widget.SmsRepository as ConversationRepository
import sms.app.messages.app.message.box.message.me.databinding.ActivityMessagesReplyBinding
import sms.app.messages.app.message.box.message.me.databinding.QuickReplyPopupMenuBinding
import sms.app.messages.app.message.box.message.me.databinding.SimDialogBinding
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager as DisplayUtils
import org.greenrobot.eventbus.EventBus
import sms.app.messages.app.message.box.message.me.events.Event
import sms.app.messages.app.message.box.message.me.events.DefaultSmsAppChangedEvent
import sms.app.messages.app.message.box.message.me.events.MessagesChangedEvent
import sms.app.messages.app.message.box.message.me.events.RefreshConversationEvent
import sms.app.messages.app.message.box.message.me.extensions.ViewExtensions
import sms.app.messages.app.message.box.message.me.logging.AppUtils as Analytics
import sms.app.messages.app.message.box.message.me.helpers.PremiumChecker
import sms.app.messages.app.message.box.message.me.logging.SimCardLoader as SubscriptionManagerCompat
import sms.app.messages.app.message.box.message.me.actions2.BatchSendDispatcher as MarkRead
import sms.app.messages.app.message.box.message.me.actions2.MessageActions as RetrySending
import sms.app.messages.app.message.box.message.me.repository.SmsRepository
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker as PermissionManager
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions as PermissionManagerImpl
import sms.app.messages.app.message.box.message.me.database.PhoneNumberHelper as PhoneNumberUtils
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel
import sms.app.messages.app.message.box.message.me.shortcode.ShortCodeDetector
import sms.app.messages.app.message.box.message.me.simselector.SimListAdapter as SimDialogAdapter
import sms.app.messages.app.message.box.message.me.sync.SyncRepository
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager as SyncRepositoryImpl
import sms.app.messages.app.message.box.message.me.util.CommonUtils
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter
import sms.app.messages.app.message.box.message.me.util.ManagePermissions
import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher as Navigator
import java.util.Locale
import javax.inject.Inject

/**
 * Implements MessagesAdapterListener with selection turned off: isSelectionMode always returns
 * false and the selection and menu-action callbacks are empty, so the only action on a list item
 * is the retry of a failed message set up in setupAdapter.
 */
@AndroidEntryPoint
class MessagesReplyActivity : InjectableReplyActivity(), MessagesAdapterListener {

    /**
     * Static bridges that take the activity as an explicit argument and forward to a private
     * member or field. Any of them that touch views rely on the lateinit binding, so they only
     * work after onCreate has inflated it.
     */
    companion object {
        const val DEFAULT_POSITION: Int = 0
        const val DEFAULT_INDEX: Int = 0

        // Entry points of the screen's callback classes (bubbleasync, callbacks2, aiChatBot.coroutines)

        /** A SIM picked in the SIM dialog (SimListAdapter's callback, ActivityFunction4Adapter case 1). */
        @JvmStatic
        fun onSendOptionSelected(activity: MessagesReplyActivity, position: Int?, selectedIndex: String?, color: Int?, subscriptionId: Int?): Any {
            // Null arguments fall back to -1, an empty label, color 0 and subscription -1. If no
            // SIM dialog has been built yet, onSimSelected is null and the pick is ignored.
            activity.onSimSelected?.invoke(position ?: -1, selectedIndex ?: "", color ?: 0, subscriptionId ?: -1)
            return Unit
        }

        @JvmStatic
        fun handleDefaultAppResult(activity: MessagesReplyActivity, result: ActivityResult) = activity.handleDefaultAppResult(result)

        @JvmStatic
        fun finishReply(activity: MessagesReplyActivity) = activity.finish()

        // Members the screen's callback classes (callbacks7) call

        @JvmStatic
        fun createBinding(activity: MessagesReplyActivity): ActivityMessagesReplyBinding =
            ActivityMessagesReplyBinding.inflate(activity.layoutInflater)

        @JvmStatic
        fun getThreadId(activity: MessagesReplyActivity): Long = activity.threadId

        @JvmStatic
        fun getConversation(activity: MessagesReplyActivity): Conversation? = activity.conversationData

        @JvmStatic
        fun setConversation(activity: MessagesReplyActivity, conversation: Conversation?) {
            activity.conversationData = conversation
        }

        @JvmStatic
        fun setTitleText(activity: MessagesReplyActivity, title: String?) {
            activity.convTitle = title
        }

        @JvmStatic
        fun initToolbar(activity: MessagesReplyActivity) = activity.setupToolbar()

        @JvmStatic
        fun initMessageList(activity: MessagesReplyActivity) = activity.setupAdapter()

        @JvmStatic
        fun initReplyInput(activity: MessagesReplyActivity) = activity.checkShortCode()

        @JvmStatic
        fun getMessageList(activity: MessagesReplyActivity): ArrayList<Message> = activity.messagesList

        @JvmStatic
        fun getMessagesAdapter(activity: MessagesReplyActivity): MessagesAdapter? = activity.messagesAdapter

        /** A single new message is appended only to a list already shown; otherwise the whole list is set. */
        @JvmStatic
        fun needsFullRefresh(activity: MessagesReplyActivity): Boolean = activity.messagesAdapter?.messageList.isNullOrEmpty()

        @JvmStatic
        fun refreshViews(activity: MessagesReplyActivity) = activity.updateMenuVisibility()

        /** The list was set from a load: scrolled to the bottom on an explicit refresh or when not expanded. */
        @JvmStatic
        fun onMessagesRefreshed(activity: MessagesReplyActivity) {
            if (activity.scrollOnRefresh || !activity.expanded) {
                activity.scrollToBottom()
            }
        }

        @JvmStatic
        fun requestCallPermission(activity: MessagesReplyActivity) = activity.requestCallPermission()

        @JvmStatic
        fun onBackClicked(activity: MessagesReplyActivity) = activity.finish()

        @JvmStatic
        fun onSendClicked(activity: MessagesReplyActivity) {
            // Without the default SMS role nothing is sent here: deleteDefaultDialog is set to
            // true so that a granted role leads handleDefaultAppResult to send. With the role, the
            // message goes straight to sendMessage, which also finishes the activity.
            if (!(activity.permissionManager as PermissionManagerImpl).isDefaultSmsApp) {
                activity.deleteDefaultDialog = true
                Navigator.requestDefaultSmsAppWith(activity, activity.defaultAppLauncher)
            } else {
                Analytics.logEvent(null, "quick_reply_send_msg_btn")
                activity.sendMessage { }
            }
        }

        /** Attachments are added in the conversation itself. */
        @JvmStatic
        fun onAttachmentClicked(activity: MessagesReplyActivity) = activity.onActionClicked()

        @JvmStatic
        fun onSimClicked(activity: MessagesReplyActivity) {
            // Reuses whatever listener flSim currently has: the SIM-cycling one from onCreate, or
            // the dialog opener from handleDefaultAppResult if that has replaced it.
            activity.binding.flSim.performClick()
        }

        @JvmStatic
        fun onCallClicked(activity: MessagesReplyActivity) {
            // Starts ReplyCheckCoroutine on the main dispatcher in a scope created just for this
            // call.
            CoroutineScope(Dispatchers.Main).launch(block = ReplyCheckCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** What a pick in the SIM dialog does; set when the dialog is built. */
    private var onSimSelected: ((Int, String, Int, Int) -> Unit)? = null

    /**
     * Used to send replies and, in startCall, to look up the thread's address.
     */
    @Inject
    lateinit var composeViewModel: ComposeMessageViewModel

    @Inject
    lateinit var syncRepository: SyncRepository

    @Inject
    lateinit var conversationRepository: ConversationRepository

    @Inject
    lateinit var smsRepository: SmsRepository

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var subscriptionManagerCompat: SubscriptionManagerCompat

    @Inject
    lateinit var phoneNumberUtils: PhoneNumberUtils

    /**
     * The getter is renamed so that JVM callers see getPermissionChecker, which leaves the name
     * getPermissionManager free for the explicit method below that returns the implementation
     * type.
     */
    @Inject
    @get:JvmName("getPermissionChecker")
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var markRead: MarkRead

    @Inject
    lateinit var retrySending: RetrySending

    /**
     * The SIM picker built in handleDefaultAppResult. It is kept so that a later role result can
     * close one that is still open, and so that the pick callback can dismiss it.
     */
    private var alertDialog: AlertDialog? = null
    private lateinit var binding: ActivityMessagesReplyBinding
    private var convTitle: String? = null
    private var conversationData: Conversation? = null
    /**
     * Records which action asked for the default SMS role: true for send, false for delete. On a
     * granted role, handleDefaultAppResult sends when it is true and only syncs when it is false.
     */
    private var deleteDefaultDialog = false
    /**
     * Decides which of the expand and collapse menu items is visible, and whether a finished load
     * scrolls to the bottom.
     */
    private var expanded = false
    private lateinit var managePermissions: ManagePermissions
    private var messagesAdapter: MessagesAdapter? = null
    private var popupMenuBinding: QuickReplyPopupMenuBinding? = null
    private var popupWindow: PopupWindow? = null
    private var simDialogAdapter: SimDialogAdapter? = null
    private var subs: List<SubscriptionInfoCompat>? = null
    /**
     * Read from the intent's threadId extra in onCreate; it stays 0 when the extra is missing.
     */
    private var threadId: Long = 0
    private var messagesList: ArrayList<Message> = arrayListOf()
    /**
     * Subscription used by the next send, -1 until a SIM is chosen. It is passed to the view
     * model's sendMessage as its type argument.
     */
    private var subId = -1
    /**
     * Gate that lets the send after a role grant run only once. It is set back to true when the
     * SIM dialog opens and when the role request is cancelled.
     */
    private var isSendClick = true
    /**
     * Rows of the SIM dialog, rebuilt in handleDefaultAppResult and handed by reference to
     * SimListAdapter.
     */
    private val simInfoList: ArrayList<SimInfo> = arrayListOf()
    /**
     * Request code that onRequestPermissionsResult matches to find the CALL_PHONE request.
     */
    private var callPhonePermissionCode = 10
    /**
     * Content id of the failed message retried last, or -1 when there is none. It blocks a second
     * retry of the same message for two seconds.
     */
    private var prevContentId: Long = -1
    /**
     * Set by loadMessages and read by onMessagesRefreshed to decide whether that load ends with a
     * scroll to the bottom.
     */
    private var scrollOnRefresh = false

    /** The conversation opened in full (the popup's open-conversation action). */
    fun onActionClicked() {
        Analytics.logEvent(null, "quick_reply_top_menu_op_conv")
        // The popup exists only after onCreateOptionsMenu, hence the null-safe dismiss; finishing
        // afterwards leaves only the full conversation open.
        popupWindow?.dismiss()
        Navigator.openConversation(this, threadId)
        finish()
    }

    /** Calls the thread's number (the dialer, without the call permission). */
    fun startCall() {
        // The view model's address for the thread is used first, and the first recipient of the
        // loaded conversation is the fallback. If neither is available, nothing is dialed.
        val number = composeViewModel.getThreadAddress(threadId)
            ?: conversationData?.recipients?.firstOrNull()?.address
        if (number != null) {
            dialNumber(number)
        }
    }

    /**
     * Casts the injected checker to its implementation type, which the default-role checks in this
     * class use for isDefaultSmsApp.
     */
    fun getPermissionManager(): PermissionManagerImpl = permissionManager as PermissionManagerImpl

    fun getThreadRepository(): SmsRepository = smsRepository

    fun onMessagesUpdated() = scrollToBottom()

    /**
     * Registered as a field initializer so it exists before the activity is started, as the
     * activity result API requires. The send, delete and retry-tap paths all launch it.
     */
    private val defaultAppLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleDefaultAppResult(result)
    }

    /**
     * On RESULT_OK it posts DefaultSmsAppChangedEvent, then either rebuilds the SIM choice and
     * sends (send path) or syncs (delete path). Any other result logs the cancel and reopens the
     * send gate.
     */
    private fun handleDefaultAppResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(DefaultSmsAppChangedEvent())
            Analytics.logEvent(null, "quick_reply_set_as_default_success")
            if (deleteDefaultDialog) {
                isSendClick = true
                // Wrapped so that at most one send happens per result while isSendClick stays
                // false.
                val sendAction = {
                    if (isSendClick) {
                        isSendClick = false
                        sendMessage { }
                    }
                }
                val binding = binding
                // A dialog still open from an earlier result is closed before the SIM state is
                // rebuilt.
                if (alertDialog != null && alertDialog!!.isShowing) {
                    alertDialog?.dismiss()
                }
                // SIM source: active subscriptions when none are cached. On Android O and later,
                // the ready SIMs replace them, falling back to active subscriptions when no SIM is
                // ready.
                subs ?: run { subs = subscriptionManagerCompat.getActiveSubscriptions() }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val list = subscriptionManagerCompat.getReadySims()
                    subs = list
                    if (list.isEmpty()) subs = subscriptionManagerCompat.getActiveSubscriptions()
                }
                subs?.let { subs ->
                    val subCount = subs.size
                    if (subCount > 1) {
                        binding.flSim.visibility = View.VISIBLE
                        // The stored pick is a 1-based position, or -1 when unset. The index label
                        // shows it unless it is -1 or one past the SIM count; for example, with 2
                        // SIMs a stored 3 shows "?".
                        val selectedSim = prefs.getInt(-1, "selected_sim")
                        val selectedSimColor = prefs.getInt(0, "selected_sim_color")
                        binding.simIndex.text =
                            if (selectedSim != -1 && selectedSim != subs.size + 1) selectedSim.toString() else "?"
                        // A stored color of 1 is swapped for a fixed color before tinting.
                        binding.sim.setImageTintList(
                            ColorStateList.valueOf(if (selectedSimColor == 1) -13338378 else selectedSimColor))
                        // Cleared before the loop so that repeated role results do not add
                        // duplicate dialog rows.
                        simInfoList.clear()
                        for ((index, subInfo) in subs.withIndex()) {
                            // Stored position p selects subs[p - 1]; for example, a stored 2 picks
                            // the second SIM. A value outside 1..size leaves subId as it was.
                            if (index == selectedSim - 1) {
                                subId = subs[index].subscriptionId
                            }
                            binding.sim.contentDescription = getString(R.string.compose_sim_cd,
                                CommonUtils.formatDisplayName(subInfo.displayName.toString()))
                            // Each pass sets the listener again, so the one set in the last pass
                            // is the one left attached, and it replaces onCreate's cycling
                            // listener.
                            binding.flSim.setOnClickListener {
                                val dialogBinding = SimDialogBinding.inflate(layoutInflater)
                                alertDialog = AlertDialog.Builder(this@MessagesReplyActivity, R.style.SimDialogTheme)
                                    .setView(dialogBinding.root).create()
                                val adapter = SimDialogAdapter(this@MessagesReplyActivity, simInfoList, prefs,
                                    ActivityFunction4Adapter(this@MessagesReplyActivity, 1))
                                // Set again each time the dialog opens, so the callback acts on
                                // the dialog instance that is currently shown.
                                onSimSelected = {
                                        position, selectedIndex, color, subscriptionId ->
                                    // remember the previous choice so it can be restored in "ask every time" mode
                                    val previousSim = prefs.getInt(-1, "selected_sim")
                                    prefs.putInt(position, "selected_sim")
                                    prefs.putInt(color, "selected_sim_color")
                                    this.binding.simIndex.text = selectedIndex
                                    ViewExtensions.setImageTint(this.binding.sim, color)
                                    subId = subscriptionId
                                    alertDialog?.dismiss()
                                    simDialogAdapter?.notifyDataSetChanged()
                                    if (prefs.getBoolean("ask_every_time", false)) {
                                        prefs.putInt(previousSim, "selected_sim")
                                        prefs.putInt(-13338378, "selected_sim_color")
                                    }
                                }
                                simDialogAdapter = adapter
                                dialogBinding.rvSimList.adapter = adapter
                                CommonUtils.dismissKeyboard(this@MessagesReplyActivity)
                                // Anchors the dialog to the bottom of the screen, raised by a y
                                // offset of 150 pixels.
                                alertDialog?.window?.let { window ->
                                    window.setGravity(Gravity.BOTTOM)
                                    val attributes: WindowManager.LayoutParams = window.attributes
                                    attributes.y = 150
                                    window.attributes = attributes
                                }
                                isSendClick = true
                                alertDialog?.show()
                            }
                            // Only SIMs with an operator name get a dialog row. The row label is
                            // the slot index plus one, so slot 0 shows "1".
                            if (subInfo.simOperator.length > 0) {
                                val subOper = subInfo.simOperator.toString()
                                val number = (subInfo.simSlotIndex + 1).toString()
                                val simDra = ViewExtensions.getSimIcon(index)
                                if (subOper.length > 0) {
                                    val simId = subs[index].subscriptionId
                                    simInfoList.add(SimInfo(subOper, simDra, number, simId))
                                }
                            }
                        }
                        // The reply is sent right after setup, using the current subId. The dialog
                        // appears only if flSim is tapped later.
                        sendAction()
                    } else {
                        // With a single SIM, subId becomes its id and the picker is hidden. With
                        // no SIMs, the loop does not run and subId keeps its earlier value.
                        for (subInfo in subs) {
                            binding.sim.contentDescription = getString(R.string.compose_sim_cd,
                                CommonUtils.formatDisplayName(subInfo.displayName.toString()))
                            subId = subInfo.subscriptionId
                        }
                        binding.flSim.visibility = View.GONE
                        sendAction()
                    }
                }
            } else {
                // A role granted from the delete path does not delete anything; it only starts a
                // message and contact sync.
                syncMessages()
            }
        } else {
            Analytics.logEvent(null, "quick_reply_set_as_default_cancel")
            // Reopens the gate so that a later grant can send again.
            isSendClick = true
        }
    }

    /**
     * Shows exactly one of expand and collapse. The null-safe calls make it a no-op for items the
     * menu does not hold yet.
     */
    fun updateMenuVisibility() {
        val toolbar = binding.toolbar
        val expandOption = toolbar.menu.findItem(R.id.expand)
        expandOption?.isVisible = !expanded
        val collapseOption = toolbar.menu.findItem(R.id.collapse)
        collapseOption?.isVisible = expanded
    }

    /**
     * Starts a message sync and a contact sync with empty callbacks. The casts require the
     * injected repository to be a MessageSyncManager.
     */
    fun syncMessages() {
        (syncRepository as SyncRepositoryImpl).launchSync { }
        (syncRepository as SyncRepositoryImpl).syncContacts({ }, { })
    }

    override fun onMessagesSelected(selectedMessagesList: ArrayList<Message>) {
    }

    override fun onSelectionModeChanged(enabled: Boolean) {
    }

    /**
     * A RefreshConversationEvent reloads the list collapsed and scrolls it. A MessagesChangedEvent
     * updates through ReplySendCoroutine when the conversation is known, and otherwise looks the
     * conversation up and reloads.
     */
    override fun handleEvents(event: Event) {
        if (event is RefreshConversationEvent) {
            ViewExtensions.hideKeyboard(binding.message)
            // collapsed=true resets expanded, and refresh=true makes the finished load scroll to
            // the bottom.
            loadMessages(true, true)
        } else if (event is MessagesChangedEvent) {
            val refresh = event.refresh
            if (conversationData != null) {
                // A single new message is appended; a refresh replaces the whole list
                CoroutineScope(Dispatchers.IO).launch(block = ReplySendCoroutine(this, true, !refresh, null) as suspend CoroutineScope.() -> Unit)
            } else {
                // The lookup runs on IO and stores its result on the main thread. loadMessages
                // below starts without waiting for it, so the load can run while conversationData
                // is still null.
                CoroutineScope(Dispatchers.IO).launch {
                    val conversation = conversationRepository.getConversation(threadId)
                    withContext(Dispatchers.Main) {
                        conversationData = conversation
                    }
                }
                loadMessages(true, refresh)
            }
        }
    }

    override fun isSelectionMode(): Boolean {
        return false
    }

    override fun onMenuAction(action: Int, selectedMessageList: ArrayList<Message>) {
    }

    /**
     * collapsed=true forces the collapsed view, while false keeps the current expanded state.
     * refresh is stored before the load starts, so onMessagesRefreshed reads the value for this
     * load.
     */
    fun loadMessages(collapsed: Boolean, refresh: Boolean) {
        if (collapsed) {
            expanded = false
        }
        scrollOnRefresh = refresh
        CoroutineScope(Dispatchers.IO).launch(block = ReplySendCoroutine(this, false, false, null) as suspend CoroutineScope.() -> Unit)
    }

    fun sendMessage(callBack: () -> Unit) {
        // Recipient choice: exactly one recipient uses that address; zero recipients fall back to
        // the last message's address; a null conversation or several recipients give an empty
        // list. For example, a thread with three recipients sends nothing.
        val recipients: List<String> = when (conversationData?.recipients?.size) {
            1 -> conversationData?.recipients?.map { it.address }
            0 -> conversationData?.lastMessage?.address?.let { listOf(it) }
            else -> emptyList()
        } ?: emptyList()
        // Both branches make the same call. The second one covers the zero-recipient case, where
        // the single address came from lastMessage.
        if (conversationData?.recipients?.size == 1) {
            composeViewModel.sendMessage(type = subId, threadId = threadId, address = recipients,
                s = binding.message.text.toString(), subscriptionId = sendDelay(), messageFrom = "quick_reply") {
                // Once the view model reports back, the input is cleared and the keyboard closed.
                callBack.invoke()
                binding.message.setText("")
                CommonUtils.closeKeyboard(this@MessagesReplyActivity)
            }
        } else if (recipients.size == 1) {
            composeViewModel.sendMessage(type = subId, threadId = threadId, address = recipients,
                s = binding.message.text.toString(), subscriptionId = sendDelay(), messageFrom = "quick_reply") {
                callBack.invoke()
                binding.message.setText("")
                CommonUtils.closeKeyboard(this@MessagesReplyActivity)
            }
        }
        // Runs as soon as the send is requested, without waiting for the view model's callback,
        // and also when nothing was sent.
        finish()
    }

    // The view model takes the SIM first and the send delay in ms as subscriptionId, as the compose
    // screen maps the "sendDelay" setting (1, 2, 3 are 3, 5, 10 seconds).
    private fun sendDelay(): Int = when (prefs.getInt(0, "sendDelay")) { 1 -> 3000; 2 -> 5000; 3 -> 10000; else -> 0 }

    private fun requestCallPermission() {
        // Asks only for CALL_PHONE, using callPhonePermissionCode so the result can be matched. It
        // then marks the next app-open ad to be skipped and turns those ads off.
        ActivityCompat.requestPermissions(this, listOf(Manifest.permission.CALL_PHONE).toTypedArray(),
            callPhonePermissionCode)
        AppOpenAdHelper.skipNextAppOpenAd(this)
        AppOpenAdHelper.setAppOpenAdEnabled(this, false)
    }

    private fun setupToolbar() {
        // Uses the toolbar as the action bar without a back arrow, and shows convTitle as set
        // through setTitleText; a null title leaves the text empty.
        setSupportActionBar(binding.toolbar)
        showBackButton(false)
        val toolbarTitle = binding.toolbarTitle
        ViewExtensions.setTextColorRes(toolbarTitle, R.color.white)
        toolbarTitle.text = convTitle
    }

    /**
     * Builds the adapter over the current conversationData, then starts a collapsed, non-scrolling
     * load before attaching the adapter to the list.
     */
    private fun setupAdapter() {
        messagesAdapter = MessagesAdapter(this, conversationData, dateFormatter, subscriptionManagerCompat,
            phoneNumberUtils, this, true, false,
            { message: Message, contentId: Long, selectionMode: Boolean ->
                // failed messages are retried on tap, at most once per message until the delay resets it
                if (message.isFailedMessage() && !selectionMode) {
                    // Retrying needs the default SMS role; without it, the role is requested
                    // instead.
                    if (!(permissionManager as PermissionManagerImpl).isDefaultSmsApp) {
                        Navigator.requestDefaultSmsAppWith(this, defaultAppLauncher)
                    } else if (contentId != prevContentId) {
                        prevContentId = contentId
                        retrySending.launch(message.contentId, message.subId) { }
                        // Example: two taps on the same failed message within 2000 ms retry it
                        // once. After the delay, prevContentId returns to -1 and the next tap
                        // retries again.
                        Handler(Looper.getMainLooper()).postDelayed({ prevContentId = -1L }, 2000L)
                    }
                }
            },
            { _, _ -> })
        loadMessages(true, false)
        binding.messages.run {
            setHasFixedSize(true)
            // childCount is read here, before the adapter is attached.
            setItemViewCacheSize(childCount)
            adapter = messagesAdapter
        }
    }

    private fun scrollToBottom() {
        // Uses the adapter's list when there is one, and messagesList otherwise. For example, 12
        // messages scroll to position 11.
        val size = messagesAdapter?.messageList?.size ?: messagesList.size
        binding.messages.scrollToPosition(size - 1)
    }

    // short code senders cannot be replied to, so the input is replaced by the secure card
    private fun checkShortCode() {
        // Only the first recipient is tested. With a null or empty recipient list, the input stays
        // as it is.
        if (!conversationData?.recipients.isNullOrEmpty()) {
            val recipient = conversationData?.recipients?.firstOrNull()
            if (ShortCodeDetector.isShortCode(recipient)) {
                binding.send.visibility = View.GONE
                binding.clMessageLy.visibility = View.GONE
                binding.shortCodeOtpTrans.llParentShortCodeOtpTrans.visibility = View.VISIBLE
                binding.shortCodeOtpTrans.cardViewSecure.visibility = View.VISIBLE
                ViewExtensions.hideKeyboard(binding.message)
            }
        }
    }

    /**
     * Requests window features, inflates the view and reads the thread id, then sets up the SIM
     * toggle, the send button state and the listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this comes before
        // super.onCreate and setContentView.
        delegate.requestWindowFeature(1)
        super.onCreate(savedInstanceState)

        // By default a touch outside the window closes the quick reply; the
        // notification_quick_reply_dismiss setting can turn that off.
        setFinishOnTouchOutside(prefs.getBoolean("notification_quick_reply_dismiss", true))

        binding = ActivityMessagesReplyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no window background and no dim, whatever is behind the window stays visible and
        // undimmed around it.
        window.setBackgroundDrawable(null)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        intent?.let {
            threadId = it.getLongExtra("threadId", 0)
            // binding is already inflated at this point, so the static entry points the coroutine
            // may call can reach the views.
            CoroutineScope(Dispatchers.IO).launch(block = ReplyTitleCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        }

        binding.apply {
            // Same SIM source as handleDefaultAppResult: cached or active subscriptions, replaced
            // on Android O and later by the ready SIMs unless none are ready.
            subs ?: run { subs = subscriptionManagerCompat.getActiveSubscriptions() }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val list = subscriptionManagerCompat.getReadySims()
                subs = list
                if (list.isEmpty()) subs = subscriptionManagerCompat.getActiveSubscriptions()
            }
            subs?.let { subs ->
                val subCount = subs.size
                if (subCount > 1) {
                    flSim.visibility = View.VISIBLE
                    // Starts on the first listed SIM with the label "1". Each tap moves to
                    // (currentIndex + 1) % size, so with 2 SIMs the index goes 0, 1, 0, and the
                    // label shows that SIM's slot plus one.
                    var currentIndex = 0
                    simIndex.text = "1"
                    subId = subs[currentIndex].subscriptionId
                    for (subInfo in subs) {
                        sim.contentDescription = getString(R.string.compose_sim_cd,
                            CommonUtils.formatDisplayName(subInfo.displayName.toString()))
                        // each tap switches to the next SIM
                        flSim.setOnClickListener {
                            currentIndex = (currentIndex + 1) % subs.size
                            val nextSub = subs[currentIndex]
                            subId = nextSub.subscriptionId
                            simIndex.text = (nextSub.simSlotIndex + 1).toString()
                        }
                    }
                } else {
                    for (subInfo in subs) {
                        sim.contentDescription = getString(R.string.compose_sim_cd,
                            CommonUtils.formatDisplayName(subInfo.displayName.toString()))
                        // With a single SIM, subId ends as its id and the toggle is hidden.
                        subId = subInfo.subscriptionId
                    }
                    flSim.visibility = View.GONE
                }
            }

            // The send button starts disabled and at alpha 128 when the box is empty, and the
            // watcher keeps both in step with the text.
            val hasContent = !message.text.isNullOrEmpty()
            send.isEnabled = hasContent
            send.imageAlpha = if (message.text?.length == 0) 128 else 255
            message.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val enabled = !s.isNullOrEmpty()
                    send.isEnabled = enabled
                    send.imageAlpha = if (enabled) 255 else 128
                }
            })
            // Tapping the input while the list is expanded switches the menu back to expand and
            // reloads collapsed. Returning false lets the EditText still handle the touch.
            message.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP && expanded) {
                    binding.toolbar.menu.findItem(R.id.collapse).isVisible = false
                    binding.toolbar.menu.findItem(R.id.expand).isVisible = true
                    loadMessages(true, false)
                }
                false
            }
        }

        // Send and the short-code call icon are wired only here, in onCreate.
        binding.send.setOnClickListener(ReplyClickListener(this, 2))

        binding.shortCodeOtpTrans.ivCall.setOnClickListener(ReplyClickListener(this, 5))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.quick_reply_menu, menu)
        updateMenuVisibility()

        val toolbar = binding.toolbar
        // MenuItem.iconTintList needs API 26, so older versions tint the icon drawable instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val menuItem = toolbar.menu.findItem(R.id.menuMenu)
            menuItem?.iconTintList = ColorStateList.valueOf(Color.WHITE)
        } else {
            val menuItem = toolbar.menu?.findItem(R.id.menuMenu)
            menuItem?.icon?.let { DrawableCompat.setTint(it, ContextCompat.getColor(this, R.color.white)) }
        }

        /* ----- PopUp Window ----- */
        popupMenuBinding = QuickReplyPopupMenuBinding.inflate(layoutInflater)
        // The popup is built each time the menu is created. A background drawable is set so that,
        // with isOutsideTouchable, a touch outside dismisses it.
        popupWindow = PopupWindow(popupMenuBinding?.root, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply { setBackgroundDrawable(BitmapDrawable()) }
        popupWindow?.isFocusable = true
        popupWindow?.isOutsideTouchable = true

        popupMenuBinding?.let { popupBindings ->
            val callConversation = popupBindings.menuCall
            callConversation.setOnClickListener {
                Analytics.logEvent(null, "quick_reply_top_menu_call")
                popupWindow?.dismiss()
                onCallClicked(this)
            }
            val deleteConversation = popupBindings.menuDelete
            deleteConversation.setOnClickListener {
                Analytics.logEvent(null, "quick_reply_top_menu_delete")
                popupWindow?.dismiss()
                // deleteDefaultDialog=false makes a granted role lead to a sync rather than a
                // send; the delete itself does not run on that path.
                if (!(permissionManager as PermissionManagerImpl).isDefaultSmsApp) {
                    deleteDefaultDialog = false
                    Navigator.requestDefaultSmsAppWith(this, defaultAppLauncher)
                } else {
                    CoroutineScope(Dispatchers.IO).launch(block = DeleteMessagesCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            val openConversation = popupBindings.menuOpenConv
            openConversation.setOnClickListener {
                onActionClicked()
            }
            // The call entry is made visible only when the first recipient is not a short code;
            // otherwise it keeps its inflated visibility.
            val recipient = conversationData?.recipients?.firstOrNull()
            if (!ShortCodeDetector.isShortCode(recipient)) {
                callConversation.visibility = View.VISIBLE
            }
        }
        /* ----- End PopUp Window ----- */

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuMenu -> {
                try {
                    // Any failure while locating or showing the popup is printed, and the tap does
                    // nothing more.
                    val itemView: View = this.findViewById(R.id.menuMenu)
                    val itemRect = CommonUtils.locateView(itemView)
                    val marginEnd = DisplayUtils.dpToPx(15, this)
                    val direction = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                    // In LTR layouts the popup is shown at the icon's left edge. In RTL layouts it
                    // is shifted left by the popup content's current width.
                    if (direction == View.LAYOUT_DIRECTION_LTR) {
                        popupWindow?.showAtLocation(itemView, Gravity.TOP, itemRect.left, 0)
                    } else {
                        val startPoint = itemRect.left - (popupWindow?.contentView?.width ?: 0)
                        popupWindow?.showAtLocation(itemView, Gravity.TOP or Gravity.START, startPoint, 0)
                    }
                    // The margin is set in a post because the content view gets its layout params
                    // only once the popup has been shown.
                    popupWindow?.contentView?.post {
                        val params = popupWindow?.contentView?.layoutParams as ViewGroup.MarginLayoutParams
                        params.marginEnd = marginEnd
                        popupWindow?.contentView?.layoutParams = params
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.read -> {
                Analytics.logEvent(null, "quick_reply_top_menu_read")
                CoroutineScope(Dispatchers.IO).launch(block = MarkReadCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
            }
            R.id.expand -> {
                Analytics.logEvent(null, "quick_reply_top_menu_expand")
                // A non-collapsing load keeps expanded true, so the menu then shows collapse and
                // hides expand.
                expanded = true
                loadMessages(false, false)
                expanded = true
                ViewExtensions.hideKeyboard(binding.message)
                updateMenuVisibility()
            }
            R.id.collapse -> {
                Analytics.logEvent(null, "quick_reply_top_menu_collapse")
                // Collapse only flips the flag and the menu; the list is not reloaded here.
                expanded = false
                updateMenuVisibility()
            }
        }
        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any denied result shows the explanation dialog and returns. The call is placed only when
        // no result was denied, which includes an empty results array.
        if (requestCode == callPhonePermissionCode) {
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    Analytics.logEvent(null, "quick_reply_dont_allow_perm_call")
                    managePermissions = ManagePermissions(this, listOf(Manifest.permission.CALL_PHONE),
                        callPhonePermissionCode, false, null, null)
                    // The ad flag is set only for non-premium users whose active network reports
                    // internet capability.
                    if (!PremiumChecker(this).isPremium()) {
                        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                            AdModuleController.with().setControlOnPreventOpenAdForSystemDialogAndShare(true)
                        }
                    }
                    managePermissions.showPermissionDialog(resources.getString(R.string.read_call_phone), false)
                    return
                }
            }
            Analytics.logEvent(null, "quick_reply_allow_perm_call")
            startCall()
        }
    }
}
