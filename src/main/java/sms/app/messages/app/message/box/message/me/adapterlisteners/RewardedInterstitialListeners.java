/*
 * Static start and completion hooks for a rewarded interstitial adapter listener; neither body
 * reads the listener, so each call returns with no effect.
 */
package sms.app.messages.app.message.box.message.me.adapterlisteners;

import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;

public abstract class RewardedInterstitialListeners {
	public static void notifyInterstitialStarted(MaxRewardedInterstitialAdapterListener adapterListener) {

	}

	public static void notifyInterstitialCompleted(MaxRewardedInterstitialAdapterListener adapterListener) {

	}
}
