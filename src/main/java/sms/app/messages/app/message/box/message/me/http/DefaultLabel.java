/*
 * Runtime-retained annotation with a single optional string, value, defaulting to the empty
 * string.
 */
package sms.app.messages.app.message.box.message.me.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultLabel {
    String value() default "";
}
