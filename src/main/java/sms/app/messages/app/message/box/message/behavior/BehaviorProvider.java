/*
 * Exposes a single accessor that returns a LayoutBehavior instance.
 */
package sms.app.messages.app.message.box.message.behavior;

public interface BehaviorProvider {
    LayoutBehavior getBehavior();
}
