// Stand-in for Google Mobile Ads SDK (not served here): loads no ad, reports a failed load.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
