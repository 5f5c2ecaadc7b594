/*
 * Routes clicks to a BlockingActivity by a type code: 0 goes to the back handler, and any other
 * code, including negatives, goes to the menu handler. The clicked view itself is ignored.
 */
package sms.app.messages.app.message.box.message.me.lambdas;

import android.view.View;

import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;

public final class BlockingClickListener implements View.OnClickListener {
    public final int type;
    public final BlockingActivity activity;

    public BlockingClickListener(BlockingActivity blockingActivity, int type) {
        this.type = type;
        this.activity = blockingActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BlockingActivity blockingActivity = this.activity;
        switch (i) {
            case 0:
                BlockingActivity.onBackClick(blockingActivity);
                return;
            default:
                BlockingActivity.onMenuClick(blockingActivity);
                return;
        }
    }
}
