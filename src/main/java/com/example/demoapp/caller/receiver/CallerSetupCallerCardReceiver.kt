/*
 * Reacts to phone-state broadcasts by showing, switching or dismissing a call overlay and opening
 * an after-call screen once the call ends. Call data moves through shared static state rather than
 * return values: CallState holds the call time, CallPopup holds the number, visibility flag, timer
 * and start-time text, and ViewUtils.isCallEnd limits the end screen to one launch. Ringing and
 * off-hook open the overlay, and idle removes it before choosing between the lock-screen caller
 * screen and CallEndActivity. The call-state listener is registered afterwards, and any exception
 * is reported as an analytics event.
 */
package com.example.demoapp.caller.receiver

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.example.demoapp.caller.activity.CallEndActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import sms.app.messages.app.message.box.message.me.caller.CallState
import sms.app.messages.app.message.box.message.me.caller.ViewUtils
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.popup.CallPopup
import sms.app.messages.app.message.box.message.me.popup.CallStateListener
import sms.app.messages.app.message.box.message.me.popup.PopupType
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.me.util.DbUtil

class CallerSetupCallerCardReceiver : BroadcastReceiver() {
    /**
     * Read once, when the receiver object is built, so the hour and minute used below are from
     * that moment and not from later reads.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Assigned at the start of every onReceive, before any preference is read.
     */
    lateinit var callerPreference: AppPreference

    private companion object {
        /**
         * Lazy companion value, so every receiver instance in the process shares one listener,
         * created on first use.
         */
        val callStateListener by lazy { CallStateListener() }
    }

    override fun onReceive(context: Context, intent: Intent) {
        try {
            callerPreference = AppPreference(context)
            // All four flags default to true, and any one set to false ends the call handling. It
            // also skips the listener registration below.
            if (callerPreference.getBoolean("isMissCall", true)) {
                if (callerPreference.getBoolean("isCompletedCall", true)) {
                    if (callerPreference.getBoolean("isNoAnswerCall", true)) {
                        if (callerPreference.getBoolean("isUnKnownCall", true)) {

                            // Other actions skip the call handling but still reach the listener
                            // registration.
                            if (intent.action == TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
                                val hours = calendar.get(Calendar.HOUR_OF_DAY)
                                val minutes = calendar.get(Calendar.MINUTE)

                                // Time as "H:MM"
                                val stringBuilder = StringBuilder()
                                stringBuilder.append(hours).append(":")
                                // Pads single-digit minutes. At 9:05, minutes is 5, so "0" is
                                // added and the result is "9:05". At 14:30 the result is "14:30".
                                if (minutes <= 9) {
                                    stringBuilder.append("0")
                                }
                                stringBuilder.append(minutes)
                                CallState.setCallTime(stringBuilder.toString())

                                // A null extra becomes "". The ringing and off-hook branches
                                // overwrite this value, so only the idle branch keeps it.
                                CallPopup.callerNumber =
                                    intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER)
                                        ?: ""
                                val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)

                                if (state == TelephonyManager.EXTRA_STATE_IDLE) {
                                    // Cancels the timer and resets the flag even without overlay
                                    // permission. The view is only removed when the permission
                                    // check passes.
                                    if (CallPopup.isShowing) {
                                        CallPopup.timer?.cancel()
                                        if (Settings.canDrawOverlays(context)) {
                                            CallPopup.windowManager?.removeViewImmediate(CallPopup.popupViews?.root)
                                        }
                                        CallPopup.isShowing = false
                                    }
                                    if (Settings.canDrawOverlays(context)) {
                                        val myKM =
                                            context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                                        // On a locked device, the caller screen shown by DbUtil is
                                        // used instead of the end activity. This path ignores and
                                        // leaves unchanged the isCallEnd flag.
                                        if (myKM.isKeyguardLocked) {
                                            val bundle = Bundle()
                                            bundle.putString("callerMain", "callNotification")
                                            AppUtils.logFirebaseEvent(
                                                bundle,
                                                "caller_main"
                                            )
                                            DbUtil.showCallerScreen(context)
                                        } else {
                                            // This flag stops repeated idle broadcasts from
                                            // starting the end activity more than once. Nothing in
                                            // this receiver sets it back to false.
                                            if (!ViewUtils.isCallEnd) {
                                                ViewUtils.isCallEnd = true
                                                val bundle = Bundle()
                                                bundle.putString("callerMain", "callEndScreen")
                                                AppUtils.logFirebaseEvent(
                                                    bundle,
                                                    "caller_main"
                                                )
                                                val onCallActivityIntent =
                                                    Intent(context, CallEndActivity::class.java)
                                                onCallActivityIntent.action = onCallActivityIntent.action
                                                // NEW_TASK is needed because the activity is started
                                                // from a receiver context that is not an activity.
                                                onCallActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                onCallActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                context.startActivity(onCallActivityIntent)
                                            }
                                        }
                                    }
                                } else if (state == TelephonyManager.EXTRA_STATE_RINGING) {
                                    // On ringing, the incoming-number extra takes the place of the
                                    // value set above, with null becoming "".
                                    CallPopup.callerNumber =
                                        intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                                            ?: ""
                                    // Shows the INCOMING popup and stores the ring time. This
                                    // branch leaves isShowing unchanged.
                                    if (!CallPopup.isShowing) {
                                        if (Settings.canDrawOverlays(context)) {
                                            CallPopup.show(context, PopupType.INCOMING)
                                            val instance = Calendar.getInstance()
                                            CallPopup.emptyText =
                                                "${instance.get(Calendar.HOUR_OF_DAY)}:${instance.get(Calendar.MINUTE)}"
                                        }
                                    }
                                } else if (state == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                                    CallPopup.callerNumber =
                                        intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                                            ?: ""

                                    if (!CallPopup.isShowing) {
                                        if (Settings.canDrawOverlays(context)) {
                                            CallPopup.show(context, PopupType.ONGOING)
                                            // Start time is only filled in when it is blank. A
                                            // call that rang at 14:30 and was answered at 14:31
                                            // keeps "14:30".
                                            if (CallPopup.emptyText == "") {
                                                val instance = Calendar.getInstance()
                                                CallPopup.emptyText =
                                                    "${instance.get(Calendar.HOUR_OF_DAY)}:${instance.get(
                                                        Calendar.MINUTE
                                                    )}"
                                                SimpleDateFormat(
                                                    "hh:mm a",
                                                    Locale.getDefault()
                                                ).format(
                                                    Date()
                                                )
                                            }
                                            // Set only after a popup is shown, so without overlay
                                            // permission later broadcasts try again.
                                            CallPopup.isShowing = true
                                        }
                                    }
                                }

                            }
                            // Runs on every broadcast that passes the preference checks. The same
                            // shared CallStateListener is registered each time, so it is not stacked.
                            val telephony =
                                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                            telephony.listen(
                                callStateListener,
                                PhoneStateListener.LISTEN_CALL_STATE
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A null exception message is stored as a null string in the bundle. The broadcast is
            // still treated as handled, and nothing is thrown again.
            val bundle = Bundle()
            bundle.putString("callerMain", e.message)
            AppUtils.logFirebaseEvent(bundle, "caller_main")
        }
    }
}
