/*
 * Lists the device's active SIM subscriptions, wrapped as SubscriptionInfoCompat, and keeps those
 * whose SIM reports a ready state. getReadySims builds on getActiveSubscriptions.
 * getActiveSubscriptions returns an empty list unless READ_PHONE_STATE passes both the context
 * permission check and the PermissionChecker.
 */
package sms.app.messages.app.message.box.message.me.logging

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker

class SimCardLoader(context: Context, private val permissions: PermissionChecker) {
    private val context: Context = context

    @SuppressLint("NewApi")
    private val subManager = context.getSystemService(SubscriptionManager::class.java)

    @SuppressLint("MissingPermission")
    fun getReadySims(): ArrayList<SubscriptionInfoCompat> {
        val sims = ArrayList<SubscriptionInfoCompat>()
        for (subInfo in getActiveSubscriptions()) {
            val slot = subInfo.simSlotIndex
            @Suppress("deprecation")
            val simState =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val tm =
                        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    tm.getSimState(slot)
                } else {
                    val tm =
                        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    tm.simState
                }
            if (simState == TelephonyManager.SIM_STATE_READY) {
                sims.add(subInfo)
            }
        }
        return sims
    }

    @SuppressLint("MissingPermission")
    fun getActiveSubscriptions(): List<SubscriptionInfoCompat> {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return emptyList()
        }
        // permissions must be an AndroidPermissions, or the cast throws. A null subscription list
        // also ends as an empty list.
        return subManager
            ?.takeIf { (permissions as AndroidPermissions).hasReadPhoneStatePermission() }
            ?.activeSubscriptionInfoList
            ?.map { subInfo -> SubscriptionInfoCompat(subInfo) }
            ?: emptyList()
    }
}
