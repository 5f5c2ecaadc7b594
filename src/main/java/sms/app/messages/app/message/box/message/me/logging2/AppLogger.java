package sms.app.messages.app.message.box.message.me.logging2;

import sms.app.messages.app.message.box.message.me.base.BaseLogger;

/**
 * Adds nothing to BaseLogger.
 */
public final class AppLogger extends BaseLogger {
}
