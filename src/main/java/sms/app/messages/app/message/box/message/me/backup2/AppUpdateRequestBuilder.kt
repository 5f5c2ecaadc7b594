package sms.app.messages.app.message.box.message.me.backup2

/**
 * The backup repository as the graph hands it out; BackupManager is its implementation and its
 * users cast to it.
 */
interface AppUpdateRequestBuilder
