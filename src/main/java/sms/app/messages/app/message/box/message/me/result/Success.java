package sms.app.messages.app.message.box.message.me.result;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result variant that carries the response body as an untyped Object.
 */
public final class Success extends Result {
  private final Object data;

  public Success(Object data) {
    super();
    this.data = data;
  }

  public final Object getData() {
    return this.data;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof Success) {
      Success that = (Success)other;
      return Intrinsics.areEqual(this.data, that.data);
    } else {
      return false;
    }
  }

  public int hashCode() {
    Object data = this.data;
    // A null data value hashes to 0, so the hash agrees with the null-aware equals.
    return data == null ? 0 : data.hashCode();
  }

  public String toString() {
    return "Success(data=" + this.data + ")";
  }
}
