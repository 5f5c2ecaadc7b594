/*
 * A no-argument callback that finishes a broadcast's PendingResult, choosing its behaviour by
 * variant. Variant 0 first logs a "noti_button_click" event with button "call"; every other value
 * only finishes. Exceptions are caught and printed so invoke always returns Unit; variant 0 and
 * the default also write the IllegalStateException message to Logger2, which variant 1 does not.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.BroadcastReceiver;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.data_module.receiver.ActionCallReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.SmsDeliveredReceiver;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;

public final class ReceiverFinishAction implements Function0 {

    public final int variant;
    public final BroadcastReceiver.PendingResult $pendingResult;

    /**
     * Argument order differs from field order: the PendingResult comes first, then the variant.
     */
    public ReceiverFinishAction(BroadcastReceiver.PendingResult pendingResult, int variant) {
        this.variant = variant;
        this.$pendingResult = pendingResult;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        BroadcastReceiver.PendingResult pendingResult = this.$pendingResult;
        // 0 finishes a call button broadcast, the others a delivery broadcast
        switch (variant) {
            case 0: {
                int code = ActionCallReceiver.CODE;
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("button", "call");
                    AppUtils.logEvent(bundle, "noti_button_click");
                    // finish follows the logging, so the event is recorded before the broadcast is
                    // released.
                    pendingResult.finish();
                } catch (IllegalStateException e) {
                    Logger2.log("IllegalStateException: ", String.valueOf(e.getMessage()));
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int code = SmsDeliveredReceiver.RESULT_CODE_OK;
                try {
                    pendingResult.finish();
                } catch (IllegalStateException e3) {
                    e3.printStackTrace();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            // Example: variant 2 or -1 lands here and behaves like 1 plus a Logger2 entry.
            default: {
                int code = SmsDeliveredReceiver.RESULT_CODE_OK;
                try {
                    pendingResult.finish();
                } catch (IllegalStateException e5) {
                    Logger2.log("IllegalStateException0:", String.valueOf(e5.getMessage()));
                    e5.printStackTrace();
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
