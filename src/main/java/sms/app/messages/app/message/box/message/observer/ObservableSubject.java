/*
 * Calls update on each registered observer in the order they were added, passing this subject.
 */
package sms.app.messages.app.message.box.message.observer;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ObservableSubject {

    /**
     * Duplicates are allowed; an observer added twice is notified twice.
     */
    private final ArrayList<Observer2> mObservers = new ArrayList<Observer2>();
    /**
     * Non-null only while notifyObservers is running.
     */
    private Iterator<Observer2> mIterator;

    public final void addObserver(Observer2 observer) {
        mObservers.add(observer);
    }

    public final void removeObserver(Observer2 observer) {
        // While notifying, the observer currently being notified is removed through the iterator.
        if (mIterator != null) {
            mIterator.remove();
        } else {
            mObservers.remove(observer);
        }
    }

    public final void notifyObservers() {
        mIterator = mObservers.iterator();
        try {
            while (mIterator.hasNext()) {
                mIterator.next().update(this);
            }
        } finally {
            // Cleared in finally, so that after notification ends, even through an exception,
            // removals go straight to the list again.
            mIterator = null;
        }
    }
}
