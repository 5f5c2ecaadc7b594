/*
 * Static hooks for a rewarded adapter listener at start and at completion; both bodies are empty,
 * so either call returns without touching the listener.
 */
package sms.app.messages.app.message.box.message.me.adapterlisteners;

import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;

public abstract class RewardedAdapterListeners {
	public static void notifyRewardedAdapterStarted(MaxRewardedAdapterListener adapterListener) {

	}
	public static void notifyRewardedAdapterCompleted(MaxRewardedAdapterListener adapterListener) {

	}
}
