/*
 * Empty final class; RequestConfigHolder keeps one shared instance of it.
 */
package sms.app.messages.app.message.box.message.me.request;

public final class RequestSettings
{
}
