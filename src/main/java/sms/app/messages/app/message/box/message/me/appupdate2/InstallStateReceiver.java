/*
 * Broadcast receiver for install-state listeners; all its behavior comes from
 * ListenerBroadcastReceiver, built from a logger, intent filter and context.
 */
package sms.app.messages.app.message.box.message.me.appupdate2;

import android.content.Context;
import android.content.IntentFilter;

import sms.app.messages.app.message.box.message.me.common.ListenerBroadcastReceiver;
import sms.app.messages.app.message.box.message.me.logging.Logger2;

public final class InstallStateReceiver extends ListenerBroadcastReceiver {
   public InstallStateReceiver(Logger2 logger, IntentFilter filter, Context context) {
      super(logger, filter, context);
   }
}
