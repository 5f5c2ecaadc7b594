/*
 * One-argument callbacks bound to a BlockingActivity. Code 0 forwards a list of conversations to
 * the activity's change handler. Every other code treats the argument as an adapter position and
 * refreshes that row with the "ad_payload" payload.
 */
package sms.app.messages.app.message.box.message.me.lambdas;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;

public final class BlockingCallbackFunction implements Function1 {
    public final int type;
    public final BlockingActivity activity;

    public BlockingCallbackFunction(BlockingActivity blockingActivity, int type) {
        this.type = type;
        this.activity = blockingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        BlockingActivity blockingActivity = this.activity;
        switch (i) {
            case 0:
                return BlockingActivity.onConversationsChanged(blockingActivity, (List)obj);
            case 1: {
                // Code 1 and the default branch do the same refresh. The Integer is unboxed first,
                // so a null position throws NullPointerException before the adapter is touched.
                int position = ((Integer)obj).intValue();
                int marker = BlockingActivity.companionMarker;
                Intrinsics.checkNotNullParameter(blockingActivity, "this$0");
                blockingActivity.getConversationAdapter().notifyItemChanged(position, "ad_payload");
                return Unit.INSTANCE;
            }
            default: {
                int position = ((Integer)obj).intValue();
                Intrinsics.checkNotNullParameter(blockingActivity, "this$0");
                blockingActivity.getConversationAdapter().notifyItemChanged(position, "ad_payload");
                return Unit.INSTANCE;
            }
        }
    }
}
