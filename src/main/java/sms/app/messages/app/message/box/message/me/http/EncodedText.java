/*
 * Runtime-retained annotation with two optional strings: encoding, defaulting to "binary", and
 * value, defaulting to empty.
 */
package sms.app.messages.app.message.box.message.me.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedText {
    String encoding() default "binary";

    String value() default "";
}
