/*
 * Wraps an object through ReferenceHolder and only adds a toString that reports the disposed flag
 * and the held value.
 */
package sms.app.messages.app.message.box.message.me.disposables;

public final class RunnableDisposable extends ReferenceHolder {

    private static final long serialVersionUID = -8219729196779211169L;

    public RunnableDisposable(Object jobStorage) {
        super(jobStorage);
    }

    @Override
    public final String toString() {

        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
