/*
 * Builds a lookup from each registration entry's type to its provider, so a later entry with the
 * same type replaces the earlier provider.
 */
package sms.app.messages.app.message.box.message.me.inject;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ComponentMap {

  private final Map providers = new HashMap<>();

  public ComponentMap(Set registry) {
    for (RegistrationEntry entry : (Set<RegistrationEntry>) registry) {
      providers.put(entry.getType(), entry.getProvider());
    }
  }
}
