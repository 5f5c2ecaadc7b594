/*
 * Empty marker type that MessagesTextViewBase casts its generated component to before injecting.
 */
package sms.app.messages.app.message.box.message.me.views;

public interface TextViewComponent {}
