/*
 * OptionalModuleApi that hands back the Feature array given to its constructor, whatever index it
 * was built with.
 */
package sms.app.messages.app.message.box.message.me.tasks3;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class FeatureHolder implements OptionalModuleApi {
    public final int index;
    public final Feature[] features;
    
    /**
     * A null array is stored as given and later returned as null from getOptionalFeatures.
     */
    public FeatureHolder (Feature[] features, int index) {
        this.index = index;
        this.features = features;
    }
    
    @Override
    public final Feature[] getOptionalFeatures() {
        int localIndex = this.index;
        Feature[] localFeatures = this.features;
        
        // Both branches read the shared feature list but return the held features.
        switch (localIndex) {
            case 0:
                Feature[] x = ModuleFeatures.FEATURES;
                // The stored array is returned as is, not copied, so a caller that modifies it
                // changes what later calls return.
                return localFeatures;
            default:
                Feature[] y = ModuleFeatures.FEATURES;
                return localFeatures;
        }
    }
}
