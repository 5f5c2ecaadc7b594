package com.facebook.internal;

public final class oo0o0Oo {

    private o0OO00O appInfo;

    private int protocolVersion;

    public final int eyd3OXAZgV() {
        return this.protocolVersion;
    }

    /**
     * Static setters write the private fields of a given state instance.
     */
    public static final void HISPj7KHQ7(oo0o0Oo state, o0OO00O appInfo) {
        state.appInfo = appInfo;
    }

    public static final void Wja3o2vx62(oo0o0Oo state, int protocolVersion) {
        state.protocolVersion = protocolVersion;
    }

}
