/*
 * Holds static entry points that build intents and start app or system screens from a given
 * Activity. Most methods run inside with(activity), so startActivity, packageManager and
 * getSystemService resolve on that activity. launch, openActivity and openHome all go through
 * launchWithBillingCheck. It starts a BillingClient connection and hands onResult to
 * BillingSetupListener, and onResult opens the target screen whatever Boolean it gets. Intents
 * that may have no handler go through startIntentOrChooser. When the user is not ads-free and the
 * network is validated, some methods set an AdModuleController flag around system dialogs and
 * contact or share screens.
 */
package sms.app.messages.app.message.box.message.adupdates

import android.app.Activity
import android.app.ActivityManager
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.Telephony
import com.selrabex.common.utilities.ads.AdModuleController
import java.util.Locale
import androidx.activity.result.ActivityResultLauncher
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.logging.BillingSetupListener
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions
import sms.app.messages.app.message.box.message.me.tasks.PostCallTask
import sms.app.messages.app.message.box.message.me.helpers2.ViewInflater
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity
object ActivityLauncher {
    /**
     * Read once, when the object is first used. Lowercasing with Locale.ROOT keeps the contains
     * checks in editContact independent of the device language.
     */
    private val deviceNames = Build.MANUFACTURER.lowercase(Locale.ROOT)

    // Connects to billing first; the result callback then opens className.
    @JvmStatic
    fun launchWithBillingCheck(activity: Activity, from: String, className: Class<*>) {
        with(activity) {
        val packageManager = this.packageManager

        // True when the Play Store package is installed, because getPackageInfo throws
        // NameNotFoundException otherwise. It is passed to BillingSetupListener and also picks the
        // event name on failure.
        val isPlayStore = try {
            packageManager.getPackageInfo("com.android.vending", PackageManager.GET_ACTIVITIES)
            true
        } catch (_: PackageManager.NameNotFoundException) {
            false
        }

        // The Boolean is ignored, so the screen opens whether or not billing connected.
        val onResult: (Boolean) -> Unit = { startActivity(Intent(this, className).putExtra("from", from)) }
        try {
            val billingClientBuilder = BillingClient.newBuilder(this)
            billingClientBuilder.enablePendingPurchases()
            // BillingClient needs a purchases listener before build. Purchase updates are ignored
            // here.
            billingClientBuilder.setListener(PurchasesUpdatedListener { _, _ -> })
            val build = billingClientBuilder.build()
            // startConnection returns before the connection finishes, so the target screen opens
            // later from the listener's callback.
            build.startConnection(BillingSetupListener(onResult, build, isPlayStore))
        } catch (billingNotSupport: Exception) {
            // Any exception while building or connecting is logged with the Play Store flag, and
            // the screen still opens through onResult(false).
            println(billingNotSupport.message)
            if (isPlayStore) {
                AppUtils.logEvent(null, "paywall_bnotsup_t")
            } else {
                AppUtils.logEvent(null, "paywall_bnotsup_f")
            }
            onResult.invoke(false)
        }

        }
    }


    @JvmStatic
    fun isHomeActivityRunning(activity: Activity): Boolean {
        return with(activity) {
        try {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // getRunningTasks is deprecated and, on newer Android versions, returns only the
            // caller's own tasks. Int.MAX_VALUE asks for all of them. A task matches when its base
            // activity's class name contains "HomeActivity".
            for (task in am.getRunningTasks(Int.MAX_VALUE)) {
                if (task.baseActivity?.className?.contains("HomeActivity") == true){
                    return true
                }
            }

        } catch (billingNotSupport: Exception) {
            // Any failure is printed and counted as not running.
            println(billingNotSupport.message)
        }
        return false
        }
    }

    @JvmStatic
    fun insertContact(activity: Activity, address: String) {
        with(activity) {
        val intent = Intent(Intent.ACTION_INSERT).setType(ContactsContract.Contacts.CONTENT_TYPE)
            .putExtra(ContactsContract.Intents.Insert.PHONE, address)
        if (!AppSettings(this).isAdsFree){
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Only a network that passed the system's connectivity check counts. Null capabilities
            // count as offline.
            val isInternetConnected = networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            if (isInternetConnected){
                AdModuleController.with().setControlOnPreventOpenAdForSystemDialogAndShare(true)
            }
        }
        startIntentOrChooser(activity, intent)
        }
    }

