/*
 * Mutable holder of a request's URL and header map, filled in before execution.
 */
package sms.app.messages.app.message.box.message.me.request;

import java.util.HashMap;

public final class RequestParams {
    public String url;
    public HashMap headers;

}
