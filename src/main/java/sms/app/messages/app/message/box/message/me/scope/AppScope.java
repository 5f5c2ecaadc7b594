package sms.app.messages.app.message.box.message.me.scope;

/**
 * Marker of the activity component, the graph scope the activity injectors belong to.
 */
public interface AppScope {
}
