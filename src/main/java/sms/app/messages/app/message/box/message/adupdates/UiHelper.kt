/*
 * Collects Android UI helpers and a few process-wide flags into one singleton object, with every
 * function marked static for Java callers. Most functions work only on the Activity, Context or
 * View passed in: they hide the keyboard, copy text, derive screen keys, scroll RecyclerViews,
 * inflate themed layouts, refresh widgets and format times. The config readers parse JSON strings
 * from RemoteConfigValues.getDefault into tuples or an AiChatLimitConfig. Three private flags are
 * shared state that any caller can read or write through paired setters and getters. The trailing
 * helpers only delegate to getScreenName, inflateThemedLayout and updateWidgets.
 */
package sms.app.messages.app.message.box.message.adupdates

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdActivity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.json.JSONObject

import sms.app.messages.app.message.box.message.me.MessagesApplication
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.aiChatBot.model.AiChatLimitConfig
import sms.app.messages.app.message.box.message.me.callbacks4.CoroutineHelper
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity
import sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity.FeedBackActivity
import com.google.android.material.snackbar.Snackbar
import sms.app.messages.app.message.box.message.me.ads.AppOpenApplication as AdApplication
import kotlin.Pair
import kotlin.Triple
import sms.app.messages.app.message.box.message.me.firebase.ConfigDefaults as RemoteConfigValues
import sms.app.messages.app.message.box.message.me.logging.ApiConfig
import sms.app.messages.app.message.box.message.me.util.isAndroidROrAbove
import sms.app.messages.app.message.box.message.me.theme.ThemeHelper
import sms.app.messages.app.message.box.message.me.viewbinding.HomeListDarkBinding
import sms.app.messages.app.message.box.message.me.viewbinding.HomeListLightBinding
import sms.app.messages.app.message.box.message.me.viewbinding.ListCustomAdsBinding
import sms.app.messages.app.message.box.message.me.events.EventCallbacks
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.me.presenter.about.AboutActivity
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity
import sms.app.messages.app.message.box.message.me.presenter.firebasenotifications.FirebaseNotificationActivity
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetProvider
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity
import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity

object UiHelper {

    /**
     * Starts true, and only setLanguageScreen changes it.
     */
    private var isLanguageScreen = true

    /**
     * Starts false, and setAdsDataLoaded can only set it to true, so once set it stays true for
     * the life of the process.
     */
    private var isAdsDataLoaded = false

    /**
     * Starts false and is changed only through setAlamPermission, which can set it either way.
     */
    private var isAlamPermission = false

