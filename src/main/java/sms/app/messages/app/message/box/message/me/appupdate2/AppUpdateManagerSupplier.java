/*
 * Builds a new AppUpdateManager on every getValue call. It pulls a service, a receiver and a
 * context from the three suppliers it was given.
 */
package sms.app.messages.app.message.box.message.me.appupdate2;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.appupdate.ValueSupplier;

public final class AppUpdateManagerSupplier implements ValueSupplier {
   private final ValueSupplier serviceSupplier;
   private final ValueSupplier receiverSupplier;
   private final ValueSupplier contextSupplier;

   /**
    * The context parameter is typed ContextSupplier, which keeps the cast in getValue valid even
    * though the field is stored as a plain ValueSupplier.
    */
   public AppUpdateManagerSupplier(ValueSupplier serviceSupplier, ValueSupplier receiverSupplier, ContextSupplier contextSupplier) {
      this.serviceSupplier = serviceSupplier;
      this.receiverSupplier = receiverSupplier;
      this.contextSupplier = contextSupplier;
   }

   @Override
   public final Object getValue() {
      Object service = this.serviceSupplier.getValue();
      // The receiver supplier must yield an InstallStateReceiver, otherwise this cast throws
      // ClassCastException.
      InstallStateReceiver receiver = (InstallStateReceiver) this.receiverSupplier.getValue();
      Context context = ((ContextSupplier) this.contextSupplier).getContext();
      return new AppUpdateManager((AppUpdateService) service, receiver, context);
   }
}
