/*
 * Adapts the Mobile Ads initialization listener to a Kotlin one-argument callback, so the
 * initialization outcome can be handed to Kotlin-style code as a single Boolean.
 */
package sms.app.messages.app.message.box.message.me.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Reports to the callback whether any ad adapter status was returned.
 */
public final class AdInitCallback implements OnInitializationCompleteListener {

    public final Function1 callback;

    public AdInitCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

        final Function1 localCallbackVar = this.callback;
        // A null callback turns completion into a no-op.
        if (localCallbackVar != null) {

            Map<String, AdapterStatus> map = initializationStatus.getAdapterStatusMap();
            // For example, a map with two adapter entries gives true and an empty map gives false.
            Boolean state = !map.isEmpty();

            localCallbackVar.invoke(state);
        }

    }


}
