/*
 * Runtime-retained annotation with one boolean element, allowUnsafeNonAsciiValues, which is false
 * unless set.
 */
package sms.app.messages.app.message.box.message.me.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AllowNonAscii {
    boolean allowUnsafeNonAsciiValues() default false;
}
