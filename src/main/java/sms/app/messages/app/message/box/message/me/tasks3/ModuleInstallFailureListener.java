/*
 * Shared stateless listener that logs a failed module install request at error level under the
 * OptionalModuleUtils tag, passing the exception along.
 */
package sms.app.messages.app.message.box.message.me.tasks3;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class ModuleInstallFailureListener implements OnFailureListener {
    public static final ModuleInstallFailureListener INSTANCE = new ModuleInstallFailureListener();
    
    @Override
    public final void onFailure(Exception exception) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", exception);
    }
}
