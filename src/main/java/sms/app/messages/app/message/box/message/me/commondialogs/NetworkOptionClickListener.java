/*
 * Click listener for the two network buttons of InternetDialog. Its index picks which static
 * helper to call, and each helper dismisses the dialog before running the stored callback.
 */
package sms.app.messages.app.message.box.message.me.commondialogs;

import android.view.View;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.callbacks6.HomeActivityActionRunner;

public final class NetworkOptionClickListener implements View.OnClickListener {
    /**
     * 0 selects the Wi-Fi path, and any other value selects the mobile data path.
     */
    public final int buttonIndex;
    public final InternetDialog host;
    /**
     * Passed through unchanged to the chosen helper, which invokes it after dismissing.
     */
    public final Function0 callback;

    public NetworkOptionClickListener(InternetDialog host, HomeActivityActionRunner callback, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int index = buttonIndex;
        Function0 clickCallback = callback;
        InternetDialog internetDialog = host;
        // 0 is the Wi-Fi button, anything else the mobile data button
        switch (index) {
            case 0:
                InternetDialog.dismissAndRunWifi(internetDialog, clickCallback);
                return;
            default:
                InternetDialog.dismissAndRunMobileData(internetDialog, clickCallback);
                return;
        }
    }
}
