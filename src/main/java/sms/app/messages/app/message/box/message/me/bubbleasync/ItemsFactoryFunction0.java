/*
 * Zero-argument Kotlin function that builds item lists for either the bubble or the compose
 * activity, deferring the work until invoke is called. All inputs are captured at construction and
 * passed unchanged to the static builder that kind selects.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ItemsFactoryFunction0 implements Function0 {
    /**
     * 0 calls MessagesBubbleActivity.buildItems and any other value calls
     * ComposeActivity.buildComposeItems. The activity must match that type or the cast fails.
     */
    public final int kind;
    public final ArrayList listCopy;
    public final ArrayList items;
    public final MessageBaseActivity activity;
    public final int num;

    public ItemsFactoryFunction0(ArrayList listCopy, ArrayList items, MessageBaseActivity messageBaseActivity, int num, int kind) {
        this.kind = kind;
        this.listCopy = listCopy;
        this.items = items;
        this.activity = messageBaseActivity;
        this.num = num;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ArrayList itemList = this.items;
        ArrayList copyList = this.listCopy;
        int num = this.num;
        MessageBaseActivity messageBaseActivity = this.activity;
        switch (kind) {
            case 0:
                // Both branches take their arguments in the same order: copy list, item list,
                // activity, num.
                return MessagesBubbleActivity.buildItems(copyList, itemList, (MessagesBubbleActivity) messageBaseActivity, num);
            default:
                return ComposeActivity.buildComposeItems(copyList, itemList, (ComposeActivity) messageBaseActivity, num);
        }
    }
}
