/*
 * Receives a MediaSourceRequest with an int state in three forms: a plain status, a status with a
 * message, and a status change.
 */
package sms.app.messages.app.message.box.message.me.listeners6;

import sms.app.messages.app.message.box.message.me.source.MediaSourceRequest;

public interface StatusListener {
    void onStatus(MediaSourceRequest player, int state);
    void onStatusMessage(MediaSourceRequest player, int state, String message);
    void onStatusChanged(MediaSourceRequest player, int state);
}
