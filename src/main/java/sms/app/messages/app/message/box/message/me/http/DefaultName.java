/*
 * Runtime-retained annotation carrying one string element, value, empty when the use site omits
 * it.
 */
package sms.app.messages.app.message.box.message.me.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultName {
    String value() default "";
}
