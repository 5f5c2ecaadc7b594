/*
 * Marker type that inject casts the generated component to before injection.
 */
package sms.app.messages.app.message.box.message.me.schedule3;

public interface ScheduleActivityComponent {}
