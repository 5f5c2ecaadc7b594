/*
 * One-argument callback for StarredActivity whose switchId decides how the argument is read. Case
 * 0 reads it as a List, case 1 as a tapped Starred, and case 2 and every other id as an Integer.
 * Because each branch casts the argument, an instance must receive only values of the type its id
 * expects.
 */
package sms.app.messages.app.message.box.message.me.starred.support;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Starred;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity;

public final class StarredActivityAction1 implements Function1 {
    public final int switchId;
    public final StarredActivity activity;

    public StarredActivityAction1(final StarredActivity activity, final int parameters) {
        switchId = parameters;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object act) {
        final int act1 = switchId;
        StarredActivity act2 = activity;
        switch (act1) {
            case 0:
                return StarredActivity.onStarredListChanged(act2, (List) act);
            case 1: {
                final Starred starredMessage = (Starred) act;
                final int flag = StarredActivity.STABLE;
                Intrinsics.checkNotNullParameter(act2, "this$0");
                Intrinsics.checkNotNullParameter(starredMessage, "starredConv");
                // Logs the event, then opens the compose screen for the message's thread id and
                // content id. The remaining arguments are fixed values.
                AppUtils.logEvent(null, "starred_message");
                ActivityLauncher.startCompose(act2, starredMessage.getThreadId(), null, starredMessage.getContentId(), true, null, false, false, false, "", new java.util.ArrayList(), new java.util.HashMap(), false);
                return Unit.INSTANCE;
            }
            case 2:
                return StarredActivity.onIntegerChanged(act2, (Integer) act);
            default: {
                // The argument is the adapter position of an ad row. Notifying that position with
                // "ad_payload" makes StarredAdapter rebind only that ad holder. This throws if the
                // activity's adapter is null.
                final int pos = (Integer) act;
                Intrinsics.checkNotNullParameter(act2, "this$0");
                RecyclerView.Adapter starredMessageAdapter = StarredActivity.getStarredMessageAdapter(act2);
                if (starredMessageAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("starredMessageAdapter");
                    throw null;
                }

                starredMessageAdapter.notifyItemChanged(pos, "ad_payload");
                return Unit.INSTANCE;
            }
        }
    }
}
