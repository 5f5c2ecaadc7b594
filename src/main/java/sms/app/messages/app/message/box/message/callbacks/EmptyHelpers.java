package sms.app.messages.app.message.box.message.callbacks;

public abstract class EmptyHelpers {
  public static void reset() {}
}
