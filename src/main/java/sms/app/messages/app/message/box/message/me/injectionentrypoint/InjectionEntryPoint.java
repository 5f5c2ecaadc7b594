/*
 * Declares one injection method for each of three screens: deep-link redirect, feedback and AI
 * chat bot. Each method takes an activity instance and fills in its members.
 */
package sms.app.messages.app.message.box.message.me.injectionentrypoint;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity.FeedBackActivity;

/**
 * Generated member injector of the deep-link, feedback and AI chat screens.
 */
public interface InjectionEntryPoint {
    void injectDeepLinkRedirectActivity(DeepLinkRedirectActivity activity);
    void injectFeedBackActivity(FeedBackActivity activity);
    void injectAiChatBotActivity(AiChatBotActivity activity);
}
