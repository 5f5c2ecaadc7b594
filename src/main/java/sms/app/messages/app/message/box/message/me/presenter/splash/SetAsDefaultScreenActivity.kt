package sms.app.messages.app.message.box.message.me.presenter.splash

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.activity.InjectingSetAsDefaultActivity
import sms.app.messages.app.message.box.message.me.activity.ResultCallbackAdapter
import sms.app.messages.app.message.box.message.me.activity.SetAsDefaultClickListener
import sms.app.messages.app.message.box.message.me.activity.SplashSupplier
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker

/**
 * Asks the user to make the app the default SMS app, which it needs to read and send messages.
 * Once the role is held, the launch flow goes on through the loading screen to Home.
 */
class SetAsDefaultScreenActivity : InjectingSetAsDefaultActivity() {
    lateinit var permissionChecker: PermissionChecker
    lateinit var contactsProvider: AppSettings

    // Registered while the screen is created, as the result API requires.
    private val defaultAppLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallbackAdapter(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_as_default)
        findViewById<View>(R.id.btn_set_default).setOnClickListener(SetAsDefaultClickListener(this, 0))
        findViewById<View>(R.id.tv_not_now).setOnClickListener(SetAsDefaultClickListener(this, 1))
        findViewById<View>(R.id.tv_guide).setOnClickListener(SetAsDefaultClickListener(this, 2))
        AppUtils.logFirebaseEvent(null, "set_default_screen_open")
    }

    /** The role is held (or SMS may be read): first run is done, the flow goes on to Home. */
    private fun goNext() {
        appPrefs.putBoolean("for_first_time", true)
        startActivity(Intent(this, LoadingAdActivity::class.java))
        finish()
    }

    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_INDEX = 0

        /** "Set as default": asks the system for the SMS role. */
        @JvmStatic
        fun onFirstButtonClick(activity: SetAsDefaultScreenActivity) {
            AppUtils.logFirebaseEvent(null, "set_default_btn_click")
            ActivityLauncher.requestDefaultSmsAppWith(activity, activity.defaultAppLauncher)
        }

        /** "Not now": the app cannot work without the role, so it closes. */
        @JvmStatic
        fun onSecondButtonClick(activity: SetAsDefaultScreenActivity) {
            AppUtils.logFirebaseEvent(null, "set_default_not_now")
            activity.finishAffinity()
        }

        /** The retry action of the dialog shown after a refusal. */
        @JvmStatic
        fun supplyFirst(activity: SetAsDefaultScreenActivity): Any {
            onFirstButtonClick(activity)
            return Unit
        }

        /** The close action of the dialog shown after a refusal. */
        @JvmStatic
        fun supplySecond(activity: SetAsDefaultScreenActivity): Any {
            onSecondButtonClick(activity)
            return Unit
        }

        /** The dialog was dismissed: the screen stays. */
        @JvmStatic
        fun supplyDefault(activity: SetAsDefaultScreenActivity): Any {
            AppUtils.logFirebaseEvent(null, "set_default_dialog_dismiss")
            return Unit
        }

        /**
         * Result of the role request: on success the flow goes on; on refusal a dialog offers to
         * ask again or to close.
         */
        @JvmStatic
        fun handleActivityResult(activity: SetAsDefaultScreenActivity, result: ActivityResult) {
            val permissions = activity.permissionChecker as AndroidPermissions
            if (permissions.isDefaultSmsApp || permissions.hasReadSmsPermission()) {
                AppUtils.logFirebaseEvent(null, "set_default_success")
                activity.goNext()
                return
            }
            AppUtils.logFirebaseEvent(null, "set_default_refused")
            AlertDialog.Builder(activity)
                .setTitle(R.string.set_default_title)
                .setMessage(R.string.set_default_needed)
                .setPositiveButton(R.string.set_default_button) { _, _ -> SplashSupplier(activity, 0).invoke() }
                .setNegativeButton(R.string.set_default_not_now) { _, _ -> SplashSupplier(activity, 1).invoke() }
                .setOnCancelListener { SplashSupplier(activity, 2).invoke() }
                .show()
        }
    }
}