    /**
     * Hide soft keyboard
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // currentFocus is null when no view in the window has focus; in that case there is no
        // window token to pass, so the keyboard is left as it is.
        val view = activity.window.currentFocus
        if (view != null) {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
    }

    /**
     * Builds a plain-text clip labelled "SMS" holding copyText and makes it the primary clip,
     * replacing whatever the clipboard held before.
     */
    @JvmStatic
    fun copyToClipboard(context: Context, copyText: String) {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("SMS", copyText)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Maps a Context to a short key by comparing its runtime simple class name against known
     * screens. For example, a HomeActivity gives "home", and an unlisted FooActivity falls through
     * to else and gives "FooActivity".
     */
    @JvmStatic
    fun getScreenName(context: Context): String {
        return try {
            val className = context.javaClass.simpleName
            when {
                className == HomeActivity::class.simpleName -> "home"
                className == AboutActivity::class.simpleName -> "about_us"
                className == ComposeActivity::class.simpleName -> "compose"
                className == SetAsDefaultScreenActivity::class.simpleName -> "def_launch"
                className == SearchActivity::class.simpleName -> "search"
                className == AppLanguageActivity::class.simpleName -> "app_lang"
                className == MessagesReplyActivity::class.simpleName -> "quick_reply"
                className == SwipeSettingsActivity::class.simpleName -> "swipe"
                className == NotificationSettingsActivity::class.simpleName -> "gen_noti"
                className == ConversationInfoActivity::class.simpleName -> "conver_info"
                className == WidgetActivity::class.simpleName -> "widget"
                className == StarredActivity::class.simpleName -> "starred"
                className == ThemeModeActivity::class.simpleName -> "theme_mode"
                className == DefaultSimActivity::class.simpleName -> "set_def_sim"
                // AdActivity maps to "home" as well, so ads shown in it share the home screen's
                // key.
                className == AdActivity::class.simpleName -> "home"
                className == ScheduleActivity::class.simpleName -> "sched"
                className == FeedBackActivity::class.simpleName -> "hlp_fdbck"
                className == BlockingActivity::class.simpleName -> "block"
                className == BackupActivity::class.simpleName -> "bckup_rest"
                className == SettingsActivity::class.simpleName -> "sett"
                className == MessagesBubbleActivity::class.simpleName -> "msg_bubble"
                className == ContactActivity::class.simpleName -> "contacts"
                className == MMSMediaActivity::class.simpleName -> "mmsmdaact"
                className == FirebaseNotificationActivity::class.simpleName -> "firebasenotiact"
                className == DeepLinkRedirectActivity::class.simpleName -> "dlinkredirectact"
                className == MessagesApplication::class.simpleName -> "main_app"
                className == AdApplication::class.simpleName -> "ad_app"
                // These last four classes are matched by literal name strings rather than class
                // references. A renamed class would therefore fall through to its raw simple name.
                className == "SplashActivity" -> "splash"
                className == "CallEndActivity" -> "call_end"
                className=="CallerSettingActivity" -> "call_sett"
                className=="LoadingAdActivity" -> "loading_ad"
                else -> context.javaClass.simpleName
            }
        } catch (e : Exception) {
            // The fallback is the same raw simple name that the else branch returns.
            context.javaClass.simpleName
        }
    }

    /**
     * Requires a LinearLayoutManager or one of its subclasses, such as GridLayoutManager; any
     * other layout manager throws IllegalStateException before anything scrolls.
     */
    @JvmStatic
    suspend fun scrollToPositionSmooth(
        recyclerView: RecyclerView,
        targetPosition: Int,
        speed: Float
    ) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            ?: throw IllegalStateException("Need to be used with a LinearLayoutManager or subclass of it")

        val smoothScroller = BannerStartSmoothScroller(recyclerView.context, speed)

        // When the target lies above the first visible row, the list first jumps straight to it.
        // For example, with row 40 first visible and a target of 5, it jumps to row 5 at offset 0,
        // so the smooth scroll that follows starts next to the target instead of 35 rows away.
        if (layoutManager.findFirstVisibleItemPosition() > targetPosition) {
            layoutManager.scrollToPositionWithOffset(targetPosition, 0)

            // startSmoothScroll below runs only after awaitScroll resumes, so the smooth scroll
            // begins from the jumped position.
            CoroutineHelper.awaitScroll()
        }

        layoutManager.startSmoothScroll(smoothScroller)
    }

    /**
     * Same LinearLayoutManager requirement as scrollToPositionSmooth, but the jump is taken when
     * the target lies below the last visible row.
     */
    @JvmStatic
    suspend fun scrollToPositionWithOffset(
        recyclerView: RecyclerView,
        position: Int,
        speed: Float
    ) {
        val layoutManager =
            recyclerView.layoutManager as? LinearLayoutManager
                ?: throw IllegalStateException("Need to be used with a LinearLayoutManager or subclass of it")

        val smoothScroller = BannerSmoothScroller(layoutManager, speed, recyclerView.context)

        // Positions here are counted from the far end, (itemCount - 1 - position), so callers pass
        // an index measured from the opposite side of the list.
        if (layoutManager.findLastVisibleItemPosition() < (layoutManager.itemCount - 1 - position)) {
            // Worked example: with itemCount 100 and position 3, the index is 96. If the last
            // visible row is 50, the list jumps to row 96 at the top, waits, then starts the
            // smooth scroll.
            layoutManager.scrollToPositionWithOffset((layoutManager.itemCount - 1) - position, 0)
            CoroutineHelper.awaitScroll()
        }

        layoutManager.startSmoothScroll(smoothScroller)
    }

