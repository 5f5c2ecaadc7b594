/*
 * Shared stateless failure listener that logs a failed feature-availability check at error level
 * under the OptionalModuleUtils tag, including the exception and its stack trace.
 */
package sms.app.messages.app.message.box.message.me.tasks3;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class FeatureCheckFailureListener implements OnFailureListener {
    public static final FeatureCheckFailureListener INSTANCE = new FeatureCheckFailureListener();
    
    @Override
    public final void onFailure(Exception exception) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", exception);
    }
}
