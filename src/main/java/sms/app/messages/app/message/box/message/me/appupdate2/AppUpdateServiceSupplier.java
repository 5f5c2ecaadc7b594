/*
 * Creates a new AppUpdateService on each getValue call from the supplied context and a size
 * calculator.
 */
package sms.app.messages.app.message.box.message.me.appupdate2;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.appupdate.ValueSupplier;

public final class AppUpdateServiceSupplier implements ValueSupplier {
   private final ValueSupplier sizeCalculatorSupplier;
   private final ValueSupplier contextSupplier;

   /**
    * The parameters are in the opposite order to the fields; callers pass the context supplier
    * first.
    */
   public AppUpdateServiceSupplier(ContextSupplier contextSupplier, ValueSupplier sizeCalculatorSupplier) {
      this.contextSupplier = contextSupplier;
      this.sizeCalculatorSupplier = sizeCalculatorSupplier;
   }

   @Override
   public final Object getValue() {
      Context context = ((ContextSupplier) this.contextSupplier).getContext();
      // The second supplier must return an AssetPackSizeCalculator for the cast in the constructor
      // call to hold.
      Object sizeCalculator = this.sizeCalculatorSupplier.getValue();
      return new AppUpdateService(context, (AssetPackSizeCalculator) sizeCalculator);
   }
}
