/*
 * Runtime-retained annotation whose string value must be given at every use, plus an encoded flag
 * defaulting to false.
 */
package sms.app.messages.app.message.box.message.me.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedParam {
    boolean encoded() default false;

    String value();
}
