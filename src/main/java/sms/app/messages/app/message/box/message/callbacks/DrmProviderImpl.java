/*
 * Supplies a z7 for a given UUID by delegating to m9.Wja3o2vx62, keeping no state.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.m9;
import com.applovin.impl.z7;

import java.util.UUID;

public final class DrmProviderImpl implements z7.c {
    @Override // com.applovin.impl.z7.c
    public final z7 a(UUID uuid) {
        return m9.Wja3o2vx62(uuid);
    }
}
