/*
 * Runtime-retained annotation whose string value is mandatory at each use, with an encoded flag
 * that defaults to false.
 */
package sms.app.messages.app.message.box.message.me.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RequiredEncodedValue {
    boolean encoded() default false;

    String value();
}
