/*
 * Abstract type extending DependencyRegistry, used as every RegistrationEntry's fixed type key.
 */
package sms.app.messages.app.message.box.message.me.inject;

public abstract class DependencyType extends DependencyRegistry {

}
