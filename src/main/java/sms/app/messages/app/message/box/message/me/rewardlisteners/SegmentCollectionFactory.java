/*
 * Returns a fresh MaxSegmentCollection builder on each call, exposing the implementation only
 * through the public builder interface.
 */
package sms.app.messages.app.message.box.message.me.rewardlisteners;

import com.applovin.impl.mediation.MaxSegmentCollectionImpl;
import com.applovin.mediation.MaxSegmentCollection;

public abstract class SegmentCollectionFactory {
	public static MaxSegmentCollection.Builder createBuilder() {
		return new MaxSegmentCollectionImpl.BuilderImpl();
	}
}
