/*
 * One listener class serves three buttons of SetAsDefaultScreenActivity, with a fixed index
 * choosing the action. Indices 0 and 1 call static handlers on the activity. Any other index opens
 * GuideActivity.
 */
package sms.app.messages.app.message.box.message.me.activity;

import android.content.Intent;
import android.view.View;

import sms.app.messages.app.message.box.message.me.callbacks7.NavigationLambda;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity;

public final class SetAsDefaultClickListener implements View.OnClickListener {
    public final SetAsDefaultScreenActivity activity;
    /**
     * Fixed at construction, so each button gets its own instance with its own index.
     */
    public final int index;

    public SetAsDefaultClickListener(SetAsDefaultScreenActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }


    // The index selects which of the screen's click actions runs
    @Override
    public final void onClick(View v) {
        int i = this.index;
        SetAsDefaultScreenActivity setAsDefaultScreenActivity = this.activity;
        // For example, index 1 calls onSecondButtonClick, while 2 or -1 falls through to the guide
        // branch.
        switch (i) {
            case 0:
                SetAsDefaultScreenActivity.onFirstButtonClick(setAsDefaultScreenActivity);
                return;
            case 1:
                SetAsDefaultScreenActivity.onSecondButtonClick(setAsDefaultScreenActivity);
                return;
            default:
                // The intent is passed to NavigationLambda before it is started, so anything the
                // lambda adds to it is included in the launch.
                NavigationLambda navigationLambda = new NavigationLambda(23);
                Intent intent = new Intent(setAsDefaultScreenActivity, GuideActivity.class);
                navigationLambda.invoke(intent);
                // The null Bundle starts the activity without launch options.
                setAsDefaultScreenActivity.startActivity(intent, null);
                return;
        }
    }
}
