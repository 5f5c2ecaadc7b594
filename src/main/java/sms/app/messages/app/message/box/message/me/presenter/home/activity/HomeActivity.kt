/*
 * Runs the inbox screen. onCreate builds the adapters (initializeScreen), starts following Room's
 * conversation summary, launches the setup coroutine and opens any thread the intent names. The
 * rows come from the conversations list, which ConversationListAdapter shares. Loaders, sync
 * callbacks and selection actions change that list and then call refreshConversations to redraw it
 * and switch the empty view. The companion's isSyncInProgress flag is global: while it is set,
 * conversations handed over are buffered in pendingConversations, Room updates are ignored and row
 * taps do nothing. archiveUpdate in the companion mirrors showingArchived for ConversationFilter.
 */
package sms.app.messages.app.message.box.message.me.presenter.home.activity

import org.json.JSONObject
import sms.app.messages.app.message.box.message.me.backup2.ClickEventDispatcher
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher
import sms.app.messages.app.message.box.message.me.exitdialog.ExitDialog
import sms.app.messages.app.message.box.message.me.firebase.ConfigDefaults
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.utils.ToastUtils
import sms.app.messages.app.message.box.message.adupdates.UiHelper
import android.app.Dialog
import android.content.Intent
import androidx.recyclerview.widget.ItemTouchHelper
import sms.app.messages.app.message.box.message.me.swipe.ConversationSwipeCallback
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher
import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.actions.ActionRunner2
import sms.app.messages.app.message.box.message.me.actions.ActiveThreadHolder
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter
import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel
import sms.app.messages.app.message.box.message.me.backup2.AppUpdateRequestBuilder
import sms.app.messages.app.message.box.message.me.backupsync.BackupSync
import sms.app.messages.app.message.box.message.me.callbacks3.ActivityBackPressCallback
import sms.app.messages.app.message.box.message.me.callbacks6.AppUpdateListener
import sms.app.messages.app.message.box.message.me.callbacks6.DeleteSuccessCoroutine
import sms.app.messages.app.message.box.message.me.callbacks6.HomeActivityActionRunner
import sms.app.messages.app.message.box.message.me.callbacks6.HomeActivityResultCallback
import sms.app.messages.app.message.box.message.me.callbacks6.HomeClickListener
import sms.app.messages.app.message.box.message.me.callbacks6.HomeConversationRefreshSuspend
import sms.app.messages.app.message.box.message.me.callbacks6.checkOverlayPermission
import sms.app.messages.app.message.box.message.me.homeactions.UnpinConversationsAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import android.net.Uri
import sms.app.messages.app.message.box.message.me.callbacks6.HomeActivityCallback
import sms.app.messages.app.message.box.message.me.callbacks6.HomeActivityInvoker
import sms.app.messages.app.message.box.message.me.callbacks6.HomeActivitySetupCoroutine
import sms.app.messages.app.message.box.message.me.callbacks6.HomeButtonClickListener
import sms.app.messages.app.message.box.message.me.callbacks6.HomeMenuClickListener
import sms.app.messages.app.message.box.message.me.callbacks6.InjectingHomeBase
import sms.app.messages.app.message.box.message.me.callbacks6.ShowConversationJob
import sms.app.messages.app.message.box.message.me.categories.ConversationFilter
import sms.app.messages.app.message.box.message.me.categories.ConversationListAdapter
import sms.app.messages.app.message.box.message.me.categories.MessageCategoryAdapter
import sms.app.messages.app.message.box.message.me.categories.NavigationMenuAdapter
import sms.app.messages.app.message.box.message.me.columns.MessageColumns
import sms.app.messages.app.message.box.message.me.dao.MessageDao
import sms.app.messages.app.message.box.message.mmsprocessing.ActionScope
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.logging.SimCardLoader
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel
import sms.app.messages.app.message.box.message.me.presenter.home.model.NavigationItemModel
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.about.AboutActivity
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity
import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity
import sms.app.messages.app.message.box.message.me.result.Result
import sms.app.messages.app.message.box.message.me.scroll.ConversationListHolder
import sms.app.messages.app.message.box.message.me.logging.PreferenceWriter
import sms.app.messages.app.message.box.message.me.sync.MessageListener
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager
import sms.app.messages.app.message.box.message.me.sync.SyncRepository
import sms.app.messages.app.message.box.message.me.viewbinding.ActivityMainBinding
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationScreenBinding
import sms.app.messages.app.message.box.message.me.viewbinding.HomeScreenPopupMenuBinding
import sms.app.messages.app.message.box.message.me.widget.SmsRepository

/**
 * The inbox: the conversation list with its category filter, the navigation drawer, the sync and
 * permission banners, selection mode (archive, block, delete, mark read) and the exit flow. Its
 * lambda groups and coroutines live in callbacks6; they reach its state through the static
 * helpers of the companion.
 */
class HomeActivity : InjectingHomeBase() {

    // Injected by ActivityComponentImpl.injectHomeActivity.
    lateinit var aiChatMessageViewModel: AiChatMessageViewModel
    lateinit var permissionManager: PermissionChecker
    lateinit var baseConfig: AppSettings
    lateinit var activeConversationManager: ActiveThreadHolder
    lateinit var analyticsTracker: SimCardLoader
    lateinit var notificationManager: MessageColumns
    lateinit var backupRepository: AppUpdateRequestBuilder
    lateinit var contactsSyncer: SyncRepository
    lateinit var dateFormatter: DateFormatter
    lateinit var homeViewModel: HomeViewModel
    lateinit var swipeCallback: PreferenceWriter
    lateinit var contactViewModel: ContactViewModel
    lateinit var conversationHelper: ActionScope
    lateinit var feedbackShareBackup: BackupSync
    lateinit var apiViewModel: ApiViewmodel

