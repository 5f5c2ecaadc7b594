/*
 * ThreadFactory that hands each Runnable to MessagingServiceImpl.Wja3o2vx62 and returns whatever
 * Thread that method produces.
 */
package sms.app.messages.app.message.box.message.me.threads;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

public final class MessagingThreadFactory implements ThreadFactory {
	@Override
	public Thread newThread(Runnable r) {
		return MessagingServiceImpl.Wja3o2vx62(r);
	}
}
