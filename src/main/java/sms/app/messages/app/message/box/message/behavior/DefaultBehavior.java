/*
 * Annotation holding one Class value, kept at runtime so reflection can read it.
 */
package sms.app.messages.app.message.box.message.behavior;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention( RetentionPolicy.RUNTIME )

public @interface DefaultBehavior {
    Class value();
}
