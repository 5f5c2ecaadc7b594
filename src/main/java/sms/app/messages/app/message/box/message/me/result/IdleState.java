package sms.app.messages.app.message.box.message.me.result;

/**
 * State of an API call that has not been started yet; the single shared INSTANCE seeds every
 * state flow of ApiViewmodel.
 */
public final class IdleState extends Result {
  /**
   * It holds no data, so one shared instance serves every flow.
   */
  public static final IdleState INSTANCE = new IdleState();
}
