/*
 * Holds a protocol version and an o0OO00O value, both written through static setters. Only the
 * version can be read back, and it is 0 until set.
 */
package com.facebook.internal;

public final class ProtocolVersionQueryResult {

    private o0OO00O appInfo;

    private int protocolVersion;

    public final int getProtocolVersion() {
        return this.protocolVersion;
    }

    public static final void setAppInfo(ProtocolVersionQueryResult state, o0OO00O appInfo) {
        state.appInfo = appInfo;
    }

    public static final void setProtocolVersion(ProtocolVersionQueryResult state, int protocolVersion) {
        state.protocolVersion = protocolVersion;
    }

}
