/*
 * Acts as a no-argument function that forwards an ad result into AdAdapter, with caseIndex
 * choosing the failure or success path for the stored adapter and holder.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import kotlin.jvm.functions.Function0;

public final class AdResultCallback implements Function0 {
    /**
     * Given as 0 or 1 by AdAdapter, but any value other than 0 runs the success path.
     */
    public final int caseIndex;
    public final AdAdapter adapter;
    public final AdViewHolder holder;

    public AdResultCallback(AdAdapter adAdapter, AdViewHolder adViewHolder, int i) {
        this.caseIndex = i;
        this.adapter = adAdapter;
        this.holder = adViewHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        AdViewHolder adViewHolder = this.holder;
        AdAdapter adAdapter = this.adapter;
        // 0 reports a failed ad load, any other index a loaded ad
        switch (i) {
            case 0:
                return AdAdapter.onAdFailed(adAdapter, adViewHolder);
            default:
                return AdAdapter.onAdLoaded(adAdapter, adViewHolder);
        }
    }
}