    @JvmStatic
    fun startCompose(
            activity: Activity,
        threadId: Long = 0,
        query: String? = null,
        contentId: Long = 0,
        isFromStar: Boolean = false,
        forwardMessage: String? = null,
        isFromContact: Boolean = false,
        isFromBubble: Boolean = false,
        isFromActionSendTo: Boolean = false,
        addressForNewConv: String = "",
        images: List<Uri?> = arrayListOf(),
        selectedChips: HashMap<String?, String?> = hashMapOf(),
        isForward: Boolean = false
    ) {
        with(activity) {
        // All flags go in as extras, and query and forwardMessage may be null. The receiver reads
        // them by these exact keys.
        val intent = Intent(this, ComposeActivity::class.java)
            .putExtra("threadId", threadId)
            .putExtra("query", query)
            .putExtra("contentId", contentId)
            .putExtra("isFromStar", isFromStar)
            .putExtra("isFromContact", isFromContact)
            .putExtra("isFromActionSendTo", isFromActionSendTo)
            .putExtra("isFromBubble", isFromBubble)
            .putExtra("addressForNewConv", addressForNewConv)
            .putExtra("forwardMessage", forwardMessage)
        // The HashMap is stored as a Serializable extra.
        intent.putExtra("chips", selectedChips)
        intent.putExtra("isForward", isForward)
        // The key messageImgUri is present only when there are images. ArrayList(images) copies
        // the list because putParcelableArrayListExtra needs an ArrayList.
        if (images.isNotEmpty()){
            intent.putParcelableArrayListExtra("messageImgUri", ArrayList(images))
        }
        startActivity(intent)
        }
    }


