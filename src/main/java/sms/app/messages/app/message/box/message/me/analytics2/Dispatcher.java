/*
 * Gathers the player, result sink, bandwidth and result listener interfaces into one type, so one
 * object can be registered for all of them.
 */
package sms.app.messages.app.message.box.message.me.analytics2;

import sms.app.messages.app.message.box.message.me.drm.ResultListener;
import sms.app.messages.app.message.box.message.me.source.ResultSink;
import sms.app.messages.app.message.box.message.me.upstream.BandwidthListener;
import sms.app.messages.app.message.box.message.me.common.PlayerListener;

public interface Dispatcher extends PlayerListener, ResultSink, BandwidthListener, ResultListener {

}