    @JvmStatic
    fun setLanguageScreen(isLanguageScreen: Boolean){
        this.isLanguageScreen = isLanguageScreen
    }

    @JvmStatic
    fun setAlamPermission(isAlamPermission: Boolean){
        this.isAlamPermission = isAlamPermission
    }

    @JvmStatic
    fun setAdsDataLoaded(){
        this.isAdsDataLoaded = true
    }

    /**
     * Reads "homes_splash_int_control" as JSON and returns enable_int, wait_time and
     * dialog_cancellable in that order. Any parse error or missing key prints the message and
     * returns (false, 3, false) instead.
     */
    @JvmStatic
    fun getSplashIntConfig(): Triple<Boolean, Int, Boolean> {
        try {
            val nativeAdConfig = RemoteConfigValues.getDefault("homes_splash_int_control")
            val ja = JSONObject(nativeAdConfig)

            val isListNativeAdEnabled = ja.getBoolean("enable_int")

            return Triple(
                isListNativeAdEnabled,
                ja.getInt("wait_time"),
                ja.getBoolean("dialog_cancellable")
            )
        } catch (e: Exception) {
            println(e.message)
            return Triple(false, 3, false)
        }
    }

    /**
     * Unlike getSplashIntConfig, this has no catch, so invalid JSON or a missing key throws
     * JSONException out to the caller.
     */
    @JvmStatic
    fun getNativeAdConfig(): Pair<Boolean, String> {
        val nativeAdConfig = RemoteConfigValues.getDefault("list_native_ad_control")
        val ja = JSONObject(nativeAdConfig)

        val isListNativeAdEnabled = ja.getBoolean("is_list_native_ad_enabled")

        return Pair(isListNativeAdEnabled, ja.getString("native_ad_type"))
    }

    @JvmStatic
    fun openFeedback(activity : Activity){
        val defaultJsonData = try {
            // Sizes the buffer from available() and decodes it as UTF-8. On IOException the data
            // becomes null, and orEmpty later turns that into an empty string for the extra.
            val inputStream: InputStream = activity.assets.open("default_feedback.json")
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }

        EventCallbacks.setEventCallback{ data ->
        }

        val myIntent = Intent(activity, FeedBackActivity::class.java)
        // FeedBackActivity receives the API base URL and the bundled default JSON as string
        // extras.
        myIntent.putExtra("BASE_URL", ApiConfig.getApiUrl())
        myIntent.putExtra("defaultData", defaultJsonData.orEmpty())
        activity.startActivity(myIntent)
    }

    /**
     * Reads four integers from "ai_chat_limit_counter" in constructor order. A missing key or
     * invalid JSON throws, because nothing catches the exception here.
     */
    @JvmStatic
    fun getAiChatLimitConfig(): AiChatLimitConfig{
        val nativeAdConfig = RemoteConfigValues.getDefault("ai_chat_limit_counter")
        val ja = JSONObject(nativeAdConfig)
        return  AiChatLimitConfig(
            ja.getInt("free_user_limit"),
            ja.getInt("premium_user_limit"),
            ja.getInt("limit_increase_after_ad"),
            ja.getInt("show_watch_ad_button_count")
        )
    }

    @JvmStatic
    fun isKeyboardVisible(view: AppCompatEditText): Boolean {
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        // Treats the keyboard as shown when more than 15% of the root height lies below the
        // visible frame. For example, a root 2000 tall with a frame bottom at 1400 gives 600 >
        // 300, so it is visible. A 100-pixel gap gives 100 < 300, so it is not.
        val heightDiff = view.rootView.height - r.bottom
        return heightDiff > view.rootView.height * 0.15
    }

    @JvmStatic
    fun getViewRectOnScreen(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Left, top, right and bottom are all filled in from the on-screen location and size
        return Rect(
            location[0],
            location[1],
            location[0] + view.width,
            location[1] + view.height
        )
    }

