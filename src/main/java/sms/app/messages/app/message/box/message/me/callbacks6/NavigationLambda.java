/*
 * Runs one of several fixed actions chosen by the id given at construction, and returns Unit from
 * every case that finishes normally. Id 1 logs an analytics event and id 3 ends the process. Ids 5
 * through 21 read a static constant from one of the app's activity classes into a local, and the
 * rest only touch the companion or return at once.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;

public final class NavigationLambda implements Function0 {
    public final int id;

    public NavigationLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Ids not listed, including negatives and anything above 21, go to default and just return
        // Unit.
        switch (this.id) {
            case 0:
                ConversationInfoCompanion conversationInfoCompanion = HomeActivity.Companion;
                return Unit.INSTANCE;
            case 1:
                ConversationInfoCompanion conversationInfoCompanion2 = HomeActivity.Companion;
                Bundle bundle = new Bundle();
                // The "exit_dialog_show" event always carries "ad_loaded" set to the string
                // "true", whatever the state of the app.
                bundle.putString("ad_loaded", "true");
                AppUtils.logFirebaseEvent(bundle, "exit_dialog_show");
                return Unit.INSTANCE;
            case 2:
                ConversationInfoCompanion conversationInfoCompanion3 = HomeActivity.Companion;
                return Unit.INSTANCE;
            case 3:
                ConversationInfoCompanion conversationInfoCompanion4 = HomeActivity.Companion;
                // System.exit(1) halts the JVM with status 1. The throw gives the branch an
                // explicit end, because Java does not know that exit does not return, and it fires
                // only if exit does return.
                System.exit(1);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 4:
                return Unit.INSTANCE;
            case 5:
                // This case and those down to 21 store a constant from AppLanguageActivity,
                // MessagesReplyActivity, ComposeActivity, SetAsDefaultScreenActivity or
                // SplashActivity in a local. Nothing else uses that local before Unit is returned.
                int i = AppLanguageActivity.REQUEST_CODE;
                return Unit.INSTANCE;
            case 6:
                int i2 = AppLanguageActivity.REQUEST_CODE;
                return Unit.INSTANCE;
            case 7:
                int i3 = AppLanguageActivity.REQUEST_CODE;
                return Unit.INSTANCE;
            case 8:
                int i4 = MessagesReplyActivity.DEFAULT_INDEX;
                return Unit.INSTANCE;
            case 9:
                int i5 = MessagesReplyActivity.DEFAULT_INDEX;
                return Unit.INSTANCE;
            case 10:
                int i6 = MessagesReplyActivity.DEFAULT_INDEX;
                return Unit.INSTANCE;
            case 11:
                int i7 = MessagesReplyActivity.DEFAULT_INDEX;
                return Unit.INSTANCE;
            case 12:
                int i8 = MessagesReplyActivity.DEFAULT_INDEX;
                return Unit.INSTANCE;
            case 13:
                int i9 = ComposeActivity.DEFAULT_FLAG;
                return Unit.INSTANCE;
            case 14:
                int i10 = ComposeActivity.DEFAULT_FLAG;
                return Unit.INSTANCE;
            case 15:
                int i11 = ComposeActivity.DEFAULT_FLAG;
                return Unit.INSTANCE;
            case 16:
                int i12 = ComposeActivity.DEFAULT_FLAG;
                return Unit.INSTANCE;
            case 17:
                int i13 = ComposeActivity.DEFAULT_FLAG;
                return Unit.INSTANCE;
            case 18:
                int i14 = ComposeActivity.DEFAULT_FLAG;
                return Unit.INSTANCE;
            case 19:
                int i15 = SetAsDefaultScreenActivity.REQUEST_CODE;
                return Unit.INSTANCE;
            case 20:
                int i16 = SplashActivity.DEFAULT_FLAG;
                return Unit.INSTANCE;
            case 21:
                int i17 = SplashActivity.DEFAULT_FLAG;
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
