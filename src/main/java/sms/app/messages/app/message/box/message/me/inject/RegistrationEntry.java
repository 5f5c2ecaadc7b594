/*
 * Pairs a provider with a type key that is always DependencyType.class; ComponentMap reads both
 * getters to fill its provider map.
 */
package sms.app.messages.app.message.box.message.me.inject;

import com.google.firebase.inject.Provider;

public final class RegistrationEntry {

  private final Provider provider;
  private final Class type = DependencyType.class;

  public RegistrationEntry(Provider provider) {
    this.provider = provider;
  }

  public final Provider getProvider() {
    return provider;
  }

  public final Class getType() {
    return type;
  }
}
