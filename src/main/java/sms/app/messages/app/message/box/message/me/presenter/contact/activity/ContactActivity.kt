/*
 * Runs the recipient picker: it lists recent conversations, starred contacts and other contacts,
 * lets the user search them by name or number, and turns a tap into a list of addresses for
 * ContactViewModel.onContactsSelected. onCreate first reads the forwarded text, forwarded images
 * and already chosen chips from the intent. It then asks for the contacts permission if it is
 * missing and observes the view model's contact LiveData, handing each emission to
 * ContactSelectionCoroutine on a background scope. buildContactItems refills contactItemList on
 * the main scope, and both the empty-state text and filterContacts read that list. A contact with
 * several numbers goes through phoneNumberDialog, whose buttons set action, which selectContact
 * reads to decide which address to add.
 */
package sms.app.messages.app.message.box.message.me.presenter.contact.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.base_module.model.Contact
import sms.app.messages.app.message.box.message.base_module.model.ContactItem
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber
import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.address.AddressUtils
import sms.app.messages.app.message.box.message.me.contactpicker.ContactListAdapter
import sms.app.messages.app.message.box.message.me.contactpicker.PhoneNumberAdapter2
import sms.app.messages.app.message.box.message.me.ads4.showNativeAd
import sms.app.messages.app.message.box.message.me.ads4.loadInterstitial
import sms.app.messages.app.message.box.message.me.ads4.runWhenReady
import sms.app.messages.app.message.box.message.me.ads4.setPreventAdForSystemDialog
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions
import sms.app.messages.app.message.box.message.me.contact.callbacks.InjectableContactActivity
import sms.app.messages.app.message.box.message.me.contact.callbacks.ToolbarClickListener as ContactScreenClickListener
import sms.app.messages.app.message.box.message.me.callbacks6.NavigationLambda as SyncCallback
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager
import sms.app.messages.app.message.box.message.me.logging.AppUtils.getBackgroundScope
import sms.app.messages.app.message.box.message.me.logging.AppUtils.getMainScope
import sms.app.messages.app.message.box.message.me.widget.SmsRepository
import sms.app.messages.app.message.box.message.me.viewbinding.ContactSearchBinding
import sms.app.messages.app.message.box.message.me.contactdialog.AlertDialogBuilder
import sms.app.messages.app.message.box.message.me.contactdialog.DialogChoice as ContactPickAction
import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher
import sms.app.messages.app.message.box.message.adupdates.PermissionRequester
import sms.app.messages.app.message.box.message.adupdates.UiHelper
import sms.app.messages.app.message.box.message.me.callbacks.AiChatClickListener as KeyboardClickListener
import sms.app.messages.app.message.box.message.me.callbacks3.ActivityBackPressCallback as ScreenBackPressedCallback
import sms.app.messages.app.message.box.message.me.observer.ConversationObserver
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel
import sms.app.messages.app.message.box.message.me.sync.MessageListener
import sms.app.messages.app.message.box.message.me.caller.ViewUtils
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatTextWatcher
import sms.app.messages.app.message.box.message.me.contact.callbacks.ContactSaveCoroutine
import sms.app.messages.app.message.box.message.me.contact.callbacks.ContactSelectionCoroutine
import sms.app.messages.app.message.box.message.me.contact.callbacks.EmptyResultCoroutine
import sms.app.messages.app.message.box.message.me.contact.callbacks.FunctionObserver
import sms.app.messages.app.message.box.message.me.contact.callbacks.SelectContactCoroutine

/**
 * The lateinit dependencies must be set before onCreate reaches them: onCreate reads
 * permissionManager, contactViewModel and syncRepository at once, the observer needs
 * syncRepository and smsRepository, and the number dialog reads phoneNumberPickerAdapter when it
 * is first built.
 */
class ContactActivity : InjectableContactActivity() {

    private lateinit var managePermissions: PermissionRequester
    lateinit var permissionManager: PermissionChecker
    lateinit var syncRepository: MessageSyncManager
    lateinit var smsRepository: SmsRepository
    lateinit var contactViewModel: ContactViewModel
    private lateinit var binding: ContactSearchBinding
    lateinit var phoneNumberPickerAdapter: PhoneNumberAdapter2
    private lateinit var contactItemAdapter: ContactListAdapter
    /**
     * Holds the rows of the last build. buildContactItems clears and refills it on the main scope,
     * and filterContacts and updateNoDataText read it, so a search or the empty text only reflects
     * what the last build produced.
     */
    private val contactItemList = ArrayList<ContactItem>()

