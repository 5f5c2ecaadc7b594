/*
 * Runtime-retained annotation with one optional string, encoding, which reads "binary" when not
 * set.
 */
package sms.app.messages.app.message.box.message.me.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingName {
    String encoding() default "binary";
}
