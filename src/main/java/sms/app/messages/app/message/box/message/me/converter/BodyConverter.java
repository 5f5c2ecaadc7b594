/*
 * Single-method contract for turning a raw value into a converted result.
 */
package sms.app.messages.app.message.box.message.me.converter;

import java.io.IOException;

public interface BodyConverter {
    Object convert(Object value) throws IOException;
}
