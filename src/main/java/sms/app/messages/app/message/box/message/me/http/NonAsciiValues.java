/*
 * Runtime-retained annotation requiring a string array, value, plus an allowUnsafeNonAsciiValues
 * flag defaulting to false.
 */
package sms.app.messages.app.message.box.message.me.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NonAsciiValues {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
