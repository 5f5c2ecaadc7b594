/*
 * Zero-argument callback whose index selects one settings-screen action. It can launch the refresh
 * or flag-off coroutine on the main scope, build the auto-delete, signature-input or option
 * dialogs, or leave for the home screen. The dialog branches return the built object instead of
 * Unit, so callers that need it must read invoke's result. The coroutine branches return at once
 * while the work runs later on the main scope. Values chosen in the built dialogs come back
 * through SettingsValueCallback instances with fixed indexes.
 */
package sms.app.messages.app.message.box.message.me.settings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Intent;
import android.content.res.Resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.autodeletesim.AutoDeleteDialog;
import sms.app.messages.app.message.box.message.me.dialog.TextInputDialog;
import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

public final class SettingsMenuAction implements Function0 {
    public final int index;
    public final SettingsActivity activity;

    public SettingsMenuAction(SettingsActivity settingsActivity, int index) {
        this.index = index;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        SettingsActivity settingsActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SettingsActivity.STATE_ID;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // CoroutineStart.DEFAULT schedules the body on the scope's dispatcher rather than
                // running it here. The null continuation is replaced when launch calls create with
                // its own completion.
                BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsRefreshCoroutine(settingsActivity, null));
                return Unit.INSTANCE;
            case 1:
                int i3 = SettingsActivity.STATE_ID;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsFlagOffCoroutine(settingsActivity, null));
                return Unit.INSTANCE;
            case 2:
                int i4 = SettingsActivity.STATE_ID;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                AppPreference prefs = settingsActivity.getPrefs();
                // On the value side, callback index 1 stores the chosen number under autoDelete
                // and refreshes the SMS settings. Index 2 launches AutoDeleteValueCoroutine with
                // the same number.
                SettingsValueCallback settingsValueCallback = new SettingsValueCallback(settingsActivity, 1);
                SettingsValueCallback settingsValueCallback2 = new SettingsValueCallback(settingsActivity, 2);
                return new AutoDeleteDialog(settingsActivity, prefs, settingsValueCallback, settingsValueCallback2);
            case 3:
                int i5 = SettingsActivity.STATE_ID;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Resources resources = settingsActivity.getResources();
                Intrinsics.checkNotNull(resources);
                // The resources must be non-null or the check above throws. The dialog gets an
                // empty string followed by this hint. Its result goes to callback index 7, which
                // falls to the saveSignature branch.
                String string = resources.getString(R.string.settings_signature_hint);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return new TextInputDialog(settingsActivity, "", string, new SettingsValueCallback(settingsActivity, 7));
            case 4:
                // Cases 4 and 5 delegate to static helpers on SettingsActivity and return whatever
                // they build.
                return SettingsActivity.buildTextSizeOptions(settingsActivity);
            case 5:
                return SettingsActivity.buildSignatureOptions(settingsActivity);
            default:
                int i6 = SettingsActivity.STATE_ID;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Index 6, and any value not listed above, lands here. If ActivityLauncher reports
                // the home screen running, this screen is simply finished. Otherwise HomeActivity
                // is started and this activity is left open.
                if (ActivityLauncher.isHomeActivityRunning(settingsActivity)) {
                    settingsActivity.finish();
                } else {
                    settingsActivity.startActivity(new Intent(settingsActivity, HomeActivity.class), null);
                }
                return Unit.INSTANCE;
        }
    }
}
