/*
 * Discards a response body: closes it if present and returns null in every case, so the underlying
 * resources are freed.
 */
package sms.app.messages.app.message.box.message.me.converter;

import okhttp3.ResponseBody;

public final class VoidBodyConverter implements BodyConverter {
    public Void convert(ResponseBody body) {
        if (body == null) {
            return null;
        }
        body.close();
        return null;
    }

    @Override
    public Object convert(Object obj) {
        return convert((ResponseBody) obj);
    }
}
