/*
 * Callback that notifyObservers invokes, passing in the subject that is notifying.
 */
package sms.app.messages.app.message.box.message.observer;

public interface Observer2 {
    void update(ObservableSubject subject);
}
