/*
 * Empty marker type that the generated component is cast through before injecting the chat
 * activity.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

public interface AiChatBotComponent {
}
