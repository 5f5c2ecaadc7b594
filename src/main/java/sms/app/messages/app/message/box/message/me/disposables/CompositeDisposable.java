/*
 * Holds a set of Disposable entries so they can all be disposed together. add and remove lock on
 * the container and recheck the volatile disposed flag inside the lock. Once the flag is set,
 * later adds dispose their argument at once and later removes report false. dispose detaches the
 * set under the lock, then disposes each entry outside it, collecting failures and rethrowing them
 * only after every entry has been tried.
 */
package sms.app.messages.app.message.box.message.me.disposables;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.args.Intrinsics;
import sms.app.messages.app.message.box.message.me.containers.DisposableContainer;
import sms.app.messages.app.message.box.message.me.exceptions.CompositeException;
import sms.app.messages.app.message.box.message.me.util.DisposableSet;
import sms.app.messages.app.message.box.message.me.util.ExceptionHelper;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    
    /**
     * Null until the first add, and set back to null by dispose.
     */
    public DisposableSet table;
    
    /**
     * Being volatile lets the lock-free fast checks in add, remove and dispose see a disposal made
     * on another thread.
     */
    public volatile boolean disposed;

    @Override
    public final boolean remove(Disposable disposable) {
        // A null argument throws right away, even when the container is already disposed.
        if (disposable == null) {
            throw new NullPointerException("disposables is null");
        }
        // Fast exit without locking; the check is repeated inside the lock because another thread
        // may dispose in between.
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (!disposed) {
                DisposableSet set = table;
                if (set == null) {
                    return false;
                }
                // Open-addressing lookup: hash to a slot, then probe linearly until found or an empty slot.
                Object[] entries = set.entries;
                int m = set.mask;
                // Scrambles the hash by multiplying it and then folding the high 16 bits into the
                // low ones, then masks the result to a slot index.
                int e = disposable.hashCode() * -1640531527;
                int si = e ^ e >>> 16;
                int pos = si & m;
                Object curr = entries[pos];
                if (curr == null) {
                    return false;
                } else {
                    if (curr.equals(disposable)) {
                        set.removeEntry(pos, m, entries);
                        return true;
                    }
                    for (; ; ) {
                        // Linear probing wraps: with m = 15, the slot after 15 is 0.
                        curr = entries[pos = pos + 1 & m];
                        if (curr == null) {
                            return false;
                        } else if (curr.equals(disposable)) {
                            set.removeEntry(pos, m, entries);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    DisposableSet set = table;
                    if (set == null) {
                        set = new DisposableSet();
                        table = set;
                    }
                    set.insert(disposable);
                    return true;
                }
            }
        }
        // An add made after disposal is not stored; its argument is disposed immediately and false
        // is returned.
        disposable.dispose();
        return false;
    }

    @Override
    public final void dispose() {
        if (disposed) {
            return;
        }
        DisposableSet set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The flag is set and the table detached under the lock, so no add or remove can reach
            // the old set while its entries are being disposed.
            disposed = true;
            set = table;
            table = null;
        }
        
        if (set != null) {
            List<Throwable> errors = null;
            // Empty slots are null and fail the instanceof check, so only stored entries are
            // disposed.
            for (Object o : set.entries) {
                if (o instanceof Disposable) {
                    try {
                        ((Disposable)o).dispose();
                    } catch (Throwable e) {
                        // Each failure is reported and recorded, and the loop then continues, so
                        // one failing entry never stops the others from being disposed.
                        Intrinsics.reportError(e);
                        if (errors == null) {
                            errors = new ArrayList<Throwable>();
                        }
                        errors.add(e);
                    }
                }
            }
            if (errors != null) {
                // A single failure goes to ExceptionHelper.wrapOrThrow and its result is thrown;
                // two or more failures are thrown together as one CompositeException.
                if (errors.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow(errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }

    @Override
    public final boolean removeAndDispose(Disposable disposable) {
        // Disposes only an entry that was actually found and removed. After the container is
        // disposed this returns false and does nothing.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }
}
