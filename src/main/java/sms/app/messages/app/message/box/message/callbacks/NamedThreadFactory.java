/*
 * Supplies threads for an executor by handing each runnable, together with the stored name, to
 * xp.HISPj7KHQ7 and returning the thread it builds.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.xp;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return xp.HISPj7KHQ7(runnable, this.name);
    }
}