    private var isForward = false
    private var isFromNew = false
    /**
     * isLongClick and action together steer selectContact. Because action starts as CANCEL,
     * tapping a multi-number contact that has no default number adds nothing and returns early
     * until a dialog button sets JUST_ONCE or ALWAYS.
     */
    private var isLongClick = false
    private var action = ContactPickAction.CANCEL
    private var forwardedMessage: String = ""
    private var forwardedImages: List<Uri> = emptyList()
    /**
     * The keys are addresses: onContactItemClick compares them with PhoneNumber.contactAddress to
     * reject a number that is already chosen. The whole map is also given to getSelectedRecipients
     * in onCreate.
     */
    private var selectedChips = HashMap<String, String>()
    /**
     * Lazy, so it is built with a main-looper Handler on first use and needs syncRepository and
     * smsRepository set by then. onDestroy touches it even when the permission was never granted,
     * which creates it at that point just to unregister it.
     */
    private val contactsListener by lazy { ConversationObserver(Handler(Looper.getMainLooper()), syncRepository, smsRepository) }
    /**
     * The request code that onRequestPermissionsResult matches. It is also handed to
     * PermissionRequester, so a retry from that dialog reports back through the same branch.
     */
    private var readContactPermissionCode = 103
    private val list = listOf(Manifest.permission.READ_CONTACTS)
    /**
     * Built on first access, which is when phoneNumberPickerAdapter is read. Each button lambda
     * passes the builder itself, so the handlers can read the ContactItem stored with setItem.
     */
    val phoneNumberDialog by lazy {
        AlertDialogBuilder(this@ContactActivity).apply {
            setTitleRes(R.string.compose_number_picker_title)
            setAdapter(phoneNumberPickerAdapter)
            setPositiveButton(R.string.compose_number_picker_always)
            setNegativeButton(R.string.compose_number_picker_once)
            onAlways = { onPhoneNumberAlways(this) }
            onJustOnce = { onPhoneNumberJustOnce(this) }
            onCancel = { onPhoneNumberCancel() }
        }
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity is started. requestDefaultApp launches it, and its result reaches
     * handleContactsActivityResult.
     */
    private val defaultAppLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleContactsActivityResult(result)
        }

    /**
     * Shared by the system back dispatcher, where onCreate adds it, and by the toolbar navigation
     * icon, so both routes take the same path.
     */
    private val onBackPressedCallback: OnBackPressedCallback = ScreenBackPressedCallback(this, 7)

