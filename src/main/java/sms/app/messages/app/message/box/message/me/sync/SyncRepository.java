package sms.app.messages.app.message.box.message.me.sync;

/**
 * The sync of the device's SMS, MMS and contacts into the app database, as the screens hold it;
 * MessageSyncManager is its implementation, and callers cast to it.
 */
public interface SyncRepository {
}
