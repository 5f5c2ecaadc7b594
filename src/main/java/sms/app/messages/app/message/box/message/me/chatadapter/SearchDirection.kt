package sms.app.messages.app.message.box.message.me.chatadapter

/** Which way the chat search moves from the current match; NONE when a search starts or ends. */
enum class SearchDirection {
    NONE,
    UP,
    DOWN,
}