    /**
     * Each step depends on the one before it: the binding must exist before any view is touched.
     * The intent must also be parsed before the adapter and the view model calls, because
     * isForward and selectedChips decide which conversations and recipients the first build
     * receives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContactSearchBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        AppPreference(this)

        binding.aiChatBotView.setVisibility(
            if (RemoteConfigHelper.getBoolean("ai_chat_enable")) View.VISIBLE else View.GONE
        )

        val str = intent.getStringExtra("messageBody")
        Log.e("Robin", "initMethods--->: " + (str ?: ""))


        // With the permission, the observer watches the Contacts URI with descendants included, so
        // a change to any contact row notifies it, and the text keyboard is opened. Without it,
        // the system dialog is shown and onRequestPermissionsResult continues the flow.
        if ((permissionManager as AndroidPermissions).hasReadContactsPermission()) {
            contentResolver.registerContentObserver(
                ContactsContract.Contacts.CONTENT_URI,
                true,
                contactsListener
            )
            showKeyboardDelayed()
        } else {
            ActivityCompat.requestPermissions(
                this@ContactActivity,
                list.toTypedArray(),
                readContactPermissionCode
            )
            // The ad helpers are told a system dialog is coming before it opens. The result
            // handlers later call runWhenReady with true.
            setPreventAdForSystemDialog(this@ContactActivity)
            runWhenReady(this@ContactActivity, false)
        }

        setSupportActionBar(binding.toolbar)


        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val settings: AppSettings = AppSettings(this)
        binding.toolbar.setNavigationIcon(AppSettings.getBackIconResource())

        binding.toolbar.setNavigationOnClickListener { onBackPressedCallback.handleOnBackPressed() }
        binding.aiChatBotView.setOnClickListener(ContactScreenClickListener(this, 3))


        if (intent != null) {
            isForward = intent.getBooleanExtra("isForward", false)

            val extras = intent.extras
            val map: HashMap<String, String>
            if (extras != null) {
                val extra = extras.getSerializable("chips")
                // An unchecked cast: any serialized value that is not a HashMap, or no value at
                // all, leaves selectedChips empty.
                map = if (extra is HashMap<*, *>) extra as HashMap<String, String>
                else hashMapOf()
            } else {
                map = hashMapOf()
            }

            selectedChips = map

            val bundle = intent.extras
            // The text is taken from the first source that gives one: the messageBody extra, then
            // sms_body, then the body parameter of the intent data. Example: data
            // "sms:5?body=Hi%20there" contains '%', so it is decoded to "sms:5?body=Hi there". The
            // text after '?' is "body=Hi there", which is the first comma-separated part starting
            // with "body", so the text becomes "Hi there". A decoding failure keeps the raw
            // string.
            forwardedMessage = bundle?.let { it.getString("messageBody") }
                ?: bundle?.getString("sms_body")
                        ?: (intent.data?.toString()?.let { uriString ->
                            val decodedUriString =
                                if (uriString.contains('%')) try {
                                    URLDecoder.decode(
                                        uriString,
                                        "UTF-8"
                                    )
                                } catch (e: IllegalArgumentException) {
                                    uriString
                                } else uriString
                            decodedUriString.substringAfter('?').split(',')
                                .firstOrNull { it.startsWith("body") }
                                ?.substringAfter('=') ?: ""
                        } ?: "")
            // A missing image list becomes empty, so later users never see null.
            forwardedImages =
                intent.getParcelableArrayListExtra<Uri>("messageImgUri") ?: arrayListOf()

            isFromNew = intent.getBooleanExtra("isFromNew", false)
        }


        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // The first lambda handles taps on a row and the second goes to handleContactItem.
        contactItemAdapter = ContactListAdapter(
            this::onContactItemClick,
            this::handleContactItem
        )

        binding.contacts.setAdapter(contactItemAdapter)

        // onItemsReady pushes finished rows into the adapter. Conversations are fetched only when
        // forwarding, so recent-conversation rows appear only in that mode. Recipients rebuilt
        // from the chips are left out of every section by buildContactItems.
        val onItemsReady: (List<ContactItem>) -> Unit = { items -> updateContactItems(items) }
        val conversationsList = ArrayList<Conversation>()
        val recipientsList = ArrayList<Recipient>()
        if (isForward) {
            conversationsList.addAll(contactViewModel.getConversations())
        }
        contactViewModel.getSelectedRecipients(selectedChips) { recipients ->
            recipientsList.addAll(recipients)
        }

        val loadingText = getString(R.string.loading_contacts)
        // contactItemList is still empty here, so the loading text is shown until the first build
        // fills the list.
        updateNoDataText(loadingText)

        contactViewModel.observeContacts(this@ContactActivity)
        val contactListLiveData = contactViewModel.getAllContact()
        // Every emission, including those after a contact change, starts a fresh background build.
        // That build uses the same recipient and conversation lists captured above.
        contactListLiveData.observe(this@ContactActivity, FunctionObserver { contacts ->
            getBackgroundScope().launch(block = ContactSelectionCoroutine(this, contacts as List<*>, onItemsReady, recipientsList, conversationsList, null) as suspend CoroutineScope.() -> Unit)
        })


        binding.contacts.apply {
            setPreviewTextColor(R.color.text_theme_color)
            setPreviewColor(R.color.contactSliderBack)
            setIndexBarColor(R.color.contactSliderBack)
            setIndexBarCornerRadius(10)
            setPreviewVisibility(true)
            setIndexbarHorizontalMargin(15f)
            setIndexbarTopMargin(5f)
            setIndexbarBottomMargin(95f)
            setIndexTextSize(11)
            setIndexBarHighLightTextVisibility(true)
            setIndexbarHighLightTextColor(R.color.color_app_theme)
            setIndexBarTextColor(R.color.contactSubtitle)
            setIndexBarTransparentValue(0.5f)
            // The list opens at the top. The !! assumes the view already has a layout manager at
            // this point.
            layoutManager!!.scrollToPosition(0)
        }


        val imageBackView: Drawable? = ContextCompat.getDrawable(this, R.drawable.grey_bg_light)

        binding.toolbar.background = imageBackView

        binding.ivDial.setOnClickListener { showDialPad() }
        // The keyboard icon, shown once showDialPad has switched to the number pad, gets its own
        // click listener bound to this screen and its binding.
        binding.ivKeyboard.setOnClickListener(KeyboardClickListener(9, this, binding))

        // Tapping the search field re-opens whichever keyboard matches the current icon state; see
        // toggleDialPad.
        binding.search.setOnClickListener { v ->
            this@ContactActivity.toggleDialPad()
        }

        binding.contacts.setIndexBarVisibility(true)


        // Search text changes are watched by ChatTextWatcher; filterContacts is reachable from it
        // through the companion bridge.
        binding.search.addTextChangedListener(ChatTextWatcher(this, 1))

        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // getNetworkCapabilities returns null when there is no active network, which the check
        // below treats as not connected.
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Ads are set up only on a
        // validated connection and when the user is not ads-free.
        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) && !AppSettings(this).isAdsFree()) {
            loadInterstitial(
                this,
                UiHelper.getScreenName(this),
                "capp",
                RemoteConfigHelper.getBoolean("enable_contact_backpress_interstitial")
            )
            // config.first turns the list ad on for this screen, and config.second is passed
            // through unchanged to showNativeAd.
            val config: Pair<Boolean, String> = AppUtils.getConfig("contacts")
            if (config.first) {
                val customAd = UiHelper.inflateThemedLayout(this, appPreference)

                // The frame is made visible by onCallback and hidden again by the trailing lambda,
                // so it only takes up space while an ad is placed in it.
                showNativeAd(
                    this,
                    UiHelper.getScreenName(this),
                    config.second,
                    bannerAdFrom = "inl",
                    nativeAdFrom = "inl",
                    isBigNativeFullScreen = false,
                    isLargeNativeFullScreen = false,
                    bannerAdFrameLayout = binding.flListAds,
                    customAdditionalNativeAdViewType = customAd,
                    onCallback = { showListAds() }
                ) { hideListAds() }
            } else {
                binding.flListAds.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        contentResolver.unregisterContentObserver(this.contactsListener)
    }

    /**
     * The result is taken from a fresh permission check. Both branches tell the ad helpers the
     * system dialog is gone before doing anything else.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == readContactPermissionCode) {
            // The permission is re-checked
            // here instead of reading grantResults.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                runWhenReady(this, true)
                val string = getString(R.string.loading_contacts)
                updateNoDataText(string)
                AppUtils.postDefaultEvent(null, "contacts_allow_perm_read_contact")
                // Once access is granted, contacts are synced while the loading text fills the
                // empty list. The observer registration from onCreate is not redone here.
                syncRepository.syncContacts(SyncCallback(22)) { }
            } else {
                runWhenReady(this, true)
                // On denial, an explanation dialog is built whose positive path is
                // requestDefaultApp, so the user is offered the default-SMS-app route instead of
                // the plain permission.
                this.managePermissions =
                    PermissionRequester(
                        this, list,
                        this.readContactPermissionCode,
                        true,
                        { requestDefaultApp() },
                        { }
                    )
                setPreventAdForSystemDialog(this)
                managePermissions.checkAndShowDialog(
                    resources.getString(R.string.read_contact),
                    false
                )
                AppUtils.postDefaultEvent(null, "contacts_dont_allow_perm_read_contact")
            }
        }
    }

    /**
     * The adapter's second callback. Each contact in the row is handled in turn, and nothing
     * happens while the number dialog is open. A multi-number contact goes to
     * showPhoneNumberPicker. A contact with one number, or none, selects the whole row.
     */
    private fun handleContactItem(contactItem: ContactItem) {
        // Loop through each contact in the contact item
        for (contact in contactItem.contacts) {
            if (!phoneNumberDialog.isShowing) {
                // If the contact has multiple phone numbers
                if (contact.numbers.size > 1) {
                    // A contact with a default number is selected with that number
                    if (contact.defaultNumber?.isDefault == true && contact.defaultNumber != null) {
                        isLongClick = false
                        // showPhoneNumberPicker selects directly when the default number flag is
                        // set, and continue skips the second size check below for this contact.
                        showPhoneNumberPicker(contact, contactItem)
                        continue
                    }
                }
                if (contact.numbers.size > 1) {
                    // If there are multiple numbers, show a dialog to allow the user to choose which one to use
                    showPhoneNumberPicker(contact, contactItem)
                } else {
                    // If there is only one number, proceed with handling the contact
                    selectContact(contactItem)
                }
            }
        }
    }

