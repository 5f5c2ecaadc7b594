/*
 * Static start and completion hooks that take a rewarded ad listener and an ad; both bodies are
 * empty, so calls do nothing.
 */
package sms.app.messages.app.message.box.message.me.rewardlisteners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;

public abstract class RewardedAdListeners {
	public static void notifyRewardedStarted(MaxRewardedAdListener rewardedListener, MaxAd ad) {

	}

	public static void notifyRewardedCompleted(MaxRewardedAdListener rewardedListener, MaxAd ad) {

	}
}
