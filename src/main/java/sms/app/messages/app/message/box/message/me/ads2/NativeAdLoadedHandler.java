/*
 * Handles a loaded native ad. It stores the ad, actName and load time in the shared AdDataModel,
 * notifies the two optional listeners, and then puts the model into the preloaded native-ad map
 * under mapKey.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;

import java.util.Date;

public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final AdDataModel adDataModel;
    public final String actName;
    public final CommonAdModelListener commonAdModelListener;
    public final int position;
    public final NativeAdListener nativeAdListener;
    public final String mapKey;

    public NativeAdLoadedHandler(AdDataModel adDataModel, String actName, CommonAdModelListener commonAdModelListener, int position, NativeAdListener nativeAdListener, String mapKey) {
        this.adDataModel = adDataModel;
        this.actName = actName;
        this.commonAdModelListener = commonAdModelListener;
        this.position = position;
        this.nativeAdListener = nativeAdListener;
        this.mapKey = mapKey;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The three setters are skipped when no model was given, but the listeners and the map
        // update still run, with null as the model.
        AdDataModel adDataModel = this.adDataModel;
        if (adDataModel != null) {
            adDataModel.setMNativeAd(nativeAd);
        }
        if (adDataModel != null) {
            adDataModel.setOldActName(this.actName);
        }
        if (adDataModel != null) {
            // Load time in milliseconds since the epoch, as returned by Date.getTime.
            adDataModel.setLoadedTime(new Date().getTime());
        }
        CommonAdModelListener commonAdModelListener = this.commonAdModelListener;
        if (commonAdModelListener != null) {
            // The model listener is called before the ad listener, and both run before the model
            // goes into the map.
            commonAdModelListener.onLoadData(adDataModel, this.position);
        }
        AdLoadListener adLoadListener = this.nativeAdListener;
        if (adLoadListener != null) {
            adLoadListener.onAdLoad();
        }
        NativeAdManager.getPreloadedNativeAdMap().put(this.mapKey, adDataModel);
    }
}
