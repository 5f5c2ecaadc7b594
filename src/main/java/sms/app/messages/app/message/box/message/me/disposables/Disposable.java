/*
 * Contract with a single method, dispose, which CompositeDisposable calls on each stored entry.
 */
package sms.app.messages.app.message.box.message.me.disposables;

public interface Disposable {

    void dispose();
}
