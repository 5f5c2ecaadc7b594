/*
 * Result variant that carries a message for when no connection is available. Its equality, hashing
 * and text form depend only on that message.
 */
package sms.app.messages.app.message.box.message.me.result;

import com.facebook.login.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class NoInternet extends Result {
  private final String message;

  public NoInternet(String message) {
    super();
    this.message = message;
  }

  public final String getMessage() {
    return this.message;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof NoInternet) {
      NoInternet that = (NoInternet)other;
      // Intrinsics.areEqual compares the two messages with equals and treats two nulls as equal.
      return Intrinsics.areEqual(this.message, that.message);
    } else {
      return false;
    }
  }

  public int hashCode() {
    return this.message.hashCode();
  }

  public String toString() {
    return StringHelpers.concat("NoInternet(message=", this.message, ")");
  }
}
