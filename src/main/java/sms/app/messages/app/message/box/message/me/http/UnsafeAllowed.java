/*
 * Runtime-retained annotation that requires a string value and offers an allowUnsafeNonAsciiValues
 * flag, false by default.
 */
package sms.app.messages.app.message.box.message.me.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeAllowed {
    boolean allowUnsafeNonAsciiValues() default false;

    String value();
}
