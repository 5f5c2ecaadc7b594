/*
 * Decides whether MMS content disposition is supported by reading the carrier configuration value,
 * then letting an optional override bundle take precedence when one is present.
 */
package sms.app.messages.app.message.box.message.me.mms;

import android.os.BaseBundle;
import android.os.Bundle;

public final class MmsFeatureSupport
{
    private final CarrierConfig          mBase;
    private final Bundle                 mOverrides;

    public MmsFeatureSupport(CarrierConfig base) {
        mBase = base;
        mOverrides = null;
    }

    public final boolean isSupportMmsContentDisposition() {
        final Boolean configured = (Boolean) CarrierConfig.getConfigValues(mBase).get("supportMmsContentDisposition");
        final BaseBundle overrides = mOverrides;
        // Unboxing throws NullPointerException when the carrier config has no such key.
        final boolean v = configured;
        if (overrides == null) {
            return v;
        }
        // Bundle.getBoolean returns the carrier value when the override lacks the key.
        return overrides.getBoolean("supportMmsContentDisposition", v);
    }
}