    @JvmStatic
    fun requestDefaultSmsApp(activity: Activity) {
        try {
            // Nothing is launched for a destroyed activity.
            if (!activity.isDestroyed) {
                // From Android 10 the default SMS app is a role requested through RoleManager.
                // Older versions use ACTION_CHANGE_DEFAULT with this package name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val roleManager = activity.getSystemService(RoleManager::class.java)
                    val intent = SmsRoleIntents.createSmsRoleIntent(roleManager)
                    // The caller's onActivityResult gets the result under request code 42389, and
                    // so does the branch below.
                    activity.startActivityForResult(intent, 42389)
                } else {
                    val intent = Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                    intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, activity.packageName)
                    activity.startActivityForResult(intent, 42389)
                }
                // The ad flag is set after the request has been started.
                if (!AppSettings(activity).isAdsFree){
                    val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    val isInternetConnected = networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    if (isInternetConnected){
                        AdModuleController.with().setControlOnPreventOpenAdForSystemDialogAndShare(true)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as no activity for the intent, is printed and ignored.
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun requestDefaultSmsAppWith(activity: Activity, defaultAppLauncher: ActivityResultLauncher<Intent>) {
        with(activity) {
        try {
            if (!isDestroyed) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val roleManager = getSystemService(RoleManager::class.java)
                    val intent = SmsRoleIntents.createSmsRoleIntent(roleManager)
                    // Here the result goes to the registered launcher's callback instead of
                    // onActivityResult.
                    defaultAppLauncher.launch(intent)
                } else {
                    val intent = Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                    intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, packageName)
                    defaultAppLauncher.launch(intent)
                }

                if (!AppSettings(this).isAdsFree){
                    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    val isInternetConnected = networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    if (isInternetConnected){
                        // Unlike the other methods, this one turns off open ads through
                        // setCanShowOpenAd(false).
                        AdModuleController.with().setCanShowOpenAd(false)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        }
    }

    @JvmStatic
    fun openLanguageSettings(activity: Activity) {
        with(activity) {
        UiHelper.setLanguageScreen(true)
        val intent = Intent(this, AppLanguageActivity::class.java)
        intent.putExtra("comeFrom", "from_setting")
        startActivity(intent)
        }
    }

    @JvmStatic
    fun startIntentOrChooser(activity: Activity, intent: Intent) {
        with(activity) {
        // resolveActivity returns null when no activity matches. In that case a chooser is started
        // instead of the bare intent.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            startActivity(Intent.createChooser(intent, null))
        }
        }
    }
    const val NO_FLAGS = 0

    @JvmStatic
    fun openNotificationSettings(activity: Activity) {
        with(activity) {
        val intent = Intent(this, NotificationSettingsActivity::class.java)
        intent.putExtra("threadId", 0L)
        intent.putExtra("fromContactInfo", false)
        startActivity(intent)
        }
    }

    @JvmStatic
    fun forwardToContact(
            activity: Activity,
        body: String,
        images: List<Uri?>,
        threadId: Long
    ) {
        with(activity) {
        // ContactActivity gets the body, the thread and isForward true. Images are added only when
        // the list is not empty, as in startCompose.
        val intent = Intent(this, ContactActivity::class.java)
            .putExtra("messageBody", body)
            .putExtra("threadId", threadId)
            .putExtra("isForward",true)
        if (images.isNotEmpty()){
            intent.putParcelableArrayListExtra("messageImgUri", ArrayList(images))
        }
        startActivity(intent)
        }
    }

    @JvmStatic
    fun openHome(activity: Activity, from: String) {
        with(activity) {
        // Goes through the billing check like launch, so HomeActivity opens from the billing
        // callback.
        launchWithBillingCheck(activity,
            from,
            HomeActivity::class.java
        )
        }
    }

    @JvmStatic
    fun openAiChat(
            activity: Activity,
        isAiChatAvailable: Boolean,
        isNew: Boolean,
        message: String = "",
        isFromConversation: Boolean = false
    ) {
        with(activity) {
        val intent = Intent(this, AiChatBotActivity::class.java)
        intent.putExtra("isAiChatAvailable",isAiChatAvailable)
        // The message text is put under the key isForwardMessage. By default the message is empty
        // and isFromConversation is false.
        intent.putExtra("isForwardMessage", message)
        intent.putExtra("isFromNew", isNew)
        intent.putExtra("isFromAiConversationClick", isFromConversation)
        startActivity(intent)
        }
    }

    @JvmStatic
    fun viewContact(activity: Activity, key: String?){
        with(activity) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Appends the lookup key to CONTENT_LOOKUP_URI and sets the contact item type, so a
        // contacts app shows that single contact.
        intent.setDataAndType(
            Uri.withAppendedPath(
                ContactsContract.Contacts.CONTENT_LOOKUP_URI,
                key
            ), ContactsContract.Contacts.CONTENT_ITEM_TYPE
        )

        startIntentOrChooser(activity, intent)
        }
    }

    @JvmStatic
    fun shareMessage(activity: Activity, message: String, uris: List<Uri?>) {
        with(activity) {
        val sendIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        sendIntent.type = "*/*"
        sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
        sendIntent.putExtra(Intent.EXTRA_TEXT, message)
        startIntentOrChooser(activity, sendIntent)

        // Here the ad flag is set after the share screen has been started.
        if (!AppSettings(this).isAdsFree){
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            val isInternetConnected = networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            if (isInternetConnected){
                AdModuleController.with().setControlOnPreventOpenAdForSystemDialogAndShare(true)
            }
        }
        }
    }

    @JvmStatic
    fun editContact(activity: Activity, key: String?) {
        with(activity) {
        AppUtils.logEvent(null, "conver_info_edit")
        // These manufacturers open the contact viewer instead of the edit screen
        when {
            // Matching is by substring of the lowercased manufacturer. For example, "Xiaomi"
            // becomes "xiaomi" and goes to viewContact.
            deviceNames.contains("huawei") -> {
                viewContact(activity, key)
            }

            deviceNames.contains("xiaomi") -> {
                viewContact(activity, key)
            }

            deviceNames.contains("oppo") -> {
                viewContact(activity, key)
            }

            deviceNames.contains("vivo") -> {
                viewContact(activity, key)
            }

            deviceNames.contains("meizu") -> {
                viewContact(activity, key)
            }

            else -> {
                // Other devices get ACTION_EDIT with the same lookup URI that viewContact builds.
                Intent(Intent.ACTION_EDIT).also {
                    it.setDataAndType(
                        Uri.withAppendedPath(
                            ContactsContract.Contacts.CONTENT_LOOKUP_URI,
                            key
                        ), ContactsContract.Contacts.CONTENT_ITEM_TYPE
                    )
                    startIntentOrChooser(activity, it)
                }
            }
        }

        }
    }

    @JvmStatic
    fun makePhoneCall(activity: Activity, address: String, needToAddPicture: Boolean = false) {
        with(activity) {
        UiHelper.setAlamPermission(true)
        val action: String
        // With CALL_PHONE granted, ACTION_CALL dials at once. Without it, ACTION_DIAL only fills
        // in the dialer, which needs no permission.
        if (AndroidPermissions(this).hasCallPhonePermission()) {
            action = Intent.ACTION_CALL
        } else {
            action = Intent.ACTION_DIAL
        }
        // The address goes into the URI as given. For example, "5551234" gives tel:5551234.
        val intent = Intent(action, Uri.parse("tel:$address"))
        startIntentOrChooser(activity, intent)

        // Runs the follow-up task after the call screen has been started
        if (needToAddPicture)
            ViewInflater.launchTask(PostCallTask(this, true, 0), null, AppUtils2.appScope(), null, 3)

        }
    }

    /** Opens the screen after the billing check (ads and paywall state are known then). */
    @JvmStatic
    fun launch(activity: Activity, from: String, className: Class<*>) = launchWithBillingCheck(activity, from, className)

    /**
     * Same as launch.
     */
    @JvmStatic
    fun openActivity(activity: Activity, from: String, className: Class<*>) = launchWithBillingCheck(activity, from, className)

    /**
     * Same check as isHomeActivityRunning.
     */
    @JvmStatic
    fun isHomeInBackStack(activity: Activity): Boolean = isHomeActivityRunning(activity)

    /** Opens the conversation [threadId] in the compose screen. */
    @JvmStatic
    fun openConversation(activity: Activity, threadId: Long) = startCompose(activity, threadId)
}
