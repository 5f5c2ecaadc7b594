package sms.app.messages.app.message.box.message.me.purchase

import sms.app.messages.app.message.box.message.me.listeners.PurchaseCallback

/**
 * Holds the listener BillingHelper reports saved/cleared purchases and billing failures to.
 */
object PurchaseListenerHolder {
    /**
     * Only one listener is held at a time. Setting a new one replaces the old one, and null
     * removes it.
     */
    private var listener: PurchaseCallback? = null

    @JvmStatic
    fun setListener(listener: PurchaseCallback?) {
        this.listener = listener
    }

    @JvmStatic
    fun getListener(): PurchaseCallback? = listener
}