    lateinit var binding: ActivityMainBinding
    /**
     * The nullable views and adapters stay null until initializeScreen sets them, so code that can
     * run earlier reads them with ?. or returns.
     */
    var popupMenuBinding: HomeScreenPopupMenuBinding? = null
    var conversationAdapter: ConversationListAdapter? = null
    var categoryAdapter: MessageCategoryAdapter? = null
    var navMenuAdapter: NavigationMenuAdapter? = null
    var conversationListHolder: ConversationListHolder? = null

    /** The conversations the list shows (the adapter filters this list by category). */
    val conversations = ArrayList<Conversation>()

    /** Conversations that arrived while a sync was running; merged in when it finishes. */
    val pendingConversations = ArrayList<Conversation>()

    /** Ad rows of the list already requested, by position. */
    val loadedPositions = HashSet<Int>()
    /**
     * Holds the last text from onTextReceived, onBindingEvent or the filter callback.
     */
    var searchQuery: String? = null
    /**
     * Category index. updateConversationItems hands it to ConversationFilter as a string, so 2
     * becomes "2".
     */
    var selectCatPos = 0
    /**
     * initializeScreen hands the current counts to NavigationMenuAdapter once. The setters in the
     * companion change only these fields.
     */
    var badgeCount = 0
    var archivedCount = 0
    /**
     * Starts at -1, which matches no thread id. handleThreadId sets it to the thread it opens.
     */
    var readConversationId = -1L
    var markReadPending = false
    var conversationOpened = false
    var activeFilter: Any? = null
    var filterKeyword: String? = null
    var filterValue: Int? = null
    /**
     * Together with the "messages_synced_done" preference, decides whether loadConversations reads
     * Room or runs the first sync (see isAlreadyLoaded).
     */
    var alreadyLoaded = false
    /**
     * True while the archive is listed. updateListState, followConversations, the popup and
     * archiveSelectedConversations all branch on it.
     */
    var showingArchived = false
    var selectionToolbar = false
    /**
     * loadConversations uses this callback. While it is null, a HomeActivityCallback with id 12 is
     * built for each load.
     */
    var onConversationsLoaded: HomeActivityCallback? = null
    var openAdAllowed = true

