/*
 * Checked exception that carries an integer error code with a message that must be non-empty; the
 * one-argument constructor fixes the code at 14, while the other takes the code and a cause.
 */
package sms.app.messages.app.message.box.message.me.errors;

import com.google.android.gms.common.internal.Preconditions;

public final class CodedException extends Exception {
  private final int errorCode;

  public CodedException(String message) {
    super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."));
    errorCode = 14;
  }

  public CodedException(int errorCode, String message, Exception e) {
    super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."), e);
    this.errorCode = errorCode;
  }
}
