/*
 * Provides a base whose subclasses supply most behaviour: seven hooks default to doing nothing or
 * returning false or null, and the rest are abstract. It also offers a static capacity-growth
 * helper that uses no instance state.
 */
package com.facebook.appevents;

import android.content.Context;
import android.view.KeyEvent;

import androidx.appcompat.view.ActionMode;

public abstract class OooOOO0 {

    /**
     * Grows by half plus one, and if that is still short, jumps to the smallest power of two at or
     * above minCapacity: current 4 and min 10 give 7, then 16, while current 10 and min 12 give 16
     * directly. A negative minCapacity counts as an overflowed size and throws, and a sum that
     * overflows is clamped to Integer.MAX_VALUE.
     */
    public static int expandedCapacity(int currentCapacity, int minCapacity) {
        if (minCapacity < 0) {
            // overflow
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        } else {
            int newCapacity = currentCapacity + (currentCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
        }
    }

    public void OooO00o() {
    }

    public void OooO0O0() {
    }

    public boolean OooO0Oo(KeyEvent keyEvent) {
        return false;
    }

    public boolean OooO0o0() {
        return false;
    }

    @androidx.annotation.Nullable
    public ActionMode OooOO0o(ActionMode.Callback callback) {
        return null;
    }

    public boolean OyIbF7L6XB() {
        return false;
    }

    public boolean eyd3OXAZgV() {
        return false;
    }

    public abstract void BsUTWEAMAI(boolean value);

    public abstract boolean DxDJysLV5r();

    public abstract OooOOO0 HISPj7KHQ7(Object value);

    public abstract void OooO();

    public abstract boolean OooO0OO(int keyCode, KeyEvent event);

    public abstract boolean OooO0o(String text);

    public abstract void OooO0oO(boolean value);

    public abstract void OooO0oo(boolean value);

    public abstract void OooOO0(boolean value);

    public abstract void OooOO0O(CharSequence text);

    public abstract Context SJowARcXwM();

    public abstract OooOOO0 Wja3o2vx62(Object value);

    public abstract int cWbN6pumKk();
}
