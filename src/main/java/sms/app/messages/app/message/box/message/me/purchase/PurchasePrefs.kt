package sms.app.messages.app.message.box.message.me.purchase

import sms.app.messages.app.message.box.message.me.billing3.PrefKeys

/**
 * Name of the preferences file that keeps the purchase flags ("inapp", "subs"): the paywall's file.
 */
object PurchasePrefs {
    /**
     * Delegates to PrefKeys, so the purchase flags and the paywall share one file.
     */
    @JvmStatic
    fun getPrefName(): String = PrefKeys.getPrefsName()
}
