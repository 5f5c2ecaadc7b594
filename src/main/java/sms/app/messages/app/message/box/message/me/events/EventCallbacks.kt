package sms.app.messages.app.message.box.message.me.events

/**
 * The hook through which the feedback screen reports what happened there (set by
 * UiHelper.openFeedback before it opens the screen).
 */
object EventCallbacks {
    /**
     * Null until setEventCallback runs. The private setter makes that method the only way to set
     * it.
     */
    var eventCallback: ((Any?) -> Unit)? = null
        private set

    @JvmStatic
    fun setEventCallback(callback: (Any?) -> Unit) {
        eventCallback = callback
    }
}
