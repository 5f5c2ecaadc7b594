/*
 * Groups two references and a payload, set once by the constructor; prefix is a fixed constant
 * that no constructor argument sets.
 */
package sms.app.messages.app.message.box.message.me.helpers;

public final class Pair2
{
  public final Ref leftRef;
  public final Ref rightRef;
  public final Object payload;
  public final Object prefix = "";
  
  public Pair2(RefA paramRefA, RefB paramRefB, sms.app.messages.app.message.box.message.me.model.Payload paramPayload)
  {
    this.leftRef = paramRefA;
    this.rightRef = paramRefB;
    this.payload = paramPayload;
  }
}
