/*
 * No-argument actions bound to a BlockingActivity, chosen by a type code: code 0 runs the
 * activity's confirm handler, code 1 its cancel handler, and any other code leaves the blocking
 * screen for home.
 */
package sms.app.messages.app.message.box.message.me.lambdas;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class BlockingNavigationFunction implements Function0 {
    public final int type;
    public final BlockingActivity activity;

    public BlockingNavigationFunction(BlockingActivity blockingActivity, int type) {
        this.type = type;
        this.activity = blockingActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        BlockingActivity blockingActivity = this.activity;
        switch (i) {
            case 0:
                return BlockingActivity.onConfirmAction(blockingActivity);
            case 1:
                return BlockingActivity.onCancelAction(blockingActivity);
            default:
                Intrinsics.checkNotNullParameter(blockingActivity, "this$0");
                // When the home screen is already in the back stack, finishing returns to it.
                // Otherwise a new HomeActivity is started, and the blocking activity is not
                // finished in that branch.
                if (ActivityLauncher.isHomeInBackStack(blockingActivity)) {
                    blockingActivity.finish();
                } else {
                    blockingActivity.startActivity(new Intent(blockingActivity, HomeActivity.class), null);
                }
                // Runs after either branch and clears the pending-navigation flag once the exit
                // has been triggered.
                ToastUtils.setPendingNavigation(false);
                return Unit.INSTANCE;
        }
    }
}
