package sms.app.messages.app.message.box.message.me.base

import androidx.appcompat.app.AppCompatActivity

import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import sms.app.messages.app.message.box.message.me.prefs.AppPreference

/**
 * Base of the app's screens: the Hilt activity component (built on first use from the
 * application's graph), the injection hook the context-available callback calls, and the
 * settings store.
 */
open class BaseActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Lazy, so the component is built on the first generatedComponent call, once the activity has
     * its application.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    /**
     * Its own instance, separate from the injected appPrefs. prefs and preferences both return
     * this one.
     */
    val appPreference: AppPreference by lazy { AppPreference(this) }

    /** The settings store the activity component injects (ActivityComponentImpl.inject*). */
    lateinit var appPrefs: AppPreference

    /** The same settings store, under the names the screens' helpers use. */
    val prefs: AppPreference
        get() = appPreference

    val preferences: AppPreference
        get() = appPreference

    /** Screens that must not show the app-open ad over them return true. */
    open val shouldSkipAds: Boolean
        get() = true

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** Filled by the injecting bases; runs once the context is available, before onCreate. */
    open fun inject() {
        // By default this only forwards to injectDependencies.
        injectDependencies()
    }

    /** The injection hook under the name some injecting bases (BaseInjectActivity) override. */
    open fun injectDependencies() {
    }

    /**
     * The safe calls make this do nothing on a screen without an action bar.
     */
    fun showBackButton(show: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
        supportActionBar?.setDisplayShowHomeEnabled(show)
    }
}