    /**
     * Starts the default-SMS-app request through the launcher registered at construction.
     * handleContactsActivityResult receives the outcome.
     */
    private fun requestDefaultApp() {
        ActivityLauncher.requestDefaultSmsAppWith(this, defaultAppLauncher)
    }

    /**
     * Only acts if the adapter reports a chosen number; otherwise the picker title is shown again
     * as a snackbar and the dialog state is left unchanged. The choice is first handed to
     * SelectContactCoroutine, and then the row is selected with JUST_ONCE, which stores no
     * default.
     */
    private fun onPhoneNumberJustOnce(dialog: AlertDialogBuilder) {
        if (phoneNumberPickerAdapter.hasSelectedNumber) {
            action = ContactPickAction.JUST_ONCE
            // pickedNumber returns null when the dialog holds no item or no number is flagged as
            // selected, and in that case no coroutine is launched.
            pickedNumber(dialog)?.let { getBackgroundScope().launch(block = SelectContactCoroutine(this, it.first, it.second, null) as suspend CoroutineScope.() -> Unit) }
            dialog.getSelectedItem()?.let {
                selectContact(it)
            }
            isLongClick = false
        } else {
            UiHelper.showSnackbar(this, resources.getString(R.string.compose_number_picker_title), binding.rootView)
        }
    }

    /**
     * Like the Just once handler, but the order is reversed: selectContact runs first with action
     * ALWAYS, and the save coroutine is launched only afterwards.
     */
    private fun onPhoneNumberAlways(dialog: AlertDialogBuilder) {
        if (phoneNumberPickerAdapter.hasSelectedNumber) {
            // Set the default contact action to ALWAYS
            action = ContactPickAction.ALWAYS
            // Handle the selected contact item
            dialog.getSelectedItem()?.let {
                selectContact(it)
            }
            // the contact as it now stands (its new default number) is saved
            pickedNumber(dialog)?.let { getBackgroundScope().launch(block = ContactSaveCoroutine(this, it.first, it.second, null) as suspend CoroutineScope.() -> Unit) }
            // Set isLongClick to false
            isLongClick = false
        } else {
            // If no phone number is selected, show a snackbar with an error message
            UiHelper.showSnackbar(this, resources.getString(R.string.compose_number_picker_title), binding.rootView)
        }
    }

    /**
     * Putting action back to CANCEL makes the next selectContact call for a multi-number contact
     * without a default return before anything is added.
     */
    private fun onPhoneNumberCancel() {
        action = ContactPickAction.CANCEL
        isLongClick = false
    }


