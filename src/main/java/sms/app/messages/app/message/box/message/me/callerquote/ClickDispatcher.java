/*
 * Routes a click to one of three CallerReminderFragment actions, chosen by the clickId fixed at
 * construction: 0 shows the add-data panel, 1 shows the caller list, and any other value saves.
 */
package sms.app.messages.app.message.box.message.me.callerquote;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int clickId;
    public final CallerReminderFragment owner;
    public ClickDispatcher(CallerReminderFragment callerReminderFragment, int i) {
        this.clickId = i;
        this.owner = callerReminderFragment;
    }
    @Override
    public final void onClick(View view) {
        int id = clickId;
        CallerReminderFragment fragment = owner;
        switch (id) {
            case 0:
                CallerReminderFragment.showAddDataPanel(fragment);
                return;
            case 1:
                CallerReminderFragment.showCallerList(fragment);
                return;
            // Every id other than 0 and 1 lands here, so an unexpected id triggers a save.
            default:
                CallerReminderFragment.onSaveClicked(fragment);
                return;
        }
    }
}
