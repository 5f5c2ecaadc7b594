/*
 * Wraps an adapter and an integer kind into a ResultFunction. Its apply routes the argument to one
 * static method of b chosen by that kind, always passing the stored adapter first.
 */
package sms.app.messages.app.message.box.message.me.adapters;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.tl;

import org.json.JSONArray;

import sms.app.messages.app.message.box.message.me.functions.ResultFunction;

public final class AdFunction implements ResultFunction {
	public final int kind;
	public final b adapter;

	public AdFunction(b adapter, int i) {
		this.kind = i;
		this.adapter = adapter;
	}

	/**
	 * Kind 0 expects a JSONArray and kinds 1 to 11 expect a tl. Any other value, negatives
	 * included, falls to the default, so kind 12 calls OooOOoo. An argument of the wrong type for
	 * its kind throws ClassCastException.
	 */
	@Override public final Object apply(Object obj) {
		int i = this.kind;
		b adapter = this.adapter;
		switch (i) {
			case 0:
				return b.OooOOOo(adapter,(JSONArray)obj);
			case 1:
				return b.OooOOO(adapter,(tl)obj);
			case 2:
				return b.OooOOO0(adapter,(tl)obj);
			case 3:
				return b.SJowARcXwM(adapter, (tl) obj);
			case 4:
				return b.cWbN6pumKk(adapter, (tl) obj);
			case 5:
				return b.OooO(adapter, (tl) obj);
			case 6:
				return b.OooOO0o(adapter, (tl) obj);
			case 7:
				return b.OooOOo0(adapter, (tl) obj);
			case 8:
				return b.OooO0oO(adapter, (tl) obj);
			case 9:
				return b.OooO00o(adapter, (tl) obj);
			case 10:
				return b.eyd3OXAZgV(adapter, (tl) obj);
			case 11:
				return b.OooO0o0(adapter, (tl) obj);
			default:
				return b.OooOOoo(adapter,(tl)obj);
		}
	}
}
