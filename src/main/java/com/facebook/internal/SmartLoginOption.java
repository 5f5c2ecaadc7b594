/*
 * Smart-login options with long values 0, 1 and 2, plus a set holding every constant.
 */
package com.facebook.internal;

import java.util.EnumSet;

import kotlin.jvm.internal.Intrinsics;


public enum SmartLoginOption {
  None(0L),
  Enabled(1L),
  RequireConfirm(2L);
  
  /**
   * Built once when the class loads. getAll() returns this same instance rather than a copy, so
   * any change made through it is seen by every caller.
   */
  private static final EnumSet<SmartLoginOption> ALL;
  
  private final long value;
  
  static {
    EnumSet<SmartLoginOption> enumSet = EnumSet.allOf(SmartLoginOption.class);
    Intrinsics.checkNotNullExpressionValue(enumSet, "allOf(SmartLoginOption::class.java)");
    ALL = enumSet;
  }
  
  SmartLoginOption(long value) {
    this.value = value;
  }
  
  public final long getValue() {
    return this.value;
  }
  
  public static final EnumSet<SmartLoginOption> getAll() {
    return ALL;
  }
}
