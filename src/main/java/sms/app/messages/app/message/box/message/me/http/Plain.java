/*
 * Runtime-retained annotation with no elements; a reflective check can only find it present or
 * absent.
 */
package sms.app.messages.app.message.box.message.me.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Plain {
}
