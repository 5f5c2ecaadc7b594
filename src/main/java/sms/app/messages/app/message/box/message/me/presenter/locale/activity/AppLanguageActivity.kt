/*
 * Shows a language list built from four parallel resource arrays, with the row whose code matches
 * the stored "language" preference checked. A tap reaches onLanguageSelected, which moves the
 * check. Done calls continueToNextScreen(true), which stores the checked code and name, applies
 * the locale on API 33+, then either continues the launch flow or closes. UiHelper's
 * language-screen flag is set in onCreate and cleared in continueToNextScreen.
 */
package sms.app.messages.app.message.box.message.me.presenter.locale.activity

import android.app.LocaleManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import sms.app.messages.app.message.box.message.adupdates.UiHelper
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback
import sms.app.messages.app.message.box.message.me.callbacks.CallbackFunction
import sms.app.messages.app.message.box.message.me.callbacks3.ActivityBackPressCallback
import sms.app.messages.app.message.box.message.me.countryselection.CountryAdapter
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.adapter.Language
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity

/**
 * App language screen: a list of languages with the current one checked. Opened from the splash
 * ("comeFrom" = "from_splash") on first run, where Done or back continues the launch flow, and from
 * the settings ("from_setting"), where it just closes.
 */
class AppLanguageActivity : MessageBaseActivity() {
    lateinit var permissionManager: PermissionChecker
    lateinit var baseConfig: AppSettings

    /**
     * Guards inject so the component injects this activity only once, even if inject is called
     * again.
     */
    private var injected = false
    private val languages = ArrayList<Language>()
    private lateinit var countryAdapter: CountryAdapter

    init {
        addOnContextAvailableListener(ActivityCallback(this, 11))
    }

    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as ActivityComponentImpl).injectAppLanguageActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_language)
        UiHelper.setLanguageScreen(true)
        // The stored code defaults to "en", so with nothing stored the English row starts checked,
        // provided "en" is among the codes.
        val current = appPrefs.getString("language", "en")
        val codes = resources.getStringArray(R.array.app_language_codes)
        val titles = resources.getStringArray(R.array.app_language_titles)
        val names = resources.getStringArray(R.array.app_language_names)
        val colors = resources.getIntArray(R.array.app_language_colors)
        // The string arrays are read at each index of codes, so each needs at least as many
        // entries as codes. Colors cycle with i % colors.size, so colors must not be empty; for
        // example, with 4 colors row 5 takes colors[1]. The initial comes from substring(0, 1), so
        // every title needs at least one character.
        for (i in codes.indices) {
            languages.add(
                Language(
                    i.toString(), names[i], titles[i], codes[i], codes[i] == current,
                    titles[i].substring(0, 1).uppercase(), colors[i % colors.size]
                )
            )
        }
        countryAdapter = CountryAdapter(this, CallbackFunction(this, 16))
        countryAdapter.setLanguages(languages)
        val list = findViewById<RecyclerView>(R.id.rv_languages)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = countryAdapter
        val back = findViewById<View>(R.id.iv_back)
        // The first-run screen has no way back to the splash, only forward.
        back.visibility = if (getLaunchSource(this) == "from_splash") View.GONE else View.VISIBLE
        back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        findViewById<View>(R.id.btn_done).setOnClickListener { continueToNextScreen(true) }
        onBackPressedDispatcher.addCallback(this, ActivityBackPressCallback(this, 11))
        AppUtils.logFirebaseEvent(null, "app_lang_open")
    }

    /**
     * Leaves the screen. With [apply] the checked language is stored and applied. From the splash,
     * the launch flow goes on to Home when the app may read messages, else to the set-as-default
     * screen; from elsewhere the screen just closes.
     */
    fun continueToNextScreen(apply: Boolean) {
        if (apply) {
            // Only the first checked row counts. If no row is checked (the stored code is not
            // listed and nothing was tapped), no preference is written.
            val selected = languages.firstOrNull { it.isSelected == true }
            if (selected != null) {
                appPrefs.putString("language", selected.countryCode)
                appPrefs.putString("language_name", selected.countryName)
                // Per-app locales through LocaleManager exist from API 33, so on older versions
                // only the preferences are written here.
                if (Build.VERSION.SDK_INT >= 33) {
                    getSystemService(LocaleManager::class.java).applicationLocales =
                        LocaleList.forLanguageTags(selected.countryCode)
                }
            }
        }
        UiHelper.setLanguageScreen(false)
        if (getLaunchSource(this) == "from_splash") {
            // Records that the first-run language step is done.
            appPrefs.putBoolean("splash_lang_checked", true)
            // The cast requires the injected checker to be an AndroidPermissions; any other type
            // throws ClassCastException.
            val permissions = permissionManager as AndroidPermissions
            // Any one of these leads to Home; only a not-first-time user who is neither the
            // default SMS app nor allowed to read SMS goes to the set-as-default screen.
            val next = if (appPrefs.getBoolean("for_first_time", false) || permissions.isDefaultSmsApp || permissions.hasReadSmsPermission()) {
                HomeActivity::class.java
            } else {
                SetAsDefaultScreenActivity::class.java
            }
            startActivity(Intent(this, next))
        }
        // finish runs on both paths, so from the splash this screen is replaced by the next one,
        // and from elsewhere it simply closes.
        finish()
    }

    companion object {
        const val REQUEST_CODE = 0

        /** Where the screen was opened from: the "comeFrom" extra, or null. */
        @JvmStatic
        fun getLaunchSource(activity: AppLanguageActivity): String? {
            return activity.intent.getStringExtra("comeFrom")
        }

        /** Checks the language at [position] and unchecks the others. */
        @JvmStatic
        fun onLanguageSelected(activity: AppLanguageActivity, position: Int): Any {
            // Every row is rewritten, so exactly one stays checked. A position outside the list
            // unchecks all rows, after which Done stores nothing.
            for ((i, language) in activity.languages.withIndex()) {
                language.isSelected = i == position
            }
            // The same list is handed back so the adapter redraws the moved check.
            activity.countryAdapter.setLanguages(activity.languages)
            return Unit
        }
    }
}
