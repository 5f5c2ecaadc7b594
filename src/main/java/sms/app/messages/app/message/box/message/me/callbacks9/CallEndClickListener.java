/*
 * Handles clicks on the call-end screen. Branches 0 to 2 switch between its three tabs. Any other
 * branch calls back the latest number in the system call log, going through CallActionFunction
 * branch 0, and falls back to an empty number, which opens the plain dialer.
 */
package sms.app.messages.app.message.box.message.me.callbacks9;

import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.view.View;

import com.example.demoapp.caller.activity.CallEndActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * switchId picks the tab (0 to 2) or the callback action (any other value); activity is the screen
 * the click acts on.
 */
public final class CallEndClickListener implements View.OnClickListener {
    public final int switchId;
    public final CallEndActivity activity;

    public CallEndClickListener(CallEndActivity activity, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switchId;
        CallEndActivity callEndActivity = this.activity;
        switch (i) {
            case 0:
                CallEndActivity.selectFirstTab(callEndActivity);
                return;
            case 1:
                CallEndActivity.selectSecondTab(callEndActivity);
                return;
            case 2:
                CallEndActivity.selectThirdTab(callEndActivity);
                return;
            default:
                int i2 = CallEndActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(callEndActivity, "this$0");
                // Branch 0 of CallActionFunction places the call and finishes the activity, so
                // every path below ends the screen.
                CallActionFunction callActionFunction = new CallActionFunction(callEndActivity, 0);
                // Call back the most recent number from the call log, or open the dialer if there is none
                try {
                    Uri uri = CallLog.Calls.CONTENT_URI;
                    String[] projection = {"number"};
                    // Only the number column is read, sorted newest first, so the first row is the
                    // most recent call.
                    Cursor query = callEndActivity.getContentResolver().query(uri, projection, null, null, "date DESC");
                    // A null cursor or an empty log both lead to the empty-number path.
                    if (query == null || !query.moveToFirst()) {
                        if (query != null) {
                            query.close();
                        }
                        callActionFunction.invoke("", Boolean.FALSE);
                        return;
                    }
                    String string = query.getString(0);
                    // A null number throws here, and the catch below then takes the empty-number
                    // path.
                    Intrinsics.checkNotNull(string);
                    callActionFunction.invoke(string, Boolean.TRUE);
                    query.close();
                    return;
                } catch (Exception e) {
                    callActionFunction.invoke("", Boolean.FALSE);
                    return;
                }
        }
    }
}
