/*
 * Abstract base for StatusListener with a no-op onStatusChanged, leaving onStatus and
 * onStatusMessage to subclasses.
 */
package sms.app.messages.app.message.box.message.me.listeners6;

import sms.app.messages.app.message.box.message.me.source.MediaSourceRequest;

public abstract class StatusAdapter implements StatusListener {


    @Override
    public void onStatusChanged(MediaSourceRequest request, int i) {

    }
}
