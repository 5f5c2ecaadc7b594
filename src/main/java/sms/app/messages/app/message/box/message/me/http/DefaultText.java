/*
 * Runtime-retained annotation with one string, value, that stays empty unless the use site sets
 * it.
 */
package sms.app.messages.app.message.box.message.me.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultText {
    String value() default "";
}