    /**
     * Hands the finished rows to the adapter; this is the body of onItemsReady.
     */
    private fun updateContactItems(items: List<ContactItem>) {
        contactItemAdapter.setContactItemList(items)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT__INT__value = 0

        // Entry points of the screen's callback classes (contact.callbacks, callbacks, callbacks2,
        // aiChatBot.coroutines): each forwards to the member of the given screen.
        @JvmStatic
        fun getBinding(activity: ContactActivity): ContactSearchBinding = activity.binding

        @JvmStatic
        fun bindingOf(activity: ContactActivity): ContactSearchBinding = activity.binding

        @JvmStatic
        fun getContactItemAdapter(activity: ContactActivity): ContactListAdapter = activity.contactItemAdapter

        @JvmStatic
        fun getContactItemList(activity: ContactActivity): ArrayList<ContactItem> = activity.contactItemList

        @JvmStatic
        fun filterContacts(activity: ContactActivity, query: String): ArrayList<ContactItem> = activity.filterContacts(query)

        /**
         * The bridges typed Any return the Unit result of the member they call.
         */
        @JvmStatic
        fun requestDefaultApp(activity: ContactActivity): Any = activity.requestDefaultApp()

        @JvmStatic
        fun resetPickerState(activity: ContactActivity): Any = activity.onPhoneNumberCancel()

        @JvmStatic
        fun hideAdView(activity: ContactActivity): Any = activity.hideListAds()

        @JvmStatic
        fun showAdView(activity: ContactActivity): Any = activity.showListAds()

        @JvmStatic
        fun onPickAlways(activity: ContactActivity, dialog: AlertDialogBuilder): Any = activity.onPhoneNumberAlways(dialog)

        @JvmStatic
        fun onPickOnce(activity: ContactActivity, dialog: AlertDialogBuilder): Any = activity.onPhoneNumberJustOnce(dialog)

        @JvmStatic
        fun handleContactsActivityResult(activity: ContactActivity, result: ActivityResult) =
            activity.handleContactsActivityResult(result)

        @JvmStatic
        fun onContactItemClick(activity: ContactActivity, contactItem: ContactItem): Any = activity.onContactItemClick(contactItem)

        @JvmStatic
        fun handleContactItem(activity: ContactActivity, contactItem: ContactItem): Any = activity.handleContactItem(contactItem)

        @JvmStatic
        fun updateContactItems(activity: ContactActivity, items: List<ContactItem>): Any = activity.updateContactItems(items)

        @JvmStatic
        fun buildContactItems(
            activity: ContactActivity,
            contacts: List<Contact>,
            onItemsReady: (List<ContactItem>) -> Unit,
            recipients: ArrayList<Recipient>,
            conversations: ArrayList<Conversation>
        ) = activity.buildContactItems(contacts, onItemsReady, recipients, conversations)

        @JvmStatic
        fun showDialPad(activity: ContactActivity) = activity.showDialPad()

        @JvmStatic
        fun handleBackPressed(activity: ContactActivity) = activity.onBackPressedCallback.handleOnBackPressed()

        /** Toolbar: the number picker of the contact last shown in it. */
        @JvmStatic
        fun showNumbersAlertDialog(activity: ContactActivity) = activity.phoneNumberDialog.show()

        /** Toolbar: search switches between the text keyboard and the number pad. */
        @JvmStatic
        fun onContain(activity: ContactActivity) = activity.toggleDialPad()

        /** Toolbar: the number pad for typing a number. */
        @JvmStatic
        fun makeCallOrNumberDialer(activity: ContactActivity) = activity.showDialPad()

        /** A screen that started the picker for a result (and not for a new message) gets the thread back. */
        @JvmStatic
        fun isForResult(activity: ContactActivity): Boolean = activity.callingActivity != null && !activity.isFromNew

        /** The text handed to the picker (forwarded, shared or from an sms: link), for compose. */
        @JvmStatic
        fun getPendingMessage(activity: ContactActivity): String = activity.forwardedMessage

        /** The images handed to the picker, for compose. */
        @JvmStatic
        fun getPendingAttachments(activity: ContactActivity): List<Uri> = activity.forwardedImages

        /** Whether compose opens to forward (its isForward extra). */
        @JvmStatic
        fun getPendingExtras(activity: ContactActivity): Boolean = activity.isForward
    }

    /** The choice of numbers last made: the view model keeps it (SelectContactCoroutine). */
    fun getContactSelection(): ContactViewModel = contactViewModel

    /** The contact of the number picker and the number chosen in it. */
    private fun pickedNumber(dialog: AlertDialogBuilder): Pair<Contact, PhoneNumber>? {
        val contact = dialog.getSelectedItem()?.contacts?.firstOrNull() ?: return null
        val number = contact.numbers.firstOrNull { it.isSelected } ?: return null
        return Pair(contact, number)
    }

    /** The search field takes the focus with the text keyboard (the keyboard icon of the toolbar). */
    fun requestSearchFocus() {
        binding.search.inputType = InputType.TYPE_CLASS_TEXT
        binding.search.requestFocus()
        showKeyboardDelayed()
    }

    /** The empty-list message, shown while the list is empty. */
    fun updateEmptyState(msg: String) {
        updateNoDataText(msg)
    }

    /**
     * A row with more than one contact is selected as a whole, and selectContact collects one
     * address per contact. Otherwise each contact is checked: several numbers open the picker, and
     * a single number is checked against the chips first. While the dialog is open, a tap only
     * closes it.
     */
    private fun onContactItemClick(contactItem: ContactItem) {
        AppUtils.postDefaultEvent(null, "contacts_contact")
        if (contactItem.contacts.size > 1) {
            // Handle click on a contact item with several contacts
            if (!phoneNumberDialog.isShowing) {
                isLongClick = false
                selectContact(contactItem)
            } else if (phoneNumberDialog.isShowing) {
                phoneNumberDialog.dismiss()
            }
        } else {
            for (contact in contactItem.contacts) {
                // Handle click on a contact item with a single contact
                if (!phoneNumberDialog.isShowing) {
                    isLongClick = false
                    if (contact.numbers.size > 1) {
                        // Handle multiple phone numbers for a single contact
                        showPhoneNumberPicker(contact, contactItem)
                    } else {
                        // Handle single phone number for a single contact
                        if (selectedChips.isNotEmpty()) {
                            // Each number of the contact is checked against the chip keys.
                            // Example: chips {"555": ...} and a contact whose only number has
                            // address "555" show the already-selected snackbar instead of
                            // selecting.
                            for (phoneNumber in contact.numbers) {
                                if (!selectedChips.containsKey(phoneNumber.contactAddress)) {
                                    selectContact(contactItem)
                                } else {
                                    // Show a snackbar if the contact has already been selected
                                    UiHelper.showSnackbar(
                                        this,
                                        getString(
                                            R.string.contact_already_selected
                                        ),
                                        binding.rootView
                                    )
                                }
                            }
                        } else {
                            selectContact(contactItem)
                        }
                    }
                } else if (phoneNumberDialog.isShowing) {
                    // Dismiss the dialog if it is already showing
                    phoneNumberDialog.dismiss()
                }
            }
        }
    }


