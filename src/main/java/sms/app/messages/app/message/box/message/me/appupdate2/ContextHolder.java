/*
 * Wraps one Context so it can be passed to the builder and read back unchanged.
 */
package sms.app.messages.app.message.box.message.me.appupdate2;

import android.content.Context;

public final class ContextHolder {
   private final Context context;

   public ContextHolder(Context context) {
      this.context = context;
   }

   public final Context getContext() {
      return this.context;
   }
}
