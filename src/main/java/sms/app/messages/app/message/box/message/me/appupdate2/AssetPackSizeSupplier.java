/*
 * Supplies a new AssetPackSizeCalculator, bound to the supplied context, on each getValue call.
 */
package sms.app.messages.app.message.box.message.me.appupdate2;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.appupdate.ValueSupplier;

public final class AssetPackSizeSupplier implements ValueSupplier {
   private final ValueSupplier contextSupplier;

   public AssetPackSizeSupplier(ContextSupplier contextSupplier) {
      this.contextSupplier = contextSupplier;
   }

   @Override
   public final Object getValue() {
      // The constructor takes a ContextSupplier, which keeps this downcast valid.
      Context context = ((ContextSupplier) this.contextSupplier).getContext();
      return new AssetPackSizeCalculator(context);
   }
}
