/*
 * No-argument callback that hides a FrameLayout with View.GONE, so the layout no longer reserves
 * space for it. With type 0 it first logs an exit_dialog_show analytics event; any other type only
 * hides the view.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class FrameLayoutHider implements Function0 {
    public final int type;
    public final FrameLayout frameLayout;

    public FrameLayoutHider(FrameLayout frameLayout, int type) {
        this.type = type;
        this.frameLayout = frameLayout;
    }

    @Override
    public final Object invoke() {
        View view = frameLayout;
        switch (type) {
            case 0: {
                ConversationInfoCompanion companion = HomeActivity.Companion;
                Bundle bundle = new Bundle();
                // On this path ad_loaded is always the string "false", written as a fixed value
                // rather than read from any ad state, and the event is logged before the view is
                // hidden.
                bundle.putString("ad_loaded", "false");
                AppUtils.logEvent(bundle, "exit_dialog_show");
                view.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            default: {
                ConversationInfoCompanion companion = HomeActivity.Companion;
                view.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
        }
    }
}
