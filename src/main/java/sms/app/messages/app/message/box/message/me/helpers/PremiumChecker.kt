package sms.app.messages.app.message.box.message.me.helpers

import android.content.Context

import sms.app.messages.app.message.box.message.me.logging.AppSettings

/** Whether the user has the ads-free purchase (billing answers unpaid in this build). */
class PremiumChecker(private val context: Context) {
    /**
     * A new AppSettings is made on each call; nothing is cached here.
     */
    fun isPremium(): Boolean = AppSettings(context).isAdsFree
}
