package sms.app.messages.app.message.box.message.me.callbacks3

/** What of a view is drawn (View.getViewVisibility in ads/StringUtil.kt). */
enum class ViewVisibility {
    VISIBLE,
    INVISIBLE,
    /**
     * Unlike INVISIBLE, a GONE view also takes no layout space.
     */
    GONE
}
