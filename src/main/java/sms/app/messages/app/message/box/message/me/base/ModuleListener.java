/*
 * Listens to one Play services module install and turns its states into a single boolean for
 * onResult: true when it completes, false when it fails or is cancelled. Other states, such as
 * downloading, are ignored. After reporting, it unregisters itself from the activity's module
 * install client, if that client exists.
 */
package sms.app.messages.app.message.box.message.me.base;

import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;

/**
 * Follows an optional-module install: reports true once it completes, false when it fails or is
 * cancelled, and then stops listening.
 */
public final class ModuleListener implements InstallStatusListener {
    private final MessageBaseActivity activity;
    private final Function1 onResult;

    public ModuleListener(MessageBaseActivity activity, Function1 onResult) {
        this.activity = activity;
        this.onResult = onResult;
    }

    @Override
    public final void onInstallStatusUpdated(ModuleInstallStatusUpdate update) {
        int state = update.getInstallState();
        boolean done = state == ModuleInstallStatusUpdate.InstallState.STATE_COMPLETED;
        if (done || state == ModuleInstallStatusUpdate.InstallState.STATE_FAILED
                || state == ModuleInstallStatusUpdate.InstallState.STATE_CANCELED) {
            // The result is reported before unregistering, so the callback still runs when no
            // client is found to unregister from.
            this.onResult.invoke(done);
            if (MessageBaseActivity.Companion.getModuleInstallClient(this.activity) != null) {
                MessageBaseActivity.Companion.getModuleInstallClient(this.activity).unregisterListener(this);
            }
        }
    }
}
