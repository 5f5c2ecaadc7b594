/*
 * Delivers a RolloutsState to one RolloutsStateSubscriber when run, so that each notification can
 * be handed to an executor. Subscriber and state are fixed at construction. Type 0 sends them to
 * RolloutsStateSubscriptionsHandler.Wja3o2vx62 and any other value sends them to HISPj7KHQ7.
 */
package sms.app.messages.app.message.box.message.me.rollouts;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateRunnable implements Runnable {
    public final int type;
    public final RolloutsStateSubscriber subscriber;
    /**
     * Held by reference and passed as is, so one instance always delivers the same state object.
     */
    public final RolloutsState state;

    public RolloutsStateRunnable(RolloutsStateSubscriber rolloutsStateSubscriber, RolloutsState rolloutsState, int i) {
        this.type = i;
        this.subscriber = rolloutsStateSubscriber;
        this.state = rolloutsState;
    }

    @Override
    public final void run() {
        int i = this.type;
        RolloutsState state = this.state;
        RolloutsStateSubscriber subscriber = this.subscriber;
        switch (i) {
            case 0:
                RolloutsStateSubscriptionsHandler.Wja3o2vx62(subscriber, state);
                return;
            default:
                RolloutsStateSubscriptionsHandler.HISPj7KHQ7(subscriber, state);
                return;
        }
    }
}
