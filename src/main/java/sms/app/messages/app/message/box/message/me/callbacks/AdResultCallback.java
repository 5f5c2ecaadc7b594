package sms.app.messages.app.message.box.message.me.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives an ad outcome as a code (ads4.AdStatusCallback: 1 finished, 2 failed to show, 3 no
 * internet).
 */
public interface AdResultCallback extends Function1<Integer, Unit> {
}