    /**
     * Swaps the dial icon for the keyboard icon. After 200 ms it opens the keyboard as a number
     * pad; toggleDialPad later reads the icon visibility.
     */
    private fun showDialPad() {
        AppUtils.postDefaultEvent(null, "contacts_top_dial")
        binding.ivDial.visibility = View.GONE
        binding.ivKeyboard.visibility = View.VISIBLE
        binding.search.postDelayed({
            this.showSearchKeyboard()
        }, 200)
    }


    /**
     * RESULT_OK from the default-app request starts a contact sync under the loading text. Any
     * other result asks for the contacts permission again, but only if it is still missing.
     */
    private fun handleContactsActivityResult(result: ActivityResult) {
        runWhenReady(this, true)
        if (result.resultCode == RESULT_OK) {
            val msg: String = getString(R.string.loading_contacts)
            updateNoDataText(msg)
            syncRepository.syncContacts(SyncCallback(23)) { }
        } else {
            if (!(permissionManager as AndroidPermissions).hasReadContactsPermission()) {
                ActivityCompat.requestPermissions(
                    this,
                    list.toTypedArray(),
                    readContactPermissionCode
                )
                setPreventAdForSystemDialog(this)
                runWhenReady(this, false)
            }
        }
    }

    private fun showSearchTextKeyboard() {
        binding.search.apply {
            ViewUtils.showKeyboard(this)
        }
    }

    /**
     * A visible dial icon means the number pad was not chosen, so the text keyboard opens.
     * Otherwise the number pad is reopened after the same 200 ms delay that showDialPad uses.
     */
    private fun toggleDialPad() {
        if (binding.ivDial.visibility == View.VISIBLE) {
            showKeyboardDelayed()
        } else {
            binding.search.postDelayed({
                this.showSearchKeyboard()
            }, 200)
        }
    }

