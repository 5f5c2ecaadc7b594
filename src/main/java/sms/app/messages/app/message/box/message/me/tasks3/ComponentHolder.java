/*
 * Holds a single ComponentDelegate, supplied at construction and never replaced.
 */
package sms.app.messages.app.message.box.message.me.tasks3;

public final class ComponentHolder {

  private final ComponentDelegate delegate;

  public ComponentHolder(ComponentDelegate delegate) {
    this.delegate = delegate;
  }
}