    val conversationNewAdapter: ConversationListAdapter?
        get() = conversationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, and everything below reads it, so inflating comes first.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses go to ActivityBackPressCallback with id 10 while this activity is at least
        // started.
        onBackPressedDispatcher.addCallback(this, ActivityBackPressCallback(this, 10))
        // The adapters are created here, so the observers and the coroutine started below find
        // them set.
        initializeScreen(this)
        followConversations()
        AppUtils2.getMainScope().launch(block = HomeActivitySetupCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        // The thread from the intent is opened last, after the list and drawer are built.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        // A reused instance gets the new intent here. It is handled the same way as the first one.
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /** Notification, shortcut and after-call launches name the conversation to open. */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) return
        // "threadId" is preferred and "conversationId" is the fallback. For an intent with only
        // conversationId 42, threadId is 42 and that thread opens. With neither extra the value is
        // 0 and nothing opens.
        val threadId = intent.getLongExtra("threadId", intent.getLongExtra("conversationId", 0L))
        if (threadId != 0L) {
            handleThreadId(this, threadId)
        }
    }

    fun getViewModel(): HomeViewModel = homeViewModel

    /**
     * The drawer: inbox (unread badge), archive (archived count), the "More" title, settings, then
     * the screens it opens (starred, scheduled, blocked, backup, theme, AI chat, about).
     */
    fun menuItems(): ArrayList<NavigationItemModel> = arrayListOf(
        NavigationItemModel(android.R.drawable.ic_dialog_email, getString(R.string.nav_menu_item_inbox), 2, 0, 0, 0),
        NavigationItemModel(android.R.drawable.ic_menu_save, getString(R.string.nav_menu_item_archived), 2, 0, 0, 1),
        NavigationItemModel(0, "", 1, 0, 0, 0),
        NavigationItemModel(android.R.drawable.ic_menu_preferences, getString(R.string.nav_menu_item_setting), 0, 0, 1, 0),
        NavigationItemModel(android.R.drawable.btn_star, getString(R.string.starred_title), 0, 0, 1, 0),
        NavigationItemModel(android.R.drawable.ic_menu_recent_history, getString(R.string.schedule_title), 0, 0, 1, 0),
        NavigationItemModel(android.R.drawable.ic_menu_close_clear_cancel, getString(R.string.nav_menu_item_blocked), 0, 0, 1, 0),
        NavigationItemModel(android.R.drawable.ic_menu_upload, getString(R.string.backup_title), 0, 0, 1, 0),
        NavigationItemModel(android.R.drawable.ic_menu_view, getString(R.string.theme_mode_title), 0, 0, 1, 0),
        NavigationItemModel(android.R.drawable.sym_action_chat, getString(R.string.ai_chat_title), 0, 0, 1, 0),
        NavigationItemModel(android.R.drawable.ic_menu_info_details, getString(R.string.about_title), 0, 0, 1, 0),
    )

    fun getApiViewmodel(): ApiViewmodel = apiViewModel

    fun getAppPreferences() = appPreference

    fun getPermissions(): PermissionChecker = permissionManager

    fun getSyncRepository(): SyncRepository = contactsSyncer

    /**
     * Fails with a ClassCastException if the injected SyncRepository does not also implement
     * MessageListener.
     */
    fun getSyncManager(): MessageListener = contactsSyncer as MessageListener

    fun getMessageRepository(): sms.app.messages.app.message.box.message.me.repository.SmsRepository = homeViewModel.messagesRepository

    fun isShowingArchived(): Boolean = showingArchived

    fun isArchiveMenu(): Boolean = showingArchived

    /**
     * Loads the conversations (archived or not) and hands them to [callback]. Before the first sync
     * Room holds none: the first launch brings them in from the SMS store instead.
     */
    fun loadConversations() {
        // On a first launch nothing has been synced: when both the field and the preference are
        // false, the sync runs instead of the Room read, and this returns.
        if (!isAlreadyLoaded(this)) return syncConversations()
        loadConversations(this, onConversationsLoaded ?: HomeActivityCallback(this, 12))
    }

    /**
     * The first sync: each conversation saved to Room shows at once (ShowConversationJob); at the
     * end HomeActivityActionRunner 1 runs HomeSyncCompletionSuspend (flags, filter, pending ones).
     */
    fun syncConversations() {
        // Only one sync runs at a time. The flag lives in the companion, so it is shared by every
        // HomeActivity instance and outlives this one.
        if (isSyncInProgress) return
        // Set before the sync starts so conversations handed over early are already buffered.
        // access$finishSync clears it.
        isSyncInProgress = true
        binding.navHeader.llSyncProgress.visibility = View.VISIBLE
        (contactsSyncer as MessageSyncManager).syncConversations(false, { conversation: Any? ->
            AppUtils2.getMainScope().launch(block = ShowConversationJob(this, conversation as Conversation, null) as suspend CoroutineScope.() -> Unit)
        }, HomeActivityActionRunner(this, 1))
    }

    /**
     * The list follows Room: each conversation whose row changed (a message sent or received, read
     * state) is redrawn through HomeConversationRefreshSuspend, also when home comes back.
     */
    private fun followConversations() {
        // Room's DAO behind the injected repository. The cast fails if it is some other type.
        val dao = SmsRepository.getDao(homeViewModel.conversationRepository) as MessageDao
        @Suppress("UNCHECKED_CAST")
        (dao.conversationSummary as LiveData<List<Conversation>>).observe(this) { rows ->
            if (isSyncInProgress || showingArchived) return@observe
            // Only rows that equals() does not find in the list are refreshed. Whether a changed
            // row counts as new therefore depends on Conversation's equals. Each refreshed row
            // gets its own coroutine.
            rows.filterNot { conversations.contains(it) }.forEach { conversation ->
                AppUtils2.getMainScope().launch(block = HomeConversationRefreshSuspend(this, conversation, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /** The permission banners ask for the overlay permission; checkOverlayPermission waits for it. */
    fun requestOverlayPermission() {
        // Opens the system overlay settings page for this package.
        startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
        // Started in lifecycleScope, so the wait is cancelled when the activity is destroyed.
        lifecycleScope.launch { checkOverlayPermission(this@HomeActivity) }
    }

    @Deprecated("Play Core 1.9 starts the update flow for a request code")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the update request code are forwarded, wrapped as an ActivityResult for
        // HomeActivityResultCallback with id 4.
        if (requestCode == UPDATE_REQUEST_CODE) HomeActivityResultCallback(this, 4).onActivityResult(ActivityResult(resultCode, data))
    }

    fun refreshConversations() {
        // The whole list is redrawn, then the empty view is matched to the new contents.
        conversationAdapter?.notifyDataSetChanged()
        updateListState()
    }

    fun updateListState() {
        // Checks the whole list for the current mode, not the category filter. Example: in the
        // inbox with every conversation archived, empty is true, so the list hides and the
        // animation shows.
        val empty = conversations.none { it.archived == showingArchived }
        binding.navHeader.listGroup.visibility = if (empty) View.GONE else View.VISIBLE
        binding.navHeader.emptyScreenLottie.visibility = if (empty) View.VISIBLE else View.GONE
    }

    fun registerContactsObserver() {
        // notifyForDescendants is true, so a change under any single contact's URI also calls
        // onChange.
        contentResolver.registerContentObserver(
            android.provider.ContactsContract.Contacts.CONTENT_URI, true,
            HomeActivityActionRunnerObserver(this)
        )
    }

    fun refreshMenus() {
        navMenuAdapter?.notifyDataSetChanged()
    }

    fun showDefaultSmsPrompt() {
        binding.navHeader.defaultSmsBanner.visibility = View.VISIBLE
    }

    /** Number of the optional permissions (contacts, phone, notifications) the user granted. */
    fun countGrantedPermissions(): Int {
        val permissions = listOf(
            android.Manifest.permission.READ_CONTACTS,
            android.Manifest.permission.CALL_PHONE,
            android.Manifest.permission.READ_PHONE_STATE
        )
        // Counts READ_CONTACTS, CALL_PHONE and READ_PHONE_STATE, so the result is 0 to 3. With
        // only contacts granted it is 1.
        return permissions.count { checkSelfPermission(it) == android.content.pm.PackageManager.PERMISSION_GRANTED }
    }

    /** The drawer's settings entry carries the permission dot: the menu is drawn again. */
    fun updateSettingRedDot() {
        refreshMenus()
    }

    /** Asks Play for a pending update; an allowed immediate update starts. */
    fun checkForAppUpdate() {
        // Each call creates a new manager and registers a new listener on it.
        val manager = AppUpdateManagerFactory.create(this)
        manager.registerListener(AppUpdateListener(this))
        // The check is asynchronous. An immediate update that is available and allowed starts with
        // UPDATE_REQUEST_CODE, and its outcome comes back through onActivityResult.
        manager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                manager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, UPDATE_REQUEST_CODE)
            }
        }
    }

    /** Confirms the deletion of the selected conversations; ActionRunner2 case 3 deletes them. */
    fun showDeleteDialog(selectedConvId: ArrayList<*>, selectedConversation: ArrayList<*>) {
        AlertDialog.Builder(this)
            .setTitle(R.string.dialog_delete_title)
            .setPositiveButton(R.string.button_delete) { _, _ ->
                ActionRunner2(this, 3, selectedConversation, selectedConvId).invoke()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Selection mode shows the number of selected conversations as the screen title. */
    fun updateCounterText(counter: Int) {
        // The selection count becomes the title, so 3 selected rows show "3".
        title = counter.toString()
    }

    fun updateToolbarMode(isSelect: Boolean, isDelete: Boolean) {
        selectionToolbar = isSelect
        // Only when leaving both selection and delete mode is the selection cleared and the list
        // redrawn. With isDelete true the selected rows stay marked.
        if (!isSelect && !isDelete) {
            conversationAdapter?.selectedConversationList?.clear()
            conversationAdapter?.notifyDataSetChanged()
        }
    }

    fun exitSelectionMode() {
        updateToolbarMode(isSelect = false, isDelete = false)
    }

    fun closeStartDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    fun closeDrawer() {
        closeStartDrawer()
    }

    /** Back from the archive: the inbox list and the toolbar search come back. */
    fun showToolbarSearch() {
        // Both archive flags are reset so ConversationFilter applies categories again before the
        // reload.
        showingArchived = false
        archiveUpdate = 0
        binding.navHeader.icSearch.visibility = View.VISIBLE
        loadConversations()
    }

    fun handleMenuClick() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * The home popup (HomeClickListener 23, the app bar's button): with rows selected it offers read,
     * unread, add to contacts, block and, in the archive, unarchive; else the list's own entries.
     */
    fun handleOptionClick() {
        // Before initializeScreen the popup binding is missing, and the click does nothing.
        val popup = popupMenuBinding ?: return
        val selected = conversationAdapter?.selectedConversationList.orEmpty()
        val selecting = selected.isNotEmpty()
        fun show(view: View, visible: Boolean) { view.visibility = if (visible) View.VISIBLE else View.GONE }
        // The menu entries depend on two facts: whether the archive is shown and whether rows are
        // selected.
        show(popup.menuInbox, showingArchived && !selecting)
        show(popup.menuArchived, !showingArchived && !selecting)
        show(popup.unarchive, showingArchived && selecting)
        listOf(popup.read, popup.unread, popup.block).forEach { show(it, selecting) }
        // Add to contacts needs exactly one selected row with exactly one recipient. Example: one
        // row with 1 recipient in the inbox shows read, unread, block and add, and hides unarchive
        // and the general entries.
        show(popup.add, selected.size == 1 && selected[0].recipients.size == 1)
        listOf(popup.menuScheduled, popup.menuMarkAllAsRead, popup.menuSelectAll, popup.menuBackup).forEach { show(it, !selecting) }
        // The first call builds popupWindow, which wires all the entries once.
        popupWindow.showAsDropDown(binding.appBar.actionButton)
    }

    /** The popup's window; each entry closes it and runs its action on the selection it had. */
    val popupWindow: android.widget.PopupWindow by lazy {
        // Needs popupMenuBinding from initializeScreen. Because the value is lazy, the listeners
        // below are attached only once.
        val popup = popupMenuBinding!!
        // Focusable is true, so a touch outside the popup closes it.
        val window = android.widget.PopupWindow(popup.root, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true)
        fun entry(view: View, action: (ArrayList<Conversation>) -> Unit) = view.setOnClickListener {
            // Closes the window before the action runs.
            window.dismiss()
            // The selection is copied because the actions call exitSelectionMode, which clears the
            // adapter's own list.
            action(ArrayList(conversationAdapter?.selectedConversationList.orEmpty()))
        }
        entry(popup.read) { markConversationsRead(this, it) }
        entry(popup.unread) { markConversationsUnread(this, it) }
        entry(popup.block) { blockConversations(this, it) }
        entry(popup.unarchive) { archiveSelectedConversations(this, it) }
        // The add entry shows only for one row with one recipient, so index 0 is always there.
        entry(popup.add) { ActivityLauncher.insertContact(this, it[0].recipients[0].address) }
        entry(popup.menuInbox) { onToggleChanged(this, false) }
        entry(popup.menuArchived) { onToggleChanged(this, true) }
        // Marks every unread conversation of the current mode as read, including rows the category
        // filter hides.
        entry(popup.menuMarkAllAsRead) { markConversationsRead(this, ArrayList(conversations.filter { c -> c.unread && c.archived == showingArchived })) }
        // Selecting all changes the adapter's selection, so the toolbar mode and counter are
        // updated from it.
        entry(popup.menuSelectAll) { conversationAdapter?.selectAllConversations(); updateToolbarModeFromSelection(this) }
        entry(popup.menuScheduled) { startActivity(Intent(this, sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity::class.java)) }
        entry(popup.menuBackup) { startActivity(Intent(this, sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity::class.java)) }
        entry(popup.languagesMenu) { ActivityLauncher.openLanguageSettings(this) }
        entry(popup.gameMenu) { openGamezone() }
        window
    }

    /** The game zone entry is shown only where its view exists; opening it closes the drawer. */
    fun openGamezone() {
        // The drawer is closed first, even when no link is found.
        closeDrawer()
        // The game zone page (remote config home_top_icon's gamezone_link) opens outside the app.
        val link = try { JSONObject(ConfigDefaults.getDefault("home_top_icon")).optString("gamezone_link") } catch (e: Exception) { "" }
        // If the config is not valid JSON the link is empty. optString also returns an empty
        // string for a missing key. In both cases nothing opens.
        if (link.isNotEmpty()) ToastUtils.openUrl(this, link)
    }

    fun exitApp() {
        // Finishes this activity and the activities below it in the same task.
        finishAffinity()
    }


    /** Re-registers the inbox observer: a change of contacts reloads the list. */
    private class HomeActivityActionRunnerObserver(val activity: HomeActivity) :
        android.database.ContentObserver(android.os.Handler(android.os.Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            // The handler is on the main looper, so the reload starts on the main thread. If
            // nothing has been loaded yet, it runs the first sync instead.
            activity.loadConversations()
        }
    }

    /**
     * The companion is also a ConversationInfoCompanion, so the static helpers share that base's
     * members.
     */
    companion object : ConversationInfoCompanion() {
        /**
         * The same code is passed to startUpdateFlowForResult and checked in onActivityResult.
         */
        const val UPDATE_REQUEST_CODE = 1001
        /**
         * The settings row in menuItems is index 3: inbox 0, archive 1, the "More" title 2,
         * settings 3.
         */
        const val MENU_SETTINGS = 3

        /** The screens of the drawer entries after settings (the AI chat's place opens it through ActivityLauncher). */
        private val DRAWER_SCREENS = listOf(StarredActivity::class.java, ScheduleActivity::class.java,
            BlockingActivity::class.java, BackupActivity::class.java, ThemeModeActivity::class.java, null, AboutActivity::class.java)

        /**
         * Exposes the companion object to Java callers as a plain static field.
         */
        @JvmField
        val companion: ConversationInfoCompanion = this

        /**
         * The getter gets another JVM name because isSyncInProgress() below would otherwise have
         * the same signature.
         */
        @get:JvmName("getSyncInProgressFlag")
        @JvmStatic
        var isSyncInProgress = false

        @JvmStatic
        fun isSyncInProgress(): Boolean = isSyncInProgress

        @JvmStatic
        var conversationsLoaded = false

        @JvmStatic
        var syncingInContactProcess = false

        /** 1 while the archive is shown: ConversationFilter then skips the category filter. */
        @JvmStatic
        var archiveUpdate = 0

        @JvmStatic
        fun getBinding(activity: HomeActivity): ActivityMainBinding = activity.binding

        /**
         * These accessors return fields unchanged, so callers work on the live binding, adapters
         * and lists.
         */
        @JvmStatic
        fun `access$getBinding$p`(activity: HomeActivity): ActivityMainBinding = activity.binding

        @JvmStatic
        fun `access$getConversationAdapter$p`(activity: HomeActivity) = activity.conversationAdapter

        @JvmStatic
        fun `access$getCategoryAdapter$p`(activity: HomeActivity) = activity.categoryAdapter

        @JvmStatic
        fun `access$getConversationListHolder$p`(activity: HomeActivity) = activity.conversationListHolder

        @JvmStatic
        fun `access$getPendingConversations$p`(activity: HomeActivity) = activity.pendingConversations

        @JvmStatic
        fun `access$getPopupMenuBinding$p`(activity: HomeActivity) = activity.popupMenuBinding

        /** The category the list is filtered on (ConversationFilter parses it as a number). */
        @JvmStatic
        fun `access$getSearchQuery$p`(activity: HomeActivity) = activity.selectCatPos

        @JvmStatic
        fun `access$finishSync`(activity: HomeActivity) {
            // Ends what syncConversations began: clears the global flag and hides the progress
            // row. pendingConversations is left as it is.
            isSyncInProgress = false
            activity.binding.navHeader.llSyncProgress.visibility = View.GONE
        }

        @JvmStatic
        fun getConversationAdapter(activity: HomeActivity) = activity.conversationAdapter

        @JvmStatic
        fun getConversationNewAdapter(activity: HomeActivity) = activity.conversationAdapter

        @JvmStatic
        fun getNavMenuAdapter(activity: HomeActivity) = activity.navMenuAdapter

        @JvmStatic
        fun getNavigationAdapter(activity: HomeActivity) = activity.navMenuAdapter

        @JvmStatic
        fun getSelectCatPos(activity: HomeActivity) = activity.selectCatPos

        @JvmStatic
        fun getBadgeCount(activity: HomeActivity) = activity.badgeCount

        @JvmStatic
        fun setBadgeCount(activity: HomeActivity, count: Int) {
            activity.badgeCount = count
        }

        @JvmStatic
        fun getArchivedCount(activity: HomeActivity) = activity.archivedCount

        @JvmStatic
        fun setArchivedCount(activity: HomeActivity, count: Int) {
            activity.archivedCount = count
        }

        @JvmStatic
        fun getReadConversationId(activity: HomeActivity) = activity.readConversationId

        @JvmStatic
        fun isMarkReadPending(activity: HomeActivity) = activity.markReadPending

        @JvmStatic
        fun isConversationOpened(activity: HomeActivity) = activity.conversationOpened

        @JvmStatic
        fun getActiveFilter(activity: HomeActivity) = activity.activeFilter

        @JvmStatic
        fun getFilterKeyword(activity: HomeActivity) = activity.filterKeyword

        @JvmStatic
        fun getFilterValue(activity: HomeActivity) = activity.filterValue

        @JvmStatic
        fun isAlreadyLoaded(activity: HomeActivity) =
            activity.alreadyLoaded || activity.appPreference.getBoolean("messages_synced_done", false)

        @JvmStatic
        fun isSelectionToolbar(activity: HomeActivity) = activity.selectionToolbar

        @JvmStatic
        fun getApiViewModel(activity: HomeActivity) = activity.apiViewModel

        @JvmStatic
        fun getSwipeCallback(activity: HomeActivity) = activity.swipeCallback

        @JvmStatic
        fun setOnConversationsLoaded(activity: HomeActivity, onLoaded: HomeActivityCallback) {
            activity.onConversationsLoaded = onLoaded
        }

        @JvmStatic
        fun setOpenAdAllowed(activity: HomeActivity, allowed: Boolean) {
            activity.openAdAllowed = allowed
        }

        /** Keeps the conversations whose category (messageCatType) is [filterValue]; null keeps all. */
        @JvmStatic
        fun filterConversations(conversations: List<Conversation>, filterValue: Int?): List<Conversation> =
            if (filterValue == null) conversations else conversations.filter { it.messageCatType == filterValue }

        /** Reads the conversations on the background scope and hands them to [callback] on the main thread. */
        @JvmStatic
        fun loadConversations(activity: HomeActivity, callback: HomeActivityCallback) {
            AppUtils2.getBackgroundScope().launch {
                // The DAO is read on the background scope. Only the callback switches to the main
                // thread.
                val dao = SmsRepository.getDao(activity.homeViewModel.conversationRepository) as MessageDao
                val conversations = dao.conversationList
                withContext(Dispatchers.Main) { callback.invoke(conversations) }
            }
        }

        @JvmStatic
        fun hideProgress(activity: HomeActivity) {
            activity.binding.navHeader.shimmerLayout.visibility = View.GONE
        }

        @JvmStatic
        fun startAutoDeleteService(activity: HomeActivity) {
            scheduleJob(activity)
        }

        @JvmStatic
        fun initializeScreen(activity: HomeActivity) {
            val binding = activity.binding
            // The adapter is built over activity.conversations itself, so in-place changes show
            // after a notify. The lambdas copy a code to the clipboard, handle row taps
            // (HomeActivityInvoker 1), follow the selection, receive filter results
            // (HomeActivityInvoker 2) and switch the search icon.
            val adapter = ConversationListAdapter(
                activity, activity.conversations, activity.dateFormatter, activity.appPreference,
                { otp -> UiHelper.copyToClipboard(activity, otp) },
                HomeActivityInvoker(activity, 1) as (Conversation, Int) -> Unit,
                { updateToolbarModeFromSelection(activity) },
                HomeActivityInvoker(activity, 2) as (Boolean, String) -> Unit,
                { show -> activity.binding.navHeader.icSearch.visibility = if (show) View.VISIBLE else View.GONE }
            )
            activity.conversationAdapter = adapter
            binding.navHeader.recyclerView.layoutManager = LinearLayoutManager(activity)
            binding.navHeader.recyclerView.adapter = adapter
            // Swipes on rows go to ConversationSwipeCallback.
            ItemTouchHelper(ConversationSwipeCallback(activity)).attachToRecyclerView(binding.navHeader.recyclerView)
            // The drawer adapter gets the badge and archive counts as they are at this point.
            activity.navMenuAdapter = NavigationMenuAdapter(
                activity, activity.menuItems(), activity.badgeCount, activity.permissionManager,
                activity.archivedCount, activity.appPreference, HomeActivityInvoker(activity, 0)
            )
            binding.contentMain.rvNavMenu.layoutManager = LinearLayoutManager(activity)
            binding.contentMain.rvNavMenu.adapter = activity.navMenuAdapter
            binding.navHeader.fab.setOnClickListener(HomeButtonClickListener(activity, 0))
            binding.navHeader.menuIcon.setOnClickListener(HomeMenuClickListener(activity, binding, 0))
            binding.navHeader.icSearch.setOnClickListener { activity.startActivity(Intent(activity, SearchActivity::class.java)) }
            binding.navHeader.ivLanguage.setOnClickListener { ActivityLauncher.openLanguageSettings(activity) }
            binding.navHeader.ivScrollUp.setOnClickListener(HomeButtonClickListener(activity, 2))
            // A view keeps one click listener, so this HomeClickListener (id 24) replaces the
            // lambda set two lines above.
            binding.navHeader.ivLanguage.setOnClickListener(HomeClickListener(activity, 24))
            binding.navHeader.bigPermBanner.setOnClickListener { activity.requestOverlayPermission() }
            binding.navHeader.smallPermBanner.setOnClickListener { activity.requestOverlayPermission() }
            // Inflated here so handleOptionClick and the lazy popupWindow can use it.
            activity.popupMenuBinding = HomeScreenPopupMenuBinding.inflate(activity.layoutInflater)
            binding.appBar.actionButton.setOnClickListener(HomeClickListener(activity, 23))
        }

        private fun updateToolbarModeFromSelection(activity: HomeActivity) {
            // No adapter counts as 0 selected. With 0 the toolbar leaves selection mode and the
            // title shows "0".
            val count = activity.conversationAdapter?.selectedConversationList?.size ?: 0
            activity.updateToolbarMode(isSelect = count > 0, isDelete = false)
            activity.updateCounterText(count)
        }

        @JvmStatic
        fun updateConversationItems(activity: HomeActivity) {
            val adapter = activity.conversationAdapter ?: return
            // Filters on the category index as text, for example "2" for position 2.
            ConversationFilter(adapter).filter(activity.selectCatPos.toString())
        }

        @JvmStatic
        fun showAdsLayout(activity: HomeActivity) {
            // A new AppSettings reads the ad-free setting. The ad container shows only when it is
            // false.
            val show = !AppSettings(activity).isAdsFree
            activity.binding.navHeader.frameLayout.visibility = if (show) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun openInternetSettings(activity: HomeActivity) {
            activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }

        @JvmStatic
        fun handleBackPressed(activity: HomeActivity) {
            // The exit dialog: its game button opens the game zone, its exit button leaves the app.
            ExitDialog(activity, HomeActivityActionRunner(activity, 11), HomeActivityActionRunner(activity, 12),
                ClickEventDispatcher(29), LambdaDispatcher(21, AppUtils.getConfig("exit"), activity)).show()
        }

        @JvmStatic
        fun handleThreadId(activity: HomeActivity, threadId: Long): Any {
            // The flags are set before compose starts, so the opened thread is recorded even if
            // the launch returns early.
            activity.conversationOpened = true
            activity.readConversationId = threadId
            ActivityLauncher.startCompose(activity, threadId)
            return Unit
        }

        @JvmStatic
        fun handleListResult(activity: HomeActivity, conversations: List<*>): Any {
            // The list is replaced in place. filterIsInstance drops any element that is not a
            // Conversation.
            activity.conversations.clear()
            activity.conversations.addAll(conversations.filterIsInstance<Conversation>())
            activity.refreshConversations()
            return Unit
        }

        @JvmStatic
        fun onConversationClick(activity: HomeActivity, conversation: Conversation): Any =
            `openConversation$lambda$28`(activity, conversation)

        @JvmStatic
        fun `openConversation$lambda$28`(activity: HomeActivity, conversation: Conversation): Any {
            // While the first sync runs, row taps do nothing.
            if (isSyncInProgress) return Unit
            return handleThreadId(activity, conversation.id)
        }

        @JvmStatic
        fun onConversationLoaded(activity: HomeActivity, conversation: Conversation): Any {
            // During a sync the conversation is only buffered in pendingConversations and added
            // when the sync ends.
            if (isSyncInProgress) {
                activity.pendingConversations.add(conversation)
                return Unit
            }
            // The sync hands conversations over on its background thread: the list changes on the main one.
            activity.runOnUiThread {
                val index = activity.conversations.indexOfFirst { it.id == conversation.id }
                // A row is matched by id. Example: id 7 at index 4 is replaced at index 4, and an
                // unknown id is inserted at index 0.
                if (index >= 0) activity.conversations[index] = conversation else activity.conversations.add(0, conversation)
                activity.refreshConversations()
            }
            return Unit
        }

        /**
         * Accepts the event and does nothing.
         */
        @JvmStatic
        fun onListItemClick(activity: HomeActivity, item: Any?): Any = Unit

        @JvmStatic
        fun onListItemLongClick(activity: HomeActivity, item: Any?): Any = Unit

        @JvmStatic
        fun onViewClick(activity: HomeActivity, view: View): Any {
            activity.closeDrawer()
            return Unit
        }

        /** The AI chat limit answer: a success stores today's date, so the limit is asked once a day. */
        @JvmStatic
        fun onStateChanged(activity: HomeActivity, result: Result): Any {
            // Only a Success stores the date. Any other result stores nothing.
            if (result is sms.app.messages.app.message.box.message.me.result.Success) {
                // The date is formatted as yyyy-MM-dd in the default locale, one value per
                // calendar day.
                val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(java.util.Date())
                activity.appPreference.putString("isLimitApiCalled", today)
            }
            return Unit
        }

        @JvmStatic
        fun onLoadResult(activity: HomeActivity, result: Any?): Any = Unit

        @JvmStatic
        fun onTextReceived(activity: HomeActivity, text: String): Any {
            // Filters by the typed text. The category index is left unchanged.
            activity.searchQuery = text
            val adapter = activity.conversationAdapter ?: return Unit
            ConversationFilter(adapter).filter(text)
            return Unit
        }

        @JvmStatic
        fun onToggleChanged(activity: HomeActivity, checked: Boolean): Any {
            // archiveUpdate mirrors the toggle (1 for the archive, 0 for the inbox) before the
            // list reloads.
            activity.showingArchived = checked
            archiveUpdate = if (checked) 1 else 0
            activity.loadConversations()
            return Unit
        }

        @JvmStatic
        fun onDialogResult(activity: HomeActivity, dialog: Dialog): Any {
            dialog.dismiss()
            return Unit
        }

        @JvmStatic
        fun onDefaultAppResult(activity: HomeActivity, result: ActivityResult): Any = handleSetAsDefaultResult(activity, result)

        @JvmStatic
        fun handleSetAsDefaultResult(activity: HomeActivity, result: ActivityResult): Any {
            // Checked again after the system dialog, whatever its result. The list reloads only
            // when the app is now the default SMS app.
            val isDefault = (activity.permissionManager as AndroidPermissions).isDefaultSmsApp()
            activity.binding.navHeader.defaultSmsBanner.visibility = if (isDefault) View.GONE else View.VISIBLE
            if (isDefault) activity.loadConversations()
            return Unit
        }

        @JvmStatic
        fun handleUpdateResult(activity: HomeActivity, result: ActivityResult): Any {
            // Any result other than RESULT_OK asks Play again, so a refused immediate update is
            // offered once more.
            if (result.resultCode != android.app.Activity.RESULT_OK) {
                activity.checkForAppUpdate()
            }
            return Unit
        }

        @JvmStatic
        fun onBindingEvent(activity: HomeActivity, binding: ConversationScreenBinding, text: String, position: Int): Any {
            activity.searchQuery = text
            // The tapped category becomes the filter, and the list is filtered again at once.
            activity.selectCatPos = position
            updateConversationItems(activity)
            return Unit
        }

        /** Drawer item (menuItems): 0 the inbox, 1 the archive, the other entries open their screens. */
        @JvmStatic
        fun `menuItems$lambda$10$lambda$9$lambda$8`(activity: HomeActivity, clicked: Boolean, position: Int): Any {
            activity.closeDrawer()
            // An event that is not a click only closes the drawer.
            if (!clicked) return Unit
            when (position) {
                0, 1 -> onToggleChanged(activity, position == 1)
                MENU_SETTINGS -> onSettingsClick(activity)
                // Position 9, the AI chat row, opens through ActivityLauncher. Its slot in
                // DRAWER_SCREENS is null.
                MENU_SETTINGS + 6 -> startAiChat(activity)
                else -> DRAWER_SCREENS.getOrNull(position - MENU_SETTINGS - 1)?.let {
                    activity.startActivity(Intent(activity, it))
                }
            }
            return Unit
        }

        /** ConversationFilter's answer: rows to show, or none for [query] (the empty view shows). */
        @JvmStatic
        fun `showProgressBar$lambda$42`(activity: HomeActivity, show: Boolean, query: String): Any {
            // true means rows were found, so the empty view hides.
            activity.binding.navHeader.llEmpty.visibility = if (show) View.GONE else View.VISIBLE
            activity.searchQuery = query
            return Unit
        }

        @JvmStatic
        fun blockConversations(activity: HomeActivity, conversations: ArrayList<*>): Any {
            // Room is updated asynchronously with the ids and true. The rows leave the local list
            // at once, matched by equals.
            activity.homeViewModel.updateConversationsAsync(conversations.filterIsInstance<Conversation>().map { it.id }, true)
            activity.conversations.removeAll(conversations.toSet())
            activity.exitSelectionMode()
            updateConversationItems(activity)
            activity.refreshConversations()
            return Unit
        }

        @JvmStatic
        fun restoreConversations(activity: HomeActivity, conversations: ArrayList<*>): Any {
            activity.exitSelectionMode()
            activity.loadConversations()
            return Unit
        }

        @JvmStatic
        fun archiveSelectedConversations(activity: HomeActivity, conversations: ArrayList<*>): Any {
            val ids = conversations.filterIsInstance<Conversation>().map { it.id }
            // The flag is the opposite of the view shown: true from the inbox and false from the
            // archive. Either way the rows leave the current list.
            activity.homeViewModel.updateConversations(ids, !activity.showingArchived)
            activity.conversations.removeAll(conversations.toSet())
            activity.exitSelectionMode()
            updateConversationItems(activity)
            activity.refreshConversations()
            return Unit
        }

        @JvmStatic
        fun markConversationsRead(activity: HomeActivity, conversations: ArrayList<*>): Any = markConversations(activity, conversations, false)

        /** Mark read or unread: MarkConversationsReadAction with the unread flag (Room and the SMS store). */
        private fun markConversations(activity: HomeActivity, conversations: ArrayList<*>, unread: Boolean): Any {
            // The view model is called with the ids and the unread flag.
            activity.homeViewModel.archiveConversations(activity, conversations.filterIsInstance<Conversation>().map { it.id }, unread)
            // The flag is also set on the local objects, so the redraw shows the new state without
            // a reload.
            conversations.filterIsInstance<Conversation>().forEach { it.unread = unread }
            activity.exitSelectionMode()
            activity.refreshConversations()
            return Unit
        }

        @JvmStatic
        fun markConversationsUnread(activity: HomeActivity, conversations: ArrayList<*>): Any = markConversations(activity, conversations, true)

        @JvmStatic
        fun deleteSelectedConversations(activity: HomeActivity, conversations: ArrayList<*>): Any {
            // A row is removed if the list holds either the Conversation itself or its id, so a
            // list of ids like [12] removes the conversation with id 12.
            activity.conversations.removeAll { conversations.contains(it) || conversations.contains(it.id) }
            activity.exitSelectionMode()
            updateConversationItems(activity)
            // The follow-up work for a finished delete runs in DeleteSuccessCoroutine on the main
            // scope.
            AppUtils2.getMainScope().launch(block = DeleteSuccessCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
            return Unit
        }

        /** Pins (or unpins) the selected conversations in Room through UnpinConversationsAction. */
        @JvmStatic
        fun pinConversations(activity: HomeActivity, conversations: ArrayList<*>, pin: Boolean): Any {
            val selected = conversations.filterIsInstance<Conversation>()
            // The Room update runs on the background scope. The local pinned flags below change at
            // once, without waiting for it.
            AppUtils2.getBackgroundScope().launch(block = UnpinConversationsAction(activity.homeViewModel, pin, selected.map { it.id }, null) as suspend CoroutineScope.() -> Unit)
            selected.forEach { it.pinned = pin }
            activity.exitSelectionMode()
            activity.refreshConversations()
            return Unit
        }

        /** New message: the contact picker, whose pick opens (or creates) the thread to write in. */
        @JvmStatic
        fun onComposeClick(activity: HomeActivity) {
            // The contact picker is told through "isFromNew" that it was opened for a new message.
            activity.startActivity(Intent(activity, ContactActivity::class.java).putExtra("isFromNew", true))
        }

        @JvmStatic
        fun onSettingsClick(activity: HomeActivity) {
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }

        @JvmStatic
        fun scrollToTop(activity: HomeActivity) {
            activity.binding.navHeader.recyclerView.scrollToPosition(0)
            // The scroll-up button hides once the list is back at the top.
            activity.binding.navHeader.ivScrollUp.visibility = View.GONE
        }

        @JvmStatic
        fun startAiChat(activity: HomeActivity) {
            ActivityLauncher.openAiChat(activity, true, true)
        }

        @JvmStatic
        fun onMenuButtonClicked(activity: HomeActivity, binding: ActivityMainBinding) {
            activity.handleMenuClick()
        }

        @JvmStatic
        fun onMenuButtonLongClicked(activity: HomeActivity, binding: ActivityMainBinding) {
            // A long press opens the same popup as the app bar's button.
            activity.handleOptionClick()
        }

        @JvmStatic
        fun onOptionClicked(activity: HomeActivity, binding: ConversationScreenBinding) {
            activity.handleOptionClick()
        }

        @JvmStatic
        fun openDefaultSmsGuide(activity: HomeActivity, binding: ConversationScreenBinding) {
            ActivityLauncher.requestDefaultSmsApp(activity)
        }

        @JvmStatic
        fun onBannerClick(activity: HomeActivity) {
            ActivityLauncher.requestDefaultSmsApp(activity)
        }

        @JvmStatic
        fun showNoPermissionBanner(activity: HomeActivity) {
            activity.binding.navHeader.bigPermBanner.visibility = View.VISIBLE
        }

        @JvmStatic
        fun playBannerAnimation(activity: HomeActivity) {
            // Fades the banner to full opacity over 300 ms. Its visibility is not changed here.
            activity.binding.navHeader.bigPermBanner.animate().alpha(1f).setDuration(300L).start()
        }

        // Click ids of HomeClickListener that have no handler of their own on this screen.
        @JvmStatic fun onActionClick0(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClick1(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClick2(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClick3(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClick4(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClick5(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClick6(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClick7(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClick8(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClick9(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClick10(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClick11(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClick12(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClick13(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClick14(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClick21(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClick22(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClick25(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClick26(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClick27(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClick28(activity: HomeActivity) = activity.closeDrawer()
        @JvmStatic fun onActionClickDefault(activity: HomeActivity) = activity.closeDrawer()
    }
}
