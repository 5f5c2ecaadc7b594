/*
 * Keeps one RequestSettings instance, created at class load and returned by getInstance.
 */
package sms.app.messages.app.message.box.message.me.request;

public abstract class RequestConfigHolder
{
    private static final RequestSettings instance = new RequestSettings();

    public static RequestSettings getInstance()
    {
        return instance;
    }
}
