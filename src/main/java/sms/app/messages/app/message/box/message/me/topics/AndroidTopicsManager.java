/*
 * Concrete subclass that adds nothing, handing the platform TopicsManager straight to
 * TopicsManagerBase.
 */
package sms.app.messages.app.message.box.message.me.topics;

import android.adservices.topics.TopicsManager;

public final class AndroidTopicsManager extends TopicsManagerBase {
    public AndroidTopicsManager(TopicsManager topicsManager) {
        super(topicsManager);
    }
}
