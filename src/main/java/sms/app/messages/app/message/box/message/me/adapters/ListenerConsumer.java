/*
 * Consumer that forwards each accepted tl to a static method chosen by kind, passing the stored
 * target as the first argument.
 */
package sms.app.messages.app.message.box.message.me.adapters;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.tl;

import sms.app.messages.app.message.box.message.me.consumers.ObjectConsumer;

public final class ListenerConsumer implements ObjectConsumer {
	public final int kind;
	public final Object target;

	public ListenerConsumer(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	/**
	 * Kind 0 needs a com.applovin.impl.sdk.ad.a target, and every other kind casts the target to
	 * String. A mismatched target throws ClassCastException.
	 */
	@Override public final void accept(Object obj) {
		int i = this.kind;
		Object target = this.target;
		switch (i) {
			case 0:
				com.applovin.impl.sdk.ad.a.OooOo00((com.applovin.impl.sdk.ad.a)target, (tl) obj);
				return;
			default:
				b.OooO0o((String)target,(tl)obj);
				return;
		}
	}
}
