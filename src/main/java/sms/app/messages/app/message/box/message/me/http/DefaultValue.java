/*
 * Runtime-retained annotation holding an optional string, value, whose default is the empty
 * string.
 */
package sms.app.messages.app.message.box.message.me.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultValue {
    String value() default "";
}
