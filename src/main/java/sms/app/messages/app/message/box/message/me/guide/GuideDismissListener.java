/*
 * Closes the permission GuideActivity when a dialog is dismissed, with caseIndex choosing whether
 * a RestoreRequest event is first posted to the default EventBus.
 */
package sms.app.messages.app.message.box.message.me.guide;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.RestoreRequest;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;

public final class GuideDismissListener implements DialogInterface.OnDismissListener {
    public final int caseIndex;
    public final GuideActivity guideActivity;

    public GuideDismissListener(GuideActivity guideActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.guideActivity = guideActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        GuideActivity guideActivity = this.guideActivity;

        switch (caseIndex) {
            // Case 0 broadcasts a RestoreRequest to subscribers of the default bus and then
            // finishes the activity.
            case 0:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                EventBus.getDefault().post(new RestoreRequest());
                guideActivity.finish();
                break;
            // Every other index only finishes the activity, with no event posted.
            default:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                guideActivity.finish();
                break;
        }
    }
}
