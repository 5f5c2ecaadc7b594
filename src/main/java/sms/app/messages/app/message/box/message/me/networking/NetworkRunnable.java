/*
 * Runnable that, when run, passes the stored b to its static HISPj7KHQ7 for kind 0, or to
 * eyd3OXAZgV for any other kind.
 */
package sms.app.messages.app.message.box.message.me.networking;

import com.applovin.impl.sdk.network.b;

public final class NetworkRunnable implements Runnable {
	public final int kind;
	public final b task;

	public NetworkRunnable(b task, int i) {
		this.kind = i;
		this.task = task;
	}

	@Override
	public final void run() {
		int i = this.kind;
		b task = this.task;
		switch (i) {
			case 0:
				b.HISPj7KHQ7(task);
				return;
			default:
				b.eyd3OXAZgV(task);
				return;
		}

	}
}