    /**
     * Focus is requested before showSoftInput, because the input method only shows for the focused
     * view.
     */
    private fun showSearchKeyboard() {
        binding.search.apply {
            requestFocus()
            // The keyboard opens as a number pad for dialing.
            inputType = InputType.TYPE_CLASS_NUMBER

            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * The call is posted on the search view, so it runs on the main thread 200 ms later. It leaves
     * inputType as it is, so after the number pad was chosen the keyboard reopens as a number pad.
     */
    fun showKeyboardDelayed() {
        binding.search.postDelayed({
            this.showSearchTextKeyboard()
        }, 200)
    }

    /**
     * The message only matters while contactItemList is empty. Once the list has rows, the text
     * view is hidden whatever message is passed.
     */
    fun updateNoDataText(msg: String) {
        if (contactItemList.isEmpty()) {
            binding.tvContactNoData.text = msg
            binding.tvContactNoData.visibility = View.VISIBLE

        } else {
            binding.tvContactNoData.visibility = View.GONE
        }
    }

    private fun hideListAds() {
        binding.flListAds.visibility = View.GONE
    }

    private fun showListAds() {
        binding.flListAds.visibility = View.VISIBLE
    }

    /**
     * A contact whose default number is flagged is selected at once, and selectContact then uses
     * that default. Otherwise the adapter gets the contact's numbers before notifyDataSetChanged
     * and show, and the row is stored in the dialog so the button handlers can read it with
     * getSelectedItem.
     */
    fun showPhoneNumberPicker(contact: Contact, contactItem: ContactItem) {
        if (contact.defaultNumber != null && contact.defaultNumber?.isDefault == true) {
            selectContact(contactItem)
        } else {
            phoneNumberPickerAdapter.setData(contact.numbers)
            phoneNumberDialog.setContactName(contact.displayName())
            phoneNumberDialog.setItem(contactItem)
            phoneNumberPickerAdapter.notifyDataSetChanged()
            phoneNumberDialog.show()
            selectContact(contactItem)
        }
    }

    /**
     * Builds two parallel results for ContactViewModel.onContactsSelected: a list of addresses,
     * and a map from each address to the contact's lookupKey and name. With isLongClick set, or
     * for a multi-number contact with no default, the number whose id is stored under
     * phoneNumber_id in appPreference is used. JUST_ONCE adds it as it is. ALWAYS also makes it
     * the only default and saves that in the background. CANCEL returns before the view model is
     * called.
     */
    fun selectContact(contactItem: ContactItem) {
        var list = arrayListOf<String>()
        var names = HashMap<String, Pair<String?, String>>()
        list.clear()
        for (contact in contactItem.contacts) {
            if (isLongClick) {
                val updateId = appPreference.getLong("phoneNumber_id")

                val number = contact.numbers.find { it.id == updateId }

                if (action == ContactPickAction.JUST_ONCE && number != null) {
                    list.add(number.contactAddress)
                    names[number.contactAddress] = Pair(contact.lookupKey, contact.displayName())
                }
                if (action == ContactPickAction.CANCEL) {
                    return
                }
                if (action == ContactPickAction.ALWAYS) {
                    if (number != null) {
                        // Exactly one number ends up with isDefault true: the one whose id
                        // matches, so later taps take the default branch.
                        for (number1 in contact.numbers) {
                            number1.isDefault = (number1.id == number.id)
                        }
                        getBackgroundScope().launch {
                            smsRepository.setDefaultPhoneNumber(contact.lookupKey, number.id)
                        }
                        list.add(number.contactAddress)
                        names[number.contactAddress] =
                            Pair(contact.lookupKey, contact.displayName())
                    }
                }
            } else {
                // Example: a contact with numbers A and B whose defaultNumber is B adds address B,
                // and names[B] holds its lookupKey and display name. A contact with the single
                // number A adds A.
                if (contact.numbers.size == 1 || contact.defaultNumber != null) {
                    val numList = arrayListOf<String>()
                    for (number in contact.numbers) {
                        numList.add(number.contactAddress)
                    }
                    val address =
                        contact.defaultNumber?.contactAddress ?: numList.firstOrNull().toString()
                    list.add(address)
                    val nameContact =
                        contact.defaultNumber?.contactAddress ?: numList.firstOrNull().toString()
                    // A contact with an empty name is labelled by its address.
                    val name = if (contact.name == "") nameContact else contact.displayName()
                    names[nameContact] = Pair(contact.lookupKey, name)

                } else {
                    val updateId = appPreference.getLong("phoneNumber_id")


                    val number = contact.numbers.find { it.id == updateId }
                    if (action == ContactPickAction.JUST_ONCE && number != null) {
                        list.add(number.contactAddress)
                        names[number.contactAddress] = Pair(contact.lookupKey, contact.displayName())
                    }
                    if (action == ContactPickAction.CANCEL) {
                        return
                    }
                    if (action == ContactPickAction.ALWAYS) {
                        if (number != null) {
                            for (number1 in contact.numbers) {
                                number1.isDefault = (number1.id == number.id)
                            }

                            getBackgroundScope().launch {
                                smsRepository.setDefaultPhoneNumber(contact.lookupKey, number.id)
                            }
                            list.add(number.contactAddress)
                            names[number.contactAddress] =
                                Pair(contact.lookupKey, contact.displayName())
                        }
                    }
                }
            }
        }

        // Reached for every action except CANCEL and runs on the background scope, even when no
        // address was collected.
        getBackgroundScope().launch {
            contactViewModel.onContactsSelected(
                this@ContactActivity,
                list,
                names,
                forwardedMessage,
                forwardedImages,
                isForward,
                isFromNew
            )
        }
    }

    /**
     * Builds the search result from contactItemList. Localized digits are normalized first; for
     * example, Arabic-Indic digits for 0, 1 and 2 become "012", because getNumericValue returns 0
     * to 9 for them. A digit-only query also adds one New row at the top for the typed number. An
     * empty query passes isDigitsOnly, so every row with at least one numbered contact is kept.
     */
    fun filterContacts(query: String): ArrayList<ContactItem> {
        val result = ArrayList<ContactItem>()
        // Localized digits are converted to plain ASCII digits
        val normalized: String
        if (TextUtils.isDigitsOnly(query)) {
            val builder = StringBuilder()
            for (ch in query) {
                val numericValue = Character.getNumericValue(ch)
                if (numericValue >= 0 && numericValue < 10) {
                    builder.append(numericValue)
                } else {
                    builder.append(ch)
                }
            }
            normalized = builder.toString()
        } else {
            normalized = query
        }
        val allItems = ArrayList<ContactItem>()
        allItems.addAll(contactItemList)
        // Example: the query "555" and the contact "Ann" with number "555-0100" give a New row
        // with address "555" named "Ann". Ann's own row follows it. If no number matches, the New
        // row is named "555".
        if (normalized.isNotBlank() && TextUtils.isDigitsOnly(normalized)) {
            val allContacts = ArrayList<Contact>()
            for (item in allItems) {
                allContacts.addAll(item.contacts)
            }
            val matchedContact = allContacts.firstOrNull { contact ->
                contact.numbers.any {
                    // Spaces and hyphens are removed from the stored address before matching, so
                    // "555 01-00" matches the query "50100".
                    Regex("[\\s-]").replace(it.contactAddress, "").contains(normalized, true)
                }
            }
            // The typed number is offered as a new recipient, named after a matching contact if any
            if (matchedContact != null) {
                val numbers = arrayListOf(PhoneNumber(contactAddress = normalized))
                result.add(ContactItem.New(Contact(numbers = numbers, name = matchedContact.name)))
            } else {
                val numbers = arrayListOf(PhoneNumber(contactAddress = normalized))
                result.add(ContactItem.New(Contact(numbers = numbers, name = normalized)))
            }
        }
        val matchingItems = ArrayList<ContactItem>()
        for (item in allItems) {
            val matches = item.contacts.any { contact ->
                if (TextUtils.isDigitsOnly(normalized)) {
                    contact.numbers.any {
                        Regex("[\\s-]").replace(it.contactAddress, "").contains(normalized, true)
                    }
                } else {
                    contact.name.contains(normalized, true)
                }
            }
            if (matches) {
                matchingItems.add(item)
            }
        }
        result.addAll(matchingItems)
        return result
    }

    /**
     * Produces rows in a fixed order: recent conversations, then starred contacts, then all other
     * contacts. Any contact whose lookupKey belongs to an already chosen recipient is left out.
     * The new rows replace contactItemList on the main scope, and onItemsReady is then run through
     * EmptyResultCoroutine.
     */
    private fun buildContactItems(
        contacts: List<Contact>,
        onItemsReady: (List<ContactItem>) -> Unit,
        recipients: ArrayList<Recipient>,
        conversations: ArrayList<Conversation>
    ) {

        val recipientsLookUpKeys: MutableList<String> = ArrayList()
        for (recipient in recipients) {
            recipient.contact?.lookupKey?.let { recipientsLookUpKeys.add(it) }
        }

        val starredContacts: MutableList<Contact> = ArrayList()
        for (contact in contacts) {
            if (contact.starred) {
                starredContacts.add(contact)
            }
        }

        for (contact in starredContacts) {
            // The heart sign is written into the Contact objects themselves, so it shows up
            // wherever those objects are displayed, and name searches see it too.
            contact.name = "\u2764" + contact.name
        }
        val actualContacts: MutableList<Contact> = ArrayList()
        for (contact in contacts) {
            if (!contact.starred) {
                actualContacts.add(contact)
            }
        }

        val newItems = ArrayList<ContactItem>()
        val recentConvo: MutableList<Conversation> = ArrayList()

        // A conversation is kept as soon as one of its recipients is not already chosen and has a
        // non-empty, non-email address. Example: recipients [chosen X, new 555] are checked in
        // order. X is skipped and 555 qualifies, so the conversation is added once and the loop
        // breaks.
        for (conversation in conversations) {
            if (conversation.recipients.isNotEmpty()) {
                for (recipient in conversation.recipients) {
                    var recipientIsAlreadyChecked = false
                    if (!recipients.isEmpty()) {
                        for (recipient1 in recipients) {
                            // A recipient without a contact is compared by address, and one with a
                            // contact by lookupKey.
                            if (recipient.contact == null) {
                                if (recipient1.address == recipient.address) {
                                    recipientIsAlreadyChecked = true
                                    break
                                }
                            } else {
                                if (recipient1.contact?.lookupKey == recipient.contact?.lookupKey) {
                                    recipientIsAlreadyChecked = true
                                    break
                                }
                            }
                        }
                        if (recipientIsAlreadyChecked) continue
                    }
                    if (recipient.address.length > 0 && !AddressUtils.isEmail(recipient.address)) {
                        recentConvo.add(conversation)
                        break
                    }
                }
            }
        }


        val recentConvoItems: MutableList<ContactItem> = ArrayList()
        for (conversation in recentConvo) {
            recentConvoItems.add(ContactItem.Recent(conversation))
        }
        newItems.addAll(recentConvoItems)

        val starredContactItems: MutableList<ContactItem> = ArrayList()
        val uniqueStarredContacts: MutableList<Contact> = ArrayList()
        // Starred contacts are checked against the chosen recipients twice: first in the loop over
        // recipients and then through recipientsLookUpKeys. Both use the same lookupKey test.
        for (contact in starredContacts) {
            var isSelected = false
            if (!recipients.isEmpty()) {
                for (recipient in recipients) {
                    if (recipient.contact?.lookupKey == contact.lookupKey) {
                        isSelected = true
                        break
                    }
                }
                if (isSelected) {
                    continue
                }
            }
            uniqueStarredContacts.add(contact)
        }
        val uniqueStarredContactItems: MutableList<Contact> = ArrayList()
        for (contact in uniqueStarredContacts) {
            if (!recipientsLookUpKeys.contains(contact.lookupKey)) uniqueStarredContactItems.add(
                contact
            )
        }
        for (contactStar in uniqueStarredContactItems) {
            starredContactItems.add(ContactItem.Starred(contactStar))
        }
        newItems.addAll(starredContactItems)

        val uniqueNameContacts: MutableList<Contact> = ArrayList()
        // Plain contacts get the same exclusion of chosen recipients as the starred ones.
        for (contact in actualContacts) {
            var isSelected = false
            if (!recipients.isEmpty()) {
                for (recipient in recipients) {
                    if (recipient.contact?.lookupKey == contact.lookupKey) {
                        isSelected = true
                        break
                    }
                }
                if (isSelected) continue
            }
            if (!contact.starred) {
                uniqueNameContacts.add(contact)
            }
        }
        val nameContactsFilterSelected: MutableList<Contact> = ArrayList()
        for (contact in uniqueNameContacts) {
            if (!recipientsLookUpKeys.contains(contact.lookupKey)) nameContactsFilterSelected.add(
                contact
            )
        }
        val contactItemsForName: MutableList<ContactItem> = ArrayList()
        for (contact in nameContactsFilterSelected) {
            contactItemsForName.add(ContactItem.Person(contact))
        }
        newItems.addAll(contactItemsForName)
        // The list is refilled and the adapter updated on the main scope. The adapter receives
        // contactItemList itself, so later rebuilds clear and refill the same list it was given.
        getMainScope().launch {
            contactItemList.clear()
            contactItemList.addAll(newItems)
            (EmptyResultCoroutine(onItemsReady, this@ContactActivity, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }

    /**
     * Instance getters that mirror the companion bridges, for callers that hold the activity
     * itself.
     */
    fun getBinding(): ContactSearchBinding {
        return binding
    }

    fun getContactItemAdapter(): ContactListAdapter {
        return contactItemAdapter
    }

    fun getContactItemList(): ArrayList<ContactItem> {
        return contactItemList
    }

    fun getForwardedImages(): List<Uri> {
        return forwardedImages
    }

    fun getForwardedMessage(): String {
        return forwardedMessage
    }

    fun isFromNew(): Boolean {
        return isFromNew
    }

    fun isForward(): Boolean {
        return isForward
    }
}
