/*
 * Result variant that holds the Throwable ending a request: a transport error, an error status, a
 * null body or a failed token refresh.
 */
package sms.app.messages.app.message.box.message.me.result;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends Result {
  private final Throwable error;

  public Failure(Throwable error) {
    super();
    this.error = error;
  }

  public final Throwable getError() {
    return this.error;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof Failure) {
      Failure that = (Failure)other;
      // Errors compare with Throwable equality, normally identity, so two Failures whose
      // exceptions share a message are still unequal.
      return Intrinsics.areEqual(this.error, that.error);
    } else {
      return false;
    }
  }

  public int hashCode() {
    return this.error.hashCode();
  }

  public String toString() {
    return "Failure(error=" + this.error + ")";
  }
}
