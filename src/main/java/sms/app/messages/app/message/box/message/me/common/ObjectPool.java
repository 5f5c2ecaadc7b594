/*
 * Fixed LIFO pool of up to 256 objects: release and releaseAll push onto the top, and acquire pops
 * the object released most recently.
 */
package sms.app.messages.app.message.box.message.me.common;

public final class ObjectPool {
    private final Object[] mPool = new Object[256];

    private int mPoolSize;

    public final Object acquire() {
        if (mPoolSize > 0) {
            int index = mPoolSize - 1;
            Object instance = mPool[index];
            // Clears the slot so the pool holds no reference to an object it has handed out.
            mPool[index] = null;
            mPoolSize--;
            return instance;
        }
        // An empty pool returns null, so the caller must create its own instance.
        return null;
    }

    public final void release(Object instance) {
        // A full pool drops the instance without notice.
        if (mPoolSize < mPool.length) {
            mPool[mPoolSize] = instance;
            mPoolSize++;
        }
    }

    public final void releaseAll(int n, Object[] arr) {
        // n is capped at the array length. An n of zero or less adds nothing.
        if (n > arr.length) n = arr.length;
        for (int i = 0; i < n; i++) {
            Object instance = arr[i];
            if (mPoolSize < mPool.length) {
                mPool[mPoolSize] = instance;
                mPoolSize++;
            }
        }
    }
}
