/*
 * Sends a click on either view of DefaultSmsAnimeDialog to the matching static handler, chosen by
 * the index given at construction.
 */
package sms.app.messages.app.message.box.message.me.guide;

import android.view.View;

public final class DialogClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final DefaultSmsAnimeDialog dialog;

    public DialogClickListener(DefaultSmsAnimeDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects the animation handler; any other value, not just 1, falls to the button
        // handler.
        switch (caseIndex) {
            case 0:
                DefaultSmsAnimeDialog.onLottieClick(dialog);
                break;
            default:
                DefaultSmsAnimeDialog.onButtonClick(dialog);
                break;
        }
    }
}
