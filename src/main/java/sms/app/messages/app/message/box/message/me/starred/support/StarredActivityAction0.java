/*
 * Zero-argument callback whose switchId picks the action. Ids 0 and 1 return the results of
 * StarredActivity.provideValue and provideAlternateValue. Any other id finishes the activity and
 * returns Unit.
 */
package sms.app.messages.app.message.box.message.me.starred.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity;

public final class StarredActivityAction0 implements Function0 {
    public final int switchId;
    public final StarredActivity activity;

    public StarredActivityAction0(final StarredActivity activity, final int parameters) {
        switchId = parameters;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        StarredActivity act = activity;
        switch (switchId) {
            case 0:
                return StarredActivity.provideValue(act);

            case 1:
                return StarredActivity.provideAlternateValue(act);

            // Every id other than 0 and 1 lands here.
            default:
                Intrinsics.checkNotNullParameter(act, "this$0");
                act.finish();
                return Unit.INSTANCE;
        }
    }
}
