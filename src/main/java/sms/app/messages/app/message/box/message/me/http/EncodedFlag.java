/*
 * Runtime-retained annotation carrying one boolean element, encoded, defaulting to false.
 */
package sms.app.messages.app.message.box.message.me.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedFlag {
    boolean encoded() default false;
}
