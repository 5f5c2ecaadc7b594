/*
 * Abstract base that holds a static map keyed by EntryKind constants, created empty when the class
 * loads.
 */
package sms.app.messages.app.message.box.message.me.inject;

import java.util.EnumMap;
import java.util.Map;

import sms.app.messages.app.message.box.message.me.types.EntryKind;

public abstract class DependencyRegistry {

  private static final Map typeMap = new EnumMap<>(EntryKind.class);

  static {
    new EnumMap<>(EntryKind.class);
  }
}
