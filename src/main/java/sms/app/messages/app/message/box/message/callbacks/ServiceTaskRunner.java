/*
 * Each run() makes one call on the owner stored at construction. Because kind and owner are final,
 * a reused instance repeats the same call.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.sg;

/**
 * Runnable that calls one of the static {@link sg} helpers on the captured
 * owner, selected by kind.
 */
public final class ServiceTaskRunner implements Runnable {

    public final int kind;
    public final sg owner;

    public ServiceTaskRunner(sg owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Kinds 0 through 9 each have their own sg helper; 10 and any negative or larger value run
        // sg.OooO0Oo.
        switch (kind) {
            case 0: sg.OooOO0O(owner); break;
            case 1: sg.OooO0o(owner); break;
            case 2: sg.OooO0oO(owner); break;
            case 3: sg.OooO(owner); break;
            case 4: sg.OyIbF7L6XB(owner); break;
            case 5: sg.OooOO0(owner); break;
            case 6: sg.OooO0OO(owner); break;
            case 7: sg.OooO0o0(owner); break;
            case 8: sg.OooO0O0(owner); break;
            case 9: sg.OooO00o(owner); break;
            default: sg.OooO0Oo(owner); break;
        }
    }
}