    @JvmStatic
    fun inflateThemedLayout(activity: Activity, appPreference: AppPreference):ConstraintLayout {
        // The stored themeMode defaults to 0. A value of 1 picks light and 2 picks dark; any other
        // value defers to ThemeHelper.getCurrentTheme. For example, a stored 0 with a current
        // theme of 2 inflates the dark list, and unknown values end up light.
        val mode = appPreference.getInt(0, "themeMode")
        val inflatedView = when (mode) {
            1 -> {
                val binding = HomeListLightBinding.inflate(LayoutInflater.from(activity))
                binding.root
            }
            2 -> {
                val binding = HomeListDarkBinding.inflate(LayoutInflater.from(activity))
                binding.root
            }
            else -> {
                val defaultMode = ThemeHelper.getCurrentTheme(activity)
                when (defaultMode) {
                    1 -> {
                        val binding = HomeListLightBinding.inflate(LayoutInflater.from(activity))
                        binding.root
                    }
                    2 -> {
                        val binding = HomeListDarkBinding.inflate(LayoutInflater.from(activity))
                        binding.root
                    }
                    else -> {
                        val binding = HomeListLightBinding.inflate(LayoutInflater.from(activity))
                        binding.root
                    }
                }
            }
        }
        return inflatedView
    }

    /**
     * Inflate a custom ad layout
     */
    @JvmStatic
    fun inflateCustomAd(activity: Activity, layout: FrameLayout, appPreference: AppPreference) {
        // Inflated with a null parent, so the root gets its layout params only when addView
        // attaches it below.
        val ad = activity.layoutInflater.inflate(R.layout.list_custom_ads, null, false)
        val binding = ListCustomAdsBinding.bind(ad)
        val mode = appPreference.getInt(0,"themeMode")
        // Only themeMode 1 gets a white background. Modes 2 and 0 both get app_background, and
        // ThemeHelper is not consulted here.
        if (mode==1){
            binding.rrPremiumAd.setBackgroundColor(activity.getColor(R.color.white))
        }else{
            binding.rrPremiumAd.setBackgroundColor(activity.getColor(R.color.app_background))
        }
        // Clearing the frame first means repeated calls leave exactly one ad view inside it.
        layout.removeAllViews()
        layout.addView(binding.root)
        binding.btnUnlockNow.setOnClickListener {
            // Opens FeedBackActivity with only BASE_URL; unlike openFeedback, no defaultData extra
            // is sent.
            val myIntent = Intent(activity, FeedBackActivity::class.java)
            myIntent.putExtra("BASE_URL",ApiConfig.getApiUrl())
            activity.startActivity(myIntent)
        }
    }



    /**
     * Show a snackbar
     */
    @JvmStatic
    fun showSnackbar(context: Context, text: String, layout: ConstraintLayout) {
        // The duration 0 equals Snackbar.LENGTH_LONG; the snackbar attaches to the given
        // ConstraintLayout.
        val snackbar = Snackbar.make(layout, text.toString(), 0)
        snackbar.show()
    }

    /**
     * Update messages widgets
     */
    @JvmStatic
    fun updateWidgets(activity: Activity) {
        // Collects every placed widget id for WidgetProvider and sends an explicit
        // ACTION_APPWIDGET_UPDATE broadcast carrying them. The broadcast is sent even when the id
        // array is empty.
        val widgetManager = AppWidgetManager.getInstance(activity)
        val widgetIds = widgetManager.getAppWidgetIds(
            ComponentName(activity, WidgetProvider::class.java)
        )
        val updateIntent = Intent(activity, WidgetProvider::class.java)
        updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
        activity.sendBroadcast(updateIntent)
    }

    @JvmStatic
    fun getScreenHeight(activity: Activity): Int {
        // On Android R and above, the height is the window bounds minus the top and bottom system
        // bar insets. For example, bounds of 2400 with an 80-pixel status bar and a 120-pixel
        // navigation bar give 2200. Older versions return the default display's heightPixels.
        if (isAndroidROrAbove()) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())

