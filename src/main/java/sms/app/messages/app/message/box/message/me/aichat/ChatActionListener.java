package sms.app.messages.app.message.box.message.me.aichat;

/**
 * Declares no members.
 */
public interface ChatActionListener {}