            return windowMetrics.bounds.height() - insets.bottom - insets.top
        }

        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

        return displayMetrics.heightPixels
    }

    @JvmStatic
    fun formatMessageTime(timeInMillis: Long, context : Context): String {
        // Both calendars use the device's default time zone, so "today" and "yesterday" follow
        // local calendar days rather than 24-hour spans.
        val currentCal = Calendar.getInstance()
        val messageCal = Calendar.getInstance().apply {
            timeInMillis.let { this.timeInMillis = it }
        }

        val timeFormat =   SimpleDateFormat("h:mm a", Locale.getDefault())

        return when {
            currentCal.get(Calendar.YEAR) == messageCal.get(Calendar.YEAR) &&
                    currentCal.get(Calendar.DAY_OF_YEAR) == messageCal.get(Calendar.DAY_OF_YEAR) -> {
                // Any time on the current local day, including a later hour, counts as today. This
                // branch joins the label and time with "," and no space.
                context.getString(R.string.today) + "," + timeFormat.format(messageCal.time)
            }
            // Yesterday is matched only within the same year. A message from 31 December viewed on
            // 1 January falls to the date branch, giving something like "31 Dec, 9:05 PM".
            currentCal.get(Calendar.YEAR) == messageCal.get(Calendar.YEAR) &&
                    currentCal.get(Calendar.DAY_OF_YEAR) - messageCal.get(Calendar.DAY_OF_YEAR) == 1 -> {
                context.getString(R.string.yesterday) + "," + timeFormat.format(messageCal.time)
            }
            else -> {
                val dateFormat = SimpleDateFormat("d MMM", Locale.getDefault())
                dateFormat.format(messageCal.time)+", "+timeFormat.format(messageCal.time)
            }
        }
    }


    /**
     * Returns "" for null, empty, blank or the literal text "null" after trimming. Otherwise it
     * returns the original untrimmed input, so "  hi " comes back as "  hi ".
     */
    @JvmStatic
    fun sanitizeString(str: String?): String {
        if (str.isNullOrEmpty()) {
            return ""
        }

        // The predicate trims every character at or below a space, which includes control
        // characters as well as ordinary whitespace.
        val trimmed = str.trim { it <= ' ' }
        if (trimmed == "null") {
            return ""
        }

        if (trimmed.isEmpty()) {
            return ""
        }

        return str
    }

    @JvmStatic
    fun checkGdprConsent(activity: Activity, onSuccess: () -> Unit) {
        val telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The network country comes from the current network. An empty code, such as when no
        // network is available, takes the consent path just as a listed GDPR country does. Only a
        // known, unlisted country skips straight to onSuccess.
        val countryCode = telephonyManager.networkCountryIso.lowercase(Locale.ROOT)
        val gdprCountryCodes = activity.resources.getStringArray(R.array.gdpr_country_codes)
        if (countryCode.isNotEmpty() && countryCode !in gdprCountryCodes) {
            onSuccess()
        } else {
            val consentRequestParams = ConsentRequestParameters.Builder().build()
            val consentInfo = UserMessagingPlatform.getConsentInformation(activity)
            // Requests updated consent info, then shows the consent form only if one is required.
            // Every branch, including the failure callback, ends in onSuccess, so callers continue
            // whether consent was gathered or the request failed.
            consentInfo.requestConsentInfoUpdate(
                activity,
                consentRequestParams,
                {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        activity
                    ) {
                        if (consentInfo.canRequestAds()) {
                            onSuccess()
                        }else{
                            onSuccess()
                        }
                    }
                },
                {
                    onSuccess()
                }
            )
        }
    }

    @JvmStatic
    fun isAdsDataLoaded(): Boolean{
        return this.isAdsDataLoaded
    }

    @JvmStatic
    fun isAlamPermission(): Boolean{
        return this.isAlamPermission
    }

    @JvmStatic
    fun isLanguageScreen(): Boolean{
        return this.isLanguageScreen
    }

    /** The ads key of the screen: its screen name. */
    @JvmStatic
    fun getScreenKey(context: Context): String = getScreenName(context)

    /** The themed list ad layout (the same as inflateThemedLayout). */
    @JvmStatic
    fun createNativeAdLayout(activity: Activity, appPreference: AppPreference): ConstraintLayout =
        inflateThemedLayout(activity, appPreference)

    /** Redraws what shows the conversations outside the app: the widgets. */
    @JvmStatic
    fun refresh(activity: Activity) = updateWidgets(activity)
}
